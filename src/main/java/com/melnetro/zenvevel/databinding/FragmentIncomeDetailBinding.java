/*
 * Binds the fragment_income_detail layout, a LinearLayout root, to typed fields for five child
 * views found by id. inflate builds the tree and hands it to bind. bind looks the views up in
 * field order, stops at the first absent one and throws with its resource name. Otherwise the
 * private constructor stores all five.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llTopTitle;

  @NonNull
  public final RecyclerView rcv;

  /**
   * A child found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final SwipeLoadLayout swipeLoadIncomeDetail;

  @NonNull
  public final TextView textTitleGiftValue;

  private FragmentIncomeDetailBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RelativeLayout llTopTitle, @NonNull RecyclerView rcv,
      @NonNull SwipeLoadLayout swipeLoadIncomeDetail, @NonNull TextView textTitleGiftValue) {
    this.rootView = rootView;
    this.line = line;
    this.llTopTitle = llTopTitle;
    this.rcv = rcv;
    this.swipeLoadIncomeDetail = swipeLoadIncomeDetail;
    this.textTitleGiftValue = textTitleGiftValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflate result equal to the layout root, and a given parent still
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line;
      // findChildViewById returns null when no view below rootView has the id. Each null sends
      // control to the throw, with id naming that view.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      RelativeLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.swipe_load_income_detail;
      SwipeLoadLayout swipeLoadIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadIncomeDetail == null) {
        break missingId;
      }

      id = R.id.text_title_gift_value;
      TextView textTitleGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGiftValue == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after the lookups, so a wrong root type raises
      // ClassCastException rather than the missing-view message.
      return new FragmentIncomeDetailBinding((LinearLayout) rootView, line, llTopTitle, rcv,
          swipeLoadIncomeDetail, textTitleGiftValue);
    }
    // If line and rcv are both absent, id still holds R.id.line, because the block stops at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
