/*
 * Gives typed access to the close image and three text views of the
 * dialog_layout_open_vip_or_see_video layout, whose root is a FrameLayout. inflate builds the view
 * tree and hands its root to bind. bind resolves iv_close, tv_open_vip, tv_title and
 * tv_watch_video in that order and returns a holder only when all four exist.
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

public final class DialogLayoutOpenVipOrSeeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchVideo;

  private DialogLayoutOpenVipOrSeeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvOpenVip, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOpenVip = tvOpenVip;
    this.tvTitle = tvTitle;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the root's layout_ attributes have no parent to
   * apply to, and nothing is attached.
   */
  @NonNull
  public static DialogLayoutOpenVipOrSeeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutOpenVipOrSeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_open_vip_or_see_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutOpenVipOrSeeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends each failed lookup through one shared error path below; id holds
    // the id tried last, which is the one that was missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogLayoutOpenVipOrSeeVideoBinding((FrameLayout) rootView, ivClose, tvOpenVip,
          tvTitle, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tv_watch_video absent, the message reads Missing required view with ID:
    // followed by a name ending in id/tv_watch_video.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
