/*
 * Binds the three views of a reward list row into its holder's fields when constructed, and clears
 * them on unbind. Each lookup is required, so a row layout missing any of the ids fails while
 * binding rather than later when the holder uses the field.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatRewardAdapter.ViewHolder target;

  @UiThread
  public ChatRewardAdapter$ViewHolder_ViewBinding(ChatRewardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPresent = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'mImgPresent'", ImageView.class);
    target.mTxtDrillCount = Utils.findRequiredViewAsType(source, R.id.txt_drill_count, "field 'mTxtDrillCount'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatRewardAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so this binding holds no reference to
    // the row afterwards.
    this.target = null;

    target.mImgPresent = null;
    target.mTxtDrillCount = null;
    target.mImgDrill = null;
  }
}
