/*
 * Binds the five required views of the activity_open_adolescent layout, with a LinearLayout root,
 * to typed fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up each view in a fixed order. It either returns a complete binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityOpenAdolescentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView openView;

  @NonNull
  public final ToolbarView tbRegion;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewR;

  private ActivityOpenAdolescentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull TextView openView, @NonNull ToolbarView tbRegion,
      @NonNull TextView view, @NonNull TextView viewR) {
    this.rootView = rootView;
    this.editText = editText;
    this.openView = openView;
    this.tbRegion = tbRegion;
    this.view = view;
    this.viewR = viewR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; parent is
    // only used for layout params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.activity_open_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAdolescentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.open_view;
      TextView openView = ViewBindings.findChildViewById(rootView, id);
      if (openView == null) {
        break missingId;
      }

      id = R.id.tb_region;
      ToolbarView tbRegion = ViewBindings.findChildViewById(rootView, id);
      if (tbRegion == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_r;
      TextView viewR = ViewBindings.findChildViewById(rootView, id);
      if (viewR == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout
      // throws ClassCastException only when all views were found.
      return new ActivityOpenAdolescentBinding((LinearLayout) rootView, editText, openView,
          tbRegion, view, viewR);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
