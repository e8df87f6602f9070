/*
 * Binds the my-present screen layout, R.layout.activity_my_present, to a LinearLayout root holding
 * a toolbar, two text views and a ViewPager. inflate builds the layout and hands its root to bind,
 * which finds the four child views in order. bind returns a binding only when all four are found;
 * otherwise it throws, naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityMyPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtGive;

  @NonNull
  public final TextView txtReceiver;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyPresentBinding(@NonNull LinearLayout rootView, @NonNull ToolbarView toolbar,
      @NonNull TextView txtGive, @NonNull TextView txtReceiver, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtGive = txtGive;
    this.txtReceiver = txtReceiver;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView afterwards keeps bind's argument the layout
    // root rather than the parent. A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_my_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPresentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Success returns from inside this block. Falling out of it means id holds the view that was
    // not found, for example txt_receiver if txt_give was present but txt_receiver was not.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_give;
      TextView txtGive = ViewBindings.findChildViewById(rootView, id);
      if (txtGive == null) {
        break missingId;
      }

      id = R.id.txt_receiver;
      TextView txtReceiver = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiver == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMyPresentBinding((LinearLayout) rootView, toolbar, txtGive, txtReceiver,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
