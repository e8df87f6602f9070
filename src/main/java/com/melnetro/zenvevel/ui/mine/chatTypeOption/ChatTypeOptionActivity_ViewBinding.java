/*
 * Binds a ChatTypeOptionActivity to its layout views and click handlers with Butterknife, then
 * releases them. The constructor finds each required view under the source view and stores some of
 * them in the activity's fields. It attaches debouncing click listeners that forward to the
 * activity's hide or onClick methods. unbind clears those fields and listeners and may run only
 * once.
 */
package com.melnetro.zenvevel.ui.mine.chatTypeOption;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatTypeOptionActivity_ViewBinding implements Unbinder {
  private ChatTypeOptionActivity target;

  private View viewBg;

  private View llLeft;

  private View llMiddle;

  private View llRight;

  private View ivClose;

  @UiThread
  public ChatTypeOptionActivity_ViewBinding(ChatTypeOptionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatTypeOptionActivity_ViewBinding(final ChatTypeOptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field or
    // method in that error.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mBG' and method 'hide'");
    target.mBG = view;
    // This view is also kept here so that unbind can remove its listener after target.mBG is
    // cleared.
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.tvVoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_voice_price, "field 'tvVoicePrice'", TextView.class);
    target.tvVideoPrice = Utils.findRequiredViewAsType(source, R.id.tv_video_price, "field 'tvVideoPrice'", TextView.class);
    // The three option rows share one handler, and onClick gets the clicked view so it can tell
    // them apart.
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_middle, "method 'onClick'");
    llMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'hide'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatTypeOptionActivity target = this.target;
    // A second call throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mBG = null;
    target.tvVoicePrice = null;
    target.tvVideoPrice = null;

    // Removing the listeners drops their captured reference to the activity.
    viewBg.setOnClickListener(null);
    viewBg = null;
    llLeft.setOnClickListener(null);
    llLeft = null;
    llMiddle.setOnClickListener(null);
    llMiddle = null;
    llRight.setOnClickListener(null);
    llRight = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
