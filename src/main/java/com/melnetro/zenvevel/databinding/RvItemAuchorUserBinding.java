/*
 * Binds a user item layout with a ConstraintLayout root, which holds two ImageViews and two
 * TextViews for the flag, portrait, country and nickname ids. Inflation and direct binding both
 * end in bind. bind looks up the four children in order and either returns a fully populated
 * binding or throws, naming the first id not found.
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

import com.melnetro.zenvevel.R;

public final class RvItemAuchorUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHeardPortait;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private RvItemAuchorUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivHeardPortait, @NonNull TextView tvCountry,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivHeardPortait = ivHeardPortait;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAuchorUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAuchorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the binding always wraps the item view. When attachToParent
    // is true, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_auchor_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAuchorUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_heard_portait;
      ImageView ivHeardPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeardPortait == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new RvItemAuchorUserBinding((ConstraintLayout) rootView, ivFlag, ivHeardPortait,
          tvCountry, tvNickname);
    }
    // Reached only through a break, so id holds the id of the failed lookup. For example, with
    // iv_flag present and iv_heard_portait missing, the message names iv_heard_portait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
