/*
 * Maps the views of the layout_cover_add_friend resource to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds four required children by ID and
 * stores them, with the root cast to RelativeLayout, in a new instance whose fields are final.
 * bind can also be called directly on a view that was inflated elsewhere.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverAddFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAuthArrow;

  @NonNull
  public final ImageView imgAuthBtn;

  @NonNull
  public final LinearLayout llAuthTips;

  @NonNull
  public final ImageView textGotIt;

  /**
   * Private, so instances come only through bind, which has already checked that every argument
   * was found.
   */
  private LayoutCoverAddFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAuthArrow, @NonNull ImageView imgAuthBtn,
      @NonNull LinearLayout llAuthTips, @NonNull ImageView textGotIt) {
    this.rootView = rootView;
    this.imgAuthArrow = imgAuthArrow;
    this.imgAuthBtn = imgAuthBtn;
    this.llAuthTips = llAuthTips;
    this.textGotIt = textGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout_ attributes have no parent to
    // build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params for the root while leaving the
    // attach to the addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_cover_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverAddFriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Any null lookup breaks out of this block with id still holding the ID just tried. A layout
    // lacking img_auth_btn reports that ID even if text_got_it is also absent.
    missingId: {
      id = R.id.img_auth_arrow;
      ImageView imgAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthArrow == null) {
        break missingId;
      }

      id = R.id.img_auth_btn;
      ImageView imgAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthBtn == null) {
        break missingId;
      }

      id = R.id.ll_auth_tips;
      LinearLayout llAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (llAuthTips == null) {
        break missingId;
      }

      id = R.id.text_got_it;
      ImageView textGotIt = ViewBindings.findChildViewById(rootView, id);
      if (textGotIt == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new LayoutCoverAddFriendBinding((RelativeLayout) rootView, imgAuthArrow, imgAuthBtn,
          llAuthTips, textGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a name of the form package:id/entry, so the message ends in, for
    // example, id/img_auth_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
