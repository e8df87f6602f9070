/*
 * Binds the item_personal_information_extra_flag_show layout: a FrameLayout root with an
 * ImageView, imgAdd, and a TextView, txtFlag. inflate builds the layout and passes its root to
 * bind. bind finds imgAdd and then txtFlag, throwing NullPointerException with the first missing
 * id's resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemPersonalInformationExtraFlagShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView txtFlag;

  /**
   * Only receives views that bind has confirmed are present.
   */
  private ItemPersonalInformationExtraFlagShowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAdd, @NonNull TextView txtFlag) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.txtFlag = txtFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInformationExtraFlagShowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not converted into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInformationExtraFlagShowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout's root; parent is still used to build its layout
    // params.
    View root = inflater.inflate(R.layout.item_personal_information_extra_flag_show, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both children are absent, the img_add lookup fails first and the message names
   * img_add, never txt_flag.
   */
  @NonNull
  public static ItemPersonalInformationExtraFlagShowBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.txt_flag;
      TextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both lookups.
      return new ItemPersonalInformationExtraFlagShowBinding((FrameLayout) rootView, imgAdd,
          txtFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
