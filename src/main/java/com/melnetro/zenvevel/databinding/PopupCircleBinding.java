/*
 * Binds the popup_circle layout using the same four ids and field types as PopupChatAddBinding: a
 * LinearLayout, two TextViews and an ImageView found under a LinearLayout root. inflate builds the
 * view tree and passes its root to bind. bind throws before construction if any id is absent, so
 * every field of an instance is non-null.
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

public final class PopupCircleBinding implements ViewBinding {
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

  private PopupCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cytContainer,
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
  public static PopupCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is returned for bind. When
    // attachToParent is true, addView then adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCircleBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the message after the block names the view that
    // failed. For example, if cyt_container is absent, the first lookup breaks out at once and the
    // later ids are never checked.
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

      // Reached only when all four lookups succeeded. The cast requires the popup_circle root to
      // be a LinearLayout; any other root type fails here with ClassCastException.
      return new PopupCircleBinding((LinearLayout) rootView, cytContainer, flPopupChatAdd,
          flPopupChatScan, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
