/*
 * Binds the dialog_publish layout, a LinearLayout holding a camera row and three text views, to
 * typed fields. Both inflate overloads end in bind, which looks up the four children in a fixed
 * order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

/**
 * 动态发布选择框
 */
public final class DialogPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDialogPublishCamera;

  @NonNull
  public final TextView tvDialogPublishAlbum;

  @NonNull
  public final TextView tvDialogPublishCancel;

  @NonNull
  public final TextView tvDialogPublishMediaType;

  /**
   * Private, so bind is the only way to create an instance, and each field is set once to a view
   * that was found.
   */
  private DialogPublishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogPublishCamera, @NonNull TextView tvDialogPublishAlbum,
      @NonNull TextView tvDialogPublishCancel, @NonNull TextView tvDialogPublishMediaType) {
    this.rootView = rootView;
    this.llDialogPublishCamera = llDialogPublishCamera;
    this.tvDialogPublishAlbum = tvDialogPublishAlbum;
    this.tvDialogPublishCancel = tvDialogPublishCancel;
    this.tvDialogPublishMediaType = tvDialogPublishMediaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching happens on the
    // next lines, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run camera, album, cancel, then media type. The first null leaves the block with id
    // still set to that view's ID.
    missingId: {
      id = R.id.ll_dialog_publish_camera;
      LinearLayout llDialogPublishCamera = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPublishCamera == null) {
        break missingId;
      }

      id = R.id.tv_dialog_publish_album;
      TextView tvDialogPublishAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPublishAlbum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_publish_cancel;
      TextView tvDialogPublishCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPublishCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_publish_media_type;
      TextView tvDialogPublishMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPublishMediaType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogPublishBinding((LinearLayout) rootView, llDialogPublishCamera,
          tvDialogPublishAlbum, tvDialogPublishCancel, tvDialogPublishMediaType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only tv_dialog_publish_cancel is absent, camera and album are found first,
    // and the message then carries the full resource name of the cancel ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
