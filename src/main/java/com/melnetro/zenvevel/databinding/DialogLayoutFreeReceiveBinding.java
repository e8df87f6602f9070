/*
 * Binds the views of the dialog_layout_free_receive layout to typed fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up nine required children by id in a fixed order, then either builds the
 * holder or throws an exception naming the first child it could not find. The root must be a
 * LinearLayout, and every field is final, so an instance keeps the same view references for its
 * whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogLayoutFreeReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLine11;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine21;

  @NonNull
  public final TextView tvLine22;

  @NonNull
  public final TextView tvLine31;

  @NonNull
  public final TextView tvLine32;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogLayoutFreeReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivClose, @NonNull TextView tvLine11,
      @NonNull TextView tvLine12, @NonNull TextView tvLine21, @NonNull TextView tvLine22,
      @NonNull TextView tvLine31, @NonNull TextView tvLine32, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine21 = tvLine21;
    this.tvLine22 = tvLine22;
    this.tvLine31 = tvLine31;
    this.tvLine32 = tvLine32;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to apply to, and the caller must add the root to a window or view itself.
   */
  @NonNull
  public static DialogLayoutFreeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutFreeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the parent only supplies layout params
    // and the view is added by hand below; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_layout_free_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutFreeReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // holding the first missing child; for example, if both iv_close and tv_sure are absent, the
    // error names iv_close.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_line1_1;
      TextView tvLine11 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine11 == null) {
        break missingId;
      }

      id = R.id.tv_line1_2;
      TextView tvLine12 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line2_1;
      TextView tvLine21 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine21 == null) {
        break missingId;
      }

      id = R.id.tv_line2_2;
      TextView tvLine22 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine22 == null) {
        break missingId;
      }

      id = R.id.tv_line3_1;
      TextView tvLine31 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine31 == null) {
        break missingId;
      }

      id = R.id.tv_line3_2;
      TextView tvLine32 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine32 == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogLayoutFreeReceiveBinding((LinearLayout) rootView, container, ivClose,
          tvLine11, tvLine12, tvLine21, tvLine22, tvLine31, tvLine32, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
