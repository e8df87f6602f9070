/*
 * Binds a RechargeDialogActivity's title text and two tap targets, on top of whatever the
 * RechargeActivity binding it extends sets up. The constructor runs the superclass binding first,
 * then routes taps on both the container and the close image to clickOutSize. Both clicked views
 * are kept in fields so that unbind can detach their listeners, clear the title and then hand off
 * to the superclass unbind.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class RechargeDialogActivity_ViewBinding extends RechargeActivity_ViewBinding {
  private RechargeDialogActivity target;

  private View view7f0901fc;

  private View view7f09024b;

  @UiThread
  public RechargeDialogActivity_ViewBinding(RechargeDialogActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeDialogActivity_ViewBinding(final RechargeDialogActivity target, View source) {
    // Inherited fields are bound before this class adds its own.
    super(target, source);

    this.target = target;

    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fyt_container, "method 'clickOutSize'");
    view7f0901fc = view;
    // The debouncing listener drops taps that arrive while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSize();
      }
    });
    // The close image calls the same handler as the container, so both dismiss paths behave
    // identically.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'clickOutSize'");
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSize();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeDialogActivity target = this.target;
    // A second unbind throws here because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;

    // The superclass unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
