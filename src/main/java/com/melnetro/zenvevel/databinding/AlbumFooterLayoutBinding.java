/*
 * Gives typed access to a view tree with a LinearLayout root and three LinearLayout children found
 * by id. Both inflate overloads build the tree and pass it to bind. bind looks up each child in a
 * fixed order and either returns a binding or throws, naming the first id it could not find. The
 * constructor is private, so every instance comes from bind with all fields set and non-null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class AlbumFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountDetail;

  @NonNull
  public final LinearLayout llMySetting;

  @NonNull
  public final LinearLayout llMyShare;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private AlbumFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountDetail, @NonNull LinearLayout llMySetting,
      @NonNull LinearLayout llMyShare) {
    this.rootView = rootView;
    this.llAccountDetail = llAccountDetail;
    this.llMySetting = llMySetting;
    this.llMyShare = llMyShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without adding the root. The root is added below only on request. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.album_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFooterLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id to the error below.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AlbumFooterLayoutBinding((LinearLayout) rootView, llAccountDetail, llMySetting,
          llMyShare);
    }
    // getResourceName returns the id's name in package:type/entry form, so the message ends with
    // something like id/ll_my_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
