/*
 * Connects a CircleOptionActivity to its layout: it finds the list, background and content views
 * under a source view and sets them on the activity. A debounced click on the background calls the
 * activity's hide(). unbind() nulls those fields and detaches the click listener. It may run only
 * once, because the target is cleared on the first call.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class CircleOptionActivity_ViewBinding implements Unbinder {
  private CircleOptionActivity target;

  private View viewBg;

  public CircleOptionActivity_ViewBinding(CircleOptionActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CircleOptionActivity_ViewBinding(final CircleOptionActivity target, View source) {
    this.target = target;

    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mBG' and method 'hide'");
    target.mBG = view;
    // A separate reference so unbind can still remove the listener after the activity's mBG field
    // has been nulled.
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.mViewContent = Utils.findRequiredView(source, R.id.view_content, "field 'mViewContent'");
  }

  @Override
  public void unbind() {
    CircleOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;
    target.mBG = null;
    target.mViewContent = null;

    viewBg.setOnClickListener(null);
    viewBg = null;
  }
}
