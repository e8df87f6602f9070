/*
 * Binds the widget_personal_info_moment_head layout, whose root is a LinearLayout, to typed fields
 * for its title line, its title text and the root itself. inflate inflates the layout and passes
 * the new root to bind, which looks up the two children by id and throws on the first one that is
 * missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WidgetPersonalInfoMomentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineMomentsTitle;

  @NonNull
  public final LinearLayout lytMomentsHead;

  @NonNull
  public final TextView txtMediaMomentsTitle;

  private WidgetPersonalInfoMomentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull View lineMomentsTitle, @NonNull LinearLayout lytMomentsHead,
      @NonNull TextView txtMediaMomentsTitle) {
    this.rootView = rootView;
    this.lineMomentsTitle = lineMomentsTitle;
    this.lytMomentsHead = lytMomentsHead;
    this.txtMediaMomentsTitle = txtMediaMomentsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPersonalInfoMomentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPersonalInfoMomentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the new view and not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.widget_personal_info_moment_head, parent, false);
    // Attaching with a null parent throws from addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPersonalInfoMomentHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_moments_title;
      View lineMomentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineMomentsTitle == null) {
        break missingId;
      }

      // Not looked up by id: it is the root itself, so lytMomentsHead and getRoot return the same
      // object. This cast runs before txt_media_moments_title is checked, so a root that is not a
      // LinearLayout throws ClassCastException even when that title is missing.
      LinearLayout lytMomentsHead = (LinearLayout) rootView;

      id = R.id.txt_media_moments_title;
      TextView txtMediaMomentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaMomentsTitle == null) {
        break missingId;
      }

      return new WidgetPersonalInfoMomentHeadBinding((LinearLayout) rootView, lineMomentsTitle,
          lytMomentsHead, txtMediaMomentsTitle);
    }
    // id still holds the id of whichever lookup broke out, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
