/*
 * Maps the fragment_journey1 layout onto typed view fields, so callers reach each view through a
 * field instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which end in bind, or passes an already-inflated root straight to bind. bind
 * looks up every required id in a fixed order and casts each result to its field type. Only when
 * all of them are found does it call the private constructor; the first missing id stops the
 * search and becomes the message of a NullPointerException. The included user view gets its own
 * LayoutOnMapPosBinding, and the root itself is exposed both through getRoot and through the
 * parent field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AnchorReocmmendRecyclerView;
import com.melnetro.zenvevel.widget.CanClickFragment;
import com.melnetro.zenvevel.widget.button.DragFloatActionButton;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the view
 * tree as it stood when bind ran and does not see views added or removed later.
 */
public final class FragmentJourney1Binding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot; bind casts the given root to FrameLayout,
   * so a layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cententImage;

  @NonNull
  public final ImageView controlTowerImage;

  @NonNull
  public final LinearLayout controlTowerLayout;

  @NonNull
  public final DragFloatActionButton dragFloatActionButton;

  @NonNull
  public final CanClickFragment flDoubleClick;

  @NonNull
  public final FrameLayout flFlyContainer;

  @NonNull
  public final ConstraintLayout flToolbar;

  /**
   * Held as a plain View rather than an image class, so callers that need image methods must cast
   * it themselves.
   */
  @NonNull
  public final View flightImage;

  @NonNull
  public final ConstraintLayout flightLayout;

  @NonNull
  public final TextView flightView;

  /**
   * Both guidelines are typed as plain View, but bind still requires them, so removing either id
   * from the layout makes every bind call throw.
   */
  @NonNull
  public final View guideline2;

  @NonNull
  public final View guideline3;

  @NonNull
  public final ShapeableImageView headPortraitImage;

  @NonNull
  public final ImageView ivChangeAnchorRecommendLayout;

  @NonNull
  public final SVGAImageView ivFlightPlaneOilSvg;

  @NonNull
  public final ImageView ivGoToFlyHistory;

  @NonNull
  public final LinearLayout ivMyCoin;

  @NonNull
  public final ImageView ivPlaneOil;

  @NonNull
  public final FrameLayout ivPlaneOilLayout;

  @NonNull
  public final SVGAImageView ivPlaneOilSvg;

  @NonNull
  public final ImageView ivStopJourney;

  @NonNull
  public final ConstraintLayout llAnchorRecommend;

  @NonNull
  public final LinearLayout llControlContainer;

  @NonNull
  public final LinearLayout llLeakOilContainer;

  @NonNull
  public final SVGAImageView mSVGAKninghtood;

  @NonNull
  public final SVGAImageView mSVGAKninghtood1;

  @NonNull
  public final SVGAImageView mSVGAWeather;

  /**
   * The same object as rootView: bind assigns the cast root to this field instead of looking up a
   * child, so changes made through parent and through getRoot affect one view.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView refuseView;

  /**
   * Distinct from rootView despite the name: bind finds it by the rootView1 id beneath the root
   * rather than taking the root itself.
   */
  @NonNull
  public final FrameLayout rootView1;

  @NonNull
  public final AnchorReocmmendRecyclerView rvAnchorRecommend;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvChatUp;

  @NonNull
  public final TextView tvMiddleTips;

  @NonNull
  public final TextView tvPlaneCoin;

  @NonNull
  public final TextView tvRefreshRecommendAnchor;

  @NonNull
  public final ImageView tvStartJourney;

  @NonNull
  public final TextView tvWorldTourGuide;

  /**
   * Wraps the included view whose id is user in its own binding, so that view's children are
   * reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutOnMapPosBinding user;

  @NonNull
  public final TextView userNameView;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null. The 41 arguments are passed by position and many share a type such as TextView,
   * so swapping two in the call would still compile but would bind views to the wrong fields.
   */
  private FragmentJourney1Binding(@NonNull FrameLayout rootView, @NonNull ImageView cententImage,
      @NonNull ImageView controlTowerImage, @NonNull LinearLayout controlTowerLayout,
      @NonNull DragFloatActionButton dragFloatActionButton, @NonNull CanClickFragment flDoubleClick,
      @NonNull FrameLayout flFlyContainer, @NonNull ConstraintLayout flToolbar,
      @NonNull View flightImage, @NonNull ConstraintLayout flightLayout,
      @NonNull TextView flightView, @NonNull View guideline2, @NonNull View guideline3,
      @NonNull ShapeableImageView headPortraitImage, @NonNull ImageView ivChangeAnchorRecommendLayout,
      @NonNull SVGAImageView ivFlightPlaneOilSvg, @NonNull ImageView ivGoToFlyHistory,
      @NonNull LinearLayout ivMyCoin, @NonNull ImageView ivPlaneOil,
      @NonNull FrameLayout ivPlaneOilLayout, @NonNull SVGAImageView ivPlaneOilSvg,
      @NonNull ImageView ivStopJourney, @NonNull ConstraintLayout llAnchorRecommend,
      @NonNull LinearLayout llControlContainer, @NonNull LinearLayout llLeakOilContainer,
      @NonNull SVGAImageView mSVGAKninghtood, @NonNull SVGAImageView mSVGAKninghtood1,
      @NonNull SVGAImageView mSVGAWeather, @NonNull FrameLayout parent,
      @NonNull TextView refuseView, @NonNull FrameLayout rootView1,
      @NonNull AnchorReocmmendRecyclerView rvAnchorRecommend, @NonNull TextView timeView,
      @NonNull TextView tvChatUp, @NonNull TextView tvMiddleTips, @NonNull TextView tvPlaneCoin,
      @NonNull TextView tvRefreshRecommendAnchor, @NonNull ImageView tvStartJourney,
      @NonNull TextView tvWorldTourGuide, @NonNull LayoutOnMapPosBinding user,
      @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.cententImage = cententImage;
    this.controlTowerImage = controlTowerImage;
    this.controlTowerLayout = controlTowerLayout;
    this.dragFloatActionButton = dragFloatActionButton;
    this.flDoubleClick = flDoubleClick;
    this.flFlyContainer = flFlyContainer;
    this.flToolbar = flToolbar;
    this.flightImage = flightImage;
    this.flightLayout = flightLayout;
    this.flightView = flightView;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headPortraitImage = headPortraitImage;
    this.ivChangeAnchorRecommendLayout = ivChangeAnchorRecommendLayout;
    this.ivFlightPlaneOilSvg = ivFlightPlaneOilSvg;
    this.ivGoToFlyHistory = ivGoToFlyHistory;
    this.ivMyCoin = ivMyCoin;
    this.ivPlaneOil = ivPlaneOil;
    this.ivPlaneOilLayout = ivPlaneOilLayout;
    this.ivPlaneOilSvg = ivPlaneOilSvg;
    this.ivStopJourney = ivStopJourney;
    this.llAnchorRecommend = llAnchorRecommend;
    this.llControlContainer = llControlContainer;
    this.llLeakOilContainer = llLeakOilContainer;
    this.mSVGAKninghtood = mSVGAKninghtood;
    this.mSVGAKninghtood1 = mSVGAKninghtood1;
    this.mSVGAWeather = mSVGAWeather;
    this.parent = parent;
    this.refuseView = refuseView;
    this.rootView1 = rootView1;
    this.rvAnchorRecommend = rvAnchorRecommend;
    this.timeView = timeView;
    this.tvChatUp = tvChatUp;
    this.tvMiddleTips = tvMiddleTips;
    this.tvPlaneCoin = tvPlaneCoin;
    this.tvRefreshRecommendAnchor = tvRefreshRecommendAnchor;
    this.tvStartJourney = tvStartJourney;
    this.tvWorldTourGuide = tvWorldTourGuide;
    this.user = user;
    this.userNameView = userNameView;
  }

  /**
   * Returns the same object held in parent; the ViewBinding interface requires it so that generic
   * code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes have no parent to resolve
   * against; use the three-argument form when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static FragmentJourney1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it only if asked, then delegates to bind; the returned binding's
   * root is the new view, never parent.
   */
  @NonNull
  public static FragmentJourney1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than parent,
    // while passing parent still lets the root's layout_ attributes become layout parameters for
    // that container.
    View root = inflater.inflate(R.layout.fragment_journey1, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout. It searches for each required id and throws
   * rather than return a partly filled binding.
   */
  @NonNull
  public static FragmentJourney1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A labeled block used as a forward jump: when every lookup succeeds the method returns from
    // inside the block, so control reaches the code after it only through a break.
    missingId: {
      // Each step sets id before the lookup, so on a break id still names the view that was not
      // found; swapping those two lines would report the previous view's id instead.
      id = R.id.cententImage;
      ImageView cententImage = ViewBindings.findChildViewById(rootView, id);
      if (cententImage == null) {
        break missingId;
      }

      id = R.id.controlTowerImage;
      ImageView controlTowerImage = ViewBindings.findChildViewById(rootView, id);
      if (controlTowerImage == null) {
        break missingId;
      }

      id = R.id.controlTowerLayout;
      LinearLayout controlTowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlTowerLayout == null) {
        break missingId;
      }

      id = R.id.drag_float_action_button;
      // Custom widget types are found the same way as framework views; if the view with this id is
      // of another class, the assignment fails with ClassCastException instead of taking the
      // missing-id path.
      DragFloatActionButton dragFloatActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dragFloatActionButton == null) {
        break missingId;
      }

      id = R.id.fl_double_click;
      CanClickFragment flDoubleClick = ViewBindings.findChildViewById(rootView, id);
      if (flDoubleClick == null) {
        break missingId;
      }

      id = R.id.fl_fly_container;
      FrameLayout flFlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFlyContainer == null) {
        break missingId;
      }

      id = R.id.fl_toolbar;
      ConstraintLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.flightImage;
      View flightImage = ViewBindings.findChildViewById(rootView, id);
      if (flightImage == null) {
        break missingId;
      }

      id = R.id.flightLayout;
      ConstraintLayout flightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.flightView;
      TextView flightView = ViewBindings.findChildViewById(rootView, id);
      if (flightView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      View guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.head_portrait_image;
      ShapeableImageView headPortraitImage = ViewBindings.findChildViewById(rootView, id);
      if (headPortraitImage == null) {
        break missingId;
      }

      id = R.id.iv_change_anchor_recommend_layout;
      ImageView ivChangeAnchorRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeAnchorRecommendLayout == null) {
        break missingId;
      }

      id = R.id.iv_flight_plane_oil_svg;
      SVGAImageView ivFlightPlaneOilSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightPlaneOilSvg == null) {
        break missingId;
      }

      id = R.id.iv_go_to_fly_history;
      ImageView ivGoToFlyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToFlyHistory == null) {
        break missingId;
      }

      id = R.id.iv_my_coin;
      LinearLayout ivMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCoin == null) {
        break missingId;
      }

      id = R.id.iv_plane_oil;
      ImageView ivPlaneOil = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneOil == null) {
        break missingId;
      }

      id = R.id.iv_plane_oil_layout;
      FrameLayout ivPlaneOilLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneOilLayout == null) {
        break missingId;
      }

      id = R.id.iv_plane_oil_svg;
      SVGAImageView ivPlaneOilSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneOilSvg == null) {
        break missingId;
      }

      id = R.id.iv_stop_journey;
      ImageView ivStopJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivStopJourney == null) {
        break missingId;
      }

      id = R.id.ll_anchor_recommend;
      ConstraintLayout llAnchorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorRecommend == null) {
        break missingId;
      }

      id = R.id.ll_control_container;
      LinearLayout llControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (llControlContainer == null) {
        break missingId;
      }

      id = R.id.ll_leak_oil_container;
      LinearLayout llLeakOilContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeakOilContainer == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if this view is missing, later ids such as
      // refuseView are never checked and only this id appears in the exception.
      id = R.id.mSVGAKninghtood;
      SVGAImageView mSVGAKninghtood = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      id = R.id.mSVGAKninghtood1;
      SVGAImageView mSVGAKninghtood1 = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood1 == null) {
        break missingId;
      }

      id = R.id.mSVGAWeather;
      SVGAImageView mSVGAWeather = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAWeather == null) {
        break missingId;
      }

      // Not a lookup: the root itself is reused as parent, so id is not updated and there is no
      // null check; the cast fails with ClassCastException if the layout's top element is not a
      // FrameLayout.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.refuseView;
      TextView refuseView = ViewBindings.findChildViewById(rootView, id);
      if (refuseView == null) {
        break missingId;
      }

      id = R.id.rootView1;
      FrameLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rv_anchor_recommend;
      AnchorReocmmendRecyclerView rvAnchorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorRecommend == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_chat_up;
      TextView tvChatUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUp == null) {
        break missingId;
      }

      id = R.id.tv_middle_tips;
      TextView tvMiddleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTips == null) {
        break missingId;
      }

      id = R.id.tv_plane_coin;
      TextView tvPlaneCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaneCoin == null) {
        break missingId;
      }

      id = R.id.tv_refresh_recommend_anchor;
      TextView tvRefreshRecommendAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshRecommendAnchor == null) {
        break missingId;
      }

      id = R.id.tv_start_journey;
      ImageView tvStartJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvStartJourney == null) {
        break missingId;
      }

      id = R.id.tv_world_tour_guide;
      TextView tvWorldTourGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldTourGuide == null) {
        break missingId;
      }

      // The included layout's root is found by its include id and handed to
      // LayoutOnMapPosBinding.bind. The result, not the raw view, is what the constructor stores
      // as user.
      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      LayoutOnMapPosBinding userBinding = LayoutOnMapPosBinding.bind(user);

      id = R.id.userNameView;
      TextView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and passed both as
      // rootView and, through the local parent, as the parent field.
      return new FragmentJourney1Binding((FrameLayout) rootView, cententImage, controlTowerImage,
          controlTowerLayout, dragFloatActionButton, flDoubleClick, flFlyContainer, flToolbar,
          flightImage, flightLayout, flightView, guideline2, guideline3, headPortraitImage,
          ivChangeAnchorRecommendLayout, ivFlightPlaneOilSvg, ivGoToFlyHistory, ivMyCoin,
          ivPlaneOil, ivPlaneOilLayout, ivPlaneOilSvg, ivStopJourney, llAnchorRecommend,
          llControlContainer, llLeakOilContainer, mSVGAKninghtood, mSVGAKninghtood1, mSVGAWeather,
          parent, refuseView, rootView1, rvAnchorRecommend, timeView, tvChatUp, tvMiddleTips,
          tvPlaneCoin, tvRefreshRecommendAnchor, tvStartJourney, tvWorldTourGuide, userBinding,
          userNameView);
    }
    // Turns the numeric id into its full resource name. For example, if tv_chat_up is the first
    // missing view, the message ends with the package, then :id/tv_chat_up, which is easier to
    // match with the layout file than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail when bind runs, rather than later when a null field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
