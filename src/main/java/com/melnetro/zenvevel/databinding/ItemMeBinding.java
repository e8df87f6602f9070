/*
 * Gives typed access to the views of the item_me layout, a LinearLayout row with images, texts, a
 * SwitchButton and a ShowEmailTextView. inflate builds the layout unattached and hands it to bind.
 * bind finds eight children by id and also stores the root itself as lytItem. The resulting object
 * holds only final references, so it reflects the views found when bind ran.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ShowEmailTextView;

public final class ItemMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRight;

  /**
   * Same object as the private root; bind assigns it from the cast root rather than finding it by
   * id.
   */
  @NonNull
  public final LinearLayout lytItem;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCenter;

  @NonNull
  public final ShowEmailTextView txtRight;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUnread;

  private ItemMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgRight, @NonNull LinearLayout lytItem,
      @NonNull SwitchButton switchButton, @NonNull TextView txt, @NonNull TextView txtCenter,
      @NonNull ShowEmailTextView txtRight, @NonNull TextView txtType,
      @NonNull TextView txtUnread) {
    this.rootView = rootView;
    this.img = img;
    this.imgRight = imgRight;
    this.lytItem = lytItem;
    this.switchButton = switchButton;
    this.txt = txt;
    this.txtCenter = txtCenter;
    this.txtRight = txtRight;
    this.txtType = txtType;
    this.txtUnread = txtUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true, addView attaches the root, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the code after the block can name the one that
      // failed.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and id is left unchanged. A root that is not
      // a LinearLayout throws ClassCastException at this point, after img and img_right have
      // already been found.
      LinearLayout lytItem = (LinearLayout) rootView;

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_center;
      TextView txtCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtCenter == null) {
        break missingId;
      }

      id = R.id.txt_right;
      // txt_right must be a ShowEmailTextView. A view of another class under this id fails with
      // ClassCastException, not with the missing-view message.
      ShowEmailTextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_unread;
      TextView txtUnread = ViewBindings.findChildViewById(rootView, id);
      if (txtUnread == null) {
        break missingId;
      }

      // Example: with txt_center absent, the lookups of img, img_right, switch_button and txt
      // pass, id holds R.id.txt_center, and the block is left before this line is reached.
      return new ItemMeBinding((LinearLayout) rootView, img, imgRight, lytItem, switchButton, txt,
          txtCenter, txtRight, txtType, txtUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
