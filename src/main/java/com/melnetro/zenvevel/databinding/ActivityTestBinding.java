/*
 * Gives typed access to the views of the activity_test layout, rooted in a FrameLayout. Callers
 * either inflate, which builds the tree and then binds, or call bind on an existing view. bind
 * resolves four children in the order ll_action_button, pzv, tv_login, tv_register and stops at
 * the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.scroll.PullZoomView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llActionButton;

  @NonNull
  public final PullZoomView pzv;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments arrive already null-checked by bind; tvLogin and tvRegister are both TextViews, so
   * swapping them here or in the call would compile yet bind the wrong views.
   */
  private ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llActionButton,
      @NonNull PullZoomView pzv, @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.llActionButton = llActionButton;
    this.pzv = pzv;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated FrameLayout; addView follows only when
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Code after this block runs only when a lookup failed; a layout lacking tv_register passes
    // the first three lookups, leaves id as R.id.tv_register, and the exception reports that name.
    missingId: {
      id = R.id.ll_action_button;
      LinearLayout llActionButton = ViewBindings.findChildViewById(rootView, id);
      if (llActionButton == null) {
        break missingId;
      }

      id = R.id.pzv;
      PullZoomView pzv = ViewBindings.findChildViewById(rootView, id);
      if (pzv == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityTestBinding((FrameLayout) rootView, llActionButton, pzv, tvLogin,
          tvRegister);
    }
    // getResourceName turns the saved int id into a readable resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
