/*
 * Binds the reward screen's views to the activity's fields and wires two taps, then undoes it all
 * on unbind. The constructor looks up each view by id through ButterKnife's Utils, which throws if
 * a required view is absent or of the wrong type. A tap on the container calls dismiss, and a tap
 * on the reward text calls reward. Both tapped views are kept in this binder so unbind can detach
 * their listeners after the activity's fields are cleared.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

import pl.droidsonroids.gif.GifImageView;

public class CircleRewardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private CircleRewardActivity target;

  /**
   * Held here because unbind nulls the activity's field before it removes this listener.
   */
  private View lytContainerClick;
  private View txtRewardClick;

  public CircleRewardActivity_ViewBinding(CircleRewardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CircleRewardActivity_ViewBinding(final CircleRewardActivity target, View source) {
    this.target = target;

    View view;
    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyt_container, "field 'mLytContainer' and method 'dismiss'");
    target.mLytContainer = Utils.castView(view, R.id.lyt_container, "field 'mLytContainer'", LinearLayout.class);
    lytContainerClick = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so
    // dismiss runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dismiss();
      }
    });
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_reward, "field 'mTxtReward' and method 'reward'");
    target.mTxtReward = Utils.castView(view, R.id.txt_reward, "field 'mTxtReward'", TextView.class);
    txtRewardClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reward();
      }
    });
    target.mImgGif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'mImgGif'", GifImageView.class);
  }

  @Override
  public void unbind() {
    CircleRewardActivity target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCancel = null;
    target.mLytContainer = null;
    target.mRcv = null;
    target.mTxtReward = null;
    target.mImgGif = null;

    // Uses the saved views, because the matching target fields are already null.
    lytContainerClick.setOnClickListener(null);
    lytContainerClick = null;
    txtRewardClick.setOnClickListener(null);
    txtRewardClick = null;
  }
}
