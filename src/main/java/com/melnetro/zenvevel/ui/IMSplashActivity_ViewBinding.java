/*
 * Links IMSplashActivity to its layout with ButterKnife: it finds the startup GIF view and stores
 * it in ivStartUpGif, and sends clicks on the countdown view to skipSplash through a debouncing
 * listener. unbind undoes both and throws if it is called twice.
 */
package com.melnetro.zenvevel.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class IMSplashActivity_ViewBinding implements Unbinder {
  private IMSplashActivity target;

  private View viewSplashCount;

  public IMSplashActivity_ViewBinding(IMSplashActivity target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public IMSplashActivity_ViewBinding(final IMSplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivStartUpGif = Utils.findRequiredViewAsType(source, R.id.iv_start_up_gif, "field 'ivStartUpGif'", ImageView.class);
    // If the id is missing from the layout, the lookup fails and reports the quoted field or
    // method name.
    view = Utils.findRequiredView(source, R.id.splash_count, "method 'skipSplash'");
    viewSplashCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipSplash();
      }
    });
  }

  @Override
  public void unbind() {
    IMSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.ivStartUpGif = null;

    viewSplashCount.setOnClickListener(null);
    viewSplashCount = null;
  }
}
