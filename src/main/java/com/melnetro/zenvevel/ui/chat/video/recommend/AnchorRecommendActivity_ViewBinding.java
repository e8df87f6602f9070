/*
 * Binds an AnchorRecommendActivity's wave layout, call head image and name text to views by id,
 * and routes clicks on the reject and accept views to the activity's onClick. The two clickable
 * views are kept in fields so unbind can detach their listeners. Those listener objects capture
 * the activity, so leaving them attached would keep it reachable from the views. Unbind works
 * once; a second call throws.
 */
package com.melnetro.zenvevel.ui.chat.video.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveLayout;

public class AnchorRecommendActivity_ViewBinding implements Unbinder {
  private AnchorRecommendActivity target;

  private View rejectView;

  private View acceptView;

  public AnchorRecommendActivity_ViewBinding(AnchorRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorRecommendActivity_ViewBinding(final AnchorRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.waveLayout = Utils.findRequiredViewAsType(source, R.id.wave_layout, "field 'waveLayout'", WaveLayout.class);
    target.ivVideoCallHead = Utils.findRequiredViewAsType(source, R.id.iv_video_call_head, "field 'ivVideoCallHead'", ImageView.class);
    target.tvVideoCallName = Utils.findRequiredViewAsType(source, R.id.tv_video_call_name, "field 'tvVideoCallName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_call_reject, "method 'onClick'");
    rejectView = view;
    // Both views pass the clicked view itself to the same onClick, with DebouncingOnClickListener
    // suppressing rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_call_accept, "method 'onClick'");
    acceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveLayout = null;
    target.ivVideoCallHead = null;
    target.tvVideoCallName = null;

    // Listeners are removed before the references are dropped, since only these fields still reach
    // the views.
    rejectView.setOnClickListener(null);
    rejectView = null;
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
