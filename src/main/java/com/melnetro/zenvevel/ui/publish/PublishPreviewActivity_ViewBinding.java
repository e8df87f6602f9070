/*
 * Binds PublishPreviewActivity's title and pager fields and wires the toolbar's back and right
 * buttons to the activity's onBack and onDelete. The two clicked views are stored in fields so
 * unbind can detach their listeners. After unbind, the activity fields and the stored views are
 * null, and a second call throws.
 */
package com.melnetro.zenvevel.ui.publish;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class PublishPreviewActivity_ViewBinding implements Unbinder {
  private PublishPreviewActivity target;

  private View ivToolbarBackView;

  private View ivToolbarBtnRightView;

  public PublishPreviewActivity_ViewBinding(PublishPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public PublishPreviewActivity_ViewBinding(final PublishPreviewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_publish_preview, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onBack'");
    ivToolbarBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another bound
    // click, so a quick double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_btn_right, "method 'onDelete'");
    ivToolbarBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  public void unbind() {
    PublishPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mViewPager = null;

    // The anonymous listeners hold the activity, so they are removed before the stored view
    // references are dropped.
    ivToolbarBackView.setOnClickListener(null);
    ivToolbarBackView = null;
    ivToolbarBtnRightView.setOnClickListener(null);
    ivToolbarBtnRightView = null;
  }
}
