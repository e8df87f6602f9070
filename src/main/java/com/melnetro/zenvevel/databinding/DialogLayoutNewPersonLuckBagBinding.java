/*
 * Wraps the dialog_layout_new_person_luck_bag layout, a FrameLayout root with two ImageView and
 * four TextView children, in one object of final fields. Callers either use one of the inflate
 * overloads or pass an existing root to bind. Both routes end in the same id checks, done in field
 * order from bg to tv_you_has_already_done_detail, which stop at the first absent view and raise a
 * NullPointerException carrying its resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogLayoutNewPersonLuckBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouHasAlreadyDone;

  @NonNull
  public final TextView tvYouHasAlreadyDoneDetail;

  /**
   * Stores views that bind has already checked; nothing here checks them again, so bind is the
   * only path that guarantees none is null.
   */
  private DialogLayoutNewPersonLuckBagBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivClose, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvYouHasAlreadyDone, @NonNull TextView tvYouHasAlreadyDoneDetail) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvYouHasAlreadyDone = tvYouHasAlreadyDone;
    this.tvYouHasAlreadyDoneDetail = tvYouHasAlreadyDoneDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutNewPersonLuckBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutNewPersonLuckBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from the parent's
    // type, which inflate(inflater) cannot do because its parent is null.
    View root = inflater.inflate(R.layout.dialog_layout_new_person_luck_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutNewPersonLuckBagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null jumps past the return below; because id was set just before
    // that lookup, the thrown message names that child, e.g. a layout lacking only tv_title fails
    // with an id ending in id/tv_title.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_you_has_already_done;
      TextView tvYouHasAlreadyDone = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHasAlreadyDone == null) {
        break missingId;
      }

      id = R.id.tv_you_has_already_done_detail;
      TextView tvYouHasAlreadyDoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYouHasAlreadyDoneDetail == null) {
        break missingId;
      }

      return new DialogLayoutNewPersonLuckBagBinding((FrameLayout) rootView, bg, ivClose, tvSure,
          tvTitle, tvYouHasAlreadyDone, tvYouHasAlreadyDoneDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
