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

public final class ItemNewPersonalInformationExtraFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imgFlagDelete;

  @NonNull
  public final TextView txtFlag;

  private ItemNewPersonalInformationExtraFlagBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNewPersonalInformationExtraFlagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPersonalInformationExtraFlagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only lends layout params. When
    // attachToParent is true, addView attaches the row and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_personal_information_extra_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPersonalInformationExtraFlagBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent child. For
    // example, if guide_view exists but img_flag_delete does not, txt_flag is never looked up and
    // the message names img_flag_delete.
    missingId: {
      id = R.id.guide_view;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.img_flag_delete;
      ImageView imgFlagDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagDelete == null) {
        break missingId;
      }

      id = R.id.txt_flag;
      TextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed, so a root
      // of another class surfaces as ClassCastException at this point.
      return new ItemNewPersonalInformationExtraFlagBinding((ConstraintLayout) rootView, guideView,
          imgFlagDelete, txtFlag);
    }
    // Resolves the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
