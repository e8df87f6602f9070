/*
 * Binds SecondCircleDetailActivity's recycler view, refresh layout and emoji input to its fields
 * by view id, and makes the back view call target.back() through a debouncing click listener.
 * unbind clears those fields, detaches the listener and may run only once.
 */
package com.melnetro.zenvevel.ui.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class SecondCircleDetailActivity_ViewBinding implements Unbinder {
  private SecondCircleDetailActivity target;

  private View view7f0902d9;

  @UiThread
  public SecondCircleDetailActivity_ViewBinding(SecondCircleDetailActivity target) {
    // The window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCircleDetailActivity_ViewBinding(final SecondCircleDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or of another type; the quoted string
    // names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_circle_detail, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_circle_detail, "field 'mRefreshLayout'", SwipeLoadLayout.class);
    target.mEmojiInputView = Utils.findRequiredViewAsType(source, R.id.emoji_input, "field 'mEmojiInputView'", EmojiInputView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The click view is kept so unbind can detach its listener.
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCircleDetailActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmojiInputView = null;

    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
