/*
 * Connects SexSelectActivity's views to its fields and sends clicks on four views to its onClick,
 * using the same bind-then-unbind pattern as CompleteActivity_ViewBinding. The two background
 * views are stored as plain View, while tvSure is cast to TextView. unbind clears the fields and
 * listeners and throws if it is called a second time.
 */
package com.melnetro.zenvevel.ui.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class SexSelectActivity_ViewBinding implements Unbinder {
  private SexSelectActivity target;

  /**
   * Keep the views that got a listener, so that unbind can detach each one.
   */
  private View view7f09037c;
  private View view7f0903c5;
  private View view7f090836;
  private View view7f0903af;

  public SexSelectActivity_ViewBinding(SexSelectActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SexSelectActivity_ViewBinding(final SexSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_man_bg, "field 'ivManBg' and method 'onClick'");
    // Assigned without castView, so the activity field must be typed to accept a plain View.
    target.ivManBg = view;
    view7f09037c = view;
    // The listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woman_bg, "field 'ivWomanBg' and method 'onClick'");
    target.ivWomanBg = view;
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click and has no activity field.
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
    SexSelectActivity target = this.target;
    // A guard that makes a repeated unbind fail loudly rather than act on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivManBg = null;
    target.ivWomanBg = null;
    target.tvMan = null;
    target.tvWoman = null;
    target.tvSure = null;

    // Clearing each listener detaches it from the activity before the view references are dropped.
    view7f09037c.setOnClickListener(null);
    view7f09037c = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    view7f090836.setOnClickListener(null);
    view7f090836 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
  }
}
