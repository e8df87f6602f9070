/*
 * Binds the update dialog layout: a ConstraintLayout root with a TextView btnLayoutUpdateNow, a
 * close ImageView, two LinearLayout containers, a ProgressBar and two TextViews for version and
 * progress. inflate builds the tree, optionally attaches it, and hands it to bind, which finds all
 * seven children by id in declaration order. A binding is returned only when every child exists;
 * the first missing id ends the search and is named in a NullPointerException.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout view with this id must be a TextView or a subclass of it; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnLayoutUpdateNow;

  @NonNull
  public final ImageView ivLayoutUpdateDialogClose;

  @NonNull
  public final LinearLayout llCheckUpdateContainer;

  @NonNull
  public final LinearLayout llUpdateProgressContainer;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final TextView tvLayoutUpdateVer;

  @NonNull
  public final TextView tvProgress;

  private LayoutUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLayoutUpdateNow, @NonNull ImageView ivLayoutUpdateDialogClose,
      @NonNull LinearLayout llCheckUpdateContainer,
      @NonNull LinearLayout llUpdateProgressContainer, @NonNull ProgressBar progressbar2,
      @NonNull TextView tvLayoutUpdateVer, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnLayoutUpdateNow = btnLayoutUpdateNow;
    this.ivLayoutUpdateDialogClose = ivLayoutUpdateDialogClose;
    this.llCheckUpdateContainer = llCheckUpdateContainer;
    this.llUpdateProgressContainer = llUpdateProgressContainer;
    this.progressbar2 = progressbar2;
    this.tvLayoutUpdateVer = tvLayoutUpdateVer;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout attributes from the
    // parent's LayoutParams; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each stores its id first. If progressbar2 is absent, for
    // example, the four earlier views pass, the break leaves id at progressbar2 and the exception
    // names it, while tv_layout_update_ver and tv_progress are never searched.
    missingId: {
      id = R.id.btn_layout_update_now;
      TextView btnLayoutUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutUpdateNow == null) {
        break missingId;
      }

      id = R.id.iv_layout_update_dialog_close;
      ImageView ivLayoutUpdateDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutUpdateDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_check_update_container;
      LinearLayout llCheckUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdateContainer == null) {
        break missingId;
      }

      id = R.id.ll_update_progress_container;
      LinearLayout llUpdateProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateProgressContainer == null) {
        break missingId;
      }

      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.tv_layout_update_ver;
      TextView tvLayoutUpdateVer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutUpdateVer == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views; the root is cast to
      // ConstraintLayout here, so a different root type fails at this point, after every lookup.
      return new LayoutUpdateDialogBinding((ConstraintLayout) rootView, btnLayoutUpdateNow,
          ivLayoutUpdateDialogClose, llCheckUpdateContainer, llUpdateProgressContainer, progressbar2,
          tvLayoutUpdateVer, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
