/*
 * Holds typed references to the views of one layout whose root is a FrameLayout holding headers,
 * lists, text fields and custom widgets. The inflate overloads create the tree and pass it to
 * bind, which resolves the required children in a fixed order and stops at the first absent one
 * with a NullPointerException carrying its resource name. Once built, the fields are final and set
 * from values that passed a null check or are the root itself, so callers can use them without
 * null checks. contaienr and getRoot refer to the same root view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.NormalLoadingView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.floatlayout.QMUIFloatLayout;
import com.melnetro.zenvevel.widget.scroll.PullZoomView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewFragmentMeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authenticity;

  /**
   * Not a separate child: bind assigns the root view here, so this field and getRoot are one
   * object and a change made through either shows in both.
   */
  @NonNull
  public final FrameLayout contaienr;

  @NonNull
  public final ConstraintLayout cytPersonalHead;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ConstraintLayout fytToolBar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView imgCountry;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as the custom PullZoomView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final PullZoomView infoContainer;

  @NonNull
  public final ImageView ivBigHeadPortait;

  @NonNull
  public final LinearLayout llAccountDetail;

  @NonNull
  public final LinearLayout llMyHttp;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llMySetting1;

  @NonNull
  public final LinearLayout llMySetting2;

  @NonNull
  public final LinearLayout llMyShare;

  /**
   * Held as a TextView, not a layout container, because that is the type bind expects for
   * ll_my_tranlate_bag.
   */
  @NonNull
  public final TextView llMyTranlateBag;

  @NonNull
  public final LinearLayout llTalkidContainer;

  @NonNull
  public final TextView moneyView;

  /**
   * The binding only locates this list; no adapter or layout manager is set here, so the code
   * using it must attach them.
   */
  @NonNull
  public final RecyclerView photoAlbum;

  @NonNull
  public final TextView photoAlbumView;

  @NonNull
  public final QMUIFloatLayout tabLayout;

  @NonNull
  public final TextView tabView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTalkid;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPersonalSignature;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  /**
   * The plain View type imposes no class on this id or on view11, so any view found with them is
   * accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view11;

  /**
   * The binding only locates this custom loading widget and sets no visibility or state on it.
   */
  @NonNull
  public final NormalLoadingView viewLoading;

  /**
   * Private, so only bind constructs this; each argument has already passed a null check or is the
   * root itself.
   */
  private NewFragmentMeNewBinding(@NonNull FrameLayout rootView, @NonNull TextView authenticity,
      @NonNull FrameLayout contaienr, @NonNull ConstraintLayout cytPersonalHead,
      @NonNull FrameLayout flBannerContainer, @NonNull ConstraintLayout fytToolBar,
      @NonNull ConstraintLayout headerLayout, @NonNull CircleImageView imgAvatar,
      @NonNull CircleImageView imgCountry, @NonNull ImageView imgEdit,
      @NonNull PullZoomView infoContainer, @NonNull ImageView ivBigHeadPortait,
      @NonNull LinearLayout llAccountDetail, @NonNull LinearLayout llMyHttp,
      @NonNull LinearLayout llMySetting, @NonNull LinearLayout llMySetting1,
      @NonNull LinearLayout llMySetting2, @NonNull LinearLayout llMyShare,
      @NonNull TextView llMyTranlateBag, @NonNull LinearLayout llTalkidContainer,
      @NonNull TextView moneyView, @NonNull RecyclerView photoAlbum,
      @NonNull TextView photoAlbumView, @NonNull QMUIFloatLayout tabLayout, @NonNull TextView tabView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTalkid, @NonNull TextView txtNickname,
      @NonNull TextView txtPersonalSignature, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull View view, @NonNull View view11, @NonNull NormalLoadingView viewLoading) {
    this.rootView = rootView;
    this.authenticity = authenticity;
    this.contaienr = contaienr;
    this.cytPersonalHead = cytPersonalHead;
    this.flBannerContainer = flBannerContainer;
    this.fytToolBar = fytToolBar;
    this.headerLayout = headerLayout;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.imgEdit = imgEdit;
    this.infoContainer = infoContainer;
    this.ivBigHeadPortait = ivBigHeadPortait;
    this.llAccountDetail = llAccountDetail;
    this.llMyHttp = llMyHttp;
    this.llMySetting = llMySetting;
    this.llMySetting1 = llMySetting1;
    this.llMySetting2 = llMySetting2;
    this.llMyShare = llMyShare;
    this.llMyTranlateBag = llMyTranlateBag;
    this.llTalkidContainer = llTalkidContainer;
    this.moneyView = moneyView;
    this.photoAlbum = photoAlbum;
    this.photoAlbumView = photoAlbumView;
    this.tabLayout = tabLayout;
    this.tabView = tabView;
    this.toolbar = toolbar;
    this.tvTalkid = tvTalkid;
    this.txtNickname = txtNickname;
    this.txtPersonalSignature = txtPersonalSignature;
    this.userFlagLayout = userFlagLayout;
    this.view = view;
    this.view11 = view11;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static NewFragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs as rootView;
    // when attachToParent is true the view is added afterwards, and that path requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_fragment_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an already inflated tree; nothing is cached, so each call repeats
   * every lookup and creates a new binding.
   */
  @NonNull
  public static NewFragmentMeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return and reaches the exception below; the block
    // cannot finish normally because it ends in a return.
    missingId: {
      // Each lookup first writes its id into the shared variable, so after a break it holds the id
      // of the view just found absent.
      id = R.id.authenticity;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type at this assignment.
      TextView authenticity = ViewBindings.findChildViewById(rootView, id);
      if (authenticity == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup; a root that is not a FrameLayout throws
      // ClassCastException here, before any later view is checked.
      FrameLayout contaienr = (FrameLayout) rootView;

      // Order matters for error reporting: if both cyt_personal_head and toolbar were absent, the
      // message would name cyt_personal_head because it is checked first.
      id = R.id.cyt_personal_head;
      ConstraintLayout cytPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (cytPersonalHead == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.fyt_tool_bar;
      ConstraintLayout fytToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fytToolBar == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_country;
      CircleImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.info_container;
      PullZoomView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_big_head_portait;
      ImageView ivBigHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHeadPortait == null) {
        break missingId;
      }

      id = R.id.ll_account_detail;
      LinearLayout llAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetail == null) {
        break missingId;
      }

      id = R.id.ll_my_http;
      LinearLayout llMyHttp = ViewBindings.findChildViewById(rootView, id);
      if (llMyHttp == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout llMySetting = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.ll_my_setting1;
      LinearLayout llMySetting1 = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting1 == null) {
        break missingId;
      }

      id = R.id.ll_my_setting2;
      LinearLayout llMySetting2 = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting2 == null) {
        break missingId;
      }

      id = R.id.ll_my_share;
      LinearLayout llMyShare = ViewBindings.findChildViewById(rootView, id);
      if (llMyShare == null) {
        break missingId;
      }

      id = R.id.ll_my_tranlate_bag;
      TextView llMyTranlateBag = ViewBindings.findChildViewById(rootView, id);
      if (llMyTranlateBag == null) {
        break missingId;
      }

      id = R.id.ll_talkid_container;
      LinearLayout llTalkidContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTalkidContainer == null) {
        break missingId;
      }

      id = R.id.moneyView;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.photo_album;
      RecyclerView photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.photo_album_view;
      TextView photoAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbumView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QMUIFloatLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabView;
      TextView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_talkid;
      TextView tvTalkid = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkid == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_personal_signature;
      TextView txtPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalSignature == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all lookups succeeded.
      id = R.id.view_loading;
      NormalLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, which yields the same object already
      // stored in contaienr.
      return new NewFragmentMeNewBinding((FrameLayout) rootView, authenticity, contaienr,
          cytPersonalHead, flBannerContainer, fytToolBar, headerLayout, imgAvatar, imgCountry,
          imgEdit, infoContainer, ivBigHeadPortait, llAccountDetail, llMyHttp, llMySetting,
          llMySetting1, llMySetting2, llMyShare, llMyTranlateBag, llTalkidContainer, moneyView,
          photoAlbum, photoAlbumView, tabLayout, tabView, toolbar, tvTalkid, txtNickname,
          txtPersonalSignature, userFlagLayout, view, view11, viewLoading);
    }
    // Uses the id left by the failed lookup and resolves its name through the root view's
    // resources, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
