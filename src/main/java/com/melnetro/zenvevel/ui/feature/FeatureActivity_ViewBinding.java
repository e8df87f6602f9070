/*
 * Binds FeatureActivity to its layout: the constructor finds the view with id rcv under the given
 * root and stores it in mRcv, and unbind clears that field.
 */
package com.melnetro.zenvevel.ui.feature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  /**
   * Uses the activity's window decor view as the root in which the id is searched.
   */
  public FeatureActivity_ViewBinding(FeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeatureActivity_ViewBinding(FeatureActivity target, View source) {
    this.target = target;

    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;
  }
}
