/*
 * Looks up the views of a SayhiCardActivity layout, stores them in the activity's fields and wires
 * clicks, then undoes all of it on unbind. For agreement and btn_buy the constructor also attaches
 * a debounced listener calling target.onChack, keeping each view so unbind can detach it.
 */
package com.melnetro.zenvevel.ui.sayhi;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class SayhiCardActivity_ViewBinding implements Unbinder {
  private SayhiCardActivity target;

  private View view7f09005c;

  private View view7f0900a0;

  public SayhiCardActivity_ViewBinding(SayhiCardActivity target) {
    // Searches the activity window's decor view, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SayhiCardActivity_ViewBinding(final SayhiCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onChack'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChack(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onChack'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    view7f0900a0 = view;
    // Both views share onChack, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChack(clicked);
      }
    });
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
  }

  @Override
  public void unbind() {
    SayhiCardActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.agreement = null;
    target.btnBuy = null;
    target.toolbarView = null;

    // Detaching listeners stops the views from still calling into the released activity.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
