/*
 * Wraps an inflated fragment_me_new layout and exposes its required children as typed, non-null
 * public fields. Both inflate methods inflate the layout and hand the root to bind. bind can also
 * be called directly on a view inflated elsewhere. It looks up every child id in a fixed order,
 * casts the root to ConstraintLayout and passes everything to the private constructor. If any
 * child is absent, bind throws instead of returning a partial binding, so a caller gets either all
 * the views or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.NormalLoadingView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMeNewBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytPersonalHead;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final ConstraintLayout fytToolBar;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView imgCountry;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llAccountDetail;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llMyShare;

  @NonNull
  public final LinearLayout llMyTranlateBag;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llTalkidContainer;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView tvTalkid;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPersonalSignature;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final NormalLoadingView viewLoading;

  /**
   * The constructor is private, so only bind can create a binding, and only after every lookup has
   * succeeded. Each field is therefore set once and is never null.
   */
  private FragmentMeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytPersonalHead, @NonNull FrameLayout flBannerContainer,
      @NonNull ConstraintLayout fytToolBar, @NonNull CircleImageView imgAvatar,
      @NonNull CircleImageView imgCountry, @NonNull ImageView imgEdit,
      @NonNull LinearLayout llAccountDetail, @NonNull LinearLayout llMySetting,
      @NonNull LinearLayout llMyShare, @NonNull LinearLayout llMyTranlateBag,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llTalkidContainer,
      @NonNull TextView moneyView, @NonNull TextView tvTalkid, @NonNull TextView txtNickname,
      @NonNull TextView txtPersonalSignature, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull NormalLoadingView viewLoading) {
    this.rootView = rootView;
    this.cytPersonalHead = cytPersonalHead;
    this.flBannerContainer = flBannerContainer;
    this.fytToolBar = fytToolBar;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.imgEdit = imgEdit;
    this.llAccountDetail = llAccountDetail;
    this.llMySetting = llMySetting;
    this.llMyShare = llMyShare;
    this.llMyTranlateBag = llMyTranlateBag;
    this.llMyWallet = llMyWallet;
    this.llTalkidContainer = llTalkidContainer;
    this.moneyView = moneyView;
    this.tvTalkid = tvTalkid;
    this.txtNickname = txtNickname;
    this.txtPersonalSignature = txtPersonalSignature;
    this.userFlagLayout = userFlagLayout;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns the same view that was handed to bind, already narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes have no parent to resolve against
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_me_new, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    // Reaching the return means every view was found.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the failing id. For
      // example, if img_avatar is absent, the first three lookups pass and id equals
      // R.id.img_avatar at the throw.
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

      id = R.id.ll_account_detail;
      LinearLayout llAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDetail == null) {
        break missingId;
      }

      id = R.id.ll_my_setting;
      LinearLayout llMySetting = ViewBindings.findChildViewById(rootView, id);
      if (llMySetting == null) {
        break missingId;
      }

      id = R.id.ll_my_share;
      LinearLayout llMyShare = ViewBindings.findChildViewById(rootView, id);
      if (llMyShare == null) {
        break missingId;
      }

      id = R.id.ll_my_tranlate_bag;
      LinearLayout llMyTranlateBag = ViewBindings.findChildViewById(rootView, id);
      if (llMyTranlateBag == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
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

      id = R.id.view_loading;
      NormalLoadingView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The cast comes only after all lookups pass. A root of another type therefore fails with
      // ClassCastException, not the missing-view error.
      return new FragmentMeNewBinding((ConstraintLayout) rootView, cytPersonalHead,
          flBannerContainer, fytToolBar, imgAvatar, imgCountry, imgEdit, llAccountDetail,
          llMySetting, llMyShare, llMyTranlateBag, llMyWallet, llTalkidContainer, moneyView,
          tvTalkid, txtNickname, txtPersonalSignature, userFlagLayout, viewLoading);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
