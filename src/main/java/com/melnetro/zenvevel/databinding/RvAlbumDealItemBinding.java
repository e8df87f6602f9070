/*
 * Binds an album item layout with a ConstraintLayout root, which holds a select-state ImageView, a
 * ShapeableImageView, an audit-failed ImageView and an under-review TextView. Callers either
 * inflate, which creates the view tree and forwards its root to bind, or call bind directly on a
 * view already inflated elsewhere. bind succeeds only if all four ids resolve.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;

public final class RvAlbumDealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmotionDealSelectState;

  /**
   * Typed as ShapeableImageView, so the view with id iv_emtion must be that class or a subclass. A
   * view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivEmtion;

  @NonNull
  public final ImageView ivTheAuditFailed;

  @NonNull
  public final TextView tvUnderReviewing;

  private RvAlbumDealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmotionDealSelectState, @NonNull ShapeableImageView ivEmtion,
      @NonNull ImageView ivTheAuditFailed, @NonNull TextView tvUnderReviewing) {
    this.rootView = rootView;
    this.ivEmotionDealSelectState = ivEmotionDealSelectState;
    this.ivEmtion = ivEmtion;
    this.ivTheAuditFailed = ivTheAuditFailed;
    this.tvUnderReviewing = tvUnderReviewing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAlbumDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAlbumDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the item root itself. Inflating
    // with attach true would return parent instead.
    View root = inflater.inflate(R.layout.rv_album_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAlbumDealItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported. If both iv_the_audit_failed and
    // tv_under_reviewing are absent, only iv_the_audit_failed appears in the message.
    missingId: {
      id = R.id.iv_emotion_deal_select_state;
      ImageView ivEmotionDealSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionDealSelectState == null) {
        break missingId;
      }

      id = R.id.iv_emtion;
      ShapeableImageView ivEmtion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmtion == null) {
        break missingId;
      }

      id = R.id.iv_the_audit_failed;
      ImageView ivTheAuditFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivTheAuditFailed == null) {
        break missingId;
      }

      id = R.id.tv_under_reviewing;
      TextView tvUnderReviewing = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReviewing == null) {
        break missingId;
      }

      return new RvAlbumDealItemBinding((ConstraintLayout) rootView, ivEmotionDealSelectState,
          ivEmtion, ivTheAuditFailed, tvUnderReviewing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
