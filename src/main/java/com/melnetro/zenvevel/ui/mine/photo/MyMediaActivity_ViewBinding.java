/*
 * Binds a MyMediaActivity to its views. The constructor finds each required view under a root
 * view, which defaults to the window's decor view. It stores each view in a field of the activity
 * and attaches debounced click listeners that call selectAll and deleteMedia. unbind may run once:
 * it nulls the activity's fields, then detaches both listeners.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class MyMediaActivity_ViewBinding implements Unbinder {
  private MyMediaActivity target;

  /**
   * The view is kept here because unbind nulls the target's fields first and still needs it to
   * remove the select-all listener.
   */
  private View view7f0904af;

  private View view7f090287;

  public MyMediaActivity_ViewBinding(MyMediaActivity target) {
    // The lookup searches the whole window, so the activity's content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyMediaActivity_ViewBinding(final MyMediaActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'", ToolbarView.class);
    view = Utils.findRequiredView(source, R.id.lyt_select_all, "field 'mViewSelectAll' and method 'selectAll'");
    target.mViewSelectAll = view;
    view7f0904af = view;
    // A debouncing listener drops rapid repeat clicks, so selectAll is not called twice in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mViewDelete' and method 'deleteMedia'");
    target.mViewDelete = view;
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteMedia();
      }
    });
    target.mViewBottomDelete = Utils.findRequiredView(source, R.id.lyt_bottom_delete, "field 'mViewBottomDelete'");
  }

  @Override
  public void unbind() {
    MyMediaActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;
    target.mSwipeLoadLayout = null;
    target.mToolbarView = null;
    target.mViewSelectAll = null;
    target.mViewDelete = null;
    target.mViewBottomDelete = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
