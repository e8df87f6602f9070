/*
 * Binds dialog_video_translate to a holder with a LinearLayout root and four TextViews. Creation
 * flows through inflate into bind. inflate inflates detached and may add the root to a parent.
 * bind resolves the four ids in a fixed order and either builds the holder or throws, naming the
 * first id it did not find. The holder keeps only view references and holds no other state.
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

public final class DialogVideoTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogVideoTrans;

  @NonNull
  public final TextView tvDialogVideoTransCancel;

  @NonNull
  public final TextView tvDialogVideoTransCharge;

  @NonNull
  public final TextView tvDialogVideoTransContent;

  private DialogVideoTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogVideoTrans, @NonNull TextView tvDialogVideoTransCancel,
      @NonNull TextView tvDialogVideoTransCharge, @NonNull TextView tvDialogVideoTransContent) {
    this.rootView = rootView;
    this.tvDialogVideoTrans = tvDialogVideoTrans;
    this.tvDialogVideoTransCancel = tvDialogVideoTransCancel;
    this.tvDialogVideoTransCharge = tvDialogVideoTransCharge;
    this.tvDialogVideoTransContent = tvDialogVideoTransContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params suited to that parent without attaching it.
    // A true flag then attaches it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. If tv_dialog_video_trans_cancel and
    // tv_dialog_video_trans_content are both absent, the break happens at cancel with id set to
    // R.id.tv_dialog_video_trans_cancel, and content is never searched.
    missingId: {
      id = R.id.tv_dialog_video_trans;
      TextView tvDialogVideoTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoTrans == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_trans_cancel;
      TextView tvDialogVideoTransCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoTransCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_trans_charge;
      TextView tvDialogVideoTransCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoTransCharge == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_trans_content;
      TextView tvDialogVideoTransContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoTransContent == null) {
        break missingId;
      }

      // The fields hold the same view objects found above, so text set through them changes the
      // inflated dialog directly.
      return new DialogVideoTranslateBinding((LinearLayout) rootView, tvDialogVideoTrans,
          tvDialogVideoTransCancel, tvDialogVideoTransCharge, tvDialogVideoTransContent);
    }
    // getResourceName turns the stored int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
