/*
 * Connects the views of a chat settings screen to fields of a ChatSettingActivity and later clears
 * them again. The constructor looks up twelve views by id under a source view and stores each in
 * its matching field. Unbind nulls every one of those fields. Construction must come first, and
 * unbind may run only once per instance.
 */
package com.melnetro.zenvevel.ui.chat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ChatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * released.
   */
  private ChatSettingActivity target;

  public ChatSettingActivity_ViewBinding(ChatSettingActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatSettingActivity_ViewBinding(ChatSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout change cannot leave a field silently null.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_chat_setting, "field 'mToolbarView'", ToolbarView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_chat_setting_head, "field 'ivHead'", ImageView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_chat_setting_mark, "field 'tvMark'", TextView.class);
    target.tvTalkId = Utils.findRequiredViewAsType(source, R.id.tv_chat_setting_id, "field 'tvTalkId'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_chat_setting_name, "field 'tvName'", TextView.class);
    target.etMark = Utils.findRequiredViewAsType(source, R.id.et_chat_setting_mark, "field 'etMark'", EditText.class);
    target.tvMarkInput = Utils.findRequiredViewAsType(source, R.id.tv_chat_setting_mark_input, "field 'tvMarkInput'", TextView.class);
    target.llMark = Utils.findRequiredViewAsType(source, R.id.ll_chat_setting_mark, "field 'llMark'", LinearLayout.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_chat_setting_report, "field 'llReport'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_chat_setting_detail, "field 'llDetail'", LinearLayout.class);
    target.btnFriend = Utils.findRequiredViewAsType(source, R.id.btn_chat_setting, "field 'btnFriend'", Button.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn_blacklist, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    ChatSettingActivity target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage-collected even while the activity object
    // itself is still reachable.
    target.mToolbarView = null;
    target.ivHead = null;
    target.tvMark = null;
    target.tvTalkId = null;
    target.tvName = null;
    target.etMark = null;
    target.tvMarkInput = null;
    target.llMark = null;
    target.llReport = null;
    target.llDetail = null;
    target.btnFriend = null;
    target.mSwitchButton = null;
  }
}
