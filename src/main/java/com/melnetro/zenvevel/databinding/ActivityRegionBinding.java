/*
 * Binds the activity_region layout: a LinearLayout root with a RecyclerView rvRegion, plus a
 * SearchBar, a SlideBar and a ToolbarView from the app's widget package. The inflate overloads
 * create the tree and pass it to bind. bind resolves the four children in order and returns a
 * binding only if all exist, otherwise throwing an exception that names the first missing ID.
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
import com.melnetro.zenvevel.widget.SearchBar;
import com.melnetro.zenvevel.widget.SlideBar;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final SearchBar sbRegion;

  @NonNull
  public final SlideBar slideBarRegion;

  @NonNull
  public final ToolbarView tbRegion;

  private ActivityRegionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRegion,
      @NonNull SearchBar sbRegion, @NonNull SlideBar slideBarRegion,
      @NonNull ToolbarView tbRegion) {
    this.rootView = rootView;
    this.rvRegion = rvRegion;
    this.sbRegion = sbRegion;
    this.slideBarRegion = slideBarRegion;
    this.tbRegion = tbRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rv_region and sb_region exist but slide_bar_region does not, the break
    // leaves id at R.id.slide_bar_region, and tb_region is never looked up.
    missingId: {
      id = R.id.rv_region;
      RecyclerView rvRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvRegion == null) {
        break missingId;
      }

      id = R.id.sb_region;
      SearchBar sbRegion = ViewBindings.findChildViewById(rootView, id);
      if (sbRegion == null) {
        break missingId;
      }

      id = R.id.slide_bar_region;
      SlideBar slideBarRegion = ViewBindings.findChildViewById(rootView, id);
      if (slideBarRegion == null) {
        break missingId;
      }

      id = R.id.tb_region;
      ToolbarView tbRegion = ViewBindings.findChildViewById(rootView, id);
      if (tbRegion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivityRegionBinding((LinearLayout) rootView, rvRegion, sbRegion, slideBarRegion,
          tbRegion);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
