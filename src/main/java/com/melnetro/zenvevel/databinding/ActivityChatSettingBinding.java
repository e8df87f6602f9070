/*
 * Wraps the activity_chat_setting layout under a LinearLayout root and exposes twelve descendants
 * found by id, among them a ToolbarView and a SwitchButton. Either inflate overload creates the
 * tree and passes it to bind. Bind checks the views in field order and either builds the holder or
 * throws an exception naming the first id that is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChatSetting;

  @NonNull
  public final EditText etChatSettingMark;

  @NonNull
  public final ImageView ivChatSettingHead;

  @NonNull
  public final LinearLayout llChatSettingDetail;

  @NonNull
  public final LinearLayout llChatSettingMark;

  @NonNull
  public final LinearLayout llChatSettingReport;

  /**
   * findChildViewById is generic, so the cast to SwitchButton happens at the assignment in bind. A
   * different widget class at this id throws ClassCastException there rather than the missing-view
   * error.
   */
  @NonNull
  public final SwitchButton switchBtnBlacklist;

  /**
   * Likewise, a view at tb_chat_setting that is not a ToolbarView fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final ToolbarView tbChatSetting;

  @NonNull
  public final TextView tvChatSettingId;

  @NonNull
  public final TextView tvChatSettingMark;

  @NonNull
  public final TextView tvChatSettingMarkInput;

  @NonNull
  public final TextView tvChatSettingName;

  /**
   * Private, so every holder comes from bind after all twelve lookups have returned non-null
   * views.
   */
  private ActivityChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChatSetting, @NonNull EditText etChatSettingMark,
      @NonNull ImageView ivChatSettingHead, @NonNull LinearLayout llChatSettingDetail,
      @NonNull LinearLayout llChatSettingMark, @NonNull LinearLayout llChatSettingReport,
      @NonNull SwitchButton switchBtnBlacklist, @NonNull ToolbarView tbChatSetting,
      @NonNull TextView tvChatSettingId, @NonNull TextView tvChatSettingMark,
      @NonNull TextView tvChatSettingMarkInput, @NonNull TextView tvChatSettingName) {
    this.rootView = rootView;
    this.btnChatSetting = btnChatSetting;
    this.etChatSettingMark = etChatSettingMark;
    this.ivChatSettingHead = ivChatSettingHead;
    this.llChatSettingDetail = llChatSettingDetail;
    this.llChatSettingMark = llChatSettingMark;
    this.llChatSettingReport = llChatSettingReport;
    this.switchBtnBlacklist = switchBtnBlacklist;
    this.tbChatSetting = tbChatSetting;
    this.tvChatSettingId = tvChatSettingId;
    this.tvChatSettingMark = tvChatSettingMark;
    this.tvChatSettingMarkInput = tvChatSettingMarkInput;
    this.tvChatSettingName = tvChatSettingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the value that bind gets. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out to the throw below. Reaching the return inside the block
    // means every view was found.
    missingId: {
      id = R.id.btn_chat_setting;
      Button btnChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSetting == null) {
        break missingId;
      }

      id = R.id.et_chat_setting_mark;
      EditText etChatSettingMark = ViewBindings.findChildViewById(rootView, id);
      if (etChatSettingMark == null) {
        break missingId;
      }

      id = R.id.iv_chat_setting_head;
      ImageView ivChatSettingHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatSettingHead == null) {
        break missingId;
      }

      id = R.id.ll_chat_setting_detail;
      LinearLayout llChatSettingDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChatSettingDetail == null) {
        break missingId;
      }

      id = R.id.ll_chat_setting_mark;
      LinearLayout llChatSettingMark = ViewBindings.findChildViewById(rootView, id);
      if (llChatSettingMark == null) {
        break missingId;
      }

      id = R.id.ll_chat_setting_report;
      LinearLayout llChatSettingReport = ViewBindings.findChildViewById(rootView, id);
      if (llChatSettingReport == null) {
        break missingId;
      }

      // Example: if the eleven ids are present but switch_btn_blacklist is missing, id holds
      // R.id.switch_btn_blacklist at the break. The message names it and the five later lookups do
      // not run.
      id = R.id.switch_btn_blacklist;
      SwitchButton switchBtnBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnBlacklist == null) {
        break missingId;
      }

      id = R.id.tb_chat_setting;
      ToolbarView tbChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (tbChatSetting == null) {
        break missingId;
      }

      id = R.id.tv_chat_setting_id;
      TextView tvChatSettingId = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingId == null) {
        break missingId;
      }

      id = R.id.tv_chat_setting_mark;
      TextView tvChatSettingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingMark == null) {
        break missingId;
      }

      id = R.id.tv_chat_setting_mark_input;
      TextView tvChatSettingMarkInput = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingMarkInput == null) {
        break missingId;
      }

      id = R.id.tv_chat_setting_name;
      TextView tvChatSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSettingName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after all lookups succeed, so a wrong
      // root type shows up as ClassCastException, not as a missing id.
      return new ActivityChatSettingBinding((LinearLayout) rootView, btnChatSetting,
          etChatSettingMark, ivChatSettingHead, llChatSettingDetail, llChatSettingMark,
          llChatSettingReport, switchBtnBlacklist, tbChatSetting, tvChatSettingId,
          tvChatSettingMark, tvChatSettingMarkInput, tvChatSettingName);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
