/*
 * Binds FansListActivity's annotated views and click handlers. It looks up each view under the
 * given root, assigns it to the activity's field, and routes clicks on both tabs and the back
 * button to the activity's onClick through DebouncingOnClickListener. The three clickable views
 * are kept so that unbind can detach their listeners; unbind clears all references and throws if
 * it is called a second time.
 */
package com.melnetro.zenvevel.ui.fans;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class FansListActivity_ViewBinding implements Unbinder {
  private FansListActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view7f0903af;

  private View view7f09078a;

  private View view7f090784;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public FansListActivity_ViewBinding(FansListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansListActivity_ViewBinding(final FansListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has another type, and the
    // description string names the field in that error.
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_fans_list, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fans_list, "field 'mRecyclerView'", RecyclerView.class);
    // This view is both a bound field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view7f09078a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", TextView.class);
    view7f090784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field and only gets a click listener.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClick'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    // target is checked and cleared first, so a second unbind fails instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLoadLayout = null;
    target.mRecyclerView = null;
    target.tvFollow = null;
    target.tvFans = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    view7f09078a.setOnClickListener(null);
    view7f09078a = null;
    view7f090784.setOnClickListener(null);
    view7f090784 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
  }
}
