/*
 * Binds SaveOptionActivity's views: it finds the rcv RecyclerView and the view_bg view, stores
 * them in mRcv and mBG, and makes a click on the background call hide. unbind undoes this once,
 * and a second call throws IllegalStateException.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class SaveOptionActivity_ViewBinding implements Unbinder {
  private SaveOptionActivity target;

  private View viewBg;

  public SaveOptionActivity_ViewBinding(SaveOptionActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaveOptionActivity_ViewBinding(final SaveOptionActivity target, View source) {
    this.target = target;

    View view;
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mBG' and method 'hide'");
    target.mBG = view;
    viewBg = view;
    // The debouncing listener drops rapid repeat clicks before they reach hide.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
  }

  @Override
  public void unbind() {
    SaveOptionActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;
    target.mBG = null;

    // Clears the click listener so the view stops referencing the activity.
    viewBg.setOnClickListener(null);
    viewBg = null;
  }
}
