/*
 * Binds item_personal_infor_flag_interesting_2, a FrameLayout root with one TextView, txtFlag.
 * inflate builds the layout and passes its root to bind, which either finds txt_flag or throws.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemPersonalInforFlagInteresting2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once constructed, because bind only calls the constructor after finding this view.
   */
  @NonNull
  public final TextView txtFlag;

  private ItemPersonalInforFlagInteresting2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView txtFlag) {
    this.rootView = rootView;
    this.txtFlag = txtFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInforFlagInteresting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInforFlagInteresting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's root rather than parent; parent still sets up its layout params.
    View root = inflater.inflate(R.layout.item_personal_infor_flag_interesting_2, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, any failure names txt_flag. A non-FrameLayout root holding txt_flag
   * fails at the cast instead.
   */
  @NonNull
  public static ItemPersonalInforFlagInteresting2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.txt_flag;
      TextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      return new ItemPersonalInforFlagInteresting2Binding((FrameLayout) rootView, txtFlag);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
