/*
 * Binds an avatar-upload screen's views to fields on the screen and routes their clicks to its
 * handlers, then undoes all of it on unbind. The constructor looks up each view by id under the
 * source view and stores it in the target's fields. It also keeps the three clickable views here,
 * so unbind can detach their listeners. Unbind may run only once, and it releases the target.
 */
package com.melnetro.zenvevel.ui.review;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class UploadAvatarActivity_ViewBinding implements Unbinder {
  private UploadAvatarActivity target;

  private View btnCompleteView;
  private View ivCloseView;
  private View flHeadPortraitView;

  public UploadAvatarActivity_ViewBinding(UploadAvatarActivity target) {
    // The decor view is used as the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UploadAvatarActivity_ViewBinding(final UploadAvatarActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, naming the quoted field in the
    // message.
    target.mTbComplete = Utils.findRequiredViewAsType(source, R.id.tb_complete, "field 'mTbComplete'", ToolbarView.class);
    target.mIvCompleteHead = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'mIvCompleteHead'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'completeUserinfo'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    this.btnCompleteView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap runs completeUserinfo only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeUserinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'selectPic'");
    target.ivClose = view;
    this.ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon and the portrait frame both call selectPic and pass the clicked view,
        // which lets selectPic tell them apart.
        target.selectPic(p0);
      }
    });
    // The frame has no field on the target, so only its reference here is kept for unbind.
    view = Utils.findRequiredView(source, R.id.fl_head_portrait, "method 'selectPic'");
    this.flHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPic(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadAvatarActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbComplete = null;
    target.mIvCompleteHead = null;
    target.mBtnComplete = null;
    target.ivClose = null;

    // Clearing the listeners drops their anonymous classes' hold on target, so views that outlive
    // the activity don't retain it.
    this.btnCompleteView.setOnClickListener(null);
    this.btnCompleteView = null;
    this.ivCloseView.setOnClickListener(null);
    this.ivCloseView = null;
    this.flHeadPortraitView.setOnClickListener(null);
    this.flHeadPortraitView = null;
  }
}
