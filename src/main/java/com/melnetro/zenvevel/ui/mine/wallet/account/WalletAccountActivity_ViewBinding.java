/*
 * Wires WalletAccountActivity's view fields and click handlers to views in a layout, and undoes
 * that wiring on unbind. The constructor finds each required view under the source root, which is
 * the activity's decor view by default. It casts each view into the matching target field. Three
 * of those views also get a debouncing click listener that calls a target method, and they are
 * kept in fields so unbind can detach those listeners later. Unbind clears all of this and may run
 * only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Class providing view binding for Activity
 *
 */
public class WalletAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private WalletAccountActivity target;

  private View addWalletAccountView;
  private View unbindCardView;
  private View editWalletAccountView;

  public WalletAccountActivity_ViewBinding(WalletAccountActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required-view lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  public WalletAccountActivity_ViewBinding(final WalletAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    // The description string is used only in the error message when the id is missing; this one
    // view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.ll_add_wallet_account, "field 'mLlAddWalletAccount' and method 'addWalletAccount'");
    target.mLlAddWalletAccount = Utils.castView(view, R.id.ll_add_wallet_account, "field 'mLlAddWalletAccount'", LinearLayout.class);
    addWalletAccountView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls addWalletAccount only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addWalletAccount();
      }
    });
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvBindDate = Utils.findRequiredViewAsType(source, R.id.tv_bind_date, "field 'mTvBindDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'mTvUnbind' and method 'unbindCard'");
    target.mTvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'mTvUnbind'", TextView.class);
    unbindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.unbindCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.cyt, "field 'mCyt' and method 'editWalletAccount'");
    target.mCyt = Utils.castView(view, R.id.cyt, "field 'mCyt'", ConstraintLayout.class);
    editWalletAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editWalletAccount();
      }
    });
  }

  @Override
  public void unbind() {
    WalletAccountActivity target = this.target;
    // A second call to unbind fails here, before it touches the listener views it has already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLlAddWalletAccount = null;
    target.mLlEmpty = null;
    target.mImgIcon = null;
    target.mTvName = null;
    target.mTvType = null;
    target.mTvNum = null;
    target.mTvBindDate = null;
    target.mTvUnbind = null;
    target.mCyt = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    addWalletAccountView.setOnClickListener(null);
    addWalletAccountView = null;
    unbindCardView.setOnClickListener(null);
    unbindCardView = null;
    editWalletAccountView.setOnClickListener(null);
    editWalletAccountView = null;
  }
}
