/*
 * Finds the activity's toolbar, list, refresh layout and delete-all label in a view tree, stores
 * them in the activity's fields, and clears those fields on unbind, which may run only once.
 */
package com.melnetro.zenvevel.ui.chat.flyhistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class FlyHistoryActivity_ViewBinding implements Unbinder {
  private FlyHistoryActivity target;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set or the
   * required-view lookups fail.
   */
  public FlyHistoryActivity_ViewBinding(FlyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlyHistoryActivity_ViewBinding(FlyHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.deleteAll, "field 'deleteAll'", TextView.class);
  }

  @Override
  public void unbind() {
    FlyHistoryActivity target = this.target;
    // Nulling the target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeLoadLayout = null;
    target.deleteAll = null;
  }
}
