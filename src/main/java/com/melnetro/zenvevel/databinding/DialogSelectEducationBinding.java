/*
 * Binds the dialog_select_education layout, a LinearLayout with a cancel image and a list, to
 * typed fields. Both inflate overloads end in bind, which requires both children and otherwise
 * throws a NullPointerException naming the first absent ID.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogSelectEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Only located by bind. Its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView rcv;

  private DialogSelectEducationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEducationBinding bind(@NonNull View rootView) {
    int id;
    // img_cancel is checked before rcv. If both are absent, the exception names img_cancel and rcv
    // is never looked up.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectEducationBinding((LinearLayout) rootView, imgCancel, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
