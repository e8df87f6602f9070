/*
 * Binds the include_me_info layout, whose content goes straight into a parent instead of under a
 * root of its own. inflate adds the views to parent and then binds parent, so getRoot returns that
 * parent. bind looks up thirteen child views, including a CircleImageView and a
 * UserFlagLinearLayout, and either returns a binding that holds all of them or throws naming the
 * first missing id. bind can also be given any existing view that already contains these children.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMeInfoBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind accepts whatever container holds the children and never
   * casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cytPersonalHead;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtFansCount;

  @NonNull
  public final TextView txtFocus;

  @NonNull
  public final TextView txtFocusCount;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPersonalSignature;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  @NonNull
  public final View viewBg;

  /**
   * Private, and bind is its only caller, so every argument has already passed a null check in the
   * lookups.
   */
  private IncludeMeInfoBinding(@NonNull View rootView,
      @NonNull ConstraintLayout cytPersonalHead, @NonNull ImageView imgCountry,
      @NonNull CircleImageView imgIcon, @NonNull TextView txtCountry, @NonNull TextView txtEdit,
      @NonNull TextView txtFansCount, @NonNull TextView txtFocus, @NonNull TextView txtFocusCount,
      @NonNull TextView txtId, @NonNull TextView txtNickname,
      @NonNull TextView txtPersonalSignature, @NonNull UserFlagLinearLayout userFlagLayout,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cytPersonalHead = cytPersonalHead;
    this.imgCountry = imgCountry;
    this.imgIcon = imgIcon;
    this.txtCountry = txtCountry;
    this.txtEdit = txtEdit;
    this.txtFansCount = txtFansCount;
    this.txtFocus = txtFocus;
    this.txtFocusCount = txtFocusCount;
    this.txtId = txtId;
    this.txtNickname = txtNickname;
    this.txtPersonalSignature = txtPersonalSignature;
    this.userFlagLayout = userFlagLayout;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the three-argument inflate in the other bindings, this one has no option to skip
   * attaching, so the content always joins parent.
   */
  @NonNull
  public static IncludeMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because the @NonNull annotation is not checked at runtime, so a null parent is
    // rejected up front with its name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the children land
    // directly in parent and the return value is not needed.
    inflater.inflate(R.layout.include_me_info, parent);
    // Because parent is searched, it must not already hold other views with these same ids, or a
    // lookup may return one of those instead.
    return bind(parent);
  }

  @NonNull
  public static IncludeMeInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cyt_personal_head;
      ConstraintLayout cytPersonalHead = ViewBindings.findChildViewById(rootView, id);
      if (cytPersonalHead == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The local type sets the cast, so a plain ImageView under img_icon would throw
      // ClassCastException here instead of breaking out.
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_fans_count;
      TextView txtFansCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFansCount == null) {
        break missingId;
      }

      id = R.id.txt_focus;
      TextView txtFocus = ViewBindings.findChildViewById(rootView, id);
      if (txtFocus == null) {
        break missingId;
      }

      id = R.id.txt_focus_count;
      TextView txtFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFocusCount == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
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

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View that contains all thirteen children yields
      // a binding.
      return new IncludeMeInfoBinding(rootView, cytPersonalHead, imgCountry, imgIcon, txtCountry,
          txtEdit, txtFansCount, txtFocus, txtFocusCount, txtId, txtNickname, txtPersonalSignature,
          userFlagLayout, viewBg);
    }
    // For example, if only view_bg is missing, twelve lookups pass and the message names view_bg
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
