/*
 * Binds the activity_mine_wallet layout to typed references for its twenty identified views plus
 * its ConstraintLayout root. The inflate overloads inflate the layout and pass the result to bind,
 * and an inflated view can also be passed to bind directly. bind resolves each id in a fixed order
 * and calls the private constructor only when all twenty are found, so every public field of a
 * built binding is non-null. The first absent id stops the lookup, and a NullPointerException
 * naming it is thrown.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityMineWalletBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once from bind's lookup like the other public fields, so it stays non-null and bound to
   * this inflated layout for the life of the binding.
   */
  @NonNull
  public final LinearLayout cardMineBalance;

  @NonNull
  public final LinearLayout cardMineIncome;

  @NonNull
  public final ImageView consumeImageArrow;

  /**
   * A FrameLayout, so it supports only the API FrameLayout offers; bind throws a
   * ClassCastException if the layout's view with this id is of another class.
   */
  @NonNull
  public final FrameLayout fytToolBar;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivWalletConsumeIcon;

  @NonNull
  public final LinearLayout llPinkContainer;

  @NonNull
  public final FrameLayout lytCancel;

  @NonNull
  public final TextView textBlueBalance;

  @NonNull
  public final TextView textBlueRecharge;

  @NonNull
  public final TextView textConsumeDetail;

  /**
   * Despite its text prefix this field is a LinearLayout, as bind declares it, so TextView methods
   * such as setText are not available on it.
   */
  @NonNull
  public final LinearLayout textConsumeRecord;

  @NonNull
  public final TextView textIncomeDetail;

  /**
   * Also a LinearLayout despite the text prefix; clicks or children go through the layout, not a
   * TextView API.
   */
  @NonNull
  public final LinearLayout textRechargeRecord;

  @NonNull
  public final TextView textRedBalance;

  @NonNull
  public final TextView textRedRecharge;

  @NonNull
  public final TextView tvChargeDetailTitle;

  @NonNull
  public final TextView tvConsumeDetailTitle;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private so the only path to an instance is bind, which has already checked all twenty views
   * for null.
   */
  private ActivityMineWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardMineBalance, @NonNull LinearLayout cardMineIncome,
      @NonNull ImageView consumeImageArrow, @NonNull FrameLayout fytToolBar,
      @NonNull ImageView imageArrow, @NonNull ImageView imgCancel,
      @NonNull ImageView ivWalletConsumeIcon, @NonNull LinearLayout llPinkContainer,
      @NonNull FrameLayout lytCancel, @NonNull TextView textBlueBalance,
      @NonNull TextView textBlueRecharge, @NonNull TextView textConsumeDetail,
      @NonNull LinearLayout textConsumeRecord, @NonNull TextView textIncomeDetail,
      @NonNull LinearLayout textRechargeRecord, @NonNull TextView textRedBalance,
      @NonNull TextView textRedRecharge, @NonNull TextView tvChargeDetailTitle,
      @NonNull TextView tvConsumeDetailTitle, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.cardMineBalance = cardMineBalance;
    this.cardMineIncome = cardMineIncome;
    this.consumeImageArrow = consumeImageArrow;
    this.fytToolBar = fytToolBar;
    this.imageArrow = imageArrow;
    this.imgCancel = imgCancel;
    this.ivWalletConsumeIcon = ivWalletConsumeIcon;
    this.llPinkContainer = llPinkContainer;
    this.lytCancel = lytCancel;
    this.textBlueBalance = textBlueBalance;
    this.textBlueRecharge = textBlueRecharge;
    this.textConsumeDetail = textConsumeDetail;
    this.textConsumeRecord = textConsumeRecord;
    this.textIncomeDetail = textIncomeDetail;
    this.textRechargeRecord = textRechargeRecord;
    this.textRedBalance = textRedBalance;
    this.textRedRecharge = textRedRecharge;
    this.tvChargeDetailTitle = tvChargeDetailTitle;
    this.tvConsumeDetailTitle = tvConsumeDetailTitle;
    this.tvDetail = tvDetail;
  }

  /**
   * Returns the exact root passed to bind, cast to ConstraintLayout there, not a copy or wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and no attaching, so the caller must place the view
   * from getRoot itself.
   */
  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies layout params, and attaching is done below
    // so bind still receives the layout root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.card_mine_balance;
      // findChildViewById returns null when no descendant of rootView has the id, which sends
      // control to the exception after the block.
      LinearLayout cardMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardMineBalance == null) {
        break missingId;
      }

      id = R.id.card_mine_income;
      LinearLayout cardMineIncome = ViewBindings.findChildViewById(rootView, id);
      if (cardMineIncome == null) {
        break missingId;
      }

      // The order of these lookups decides which id the exception names when several are absent;
      // with both consume_image_arrow and tv_detail missing, consume_image_arrow is reported.
      id = R.id.consume_image_arrow;
      ImageView consumeImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (consumeImageArrow == null) {
        break missingId;
      }

      id = R.id.fyt_tool_bar;
      FrameLayout fytToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fytToolBar == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_wallet_consume_icon;
      ImageView ivWalletConsumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletConsumeIcon == null) {
        break missingId;
      }

      id = R.id.ll_pink_container;
      LinearLayout llPinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPinkContainer == null) {
        break missingId;
      }

      id = R.id.lyt_cancel;
      FrameLayout lytCancel = ViewBindings.findChildViewById(rootView, id);
      if (lytCancel == null) {
        break missingId;
      }

      id = R.id.text_blue_balance;
      TextView textBlueBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBlueBalance == null) {
        break missingId;
      }

      id = R.id.text_blue_recharge;
      TextView textBlueRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textBlueRecharge == null) {
        break missingId;
      }

      id = R.id.text_consume_detail;
      TextView textConsumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textConsumeDetail == null) {
        break missingId;
      }

      id = R.id.text_consume_record;
      LinearLayout textConsumeRecord = ViewBindings.findChildViewById(rootView, id);
      if (textConsumeRecord == null) {
        break missingId;
      }

      id = R.id.text_income_detail;
      TextView textIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textIncomeDetail == null) {
        break missingId;
      }

      id = R.id.text_recharge_record;
      LinearLayout textRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (textRechargeRecord == null) {
        break missingId;
      }

      id = R.id.text_red_balance;
      TextView textRedBalance = ViewBindings.findChildViewById(rootView, id);
      if (textRedBalance == null) {
        break missingId;
      }

      id = R.id.text_red_recharge;
      TextView textRedRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textRedRecharge == null) {
        break missingId;
      }

      id = R.id.tv_charge_detail_title;
      TextView tvChargeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_consume_detail_title;
      TextView tvConsumeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only once all twenty lookups succeed; rootView itself must be a ConstraintLayout
      // or this cast throws a ClassCastException.
      return new ActivityMineWalletBinding((ConstraintLayout) rootView, cardMineBalance,
          cardMineIncome, consumeImageArrow, fytToolBar, imageArrow, imgCancel, ivWalletConsumeIcon,
          llPinkContainer, lytCancel, textBlueBalance, textBlueRecharge, textConsumeDetail,
          textConsumeRecord, textIncomeDetail, textRechargeRecord, textRedBalance, textRedRecharge,
          tvChargeDetailTitle, tvConsumeDetailTitle, tvDetail);
    }
    // Reached only through a break, so id still holds the first failing id; getResourceName gives
    // a package:type/entry name such as one ending in id/tv_detail, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
