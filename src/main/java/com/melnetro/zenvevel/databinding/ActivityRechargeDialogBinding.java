/*
 * Binds the activity_recharge_dialog layout, whose FrameLayout root is exposed twice, through
 * getRoot and as fytContainer. Alongside it are an ImageView, a RecyclerView rcv and three
 * TextViews. bind treats the root specially because the child lookup cannot match it. It then
 * resolves the five real children in order, builds the binding only when every one is found, and
 * otherwise throws with the name of the first missing ID. The inflate overloads only create the
 * view tree and hand it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the very same object as rootView, so any change made through one is seen through the
   * other.
   */
  @NonNull
  public final FrameLayout fytContainer;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textAskHelp;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtRecharge;

  /**
   * Only bind calls this, after the root cast and all five lookups have succeeded.
   */
  private ActivityRechargeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fytContainer, @NonNull ImageView imageClose,
      @NonNull RecyclerView rcv, @NonNull TextView textAskHelp, @NonNull TextView textTitle,
      @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.fytContainer = fytContainer;
    this.imageClose = imageClose;
    this.rcv = rcv;
    this.textAskHelp = textAskHelp;
    this.textTitle = textTitle;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is a separate step that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this ID itself, and findChildViewById searches only descendants, so the
      // root is cast directly. A root that is not a FrameLayout fails here with ClassCastException
      // before any lookup runs.
      FrameLayout fytContainer = (FrameLayout) rootView;

      // id is set just before each lookup, so a break leaves it on the first absent view. For
      // example, if image_close and rcv exist but text_ask_help does not, the message names
      // text_ask_help and text_title is never searched.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.text_ask_help;
      TextView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_recharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      // rootView and fytContainer are the same view, so this cast repeats the one above and cannot
      // fail once that one has passed.
      return new ActivityRechargeDialogBinding((FrameLayout) rootView, fytContainer, imageClose,
          rcv, textAskHelp, textTitle, txtRecharge);
    }
    // getResourceName yields the full resource name of id, which becomes the message of the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
