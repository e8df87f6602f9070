/*
 * Gives typed access to the text_layout layout: a ConstraintLayout root holding a
 * NestedScrollView, an ImageView, a RecyclerView and four TextViews. Both inflate overloads
 * produce a view tree and end in bind, which is the only place the private constructor is called.
 * bind checks the seven children one by one in declaration order and stops at the first absent
 * one, throwing an exception that carries that view's resource name. A returned instance therefore
 * always holds every reference it declares.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class TextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView infoContainer;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager, so the caller has to
   * provide them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rcvInteresting;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSex;

  private TextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView infoContainer, @NonNull ImageView ivTranslate,
      @NonNull RecyclerView rcvInteresting, @NonNull TextView tvAge,
      @NonNull TextView tvConstellation, @NonNull TextView tvLanguage, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivTranslate = ivTranslate;
    this.rcvInteresting = rcvInteresting;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvLanguage = tvLanguage;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment, so the
    // root keeps whatever layout params the inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so attaching happens only by the explicit
    // addView. That requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    // The lookups run from info_container to tv_sex. If, say, tv_age and tv_sex are both missing,
    // the first three succeed and the exception names tv_age, because the block is left at the
    // first failure.
    missingId: {
      id = R.id.info_container;
      NestedScrollView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.rcv_interesting;
      RecyclerView rcvInteresting = ViewBindings.findChildViewById(rootView, id);
      if (rcvInteresting == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a wrong root type shows
      // up as ClassCastException only when the layout has all seven ids.
      return new TextLayoutBinding((ConstraintLayout) rootView, infoContainer, ivTranslate,
          rcvInteresting, tvAge, tvConstellation, tvLanguage, tvSex);
    }
    // id is guaranteed to be set here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
