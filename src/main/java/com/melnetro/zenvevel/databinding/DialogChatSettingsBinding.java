/*
 * Binds the dialog_chat_settings layout, a LinearLayout holding two TextViews with ids
 * tv_complete_sheet_female and tv_complete_sheet_male. inflate creates the layout and calls bind,
 * which returns a binding only when both views are found.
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

public final class DialogChatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompleteSheetFemale;

  @NonNull
  public final TextView tvCompleteSheetMale;

  /**
   * Private; bind is its only caller and passes views it has already null-checked.
   */
  private DialogChatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompleteSheetFemale, @NonNull TextView tvCompleteSheetMale) {
    this.rootView = rootView;
    this.tvCompleteSheetFemale = tvCompleteSheetFemale;
    this.tvCompleteSheetMale = tvCompleteSheetMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false; attaching is left to the flag below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_chat_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Both lookups run in order; if both views are missing, only tv_complete_sheet_female appears
    // in the message, as "com.melnetro.zenvevel:id/tv_complete_sheet_female".
    missingId: {
      id = R.id.tv_complete_sheet_female;
      TextView tvCompleteSheetFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSheetFemale == null) {
        break missingId;
      }

      id = R.id.tv_complete_sheet_male;
      TextView tvCompleteSheetMale = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSheetMale == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, or it throws a ClassCastException.
      return new DialogChatSettingsBinding((LinearLayout) rootView, tvCompleteSheetFemale,
          tvCompleteSheetMale);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
