/*
 * Wires a reward detail activity's views to its fields and its click handlers. The one-argument
 * constructor searches from the window's decor view. The two-argument one fills four view fields
 * and attaches debounced click listeners that call dismiss, cancel and reward on the activity. The
 * three clickable views are kept in fields so unbind can detach their listeners, each of which
 * holds the activity. unbind may run only once.
 */
package com.melnetro.zenvevel.ui.chat.reward.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatRewardDetailActivity2_ViewBinding implements Unbinder {
  private ChatRewardDetailActivity2 target;

  private View lytContainerView;

  private View imgCancelView;

  private View txtRewardView;

  @UiThread
  public ChatRewardDetailActivity2_ViewBinding(ChatRewardDetailActivity2 target) {
    // The decor view covers the whole window, so the activity's content must already be set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRewardDetailActivity2_ViewBinding(final ChatRewardDetailActivity2 target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.lyt_container, "field 'mLytContainer' and method 'dismiss'");
    target.mLytContainer = Utils.castView(view, R.id.lyt_container, "field 'mLytContainer'", LinearLayout.class);
    lytContainerView = view;
    // Butterknife's debouncing listener ignores a click that comes right after another debounced
    // click, so a quick double tap on the backdrop calls dismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    // The content background has no click handler, so unlike the three others no view reference is
    // stored for unbind.
    target.mImgContentBg = Utils.findRequiredViewAsType(source, R.id.img_content_bg, "field 'mImgContentBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancel' and method 'cancel'");
    target.mImgCancel = Utils.castView(view, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reward, "field 'mTxtReward' and method 'reward'");
    target.mTxtReward = Utils.castView(view, R.id.txt_reward, "field 'mTxtReward'", TextView.class);
    txtRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reward();
      }
    });
  }

  @Override
  public void unbind() {
    ChatRewardDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLytContainer = null;
    target.mImgContentBg = null;
    target.mImgCancel = null;
    target.mTxtReward = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // nulled. This leaves no view holding a listener that references the activity.
    lytContainerView.setOnClickListener(null);
    lytContainerView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    txtRewardView.setOnClickListener(null);
    txtRewardView = null;
  }
}
