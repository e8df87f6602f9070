/*
 * Binds the widget_status_bar layout straight into a container that the caller supplies, rather
 * than giving it a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns the caller's container; bind needs only view_status_bar_bg
 * somewhere beneath the view it is given.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WidgetStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewStatusBarBg;

  private WidgetStatusBarBinding(@NonNull View rootView, @NonNull ImageView viewStatusBarBg) {
    this.rootView = rootView;
    this.viewStatusBarBg = viewStatusBarBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message that names the argument, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload adds the inflated views to parent, which is why parent, not the
    // return value, is passed to bind.
    inflater.inflate(R.layout.widget_status_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetStatusBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_status_bar_bg;
      ImageView viewStatusBarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarBg == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so bind accepts any view that has this image
      // beneath it.
      return new WidgetStatusBarBinding(rootView, viewStatusBarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
