/*
 * Binds a SplashActivity's views. The constructor puts the start-up image into the activity's
 * field and sends clicks on the splash count view to skipSplash. It keeps that view so unbind can
 * detach the listener and clear both references.
 */
package com.melnetro.zenvevel.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View splashCountView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivStartUpGif = Utils.findRequiredViewAsType(source, R.id.iv_start_up_gif, "field 'ivStartUpGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splash_count, "method 'skipSplash'");
    splashCountView = view;
    // The debouncing listener filters rapid repeat clicks before calling skipSplash.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSplash();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStartUpGif = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    splashCountView.setOnClickListener(null);
    splashCountView = null;
  }
}
