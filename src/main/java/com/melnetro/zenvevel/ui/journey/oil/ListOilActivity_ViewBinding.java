/*
 * Looks up three views of a ListOilActivity by id and assigns them to its fields, failing on a
 * missing or mistyped view, and unbind nulls those fields again.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ListOilActivity_ViewBinding implements Unbinder {
  private ListOilActivity target;

  public ListOilActivity_ViewBinding(ListOilActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ListOilActivity_ViewBinding(ListOilActivity target, View source) {
    this.target = target;

    target.tvLastOilDes = Utils.findRequiredViewAsType(source, R.id.tv_last_oil_des, "field 'tvLastOilDes'", TextView.class);
    target.rvOil = Utils.findRequiredViewAsType(source, R.id.rv_oil, "field 'rvOil'", RecyclerView.class);
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    ListOilActivity target = this.target;
    // Since target is cleared next, a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLastOilDes = null;
    target.rvOil = null;
    target.toolbarView = null;
  }
}
