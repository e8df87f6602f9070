/*
 * Binds the activity_mine_translate layout to typed references for its fifteen identified views
 * plus its ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind, and callers can also give bind an already inflated view. bind looks up every view by
 * resource id in a fixed order and only then calls the private constructor, so a built binding has
 * no null field. If any id is absent, the lookup stops and a NullPointerException naming that id
 * is thrown instead of a partial binding being returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityMineTranslateBinding implements ViewBinding {
  /**
   * Root of the layout, private and exposed only through getRoot; it is the same view object bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor from bind's lookup, so
   * it can be used without a null check for the life of the binding.
   */
  @NonNull
  public final TextView huaweiTxtContract;

  @NonNull
  public final ImageView imageContractIsSelected;

  @NonNull
  public final ImageView ivHeadPortait;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to that type; if the view
   * with this id is of another class, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivHeadPortaitLayout;

  @NonNull
  public final LinearLayout llAgreementBtn;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llTranslateContainer;

  @NonNull
  public final LinearLayout llTranslateStateContainer;

  @NonNull
  public final RecyclerView rcvTranslateRechargeSort;

  @NonNull
  public final TextView textGo;

  @NonNull
  public final TextView textVIPInvalid;

  /**
   * The toolbar id must resolve to the app's own ToolbarView class, not a platform toolbar, or
   * bind fails at its assignment.
   */
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHuaweiPayTips;

  @NonNull
  public final TextView tvTranslateState;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMineTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView huaweiTxtContract, @NonNull ImageView imageContractIsSelected,
      @NonNull ImageView ivHeadPortait, @NonNull ConstraintLayout ivHeadPortaitLayout,
      @NonNull LinearLayout llAgreementBtn, @NonNull LinearLayout llContract,
      @NonNull LinearLayout llTranslateContainer,
      @NonNull LinearLayout llTranslateStateContainer,
      @NonNull RecyclerView rcvTranslateRechargeSort, @NonNull TextView textGo,
      @NonNull TextView textVIPInvalid, @NonNull ToolbarView toolbar,
      @NonNull TextView tvHuaweiPayTips, @NonNull TextView tvTranslateState,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.huaweiTxtContract = huaweiTxtContract;
    this.imageContractIsSelected = imageContractIsSelected;
    this.ivHeadPortait = ivHeadPortait;
    this.ivHeadPortaitLayout = ivHeadPortaitLayout;
    this.llAgreementBtn = llAgreementBtn;
    this.llContract = llContract;
    this.llTranslateContainer = llTranslateContainer;
    this.llTranslateStateContainer = llTranslateStateContainer;
    this.rcvTranslateRechargeSort = rcvTranslateRechargeSort;
    this.textGo = textGo;
    this.textVIPInvalid = textVIPInvalid;
    this.toolbar = toolbar;
    this.tvHuaweiPayTips = tvHuaweiPayTips;
    this.tvTranslateState = tvTranslateState;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent, so the root gets no layout params generated
   * from a parent and is not attached anywhere; the caller must place the view from getRoot
   * itself.
   */
  @NonNull
  public static ActivityMineTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent is passed only so it can generate the
    // root's layout params. With attachment on, inflate would return the parent instead of the
    // layout root, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.activity_mine_translate, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException; the
    // parent may only be null when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTranslateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.huawei_txt_contract;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches, which sends control to the exception below.
      TextView huaweiTxtContract = ViewBindings.findChildViewById(rootView, id);
      if (huaweiTxtContract == null) {
        break missingId;
      }

      id = R.id.image_contract_is_selected;
      ImageView imageContractIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageContractIsSelected == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first missing id ends the search; if both text_go
      // and tv_user_name were absent, the exception would name text_go.
      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_head_portait_layout;
      ConstraintLayout ivHeadPortaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortaitLayout == null) {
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

      id = R.id.ll_translate_container;
      LinearLayout llTranslateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateContainer == null) {
        break missingId;
      }

      id = R.id.ll_translate_state_container;
      LinearLayout llTranslateStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateStateContainer == null) {
        break missingId;
      }

      id = R.id.rcv_translate_recharge_sort;
      RecyclerView rcvTranslateRechargeSort = ViewBindings.findChildViewById(rootView, id);
      if (rcvTranslateRechargeSort == null) {
        break missingId;
      }

      id = R.id.text_go;
      TextView textGo = ViewBindings.findChildViewById(rootView, id);
      if (textGo == null) {
        break missingId;
      }

      id = R.id.text_VIP_invalid;
      TextView textVIPInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textVIPInvalid == null) {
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

      id = R.id.tv_translate_state;
      TextView tvTranslateState = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast needs rootView itself to be a
      // ConstraintLayout, or a ClassCastException is thrown rather than the NullPointerException
      // below.
      return new ActivityMineTranslateBinding((ConstraintLayout) rootView, huaweiTxtContract,
          imageContractIsSelected, ivHeadPortait, ivHeadPortaitLayout, llAgreementBtn, llContract,
          llTranslateContainer, llTranslateStateContainer, rcvTranslateRechargeSort, textGo,
          textVIPInvalid, toolbar, tvHuaweiPayTips, tvTranslateState, tvUserName);
    }
    // Reached only through a break, so id still holds the failing id; getResourceName turns it
    // into a package:type/entry name, one ending in id/tv_user_name for example, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
