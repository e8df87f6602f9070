/*
 * Binds the views of MineTranslateActivity's layout to its fields and wires the toolbar back
 * button, then undoes that binding. The constructor looks up each required view by id under a root
 * view and assigns it to the matching activity field. unbind must be called only once after
 * binding: it clears every bound field and the click listener, and a second call throws.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class MineTranslateActivity_ViewBinding implements Unbinder {
  private MineTranslateActivity target;

  /**
   * Kept only so that unbind can detach the listener set on the back button.
   */
  private View backView;

  @UiThread
  public MineTranslateActivity_ViewBinding(MineTranslateActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineTranslateActivity_ViewBinding(final MineTranslateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, and the
    // quoted field description appears in the error message.
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
    target.ivHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'ivHeadPortait'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTranslateState = Utils.findRequiredViewAsType(source, R.id.tv_translate_state, "field 'tvTranslateState'", TextView.class);
    target.tvHuaweiPayTips = Utils.findRequiredViewAsType(source, R.id.tv_huawei_pay_tips, "field 'tvHuaweiPayTips'", TextView.class);
    target.mRechargeSortRcv = Utils.findRequiredViewAsType(source, R.id.rcv_translate_recharge_sort, "field 'mRechargeSortRcv'", RecyclerView.class);
    target.mVIPInvalidText = Utils.findRequiredViewAsType(source, R.id.text_VIP_invalid, "field 'mVIPInvalidText'", TextView.class);
    target.mGoBuyText = Utils.findRequiredViewAsType(source, R.id.text_go, "field 'mGoBuyText'", TextView.class);
    target.mLayoutAgreementBtn = Utils.findRequiredViewAsType(source, R.id.ll_agreement_btn, "field 'mLayoutAgreementBtn'", LinearLayout.class);
    target.llcontract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llcontract'", LinearLayout.class);
    target.mImageContractIsSelected = Utils.findRequiredViewAsType(source, R.id.image_contract_is_selected, "field 'mImageContractIsSelected'", ImageView.class);
    target.huaweiTxtContract = Utils.findRequiredViewAsType(source, R.id.huawei_txt_contract, "field 'huaweiTxtContract'", TextView.class);
    // The back button is not stored on the activity, because it only needs a click handler.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call back()
    // twice.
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
    MineTranslateActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.ivHeadPortait = null;
    target.tvUserName = null;
    target.tvTranslateState = null;
    target.tvHuaweiPayTips = null;
    target.mRechargeSortRcv = null;
    target.mVIPInvalidText = null;
    target.mGoBuyText = null;
    target.mLayoutAgreementBtn = null;
    target.llcontract = null;
    target.mImageContractIsSelected = null;
    target.huaweiTxtContract = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
