/*
 * Binds the widget_user_flag layout, a LinearLayout root with five ImageViews looked up by id:
 * gender, office, person auth, person metal and vip. inflate inflates the layout and passes the
 * new root to bind; bind checks the five ids in that order and throws on the first one that is
 * missing, so any instance it returns has every field set.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WidgetUserFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgOffice;

  @NonNull
  public final ImageView imgPersonAuth;

  @NonNull
  public final ImageView imgPersonMetal;

  @NonNull
  public final ImageView imgVip;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private WidgetUserFlagBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGender,
      @NonNull ImageView imgOffice, @NonNull ImageView imgPersonAuth,
      @NonNull ImageView imgPersonMetal, @NonNull ImageView imgVip) {
    this.rootView = rootView;
    this.imgGender = imgGender;
    this.imgOffice = imgOffice;
    this.imgPersonAuth = imgPersonAuth;
    this.imgPersonMetal = imgPersonMetal;
    this.imgVip = imgVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new view, which bind expects as
    // its root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.widget_user_flag, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserFlagBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return, and id is left holding the id that was not found.
    missingId: {
      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_office;
      ImageView imgOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgOffice == null) {
        break missingId;
      }

      id = R.id.img_person_auth;
      ImageView imgPersonAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonAuth == null) {
        break missingId;
      }

      id = R.id.img_person_metal;
      ImageView imgPersonMetal = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonMetal == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; otherwise it throws
      // ClassCastException after all five images have been found.
      return new WidgetUserFlagBinding((LinearLayout) rootView, imgGender, imgOffice, imgPersonAuth,
          imgPersonMetal, imgVip);
    }
    // getResourceName gives the full name of the first missing id, for example
    // com.melnetro.zenvevel:id/img_vip when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
