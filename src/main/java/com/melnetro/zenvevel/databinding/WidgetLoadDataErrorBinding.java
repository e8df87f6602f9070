/*
 * Binds the widget_load_data_error layout, whose root is a LinearLayout holding two required child
 * views. inflate creates a fresh root and can add it to a parent before binding that root. bind
 * then looks up both children and throws, naming the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WidgetLoadDataErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytReload;

  @NonNull
  public final TextView txtCheckNet;

  private WidgetLoadDataErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytReload, @NonNull TextView txtCheckNet) {
    this.rootView = rootView;
    this.lytReload = lytReload;
    this.txtCheckNet = txtCheckNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadDataErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadDataErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching by hand below keeps root, not parent, as the value that gets bound.
    View root = inflater.inflate(R.layout.widget_load_data_error, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadDataErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lyt_reload;
      LinearLayout lytReload = ViewBindings.findChildViewById(rootView, id);
      if (lytReload == null) {
        break missingId;
      }

      id = R.id.txt_check_net;
      TextView txtCheckNet = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckNet == null) {
        break missingId;
      }

      // The cast fills the LinearLayout-typed root field; a root of any other class throws
      // ClassCastException here.
      return new WidgetLoadDataErrorBinding((LinearLayout) rootView, lytReload, txtCheckNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
