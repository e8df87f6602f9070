/*
 * Binds the activity_sayhi_card layout: a buy text, contract texts and checkmark image, two
 * containers, a list and a toolbar become final fields on one object. The inflate overloads load
 * the layout, optionally attach it, and pass the root to bind. bind resolves the eight child IDs
 * in a fixed order and throws naming the first one it cannot find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivitySayhiCardBinding implements ViewBinding {
  /**
   * Root exposed by getRoot; bind casts to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though named like a button; bind's lookup assigns the found view to
   * this type, so the layout must declare a TextView or subclass under btn_buy.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView huaweiTxtContract;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final LinearLayout llAgreementBtn;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHuaweiPayTips;

  private ActivitySayhiCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView huaweiTxtContract, @NonNull ImageView imageContractIsSelected,
      @NonNull LinearLayout llAgreementBtn, @NonNull LinearLayout llContract,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarView toolbar,
      @NonNull TextView tvHuaweiPayTips) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.huaweiTxtContract = huaweiTxtContract;
    this.imageContractIsSelected = imageContractIsSelected;
    this.llAgreementBtn = llAgreementBtn;
    this.llContract = llContract;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvHuaweiPayTips = tvHuaweiPayTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayhiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayhiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself while the parent still provides
    // LayoutParams. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sayhi_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayhiCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID currently being looked up, so a break leaves it on the first missing view.
    // For example, if the first four views exist but ll_contract does not, the message names
    // ll_contract and recyclerView, toolbar and tv_huawei_pay_tips are skipped.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.huawei_txt_contract;
      TextView huaweiTxtContract = ViewBindings.findChildViewById(rootView, id);
      if (huaweiTxtContract == null) {
        break missingId;
      }

      id = R.id.image_contract_is_selected;
      ImageView imageContractIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageContractIsSelected == null) {
        break missingId;
      }

      id = R.id.ll_agreement_btn;
      LinearLayout llAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementBtn == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = ViewBindings.findChildViewById(rootView, id);
      if (llContract == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is camel case, so the lookup uses R.id.recyclerView exactly
      // as written.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_huawei_pay_tips;
      TextView tvHuaweiPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaweiPayTips == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivitySayhiCardBinding((LinearLayout) rootView, btnBuy, huaweiTxtContract,
          imageContractIsSelected, llAgreementBtn, llContract, recyclerView, toolbar,
          tvHuaweiPayTips);
    }
    // The resource name of the failing ID goes into the message; no binding is returned with a
    // view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
