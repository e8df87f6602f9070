/*
 * Binds the dialog_official_event layout, a ConstraintLayout root with two required images,
 * iv_dialog_official_event and iv_dialog_official_event_close. Both inflate overloads lead into
 * bind, which finds each image by id in that order. It then either returns the holder or throws a
 * NullPointerException naming the first id not found.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogOfficialEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogOfficialEvent;

  @NonNull
  public final ImageView ivDialogOfficialEventClose;

  /**
   * Private, so a holder exists only after bind has found both images.
   */
  private DialogOfficialEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogOfficialEvent, @NonNull ImageView ivDialogOfficialEventClose) {
    this.rootView = rootView;
    this.ivDialogOfficialEvent = ivDialogOfficialEvent;
    this.ivDialogOfficialEventClose = ivDialogOfficialEventClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfficialEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfficialEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_official_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfficialEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block runs top to bottom; a lookup that returns null breaks out with id pointing at that
    // image, skipping the return.
    missingId: {
      id = R.id.iv_dialog_official_event;
      ImageView ivDialogOfficialEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOfficialEvent == null) {
        break missingId;
      }

      id = R.id.iv_dialog_official_event_close;
      ImageView ivDialogOfficialEventClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOfficialEventClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogOfficialEventBinding((ConstraintLayout) rootView, ivDialogOfficialEvent,
          ivDialogOfficialEventClose);
    }
    // Resolving the id to a name uses rootView's resources, which come from its context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
