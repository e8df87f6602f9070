/*
 * Binds a RegionActivity's toolbar, search bar, list and slide bar by id, then releases them on
 * unbind. Lookups run against the decor view unless another source view is passed. A missing or
 * mistyped view stops construction with an exception. After unbind the activity's four view fields
 * are null, and this binding cannot be used again.
 */
package com.melnetro.zenvevel.ui.region;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SearchBar;
import com.melnetro.zenvevel.widget.SlideBar;
import com.melnetro.zenvevel.widget.ToolbarView;

public class RegionActivity_ViewBinding implements Unbinder {
  private RegionActivity target;

  public RegionActivity_ViewBinding(RegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegionActivity_ViewBinding(RegionActivity target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_region, "field 'mToolbarView'", ToolbarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.sb_region, "field 'mSearchBar'", SearchBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_region, "field 'mRecyclerView'", RecyclerView.class);
    // Lookups run in this order, so if several views are missing, the first missing one in this
    // sequence is the one reported.
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar_region, "field 'mSlideBar'", SlideBar.class);
  }

  @Override
  public void unbind() {
    RegionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mSearchBar = null;
    target.mRecyclerView = null;
    target.mSlideBar = null;
  }
}
