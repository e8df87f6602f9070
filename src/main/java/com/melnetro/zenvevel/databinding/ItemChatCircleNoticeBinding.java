/*
 * Wraps the item_chat_circle_notice layout in an object whose fields hold its views. inflate
 * builds the view tree and hands its root to bind. bind looks up the image and count views below
 * the root and fails fast with the missing ID if either is absent. The root must be a
 * LinearLayout, and viewAll is that same root object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatCircleNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final LinearLayout viewAll;

  private ItemChatCircleNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView txtCount, @NonNull LinearLayout viewAll) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.txtCount = txtCount;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attachment is left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_circle_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCircleNoticeBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // There is no lookup for viewAll because it is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-ID error.
      LinearLayout viewAll = (LinearLayout) rootView;

      return new ItemChatCircleNoticeBinding((LinearLayout) rootView, imgType, txtCount, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
