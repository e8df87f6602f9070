/*
 * Binds the search-bar layout: a RelativeLayout root with an EditText and a cancel ImageView.
 * inflate creates the view tree under an optional parent and hands it to bind. bind resolves both
 * children by id in a fixed order and throws with the first id it cannot find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBarCancel;

  private LayoutSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearchBar,
      @NonNull ImageView ivSearchBarCancel) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.ivSearchBarCancel = ivSearchBarCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against its LayoutParams;
    // attaching is done separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break the code below the block names the view
    // that was not found; the search field is checked before the cancel icon, so if both are
    // absent only et_search_bar is reported.
    missingId: {
      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_bar_cancel;
      ImageView ivSearchBarCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBarCancel == null) {
        break missingId;
      }

      return new LayoutSearchBarBinding((RelativeLayout) rootView, etSearchBar, ivSearchBarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
