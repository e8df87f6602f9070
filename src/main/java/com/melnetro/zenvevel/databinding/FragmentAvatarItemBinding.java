/*
 * Binds fragment_avatar_item to a holder whose root is a FrameLayout and which exposes seven
 * children. These include a NoFullScreenCoverVideoPlayer alongside image views, a TextView, a
 * FrameLayout container and a plain background View. Both inflate overloads converge on the
 * three-argument form, which inflates detached, optionally attaches, and calls bind. bind looks
 * the children up in a fixed order, stops at the first one that is null and throws with its
 * resource name. Otherwise it passes all of them to the private constructor, so an instance exists
 * only with every field set.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.NoFullScreenCoverVideoPlayer;

public final class FragmentAvatarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnInReview;

  @NonNull
  public final FrameLayout flUnderReviewContainer;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgViolation;

  /**
   * A custom view type from the app's widget package; the binding only stores the reference and
   * configures nothing on it.
   */
  @NonNull
  public final NoFullScreenCoverVideoPlayer videoAvatar;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewViolationBg;

  private FragmentAvatarItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnInReview,
      @NonNull FrameLayout flUnderReviewContainer, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgCover, @NonNull ImageView imgViolation,
      @NonNull NoFullScreenCoverVideoPlayer videoAvatar, @NonNull View viewViolationBg) {
    this.rootView = rootView;
    this.btnInReview = btnInReview;
    this.flUnderReviewContainer = flUnderReviewContainer;
    this.imgAvatar = imgAvatar;
    this.imgCover = imgCover;
    this.imgViolation = imgViolation;
    this.videoAvatar = videoAvatar;
    this.viewViolationBg = viewViolationBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params suited to that parent without attaching it.
    // A true flag then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. For example, if img_cover and video_avatar
    // are both absent, the break follows the img_cover lookup with id equal to R.id.img_cover.
    missingId: {
      id = R.id.btn_in_review;
      TextView btnInReview = ViewBindings.findChildViewById(rootView, id);
      if (btnInReview == null) {
        break missingId;
      }

      id = R.id.fl_under_review_container;
      FrameLayout flUnderReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUnderReviewContainer == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_violation;
      ImageView imgViolation = ViewBindings.findChildViewById(rootView, id);
      if (imgViolation == null) {
        break missingId;
      }

      id = R.id.video_avatar;
      // The generic lookup result is checked against NoFullScreenCoverVideoPlayer on assignment,
      // so a view with this id of another class throws ClassCastException rather than breaking to
      // the missing-view path.
      NoFullScreenCoverVideoPlayer videoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (videoAvatar == null) {
        break missingId;
      }

      id = R.id.view_violation_bg;
      View viewViolationBg = ViewBindings.findChildViewById(rootView, id);
      if (viewViolationBg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new FragmentAvatarItemBinding((FrameLayout) rootView, btnInReview,
          flUnderReviewContainer, imgAvatar, imgCover, imgViolation, videoAvatar, viewViolationBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
