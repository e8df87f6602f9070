/*
 * Wires the MeFragment's layout to the fragment. The constructor looks up each view by id in the
 * supplied root and stores it in a fragment field. It also routes taps on eleven views to the
 * fragment's single onClick method. unbind later clears those fields and detaches every click
 * listener, so the fragment stops holding views after they are gone. The constructor runs once
 * with the inflated root, before the fragment uses any bound field, and unbind may be called only
 * once afterwards.
 */
package com.melnetro.zenvevel.ui.main.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.NormalLoadingView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.floatlayout.QMUIFloatLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的
 */

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and that null also marks the
   * bindings as already cleared.
   */
  private MeFragment target;

  /**
   * Each clickable view is kept in its own field here because six of them have no field in the
   * fragment, and unbind still needs a reference to detach their listeners.
   */
  private View viewImgAvatar;
  private View viewImgEdit;
  private View viewMoneyView;
  private View viewLlMyTranlateBag;
  private View viewLlMyHttp;
  private View viewLlMySetting;
  private View viewLlMyShare;
  private View viewLlAccountDetail;
  private View viewPhotoAlbumView;
  private View viewLlMySetting1;
  private View viewLlMySetting2;

  /**
   * Runs on the UI thread, with source being the inflated root that contains every id below; a
   * missing id makes findRequiredView throw, and the quoted description in the message names the
   * field or method that needed it.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every lookup that also gets a click listener, so it is copied
    // into its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'mImgIcon' and method 'onClick'");
    // castView checks that the found view is a CircleImageView and throws rather than leaving a
    // wrongly typed field.
    target.mImgIcon = Utils.castView(view, R.id.img_avatar, "field 'mImgIcon'", CircleImageView.class);
    viewImgAvatar = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so rapid taps are not handled twice; every clickable view forwards to the same onClick,
    // which gets the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mTxtNickname'", TextView.class);
    target.mTxtPersonalSignature = Utils.findRequiredViewAsType(source, R.id.txt_personal_signature, "field 'mTxtPersonalSignature'", TextView.class);
    target.mUserFlagLinearLayout = Utils.findRequiredViewAsType(source, R.id.user_flag_layout, "field 'mUserFlagLinearLayout'", UserFlagLinearLayout.class);
    // img_edit is stored as a plain View, so no type check is made for it.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'mViewEdit' and method 'onClick'");
    target.mViewEdit = view;
    viewImgEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFytToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mFytToolbar'", Toolbar.class);
    target.mImgCountry = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'mImgCountry'", CircleImageView.class);
    target.mNormalLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mNormalLoadingView'", NormalLoadingView.class);
    target.flBannerContainer = Utils.findRequiredViewAsType(source, R.id.fl_banner_container, "field 'flBannerContainer'", FrameLayout.class);
    target.tvTalkid = Utils.findRequiredViewAsType(source, R.id.tv_talkid, "field 'tvTalkid'", TextView.class);
    target.ivBigHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_big_head_portait, "field 'ivBigHeadPortait'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", QMUIFloatLayout.class);
    target.photoAlbum = Utils.findRequiredViewAsType(source, R.id.photo_album, "field 'photoAlbum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moneyView, "field 'moneyView' and method 'onClick'");
    target.moneyView = Utils.castView(view, R.id.moneyView, "field 'moneyView'", TextView.class);
    viewMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_tranlate_bag, "field 'LlMyTranlateBag' and method 'onClick'");
    target.LlMyTranlateBag = Utils.castView(view, R.id.ll_my_tranlate_bag, "field 'LlMyTranlateBag'", TextView.class);
    viewLlMyTranlateBag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticity = Utils.findRequiredViewAsType(source, R.id.authenticity, "field 'authenticity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_http, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = Utils.castView(view, R.id.ll_my_http, "field 'linearLayout'", LinearLayout.class);
    viewLlMyHttp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks; the fragment gets no field for them, so the
    // private field is their only reference.
    view = Utils.findRequiredView(source, R.id.ll_my_setting, "method 'onClick'");
    viewLlMySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_share, "method 'onClick'");
    viewLlMyShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_detail, "method 'onClick'");
    viewLlAccountDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_album_view, "method 'onClick'");
    viewPhotoAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_setting1, "method 'onClick'");
    viewLlMySetting1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_setting2, "method 'onClick'");
    viewLlMySetting2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Reading target into a local and clearing the field first makes a second call fail here at
    // once, rather than partway through on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields become null, so fragment code that touches them after unbind gets
    // null.
    target.mImgIcon = null;
    target.mTxtNickname = null;
    target.mTxtPersonalSignature = null;
    target.mUserFlagLinearLayout = null;
    target.mViewEdit = null;
    target.mFytToolbar = null;
    target.mImgCountry = null;
    target.mNormalLoadingView = null;
    target.flBannerContainer = null;
    target.tvTalkid = null;
    target.ivBigHeadPortait = null;
    target.tabLayout = null;
    target.photoAlbum = null;
    target.moneyView = null;
    target.tabView = null;
    target.LlMyTranlateBag = null;
    target.authenticity = null;
    target.linearLayout = null;

    // Each listener is detached before its view reference is dropped, because the listeners hold
    // the fragment and the views could otherwise keep it reachable.
    viewImgAvatar.setOnClickListener(null);
    viewImgAvatar = null;
    viewImgEdit.setOnClickListener(null);
    viewImgEdit = null;
    viewMoneyView.setOnClickListener(null);
    viewMoneyView = null;
    viewLlMyTranlateBag.setOnClickListener(null);
    viewLlMyTranlateBag = null;
    viewLlMyHttp.setOnClickListener(null);
    viewLlMyHttp = null;
    viewLlMySetting.setOnClickListener(null);
    viewLlMySetting = null;
    viewLlMyShare.setOnClickListener(null);
    viewLlMyShare = null;
    viewLlAccountDetail.setOnClickListener(null);
    viewLlAccountDetail = null;
    viewPhotoAlbumView.setOnClickListener(null);
    viewPhotoAlbumView = null;
    viewLlMySetting1.setOnClickListener(null);
    viewLlMySetting1 = null;
    // Last of the eleven clickable views; adding another clickable binding takes a field, a
    // listener in the constructor and a matching pair of lines here.
    viewLlMySetting2.setOnClickListener(null);
    viewLlMySetting2 = null;
  }
}
