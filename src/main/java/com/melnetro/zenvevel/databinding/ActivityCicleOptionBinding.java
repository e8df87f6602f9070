/*
 * Wraps the activity_cicle_option layout under a LinearLayout root. The holder exposes a
 * RecyclerView and a background view found by id, plus the root again as viewContent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityCicleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Typed as plain View, so any widget class carrying view_bg is accepted without a cast failure.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayout viewContent;

  private ActivityCicleOptionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcv,
      @NonNull View viewBg, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.viewBg = viewBg;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCicleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCicleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is left to addView so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_cicle_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCicleOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run rcv first, then view_bg, and the first null breaks out to the throw.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // viewContent is the root cast to LinearLayout, not a searched child, so it is the same view
      // getRoot returns.
      LinearLayout viewContent = (LinearLayout) rootView;

      return new ActivityCicleOptionBinding((LinearLayout) rootView, rcv, viewBg, viewContent);
    }
    // The reported name is either rcv or view_bg, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
