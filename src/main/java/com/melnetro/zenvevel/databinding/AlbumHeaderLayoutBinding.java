/*
 * Gives typed access to a view tree with a LinearLayout root and nine children of mixed types:
 * layouts, a RecyclerView, TextViews, a CircleImageView and a UserFlagLinearLayout. inflate builds
 * the tree and hands it to bind. bind resolves every child by id before building the binding, so a
 * caller never gets a partly filled instance. If a lookup fails, bind stops and throws with that
 * id's resource name. Fields are final and public, and getRoot returns the same root object for
 * the binding's lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AlbumHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cytPersonalHead;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final CircleImageView imgCountry;

  @NonNull
  public final LinearLayout llTalkidContainer;

  @NonNull
  public final RecyclerView photoAlbum;

  @NonNull
  public final TextView tvTalkid;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPersonalSignature;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  /**
   * Private so that bind is the only path in. Callers therefore cannot pair a root with children
   * from another tree.
   */
  private AlbumHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cytPersonalHead, @NonNull FrameLayout flBannerContainer,
      @NonNull CircleImageView imgCountry, @NonNull LinearLayout llTalkidContainer,
      @NonNull RecyclerView photoAlbum, @NonNull TextView tvTalkid, @NonNull TextView txtNickname,
      @NonNull TextView txtPersonalSignature, @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.cytPersonalHead = cytPersonalHead;
    this.flBannerContainer = flBannerContainer;
    this.imgCountry = imgCountry;
    this.llTalkidContainer = llTalkidContainer;
    this.photoAlbum = photoAlbum;
    this.tvTalkid = tvTalkid;
    this.txtNickname = txtNickname;
    this.txtPersonalSignature = txtPersonalSignature;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from. The root's own layout
    // attributes are then not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps parent-derived layout params while leaving the
    // choice to attach to the flag. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.album_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id to the error below.
    int id;
    // Lookups run in declaration order, and only the first failure is reported. For example, if
    // photo_album is absent, the four ids before it were found and the four after it are never
    // checked. Fixing that one id may then reveal another missing id on the next run.
    missingId: {
      id = R.id.cyt_personal_head;
      ConstraintLayout cytPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (cytPersonalHead == null) {
        break missingId;
      }

      id = R.id.fl_banner_container;
      FrameLayout flBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBannerContainer == null) {
        break missingId;
      }

      id = R.id.img_country;
      // The result is cast to the declared type of the variable. If the layout gives this id a
      // view that is not a CircleImageView, a ClassCastException is thrown here, not the
      // missing-view error.
      CircleImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.ll_talkid_container;
      LinearLayout llTalkidContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTalkidContainer == null) {
        break missingId;
      }

      id = R.id.photo_album;
      RecyclerView photoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (photoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_talkid;
      TextView tvTalkid = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkid == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_personal_signature;
      TextView txtPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalSignature == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new AlbumHeaderLayoutBinding((LinearLayout) rootView, cytPersonalHead, flBannerContainer,
          imgCountry, llTalkidContainer, photoAlbum, tvTalkid, txtNickname, txtPersonalSignature,
          userFlagLayout);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
