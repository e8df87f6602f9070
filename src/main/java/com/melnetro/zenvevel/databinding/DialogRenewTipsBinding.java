/*
 * Binds the dialog_renew_tips layout, a LinearLayout with a confirm text and a content text, to
 * typed fields. inflate creates the layout and passes its root to bind, which requires both
 * children and otherwise throws a NullPointerException naming the absent ID.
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

public final class DialogRenewTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTipsContent;

  /**
   * Reached only from bind, after both lookups have returned non-null views.
   */
  private DialogRenewTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView textConfirm,
      @NonNull TextView textTipsContent) {
    this.rootView = rootView;
    this.textConfirm = textConfirm;
    this.textTipsContent = textTipsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The view is attached by hand afterwards so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_renew_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewTipsBinding bind(@NonNull View rootView) {
    int id;
    // text_confirm is checked first, so if both IDs are absent, the error names text_confirm.
    missingId: {
      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_tips_content;
      TextView textTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (textTipsContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogRenewTipsBinding((LinearLayout) rootView, textConfirm, textTipsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
