/*
 * Binds the widget_followers_fans layout: a ConstraintLayout root with one ImageView and two
 * TextViews. Either inflate overload passes its root to bind, which can also take a tree that was
 * inflated elsewhere. bind resolves img_new_fans, txt_fans_count and txt_focus_count in that order
 * and throws, naming the first id that is absent.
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

public final class WidgetFollowersFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNewFans;

  @NonNull
  public final TextView txtFansCount;

  @NonNull
  public final TextView txtFocusCount;

  private WidgetFollowersFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNewFans, @NonNull TextView txtFansCount,
      @NonNull TextView txtFocusCount) {
    this.rootView = rootView;
    this.imgNewFans = imgNewFans;
    this.txtFansCount = txtFansCount;
    this.txtFocusCount = txtFocusCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFollowersFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFollowersFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. It is added to below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_followers_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFollowersFansBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null, and this first lookup
      // reports img_new_fans as missing.
      id = R.id.img_new_fans;
      ImageView imgNewFans = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFans == null) {
        break missingId;
      }

      id = R.id.txt_fans_count;
      TextView txtFansCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFansCount == null) {
        break missingId;
      }

      id = R.id.txt_focus_count;
      TextView txtFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFocusCount == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a ViewGroup root that is not a
      // ConstraintLayout but holds every id still fails here with a ClassCastException.
      return new WidgetFollowersFansBinding((ConstraintLayout) rootView, imgNewFans, txtFansCount,
          txtFocusCount);
    }
    // For example, when txt_focus_count alone is absent, id still holds R.id.txt_focus_count from
    // the last assignment, and the message ends in id/txt_focus_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
