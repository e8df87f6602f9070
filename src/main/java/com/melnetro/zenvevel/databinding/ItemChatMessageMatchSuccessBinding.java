/*
 * Holds the five views of the item_chat_message_match_success layout under a LinearLayout root:
 * two FrameLayout containers, two CircleImageView images and one text view. The fields come in
 * matching pairs, fyt_self with img_self and fyt_other with img_other. Both inflate methods defer
 * to bind, which checks all five ids in a fixed order and throws on the first one that is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatMessageMatchSuccessBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fytOther;

  @NonNull
  public final FrameLayout fytSelf;

  @NonNull
  public final CircleImageView imgOther;

  @NonNull
  public final CircleImageView imgSelf;

  @NonNull
  public final TextView txtContent;

  private ItemChatMessageMatchSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fytOther, @NonNull FrameLayout fytSelf,
      @NonNull CircleImageView imgOther, @NonNull CircleImageView imgSelf,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.fytOther = fytOther;
    this.fytSelf = fytSelf;
    this.imgOther = imgOther;
    this.imgSelf = imgSelf;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attaching is done
    // separately by addView and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_message_match_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageMatchSuccessBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    // The checking order is fyt_other, fyt_self, img_other, img_self, txt_content, and it decides
    // which id the error names.
    missingId: {
      id = R.id.fyt_other;
      FrameLayout fytOther = ViewBindings.findChildViewById(rootView, id);
      if (fytOther == null) {
        break missingId;
      }

      id = R.id.fyt_self;
      FrameLayout fytSelf = ViewBindings.findChildViewById(rootView, id);
      if (fytSelf == null) {
        break missingId;
      }

      id = R.id.img_other;
      CircleImageView imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_self;
      CircleImageView imgSelf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelf == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemChatMessageMatchSuccessBinding((LinearLayout) rootView, fytOther, fytSelf,
          imgOther, imgSelf, txtContent);
    }
    // Example: if fyt_other and fyt_self are found but img_other is missing, the break leaves id
    // at R.id.img_other, so the message names img_other even if img_self is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
