/*
 * Holds direct references to the views of the activity_complete layout, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required id under that root, in field order, and passes every view it
 * finds to the private constructor. The first id that finds nothing ends the lookup with a
 * NullPointerException naming that id, so a binding object only exists when all its views were
 * found. The root must be a LinearLayout, and it is reused as lytContent rather than looked up.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.MyScrollview;

public final class ActivityCompleteBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout; in this layout it is the same object
   * as the public lytContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etCompleteNicky;

  @NonNull
  public final FrameLayout flHeadPortrait;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCompleteCountry;

  @NonNull
  public final ImageView ivCompleteCountryFoward;

  @NonNull
  public final ImageView ivCompleteLanguageFoward;

  @NonNull
  public final ImageView ivCompleteSexFoward;

  @NonNull
  public final ImageView ivHeadPortait;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llCompleteCountry;

  /**
   * Not found by id: bind fills this with the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout lytContent;

  @NonNull
  public final LinearLayout lytKeyBroad;

  @NonNull
  public final MyScrollview scroll;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCompleteBirthday;

  @NonNull
  public final TextView tvCompleteCountry;

  @NonNull
  public final TextView tvCompleteLanguage;

  @NonNull
  public final TextView tvCompleteSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtInviteTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText etCompleteNicky, @NonNull FrameLayout flHeadPortrait,
      @NonNull ImageView ivClose, @NonNull ImageView ivCompleteCountry,
      @NonNull ImageView ivCompleteCountryFoward, @NonNull ImageView ivCompleteLanguageFoward,
      @NonNull ImageView ivCompleteSexFoward, @NonNull ImageView ivHeadPortait,
      @NonNull ImageView ivToolbarBack, @NonNull LinearLayout llCompleteCountry,
      @NonNull LinearLayout lytContent, @NonNull LinearLayout lytKeyBroad,
      @NonNull MyScrollview scroll, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvCompleteBirthday, @NonNull TextView tvCompleteCountry,
      @NonNull TextView tvCompleteLanguage, @NonNull TextView tvCompleteSex,
      @NonNull TextView tvTitle, @NonNull TextView txtInviteTip) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etCompleteNicky = etCompleteNicky;
    this.flHeadPortrait = flHeadPortrait;
    this.ivClose = ivClose;
    this.ivCompleteCountry = ivCompleteCountry;
    this.ivCompleteCountryFoward = ivCompleteCountryFoward;
    this.ivCompleteLanguageFoward = ivCompleteLanguageFoward;
    this.ivCompleteSexFoward = ivCompleteSexFoward;
    this.ivHeadPortait = ivHeadPortait;
    this.ivToolbarBack = ivToolbarBack;
    this.llCompleteCountry = llCompleteCountry;
    this.lytContent = lytContent;
    this.lytKeyBroad = lytKeyBroad;
    this.scroll = scroll;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCompleteBirthday = tvCompleteBirthday;
    this.tvCompleteCountry = tvCompleteCountry;
    this.tvCompleteLanguage = tvCompleteLanguage;
    this.tvCompleteSex = tvCompleteSex;
    this.tvTitle = tvTitle;
    this.txtInviteTip = txtInviteTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own top view rather than
    // parent. When a parent is given it only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_complete, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. A lookup that returns null breaks out to the code after the block, where id
    // still holds that lookup's id, so the error names the exact missing view and later ids are
    // not checked.
    missingId: {
      id = R.id.btn_complete;
      // findChildViewById returns the view with this id under rootView, or null. A view of another
      // class carrying the id makes the typed assignment throw ClassCastException.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_complete_nicky;
      EditText etCompleteNicky = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteNicky == null) {
        break missingId;
      }

      id = R.id.fl_head_portrait;
      FrameLayout flHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (flHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_complete_country;
      ImageView ivCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteCountry == null) {
        break missingId;
      }

      id = R.id.iv_complete_country_foward;
      ImageView ivCompleteCountryFoward = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteCountryFoward == null) {
        break missingId;
      }

      id = R.id.iv_complete_language_foward;
      ImageView ivCompleteLanguageFoward = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteLanguageFoward == null) {
        break missingId;
      }

      id = R.id.iv_complete_sex_foward;
      ImageView ivCompleteSexFoward = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteSexFoward == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.ll_complete_country;
      LinearLayout llCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteCountry == null) {
        break missingId;
      }

      // The root is taken as lytContent directly. If rootView is not a LinearLayout, this cast
      // throws ClassCastException here, before the lookups below run.
      LinearLayout lytContent = (LinearLayout) rootView;

      id = R.id.lyt_key_broad;
      LinearLayout lytKeyBroad = ViewBindings.findChildViewById(rootView, id);
      if (lytKeyBroad == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollview scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete_birthday;
      TextView tvCompleteBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteBirthday == null) {
        break missingId;
      }

      id = R.id.tv_complete_country;
      TextView tvCompleteCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCountry == null) {
        break missingId;
      }

      id = R.id.tv_complete_language;
      TextView tvCompleteLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteLanguage == null) {
        break missingId;
      }

      id = R.id.tv_complete_sex;
      TextView tvCompleteSex = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_invite_tip;
      TextView txtInviteTip = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteTip == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so rootView and lytContent are one object.
      return new ActivityCompleteBinding((LinearLayout) rootView, btnComplete, etCompleteNicky,
          flHeadPortrait, ivClose, ivCompleteCountry, ivCompleteCountryFoward,
          ivCompleteLanguageFoward, ivCompleteSexFoward, ivHeadPortait, ivToolbarBack,
          llCompleteCountry, lytContent, lytKeyBroad, scroll, tvCenterTitle, tvCompleteBirthday,
          tvCompleteCountry, tvCompleteLanguage, tvCompleteSex, tvTitle, txtInviteTip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:id/entry; for example, a missing tv_title gives a message ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so neither inflate nor bind ever hands
    // back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
