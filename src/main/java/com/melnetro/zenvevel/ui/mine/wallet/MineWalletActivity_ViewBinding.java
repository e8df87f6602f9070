/*
 * Looks up MineWalletActivity's views under a root view, stores them on the activity, and sends
 * clicks on five views to the activity's single onClick. The one-argument constructor uses the
 * window decor view as that root. Each clickable view is also kept in its own field so unbind can
 * remove its listener later. unbind clears every reference and may run only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MineWalletActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and the check in unbind relies on that to reject a second
   * call.
   */
  private MineWalletActivity target;

  /**
   * This holds the clicked view so unbind can detach its listener; the four fields below do the
   * same for the other clickable ids.
   */
  private View view2131297970;

  private View view2131298018;

  private View view2131298016;

  private View view2131297413;

  private View view2131297977;

  public MineWalletActivity_ViewBinding(MineWalletActivity target) {
    // Searching from the decor view means the layout must already be set on the window, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MineWalletActivity_ViewBinding(final MineWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, and the quoted text names
    // the field in that error.
    target.mRedBalance = Utils.findRequiredViewAsType(source, R.id.text_red_balance, "field 'mRedBalance'", TextView.class);
    target.mBlueBalance = Utils.findRequiredViewAsType(source, R.id.text_blue_balance, "field 'mBlueBalance'", TextView.class);
    target.mFytToolBar = Utils.findRequiredViewAsType(source, R.id.fyt_tool_bar, "field 'mFytToolBar'", FrameLayout.class);
    // This view is both stored on the activity and wired to onClick, while the next four are only
    // wired.
    view = Utils.findRequiredView(source, R.id.text_blue_recharge, "field 'textBlueRecharge' and method 'onClick'");
    target.textBlueRecharge = view;
    view2131297970 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share one onClick, so the activity must tell them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_red_recharge, "method 'onClick'");
    view2131298018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_recharge_record, "method 'onClick'");
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_cancel, "method 'onClick'");
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_consume_record, "method 'onClick'");
    view2131297977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineWalletActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedBalance = null;
    target.mBlueBalance = null;
    target.mFytToolBar = null;
    target.textBlueRecharge = null;

    // Removing the listener drops the view's reference back to the activity held by the anonymous
    // listener.
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131298018.setOnClickListener(null);
    view2131298018 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131297977.setOnClickListener(null);
    view2131297977 = null;
  }
}
