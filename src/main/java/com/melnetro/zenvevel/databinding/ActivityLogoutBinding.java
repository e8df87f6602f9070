/*
 * Binds the views of the logout screen layout, whose root is a LinearLayout, to typed fields.
 * inflate builds R.layout.activity_logout without letting the inflater attach it, attaches it by
 * hand when asked, and hands the root to bind. bind looks up six children in order and either
 * builds the binding or throws, naming the first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvLogoutReason;

  @NonNull
  public final TextView textCommit;

  @NonNull
  public final TextView textReasonPlease;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private; only bind calls it, after all six views were found non-null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
      @NonNull View line, @NonNull RecyclerView rvLogoutReason, @NonNull TextView textCommit,
      @NonNull TextView textReasonPlease, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.line = line;
    this.rvLogoutReason = rvLogoutReason;
    this.textCommit = textCommit;
    this.textReasonPlease = textReasonPlease;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout root, not the parent; parent still
    // supplies the layout params. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks here with id unchanged; for example, a missing text_commit
    // leaves id as R.id.text_commit, and the views found before it, such as rv_logout_reason, are
    // discarded.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class under this id is accepted; the other lookups cast
      // to their field type and throw ClassCastException on a mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_logout_reason;
      RecyclerView rvLogoutReason = ViewBindings.findChildViewById(rootView, id);
      if (rvLogoutReason == null) {
        break missingId;
      }

      id = R.id.text_commit;
      TextView textCommit = ViewBindings.findChildViewById(rootView, id);
      if (textCommit == null) {
        break missingId;
      }

      id = R.id.text_reason_please;
      TextView textReasonPlease = ViewBindings.findChildViewById(rootView, id);
      if (textReasonPlease == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here,
      // after all lookups have succeeded.
      return new ActivityLogoutBinding((LinearLayout) rootView, flAd, line, rvLogoutReason,
          textCommit, textReasonPlease, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
