/*
 * Binds MyPresentActivity's toolbar, two text views and view pager from a view tree, and routes
 * clicks on the two text views to selectReceiver and selectGive. The constructor must run before
 * unbind, and unbind works once: it clears the activity's fields and detaches both listeners.
 */
package com.melnetro.zenvevel.ui.mine.present;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class MyPresentActivity_ViewBinding implements Unbinder {
  private MyPresentActivity target;

  /**
   * Kept so unbind can remove the click listener from the receiver view after the activity's field
   * for it is cleared.
   */
  private View viewReceiver;

  private View viewGive;

  public MyPresentActivity_ViewBinding(MyPresentActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyPresentActivity_ViewBinding(final MyPresentActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    // Fetched as a plain View first because the same view both fills a field and gets a listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.txt_receiver, "field 'mTxtReceiver' and method 'selectReceiver'");
    target.mTxtReceiver = Utils.castView(view, R.id.txt_receiver, "field 'mTxtReceiver'", TextView.class);
    viewReceiver = view;
    // The debouncing listener drops rapid repeat clicks, so selectReceiver runs once per tap
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectReceiver();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_give, "field 'mTxtGive' and method 'selectGive'");
    target.mTxtGive = Utils.castView(view, R.id.txt_give, "field 'mTxtGive'", TextView.class);
    viewGive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGive();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPresentActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtReceiver = null;
    target.mTxtGive = null;
    target.mViewPager = null;

    // The listener is detached as well as the reference dropped, so the view no longer calls back
    // into the activity.
    viewReceiver.setOnClickListener(null);
    viewReceiver = null;
    viewGive.setOnClickListener(null);
    viewGive = null;
  }
}
