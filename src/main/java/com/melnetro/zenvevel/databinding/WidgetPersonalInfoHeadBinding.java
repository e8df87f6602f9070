/*
 * Holds typed references to the thirteen child views of the widget_personal_info_head layout,
 * whose root is a ConstraintLayout. Callers get an instance either from inflate, which inflates
 * the layout and then hands the new root to bind, or from bind on a view tree that already exists.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent, so
 * any instance it returns has every field set. All fields are final and are assigned only by the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

public final class WidgetPersonalInfoHeadBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPortait;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelectContainer;

  @NonNull
  public final ConstraintLayout personalInfoContainer;

  @NonNull
  public final RecyclerView rcvFlagInteresting;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTabAlbum;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private WidgetPersonalInfoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadPortait, @NonNull View line, @NonNull LinearLayout llSelectContainer,
      @NonNull ConstraintLayout personalInfoContainer, @NonNull RecyclerView rcvFlagInteresting,
      @NonNull TextView tvAge, @NonNull TextView tvConstellation, @NonNull TextView tvLanguage,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvSign,
      @NonNull TextView tvTabAlbum, @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.ivHeadPortait = ivHeadPortait;
    this.line = line;
    this.llSelectContainer = llSelectContainer;
    this.personalInfoContainer = personalInfoContainer;
    this.rcvFlagInteresting = rcvFlagInteresting;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvTabAlbum = tvTabAlbum;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still builds layout params from
    // parent but returns the new view itself; with true it would return parent, and bind would
    // then be handed the wrong root.
    View root = inflater.inflate(R.layout.widget_personal_info_head, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPersonalInfoHeadBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each break jumps past the return to the exception below; reaching the return means all
    // thirteen lookups found a view.
    missingId: {
      id = R.id.iv_head_portait;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_select_container;
      LinearLayout llSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectContainer == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      ConstraintLayout personalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoContainer == null) {
        break missingId;
      }

      id = R.id.rcv_flag_interesting;
      RecyclerView rcvFlagInteresting = ViewBindings.findChildViewById(rootView, id);
      if (rcvFlagInteresting == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tab_album;
      TextView tvTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAlbum == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other kind of view
      // throws ClassCastException here, after all lookups have succeeded.
      return new WidgetPersonalInfoHeadBinding((ConstraintLayout) rootView, ivHeadPortait, line,
          llSelectContainer, personalInfoContainer, rcvFlagInteresting, tvAge, tvConstellation,
          tvLanguage, tvName, tvSex, tvSign, tvTabAlbum, userFlagLayout);
    }
    // getResourceName turns the failed id into its full name, for example
    // com.melnetro.zenvevel:id/tv_age when tv_age is the first view not found, so the message
    // names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Views after the first missing one are never checked, so fixing one missing id can reveal the
    // next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
