/*
 * Holds direct references to ten views of the activity_face_auth layout so that callers skip
 * repeated lookups. A caller either inflates the layout, which builds the tree and hands its root
 * to bind, or calls bind on a tree it already has. bind looks up each required view by resource id
 * in a fixed order and builds the object only when all of them are present. The root must be a
 * LinearLayout, because bind casts it to one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityFaceAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageAuthExample;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView textAuthTip;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView touView;

  @NonNull
  public final TextView txtCommit;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once it is
   * built.
   */
  private ActivityFaceAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull CardView cardView,
      @NonNull ImageView imageAuthExample, @NonNull ImageView imgCamera, @NonNull ImageView imgFace,
      @NonNull TextView sl, @NonNull TextView textAuthTip, @NonNull ToolbarView toolbar,
      @NonNull TextView touView, @NonNull TextView txtCommit) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.imageAuthExample = imageAuthExample;
    this.imgCamera = imgCamera;
    this.imgFace = imgFace;
    this.sl = sl;
    this.textAuthTip = textAuthTip;
    this.toolbar = toolbar;
    this.touView = touView;
    this.txtCommit = txtCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater still
    // takes layout params from parent but returns the layout root, not the parent; the root is
    // then added by hand. A true attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the first
      // of them; with avatarImage and card_view found and image_auth_example absent, the block
      // exits with id equal to R.id.image_auth_example.
      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_auth_example;
      ImageView imageAuthExample = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthExample == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_face;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.text_auth_tip;
      TextView textAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (textAuthTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tou_view;
      TextView touView = ViewBindings.findChildViewById(rootView, id);
      if (touView == null) {
        break missingId;
      }

      id = R.id.txt_commit;
      TextView txtCommit = ViewBindings.findChildViewById(rootView, id);
      if (txtCommit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFaceAuthBinding((LinearLayout) rootView, avatarImage, cardView,
          imageAuthExample, imgCamera, imgFace, sl, textAuthTip, toolbar, touView, txtCommit);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
