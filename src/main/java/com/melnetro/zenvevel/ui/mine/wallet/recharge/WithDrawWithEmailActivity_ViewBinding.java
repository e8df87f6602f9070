/*
 * Looks up the toolbar, recharge text and card view of a WithDrawWithEmailActivity and stores them
 * on the activity, then nulls them on unbind. Binding covers fields only, with no click handlers,
 * so the stored target is the only state unbind needs.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class WithDrawWithEmailActivity_ViewBinding implements Unbinder {
  private WithDrawWithEmailActivity target;

  @UiThread
  public WithDrawWithEmailActivity_ViewBinding(WithDrawWithEmailActivity target) {
    // The decor view is used as the root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawWithEmailActivity_ViewBinding(WithDrawWithEmailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts to the project's ToolbarView and throws if the view under that
    // id is another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mTxtRecharge = Utils.findRequiredViewAsType(source, R.id.txt_recharge, "field 'mTxtRecharge'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithDrawWithEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of touching the activity
    // again.
    this.target = null;

    target.mToolbar = null;
    target.mTxtRecharge = null;
    target.mCardView = null;
  }
}
