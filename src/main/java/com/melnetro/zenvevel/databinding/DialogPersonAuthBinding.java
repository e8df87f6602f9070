/*
 * Wraps the dialog_person_auth layout in typed final fields: inflate builds the view tree and
 * passes its root to bind, which looks up nine required children by ID and hands them to the
 * private constructor. Callers then reach the avatar, camera, close and text views through the
 * public fields, and the root through getRoot. If any child is absent, binding stops with a
 * NullPointerException that names the first missing ID.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogPersonAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final LinearLayout llAdvantages;

  @NonNull
  public final TextView textAuthDes;

  @NonNull
  public final TextView textAuthStatus;

  @NonNull
  public final TextView textAuthTips;

  @NonNull
  public final TextView textGoAuth;

  /**
   * Only bind calls this, so every instance holds non-null views that were all found under one
   * root.
   */
  private DialogPersonAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageCamera, @NonNull ImageView imageCross,
      @NonNull LinearLayout llAdvantages, @NonNull TextView textAuthDes,
      @NonNull TextView textAuthStatus, @NonNull TextView textAuthTips,
      @NonNull TextView textGoAuth) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.imageAvatar = imageAvatar;
    this.imageCamera = imageCamera;
    this.imageCross = imageCross;
    this.llAdvantages = llAdvantages;
    this.textAuthDes = textAuthDes;
    this.textAuthStatus = textAuthStatus;
    this.textAuthTips = textAuthTips;
    this.textGoAuth = textGoAuth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only for layout params and returns
    // the layout's own root rather than the parent, which is what bind needs. With attachToParent
    // true, parent must be non-null, or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonAuthBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the block is left early it
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_avatar;
      // findChildViewById searches the root's children and their subtrees, so a match on the
      // root's own ID does not count.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_cross;
      ImageView imageCross = ViewBindings.findChildViewById(rootView, id);
      if (imageCross == null) {
        break missingId;
      }

      id = R.id.ll_advantages;
      LinearLayout llAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (llAdvantages == null) {
        break missingId;
      }

      id = R.id.text_auth_des;
      TextView textAuthDes = ViewBindings.findChildViewById(rootView, id);
      if (textAuthDes == null) {
        break missingId;
      }

      id = R.id.text_auth_status;
      TextView textAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (textAuthStatus == null) {
        break missingId;
      }

      id = R.id.text_auth_tips;
      TextView textAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (textAuthTips == null) {
        break missingId;
      }

      id = R.id.text_go_auth;
      TextView textGoAuth = ViewBindings.findChildViewById(rootView, id);
      if (textGoAuth == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogPersonAuthBinding((RelativeLayout) rootView, clAvatar, imageAvatar,
          imageCamera, imageCross, llAdvantages, textAuthDes, textAuthStatus, textAuthTips,
          textGoAuth);
    }
    // The resource name has the form package:type/entry, for example
    // com.melnetro.zenvevel:id/cl_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if image_camera and text_go_auth are both absent, the block exits at
    // image_camera and the later lookups never run. Only that ID appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
