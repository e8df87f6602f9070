/*
 * Holds typed references to the views of the activity_upload_avatar layout: a LinearLayout root
 * with a completion button, a frame around a head-portrait image, three sample images, a close
 * image, a toolbar, a tip text and a guideline. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up all ten child views and builds an instance only when every one
 * of them exists. All fields are final, so an instance stays tied to the view tree it was bound
 * with.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityUploadAvatarBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; it is the
   * view given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final Button btnComplete;

  public final FrameLayout flHeadPortrait;

  public final Guideline glRegisterButtonTop;

  public final ImageView imgSample0;

  public final ImageView imgSample1;

  public final ImageView imgSample2;

  public final ImageView ivClose;

  public final ImageView ivHeadPortait;

  public final ToolbarView tbComplete;

  public final TextView txtTip;

  private ActivityUploadAvatarBinding(LinearLayout rootView, Button btnComplete,
      FrameLayout flHeadPortrait, Guideline glRegisterButtonTop, ImageView imgSample0,
      ImageView imgSample1, ImageView imgSample2, ImageView ivClose, ImageView ivHeadPortait,
      ToolbarView tbComplete, TextView txtTip) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.flHeadPortrait = flHeadPortrait;
    this.glRegisterButtonTop = glRegisterButtonTop;
    this.imgSample0 = imgSample0;
    this.imgSample1 = imgSample1;
    this.imgSample2 = imgSample2;
    this.ivClose = ivClose;
    this.ivHeadPortait = ivHeadPortait;
    this.tbComplete = tbComplete;
    this.txtTip = txtTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadAvatarBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() somewhere itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityUploadAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; attachment then depends on
    // attachToParent alone. A true flag with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadAvatarBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing ID in this order. For example, if btn_complete exists but fl_head_portrait does not,
    // the message names fl_head_portrait and no later ID is checked.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.fl_head_portrait;
      FrameLayout flHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (flHeadPortrait == null) {
        break missingId;
      }

      id = R.id.gl_register_button_top;
      Guideline glRegisterButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (glRegisterButtonTop == null) {
        break missingId;
      }

      id = R.id.img_sample_0;
      ImageView imgSample0 = ViewBindings.findChildViewById(rootView, id);
      if (imgSample0 == null) {
        break missingId;
      }

      id = R.id.img_sample_1;
      ImageView imgSample1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSample1 == null) {
        break missingId;
      }

      id = R.id.img_sample_2;
      ImageView imgSample2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSample2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.tb_complete;
      ToolbarView tbComplete = ViewBindings.findChildViewById(rootView, id);
      if (tbComplete == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ActivityUploadAvatarBinding((LinearLayout) rootView, btnComplete, flHeadPortrait,
          glRegisterButtonTop, imgSample0, imgSample1, imgSample2, ivClose, ivHeadPortait,
          tbComplete, txtTip);
    }
    // Converts the numeric ID to its resource name so the message names the missing view instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
