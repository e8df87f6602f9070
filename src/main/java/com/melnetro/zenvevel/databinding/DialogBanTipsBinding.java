/*
 * Binds the views of the dialog_ban_tips layout: inflate builds the layout and hands its root to
 * bind, which looks up four TextViews by id and stores them with the ConstraintLayout root in
 * final fields. A caller gets an instance only through inflate or bind, since the constructor is
 * private, and then reads the public fields or calls getRoot.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogBanTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonLeft;

  @NonNull
  public final TextView buttonRight;

  @NonNull
  public final TextView textBanDes;

  @NonNull
  public final TextView textBanState;

  private DialogBanTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonLeft,
      @NonNull TextView buttonRight, @NonNull TextView textBanDes,
      @NonNull TextView textBanState) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.textBanDes = textBanDes;
    this.textBanState = textBanState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false here, so parent only supplies layout params and attaching is done
    // separately below. A true flag with a null parent makes parent.addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ban_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, so when several are missing the error names the first one,
   * e.g. "Missing required view with ID: com.melnetro.zenvevel:id/button_left".
   */
  @NonNull
  public static DialogBanTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_left;
      TextView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      TextView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.text_ban_des;
      TextView textBanDes = ViewBindings.findChildViewById(rootView, id);
      if (textBanDes == null) {
        break missingId;
      }

      id = R.id.text_ban_state;
      TextView textBanState = ViewBindings.findChildViewById(rootView, id);
      if (textBanState == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type fails
      // here with a ClassCastException.
      return new DialogBanTipsBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          textBanDes, textBanState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
