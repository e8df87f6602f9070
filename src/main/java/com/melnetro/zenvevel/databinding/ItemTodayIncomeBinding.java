/*
 * Binds the item_today_income layout: a ConstraintLayout root with five required children, all
 * found by id in bind. Both inflate overloads end in bind, which either returns a binding whose
 * fields are all non-null or throws naming the first missing view.
 */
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

public final class ItemTodayIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDrill;

  @NonNull
  public final TextView tvConvertable;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvType;

  /**
   * Looked up by view_bg like the other children; getRoot() is the only way to reach the root
   * itself.
   */
  @NonNull
  public final View viewBg;

  private ItemTodayIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDrill,
      @NonNull TextView tvConvertable, @NonNull TextView tvCount, @NonNull TextView tvType,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imgDrill = imgDrill;
    this.tvConvertable = tvConvertable;
    this.tvCount = tvCount;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent; attachToParent
    // true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.item_today_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is img_drill, tv_convertable, tv_count, tv_type, view_bg; the first null result
    // breaks out with id still set to it.
    missingId: {
      id = R.id.img_drill;
      ImageView imgDrill = ViewBindings.findChildViewById(rootView, id);
      if (imgDrill == null) {
        break missingId;
      }

      id = R.id.tv_convertable;
      TextView tvConvertable = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertable == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemTodayIncomeBinding((ConstraintLayout) rootView, imgDrill, tvConvertable,
          tvCount, tvType, viewBg);
    }
    // Example: with tv_count absent, img_drill and tv_convertable are found, id is left at
    // tv_count, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
