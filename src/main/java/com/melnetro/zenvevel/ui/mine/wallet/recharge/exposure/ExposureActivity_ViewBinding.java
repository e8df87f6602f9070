/*
 * Looks up the exposure screen's views inside a root view, stores them in the activity's fields,
 * and attaches debounced click handlers. The close icon and the outer container both call
 * clickOutSide, the buy text calls buyCount, and the see-video view calls setVideo. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. unbind clears every reference and can run only once; a second call throws
 * IllegalStateException.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ExposureHeartOpenAnimView;
import com.melnetro.zenvevel.widget.ExposureProgressView;

public class ExposureActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private ExposureActivity target;

  /**
   * This and the next three fields hold the clickable views so unbind can remove their listeners
   * without looking them up again.
   */
  private View view7f090280;

  private View view7f09086e;

  private View view7f0901fc;

  private View view7f09074a;

  public ExposureActivity_ViewBinding(ExposureActivity target) {
    // Searches the window's decor view, so the activity's content must already be set; each
    // required lookup fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public ExposureActivity_ViewBinding(final ExposureActivity target, View source) {
    this.target = target;

    View view;
    target.mExposureProgress = Utils.findRequiredViewAsType(source, R.id.exposure_progress_view, "field 'mExposureProgress'", ExposureProgressView.class);
    target.mTxtSkill = Utils.findRequiredViewAsType(source, R.id.txt_skill, "field 'mTxtSkill'", TextView.class);
    target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mTxtInfo'", TextView.class);
    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mTxtCount'", TextView.class);
    target.mLytContent = Utils.findRequiredViewAsType(source, R.id.lyt_content, "field 'mLytContent'", LinearLayout.class);
    // The view is fetched untyped, then cast for the field, so the same instance serves both the
    // typed field and the listener bookkeeping; the message string names the field and method for
    // errors.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'clickOutSide'");
    target.mImgClose = Utils.castView(view, R.id.img_close, "field 'mImgClose'", ImageView.class);
    view7f090280 = view;
    // A debouncing listener drops taps that arrive in quick succession, so clickOutSide does not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    target.mImgShadow = Utils.findRequiredViewAsType(source, R.id.exposure_progress_shadow, "field 'mImgShadow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_buy, "field 'mTxtBuy' and method 'buyCount'");
    target.mTxtBuy = Utils.castView(view, R.id.txt_buy, "field 'mTxtBuy'", TextView.class);
    view7f09086e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyCount();
      }
    });
    target.mExposureHeartAnim = Utils.findRequiredViewAsType(source, R.id.exposure_heart_anim, "field 'mExposureHeartAnim'", ExposureHeartOpenAnimView.class);
    // The container uses the same handler as the close icon, so a tap on either one runs
    // clickOutSide.
    view = Utils.findRequiredView(source, R.id.fyt_container, "field 'mFytContainer' and method 'clickOutSide'");
    target.mFytContainer = Utils.castView(view, R.id.fyt_container, "field 'mFytContainer'", FrameLayout.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutSide();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_exposure_see_video, "field 'tvChatExposureSeeVideo' and method 'setVideo'");
    // Stored as a plain View, so no cast is needed here.
    target.tvChatExposureSeeVideo = view;
    view7f09074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideo();
      }
    });
  }

  @Override
  public void unbind() {
    ExposureActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference already-cleared listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExposureProgress = null;
    target.mTxtSkill = null;
    target.mTxtInfo = null;
    target.mTxtCount = null;
    target.mLytContent = null;
    target.mImgClose = null;
    target.mImgShadow = null;
    target.mTxtBuy = null;
    target.mExposureHeartAnim = null;
    target.mFytContainer = null;
    target.tvChatExposureSeeVideo = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    view7f090280.setOnClickListener(null);
    view7f090280 = null;
    view7f09086e.setOnClickListener(null);
    view7f09086e = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f09074a.setOnClickListener(null);
    view7f09074a = null;
  }
}
