/*
 * Fills five view fields of a reward row holder from the row's view when constructed and nulls
 * them all on unbind. Three are found and cast to their widget types. The gift container and the
 * send-gift view are found as plain View with no cast. Every lookup is required, so a layout
 * lacking any id fails during binding.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatRewardAdapter3$ViewHolder_ViewBinding implements Unbinder {
  private ChatRewardAdapter3.ViewHolder target;

  @UiThread
  public ChatRewardAdapter3$ViewHolder_ViewBinding(ChatRewardAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPresent = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'mImgPresent'", ImageView.class);
    target.mTxtDrillCount = Utils.findRequiredViewAsType(source, R.id.txt_drill_count, "field 'mTxtDrillCount'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
    // findRequiredView returns a plain View, so these two fields can hold any View subclass
    // present under these ids.
    target.llGiftContainer = Utils.findRequiredView(source, R.id.ll_gift_container, "field 'llGiftContainer'");
    target.tvSendGift = Utils.findRequiredView(source, R.id.tv_send_gift, "field 'tvSendGift'");
  }

  @Override
  public void unbind() {
    ChatRewardAdapter3.ViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPresent = null;
    target.mTxtDrillCount = null;
    target.mImgDrill = null;
    target.llGiftContainer = null;
    target.tvSendGift = null;
  }
}
