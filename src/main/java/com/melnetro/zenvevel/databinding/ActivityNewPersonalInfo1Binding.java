/*
 * Binds the children of one inflated profile layout to typed final fields, so callers reach each
 * view without repeated lookups. Both inflate methods end in bind, and callers can also call bind
 * on a root they already hold. bind looks up every id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names that id. Only when every lookup succeeds does
 * the private constructor store the views. The root must be a CoordinatorLayout, and that same
 * object serves as both the root and the contaienr field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SquareImageView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.footprint.UserFootprintView;
import com.melnetro.zenvevel.widget.scroll.PullZoomView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null once an instance exists, and each holds the reference found during that
 * single bind call.
 */
public final class ActivityNewPersonalInfo1Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contaienr, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ImageView addMessage;

  @NonNull
  public final ImageView authentication;

  /**
   * This field is not looked up by id. It is the root view cast to CoordinatorLayout, so reading
   * it or getRoot gives the identical view.
   */
  @NonNull
  public final CoordinatorLayout contaienr;

  @NonNull
  public final ConstraintLayout cytPersonalHead;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CircleImageView imgCountry;

  @NonNull
  public final CircleImageView imgCountryToolbar;

  @NonNull
  public final PullZoomView infoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigHeadPortait;

  @NonNull
  public final ImageView ivChatAnchor;

  @NonNull
  public final ImageView ivChatBtn;

  @NonNull
  public final UserFootprintView ivFootPrint;

  @NonNull
  public final ImageView ivGoToFlyHistory;

  @NonNull
  public final ImageView ivHeadPortait;

  @NonNull
  public final ImageView ivHeadPortait1;

  @NonNull
  public final ImageView ivHeadPortaitToolbar;

  @NonNull
  public final ImageView ivHiBtn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Declared as TextView despite its prefix, so bind fails with a ClassCastException if the layout
   * puts a view of another type under this id.
   */
  @NonNull
  public final TextView ivUserState;

  /**
   * Typed as ConstraintLayout, not LinearLayout, so only ConstraintLayout behaviour is available
   * through this reference without a cast.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llFootListContainer;

  @NonNull
  public final LinearLayout llNameInfoContainer;

  @NonNull
  public final LinearLayout llNameInfoContainerToolbar;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final SquareImageView rcvAlbumView1;

  @NonNull
  public final RecyclerView rcvInteresting;

  @NonNull
  public final RecyclerView rvFootPrint;

  @NonNull
  public final SVGAImageView svgImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameToolbar;

  @NonNull
  public final TextView tvSelectAboutHe;

  @NonNull
  public final TextView tvSelectAboutHe1;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvSign1;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final UserFlagLinearLayout userFlagLayoutToolbar;

  /**
   * Typed as plain View, so any view class under this id satisfies bind, and callers get only View
   * methods without casting.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout xqLayout;

  /**
   * Takes 48 views positionally, and many of them share a type; for example, a dozen parameters
   * are ImageView. Swapping two arguments of the same type in bind would still compile but wire
   * the wrong views, so this order must match the call in bind exactly.
   */
  private ActivityNewPersonalInfo1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adFrameLayout, @NonNull ImageView addMessage,
      @NonNull ImageView authentication, @NonNull CoordinatorLayout contaienr,
      @NonNull ConstraintLayout cytPersonalHead, @NonNull LinearLayout headerLayout,
      @NonNull CircleImageView imgCountry, @NonNull CircleImageView imgCountryToolbar,
      @NonNull PullZoomView infoContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBigHeadPortait,
      @NonNull ImageView ivChatAnchor, @NonNull ImageView ivChatBtn, @NonNull UserFootprintView ivFootPrint,
      @NonNull ImageView ivGoToFlyHistory, @NonNull ImageView ivHeadPortait,
      @NonNull ImageView ivHeadPortait1, @NonNull ImageView ivHeadPortaitToolbar,
      @NonNull ImageView ivHiBtn, @NonNull ImageView ivMore, @NonNull ImageView ivTranslate,
      @NonNull TextView ivUserState, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout llFootListContainer,
      @NonNull LinearLayout llNameInfoContainer, @NonNull LinearLayout llNameInfoContainerToolbar,
      @NonNull RecyclerView rcvAlbum, @NonNull SquareImageView rcvAlbumView1,
      @NonNull RecyclerView rcvInteresting, @NonNull RecyclerView rvFootPrint,
      @NonNull SVGAImageView svgImageView, @NonNull Toolbar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvConstellation, @NonNull TextView tvLanguage, @NonNull TextView tvName,
      @NonNull TextView tvNameToolbar, @NonNull TextView tvSelectAboutHe,
      @NonNull TextView tvSelectAboutHe1, @NonNull TextView tvSex, @NonNull TextView tvShowAll,
      @NonNull TextView tvSign1, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull UserFlagLinearLayout userFlagLayoutToolbar, @NonNull View view,
      @NonNull LinearLayout xqLayout) {
    // Each assignment copies a reference already checked for null in bind, so no check is repeated
    // here.
    this.rootView = rootView;
    this.adFrameLayout = adFrameLayout;
    this.addMessage = addMessage;
    this.authentication = authentication;
    this.contaienr = contaienr;
    this.cytPersonalHead = cytPersonalHead;
    this.headerLayout = headerLayout;
    this.imgCountry = imgCountry;
    this.imgCountryToolbar = imgCountryToolbar;
    this.infoContainer = infoContainer;
    this.ivBack = ivBack;
    this.ivBigHeadPortait = ivBigHeadPortait;
    this.ivChatAnchor = ivChatAnchor;
    this.ivChatBtn = ivChatBtn;
    this.ivFootPrint = ivFootPrint;
    this.ivGoToFlyHistory = ivGoToFlyHistory;
    this.ivHeadPortait = ivHeadPortait;
    this.ivHeadPortait1 = ivHeadPortait1;
    this.ivHeadPortaitToolbar = ivHeadPortaitToolbar;
    this.ivHiBtn = ivHiBtn;
    this.ivMore = ivMore;
    this.ivTranslate = ivTranslate;
    this.ivUserState = ivUserState;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.llFootListContainer = llFootListContainer;
    this.llNameInfoContainer = llNameInfoContainer;
    this.llNameInfoContainerToolbar = llNameInfoContainerToolbar;
    this.rcvAlbum = rcvAlbum;
    this.rcvAlbumView1 = rcvAlbumView1;
    this.rcvInteresting = rcvInteresting;
    this.rvFootPrint = rvFootPrint;
    this.svgImageView = svgImageView;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvNameToolbar = tvNameToolbar;
    this.tvSelectAboutHe = tvSelectAboutHe;
    this.tvSelectAboutHe1 = tvSelectAboutHe1;
    this.tvSex = tvSex;
    this.tvShowAll = tvShowAll;
    this.tvSign1 = tvSign1;
    this.userFlagLayout = userFlagLayout;
    this.userFlagLayoutToolbar = userFlagLayoutToolbar;
    this.view = view;
    this.xqLayout = xqLayout;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to CoordinatorLayout, so callers can use
   * coordinator-specific methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the caller must
   * add getRoot to a window or parent. With no parent, the root element's layout_ attributes
   * produce no LayoutParams.
   */
  @NonNull
  public static ActivityNewPersonalInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPersonalInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind would then run on the wrong view. Passing
    // the parent still lets it build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_new_personal_info1, parent, false);
    // Passing attachToParent true requires a non-null parent; with a null parent, addView is
    // invoked on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout whose descendants carry every id below. A
   * root of another type passes the first three lookups and then fails with a ClassCastException
   * at the cast, unless one of those three ids is absent, in which case the missing-view exception
   * comes first.
   */
  @NonNull
  public static ActivityNewPersonalInfo1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can name
    // whichever id was not found.
    int id;
    // Any break leaves this block and skips the return at its end. The error path below is reached
    // only when some lookup yields null, and success always exits through the return.
    missingId: {
      id = R.id.adFrameLayout;
      // findChildViewById searches only the children of rootView and their descendants, never the
      // root itself, and returns null when no match exists. The result is cast to the declared
      // type at assignment, so a match of another class throws ClassCastException instead of
      // giving null.
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order, and the first null decides the message. For example, if both
      // addMessage and tv_age are absent, only the addMessage id is reported.
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.addMessage;
      ImageView addMessage = ViewBindings.findChildViewById(rootView, id);
      if (addMessage == null) {
        break missingId;
      }

      id = R.id.authentication;
      ImageView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, because the child search would never return the
      // root itself. No null check is needed, since rootView is a non-null parameter.
      CoordinatorLayout contaienr = (CoordinatorLayout) rootView;

      id = R.id.cyt_personal_head;
      ConstraintLayout cytPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (cytPersonalHead == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_country;
      CircleImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_country_toolbar;
      CircleImageView imgCountryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryToolbar == null) {
        break missingId;
      }

      id = R.id.info_container;
      // Declared as PullZoomView, so the view inflated under info_container must be that class or
      // a subclass for the cast at assignment to succeed.
      PullZoomView infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_head_portait;
      ImageView ivBigHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivBigHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_chat_anchor;
      ImageView ivChatAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivChatAnchor == null) {
        break missingId;
      }

      id = R.id.iv_chat_btn;
      ImageView ivChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChatBtn == null) {
        break missingId;
      }

      id = R.id.iv_foot_print;
      UserFootprintView ivFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootPrint == null) {
        break missingId;
      }

      id = R.id.iv_go_to_fly_history;
      ImageView ivGoToFlyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToFlyHistory == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_head_portait1;
      ImageView ivHeadPortait1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait1 == null) {
        break missingId;
      }

      id = R.id.iv_head_portait_toolbar;
      ImageView ivHeadPortaitToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortaitToolbar == null) {
        break missingId;
      }

      id = R.id.iv_hi_btn;
      ImageView ivHiBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHiBtn == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.iv_user_state;
      // Assigned as TextView even though the field name begins with iv, and the type here must
      // agree with the field and the constructor parameter.
      TextView ivUserState = ViewBindings.findChildViewById(rootView, id);
      if (ivUserState == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_foot_list_container;
      LinearLayout llFootListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFootListContainer == null) {
        break missingId;
      }

      id = R.id.ll_name_info_container;
      LinearLayout llNameInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNameInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_name_info_container_toolbar;
      LinearLayout llNameInfoContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llNameInfoContainerToolbar == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.rcvAlbumView1;
      // The declared type is SquareImageView, not RecyclerView, despite the name's prefix, so the
      // layout's view under this id must be that widget.
      SquareImageView rcvAlbumView1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumView1 == null) {
        break missingId;
      }

      id = R.id.rcv_interesting;
      RecyclerView rcvInteresting = ViewBindings.findChildViewById(rootView, id);
      if (rcvInteresting == null) {
        break missingId;
      }

      id = R.id.rv_foot_print;
      RecyclerView rvFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (rvFootPrint == null) {
        break missingId;
      }

      id = R.id.svgImageView;
      SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_toolbar;
      TextView tvNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameToolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_about_he;
      TextView tvSelectAboutHe = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAboutHe == null) {
        break missingId;
      }

      id = R.id.tv_select_about_he1;
      TextView tvSelectAboutHe1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAboutHe1 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_sign1;
      TextView tvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      id = R.id.user_flag_layout_toolbar;
      UserFlagLinearLayout userFlagLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // Any view under this id passes, since the declared type is View. Only its absence can send
      // control to the error path.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.xqLayout;
      LinearLayout xqLayout = ViewBindings.findChildViewById(rootView, id);
      if (xqLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; contaienr already holds the
      // same reference. Argument order mirrors the constructor's parameter list one to one.
      return new ActivityNewPersonalInfo1Binding((CoordinatorLayout) rootView, adFrameLayout,
          addMessage, authentication, contaienr, cytPersonalHead, headerLayout, imgCountry,
          imgCountryToolbar, infoContainer, ivBack, ivBigHeadPortait, ivChatAnchor, ivChatBtn,
          ivFootPrint, ivGoToFlyHistory, ivHeadPortait, ivHeadPortait1, ivHeadPortaitToolbar,
          ivHiBtn, ivMore, ivTranslate, ivUserState, linearLayout, linearLayout1, llFootListContainer,
          llNameInfoContainer, llNameInfoContainerToolbar, rcvAlbum, rcvAlbumView1, rcvInteresting,
          rvFootPrint, svgImageView, toolbar, tvAge, tvConstellation, tvLanguage, tvName,
          tvNameToolbar, tvSelectAboutHe, tvSelectAboutHe1, tvSex, tvShowAll, tvSign1,
          userFlagLayout, userFlagLayoutToolbar, view, xqLayout);
    }
    // id still holds the value set just before the failed lookup, because each step assigns id
    // before searching. getResourceName returns the package:type/entry form, so a missing tv_age
    // yields a name ending in id/tv_age. The call throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause. The message joins the fixed prefix with the resource name found
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
