/*
 * Binds the popup_home_sex layout: a LinearLayout root whose three LinearLayout options (all,
 * female, male) and an img_triangle ImageView are exposed as final fields. inflate and bind form
 * one chain. inflate creates the views and delegates to bind, which resolves the four ids in order
 * and throws on the first that is absent.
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

public final class PopupHomeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to LinearLayout on assignment. The layout element with this id must
   * therefore be a LinearLayout, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flPopupHomeAll;

  @NonNull
  public final LinearLayout flPopupHomeFemale;

  @NonNull
  public final LinearLayout flPopupHomeMale;

  @NonNull
  public final ImageView imgTriangle;

  private PopupHomeSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flPopupHomeAll,
      @NonNull LinearLayout flPopupHomeFemale, @NonNull LinearLayout flPopupHomeMale,
      @NonNull ImageView imgTriangle) {
    this.rootView = rootView;
    this.flPopupHomeAll = flPopupHomeAll;
    this.flPopupHomeFemale = flPopupHomeFemale;
    this.flPopupHomeMale = flPopupHomeMale;
    this.imgTriangle = imgTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: the inflater gets false, and addView runs afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeSexBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.fl_popup_home_all;
      LinearLayout flPopupHomeAll = ViewBindings.findChildViewById(rootView, id);
      if (flPopupHomeAll == null) {
        break missingId;
      }

      id = R.id.fl_popup_home_female;
      LinearLayout flPopupHomeFemale = ViewBindings.findChildViewById(rootView, id);
      if (flPopupHomeFemale == null) {
        break missingId;
      }

      id = R.id.fl_popup_home_male;
      LinearLayout flPopupHomeMale = ViewBindings.findChildViewById(rootView, id);
      if (flPopupHomeMale == null) {
        break missingId;
      }

      id = R.id.img_triangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches the views
      // below the root.
      return new PopupHomeSexBinding((LinearLayout) rootView, flPopupHomeAll, flPopupHomeFemale,
          flPopupHomeMale, imgTriangle);
    }
    // id still holds the failing lookup. For example, it is R.id.fl_popup_home_male when all and
    // female were found but male was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
