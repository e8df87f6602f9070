/*
 * Binds the views of MyVipActivity's layout into the activity's fields and connects its click
 * handlers, then undoes all of it in unbind. The constructor looks up each required view by id
 * under a source view and casts it into a target field. Three views get debouncing click
 * listeners: two call openVip and one calls onBack. unbind nulls the fields and detaches the
 * listeners, and may run only once per binding.
 */
package com.melnetro.zenvevel.ui.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  private View tvOpenVipView;
  private View ivToolbarBackView;
  private View ivGoView;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'textView'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_my_vip, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_vip_func, "field 'mRecyclerView'", RecyclerView.class);
    target.ivHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'ivHeadPortait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivVipStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_vip_state_icon, "field 'ivVipStateIcon'", ImageView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the failure message.
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'openVip'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    // These view holders let unbind detach listeners; the back and go views have no target field,
    // so this is their only reference.
    tvOpenVipView = view;
    // Rapid repeat taps are ignored, so openVip is not triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
    target.tvVipInfo = Utils.findRequiredViewAsType(source, R.id.tv_vip_info, "field 'tvVipInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onBack'");
    ivToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // A second entry point to openVip, alongside tv_open_vip.
    view = Utils.findRequiredView(source, R.id.iv_go, "method 'openVip'");
    ivGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // The first call clears target, so a second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.mScrollView = null;
    target.mRecyclerView = null;
    target.ivHeadPortait = null;
    target.tvName = null;
    target.ivVipStateIcon = null;
    target.tvOpenVip = null;
    target.tvVipInfo = null;

    // Detaching the listeners drops their captured reference to the activity.
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivGoView.setOnClickListener(null);
    ivGoView = null;
  }
}
