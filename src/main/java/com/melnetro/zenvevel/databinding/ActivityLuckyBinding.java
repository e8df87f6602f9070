package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

/**
 * Binds R.layout.activity_lucky (lucky gift package page): toolbar, daily progress, task lists and the two reward panels.
 */
public final class ActivityLuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvRevZhuanshi;

  @NonNull
  public final TextView tvRevFanyi;

  @NonNull
  public final TextView tvAward;

  @NonNull
  public final TextView tvGoToRule;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvDayTask;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvDayProgress;

  @NonNull
  public final TextView tvAllDayNum;

  @NonNull
  public final ImageView ivLeftCircle;

  @NonNull
  public final ImageView ivRightCircle;

  @NonNull
  public final TextView tvDoneDetaile;

  @NonNull
  public final TextView tvHasDoneDays;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHasAlreadyDoneTitle;

  @NonNull
  public final TextView tvAllDayTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final LinearLayout llDiamondContainer;

  @NonNull
  public final LinearLayout llTranslateContainer;

  @NonNull
  public final ImageView ivMedalZhuanshi;

  @NonNull
  public final TextView tvZuanshiDetail;

  @NonNull
  public final ImageView ivMedalFanyi;

  @NonNull
  public final TextView tvFanyiDetail;

  private ActivityLuckyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToolbarBack,
      @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvRevZhuanshi,
      @NonNull TextView tvRevFanyi,
      @NonNull TextView tvAward,
      @NonNull TextView tvGoToRule,
      @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvDayTask,
      @NonNull ProgressBar progressbar2,
      @NonNull TextView tvDayProgress,
      @NonNull TextView tvAllDayNum,
      @NonNull ImageView ivLeftCircle,
      @NonNull ImageView ivRightCircle,
      @NonNull TextView tvDoneDetaile,
      @NonNull TextView tvHasDoneDays,
      @NonNull TextView tvDay,
      @NonNull TextView tvHasAlreadyDoneTitle,
      @NonNull TextView tvAllDayTitle,
      @NonNull TextView tvNoMore,
      @NonNull LinearLayout llDiamondContainer,
      @NonNull LinearLayout llTranslateContainer,
      @NonNull ImageView ivMedalZhuanshi,
      @NonNull TextView tvZuanshiDetail,
      @NonNull ImageView ivMedalFanyi,
      @NonNull TextView tvFanyiDetail) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvRevZhuanshi = tvRevZhuanshi;
    this.tvRevFanyi = tvRevFanyi;
    this.tvAward = tvAward;
    this.tvGoToRule = tvGoToRule;
    this.rvDay = rvDay;
    this.rvDayTask = rvDayTask;
    this.progressbar2 = progressbar2;
    this.tvDayProgress = tvDayProgress;
    this.tvAllDayNum = tvAllDayNum;
    this.ivLeftCircle = ivLeftCircle;
    this.ivRightCircle = ivRightCircle;
    this.tvDoneDetaile = tvDoneDetaile;
    this.tvHasDoneDays = tvHasDoneDays;
    this.tvDay = tvDay;
    this.tvHasAlreadyDoneTitle = tvHasAlreadyDoneTitle;
    this.tvAllDayTitle = tvAllDayTitle;
    this.tvNoMore = tvNoMore;
    this.llDiamondContainer = llDiamondContainer;
    this.llTranslateContainer = llTranslateContainer;
    this.ivMedalZhuanshi = ivMedalZhuanshi;
    this.tvZuanshiDetail = tvZuanshiDetail;
    this.ivMedalFanyi = ivMedalFanyi;
    this.tvFanyiDetail = tvFanyiDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_rev_zhuanshi;
      TextView tvRevZhuanshi = ViewBindings.findChildViewById(rootView, id);
      if (tvRevZhuanshi == null) {
        break missingId;
      }

      id = R.id.tv_rev_fanyi;
      TextView tvRevFanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvRevFanyi == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.tv_go_to_rule;
      TextView tvGoToRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToRule == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_day_task;
      RecyclerView rvDayTask = ViewBindings.findChildViewById(rootView, id);
      if (rvDayTask == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tv_day_progress;
      TextView tvDayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDayProgress == null) {
        break missingId;
      }

      id = R.id.tv_all_day_num;
      TextView tvAllDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDayNum == null) {
        break missingId;
      }

      id = R.id.iv_left_circle;
      ImageView ivLeftCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCircle == null) {
        break missingId;
      }

      id = R.id.iv_right_circle;
      ImageView ivRightCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCircle == null) {
        break missingId;
      }

      id = R.id.tv_done_detaile;
      TextView tvDoneDetaile = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneDetaile == null) {
        break missingId;
      }

      id = R.id.tv_has_done_days;
      TextView tvHasDoneDays = ViewBindings.findChildViewById(rootView, id);
      if (tvHasDoneDays == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_has_already_done_title;
      TextView tvHasAlreadyDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAlreadyDoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_day_title;
      TextView tvAllDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.ll_diamond_container;
      LinearLayout llDiamondContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondContainer == null) {
        break missingId;
      }

      id = R.id.ll_translate_container;
      LinearLayout llTranslateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTranslateContainer == null) {
        break missingId;
      }

      id = R.id.iv_medal_zhuanshi;
      ImageView ivMedalZhuanshi = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalZhuanshi == null) {
        break missingId;
      }

      id = R.id.tv_zuanshi_detail;
      TextView tvZuanshiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvZuanshiDetail == null) {
        break missingId;
      }

      id = R.id.iv_medal_fanyi;
      ImageView ivMedalFanyi = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalFanyi == null) {
        break missingId;
      }

      id = R.id.tv_fanyi_detail;
      TextView tvFanyiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFanyiDetail == null) {
        break missingId;
      }

      return new ActivityLuckyBinding((LinearLayout) rootView, ivToolbarBack, tvToolbarTitle, tvRevZhuanshi, tvRevFanyi, tvAward, tvGoToRule, rvDay, rvDayTask, progressbar2, tvDayProgress, tvAllDayNum, ivLeftCircle, ivRightCircle, tvDoneDetaile, tvHasDoneDays, tvDay, tvHasAlreadyDoneTitle, tvAllDayTitle, tvNoMore, llDiamondContainer, llTranslateContainer, ivMedalZhuanshi, tvZuanshiDetail, ivMedalFanyi, tvFanyiDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
