/*
 * Binds the http_dialog layout, a LinearLayout root that holds one TextView and one RecyclerView.
 * inflate builds the views from the layout resource and passes the root to bind. bind finds both
 * children by id and builds the binding through the private constructor, or throws naming the
 * first id that is missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class HttpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView httpDialogView;

  @NonNull
  public final RecyclerView recyclerView;

  private HttpDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView httpDialogView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.httpDialogView = httpDialogView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HttpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HttpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.http_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HttpDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.http_dialog_view;
      TextView httpDialogView = ViewBindings.findChildViewById(rootView, id);
      if (httpDialogView == null) {
        break missingId;
      }

      // This lookup runs only after http_dialog_view was found, so a tree missing both children
      // reports http_dialog_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new HttpDialogBinding((LinearLayout) rootView, httpDialogView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
