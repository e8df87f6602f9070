/*
 * Binds the activity_wallet_account layout: a LinearLayout root with a toolbar, an add-account
 * row, an empty-state row, a ConstraintLayout named cyt, a circular icon and five text views for
 * an account's name, number, type, bind date and unbind action. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks ten IDs in a fixed order and throws on the first
 * absent one. The returned instance therefore always has every field non-null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalletAccountBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout cyt;

  /**
   * A CircleImageView from the de.hdodenhof library, so bind needs the view with ID img_icon to be
   * of that type.
   */
  public final CircleImageView imgIcon;

  public final LinearLayout llAddWalletAccount;

  public final LinearLayout llEmpty;

  public final ToolbarView toolbar;

  public final TextView tvBindDate;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvType;

  public final TextView tvUnbind;

  private ActivityWalletAccountBinding(LinearLayout rootView, ConstraintLayout cyt,
      CircleImageView imgIcon, LinearLayout llAddWalletAccount, LinearLayout llEmpty,
      ToolbarView toolbar, TextView tvBindDate, TextView tvName, TextView tvNum, TextView tvType,
      TextView tvUnbind) {
    this.rootView = rootView;
    this.cyt = cyt;
    this.imgIcon = imgIcon;
    this.llAddWalletAccount = llAddWalletAccount;
    this.llEmpty = llEmpty;
    this.toolbar = toolbar;
    this.tvBindDate = tvBindDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvType = tvType;
    this.tvUnbind = tvUnbind;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWalletAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the view; the addView below
    // attaches it only when attachToParent is true and throws when parent is null.
    View root = inflater.inflate(R.layout.activity_wallet_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWalletAccountBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up. If, say, cyt, img_icon and
    // ll_add_wallet_account are found but ll_empty is not, the break leaves id as ll_empty, and
    // the six later IDs are never searched.
    missingId: {
      id = R.id.cyt;
      ConstraintLayout cyt = ViewBindings.findChildViewById(rootView, id);
      if (cyt == null) {
        break missingId;
      }

      id = R.id.img_icon;
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_wallet_account;
      LinearLayout llAddWalletAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddWalletAccount == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_date;
      TextView tvBindDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBindDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityWalletAccountBinding((LinearLayout) rootView, cyt, imgIcon,
          llAddWalletAccount, llEmpty, toolbar, tvBindDate, tvName, tvNum, tvType, tvUnbind);
    }
    // Reports the first missing view by resource name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
