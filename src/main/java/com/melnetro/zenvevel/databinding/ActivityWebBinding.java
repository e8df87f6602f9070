/*
 * Binds the activity_web layout, whose LinearLayout root serves both as the root and as the
 * container field, plus a ToolbarView found by ID. Inflation always ends in bind, which fails only
 * when the toolbar is missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final ToolbarView toolbar;

  private ActivityWebBinding(LinearLayout rootView, LinearLayout container, ToolbarView toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then attaches only when attachToParent is true; a null parent
    // with that flag throws at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container is the root itself, not a child found by ID, so container and getRoot() return
      // the same object and it needs no missing-view check; a root that is not a LinearLayout
      // fails this cast before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      // toolbar is the only required lookup, so its ID is the only one that can appear in the
      // exception message.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
