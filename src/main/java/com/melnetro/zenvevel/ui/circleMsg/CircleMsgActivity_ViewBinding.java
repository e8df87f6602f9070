/*
 * Binds four views of a CircleMsgActivity layout into the activity's fields by id, and sets those
 * fields back to null on unbind.
 */
package com.melnetro.zenvevel.ui.circleMsg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class CircleMsgActivity_ViewBinding implements Unbinder {
  private CircleMsgActivity target;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set.
   */
  public CircleMsgActivity_ViewBinding(CircleMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleMsgActivity_ViewBinding(CircleMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_circle_msg, "field 'mToolbarView'", ToolbarView.class);
    target.mRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.rv_circle_msg_type, "field 'mRecyclerViewType'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_circle_msg, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_circle_msg, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
  }

  @Override
  public void unbind() {
    CircleMsgActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mRecyclerViewType = null;
    target.mRecyclerView = null;
    target.mSwipeLoadLayout = null;
  }
}
