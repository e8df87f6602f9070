/*
 * Binds the popup_chat_add layout. inflate creates the tree, bind finds one LinearLayout, two
 * TextViews and one ImageView by id under a LinearLayout root, and the private constructor stores
 * them as final public fields. The ids and field types match those in PopupCircleBinding and only
 * the layout resource differs, so each class must be paired with its own layout.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class PopupChatAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cytContainer;

  @NonNull
  public final TextView flPopupChatAdd;

  @NonNull
  public final TextView flPopupChatScan;

  @NonNull
  public final ImageView img;

  private PopupChatAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cytContainer,
      @NonNull TextView flPopupChatAdd, @NonNull TextView flPopupChatScan, @NonNull ImageView img) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.flPopupChatAdd = flPopupChatAdd;
    this.flPopupChatScan = flPopupChatScan;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout's root, which
    // bind expects. Attaching afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatAddBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception after the labeled block names the first id
    // that was not found. For example, if only img is absent, the three earlier lookups succeed
    // and the message ends with the resource name for img.
    int id;
    missingId: {
      id = R.id.cyt_container;
      LinearLayout cytContainer = ViewBindings.findChildViewById(rootView, id);
      if (cytContainer == null) {
        break missingId;
      }

      id = R.id.fl_popup_chat_add;
      TextView flPopupChatAdd = ViewBindings.findChildViewById(rootView, id);
      if (flPopupChatAdd == null) {
        break missingId;
      }

      id = R.id.fl_popup_chat_scan;
      TextView flPopupChatScan = ViewBindings.findChildViewById(rootView, id);
      if (flPopupChatScan == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new PopupChatAddBinding((LinearLayout) rootView, cytContainer, flPopupChatAdd,
          flPopupChatScan, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
