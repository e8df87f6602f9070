/*
 * Binds the item_personal_information_extra_flag layout: a ConstraintLayout root with guideView,
 * imgFlagDelete and txtFlag. bind looks these up in that order and builds the binding only once
 * all three are found. Otherwise it throws NullPointerException carrying the resource name of the
 * first missing id. Both inflate overloads build the layout and end in bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemPersonalInformationExtraFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under guide_view is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imgFlagDelete;

  @NonNull
  public final TextView txtFlag;

  private ItemPersonalInformationExtraFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideView, @NonNull ImageView imgFlagDelete, @NonNull TextView txtFlag) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.imgFlagDelete = imgFlagDelete;
    this.txtFlag = txtFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInformationExtraFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInformationExtraFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root is returned; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_personal_information_extra_flag, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a root lacking both img_flag_delete and txt_flag stops at the second lookup, so the
   * message names only img_flag_delete.
   */
  @NonNull
  public static ItemPersonalInformationExtraFlagBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.img_flag_delete;
      // If the view under img_flag_delete is not an ImageView, the assignment fails with
      // ClassCastException rather than the missing-view error.
      ImageView imgFlagDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagDelete == null) {
        break missingId;
      }

      id = R.id.txt_flag;
      TextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      // The root cast comes last, so it is checked only after all three children are found.
      return new ItemPersonalInformationExtraFlagBinding((ConstraintLayout) rootView, guideView,
          imgFlagDelete, txtFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
