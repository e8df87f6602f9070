/*
 * Connects AfterRechargeAnchorRecommendActivity to its layout. The constructor looks up the
 * toolbar and RecyclerView into the activity's fields and routes btn_ok clicks to
 * activity.onClick. unbind clears those fields and the listener and may be called only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class AfterRechargeAnchorRecommendActivity_ViewBinding implements Unbinder {
  private AfterRechargeAnchorRecommendActivity target;

  private View btnOkView;

  public AfterRechargeAnchorRecommendActivity_ViewBinding(
      AfterRechargeAnchorRecommendActivity activity) {
    // The window's decor view serves as the root for all the lookups below.
    this(activity, activity.getWindow().getDecorView());
  }

  public AfterRechargeAnchorRecommendActivity_ViewBinding(
      final AfterRechargeAnchorRecommendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or has another type. The quoted text names
    // the field in that failure.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AfterRechargeAnchorRecommendActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
