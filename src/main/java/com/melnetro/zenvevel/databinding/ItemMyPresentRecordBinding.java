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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyPresentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDrill;

  /**
   * bind assigns the img_icon lookup to a CircleImageView. The layout must declare that class, or
   * a subclass, under that id, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final ImageView imgPresent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDrillCount;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPresentCount;

  private ItemMyPresentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDrill, @NonNull CircleImageView imgIcon, @NonNull ImageView imgPresent,
      @NonNull TextView txtDate, @NonNull TextView txtDrillCount, @NonNull TextView txtId,
      @NonNull TextView txtNickname, @NonNull TextView txtPresentCount) {
    this.rootView = rootView;
    this.imgDrill = imgDrill;
    this.imgIcon = imgIcon;
    this.imgPresent = imgPresent;
    this.txtDate = txtDate;
    this.txtDrillCount = txtDrillCount;
    this.txtId = txtId;
    this.txtNickname = txtNickname;
    this.txtPresentCount = txtPresentCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPresentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPresentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does it, so a null parent is
    // only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.item_my_present_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPresentRecordBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being checked, so a break leaves it naming the
    // missing view. For example, if img_drill and img_icon are found but img_present is not, id
    // equals R.id.img_present when the block exits, and later children such as txt_date are never
    // looked up.
    missingId: {
      id = R.id.img_drill;
      ImageView imgDrill = ViewBindings.findChildViewById(rootView, id);
      if (imgDrill == null) {
        break missingId;
      }

      id = R.id.img_icon;
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_present;
      ImageView imgPresent = ViewBindings.findChildViewById(rootView, id);
      if (imgPresent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_drill_count;
      TextView txtDrillCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDrillCount == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_present_count;
      TextView txtPresentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentCount == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when every child was
      // present.
      return new ItemMyPresentRecordBinding((ConstraintLayout) rootView, imgDrill, imgIcon,
          imgPresent, txtDate, txtDrillCount, txtId, txtNickname, txtPresentCount);
    }
    // Turns the id left by the break into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
