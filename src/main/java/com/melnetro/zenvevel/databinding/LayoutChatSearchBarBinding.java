/*
 * Wraps the layout_chat_search_bar layout, a RelativeLayout root holding an EditText, an ImageView
 * and a TextView, built through inflate and bind. bind returns an instance only when all three ids
 * resolve, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutChatSearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fixed at construction; refers to the view under R.id.et_search_bar for the life of the
   * binding.
   */
  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView ivSearchBarCancel;

  @NonNull
  public final TextView txtSearchBar;

  private LayoutChatSearchBarBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchBar, @NonNull ImageView ivSearchBarCancel,
      @NonNull TextView txtSearchBar) {
    this.rootView = rootView;
    this.etSearchBar = etSearchBar;
    this.ivSearchBarCancel = ivSearchBarCancel;
    this.txtSearchBar = txtSearchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root stays the bar's own RelativeLayout. parent must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_chat_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_search_bar, then iv_search_bar_cancel, then txt_search_bar; a break leaves id
    // at the first one that was missing.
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

      id = R.id.txt_search_bar;
      TextView txtSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or it throws
      // ClassCastException.
      return new LayoutChatSearchBarBinding((RelativeLayout) rootView, etSearchBar,
          ivSearchBarCancel, txtSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
