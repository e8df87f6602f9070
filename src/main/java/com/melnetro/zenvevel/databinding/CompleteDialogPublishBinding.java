/*
 * Gives typed access to a view tree with a LinearLayout root and eight children found by id: four
 * ImageViews and four TextViews. inflate builds the tree and passes it to bind. bind resolves the
 * children in the order they are declared and builds the binding only when all are present.
 * Otherwise it throws naming the first missing id. Because the constructor is private, every
 * instance has all eight references set and non-null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class CompleteDialogPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSample0;

  @NonNull
  public final ImageView imgSample1;

  @NonNull
  public final ImageView imgSample2;

  @NonNull
  public final TextView llDialogPublishCamera;

  @NonNull
  public final TextView textSample;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvDialogPublishAlbum;

  @NonNull
  public final ImageView tvDialogPublishCancel;

  /**
   * The parameter order matches the field order and the lookup order in bind, so adding a child
   * means changing all three together.
   */
  private CompleteDialogPublishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSample0, @NonNull ImageView imgSample1, @NonNull ImageView imgSample2,
      @NonNull TextView llDialogPublishCamera, @NonNull TextView textSample,
      @NonNull TextView titleView, @NonNull TextView tvDialogPublishAlbum,
      @NonNull ImageView tvDialogPublishCancel) {
    this.rootView = rootView;
    this.imgSample0 = imgSample0;
    this.imgSample1 = imgSample1;
    this.imgSample2 = imgSample2;
    this.llDialogPublishCamera = llDialogPublishCamera;
    this.textSample = textSample;
    this.titleView = titleView;
    this.tvDialogPublishAlbum = tvDialogPublishAlbum;
    this.tvDialogPublishCancel = tvDialogPublishCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteDialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteDialogPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false applies parent-derived layout params but leaves
    // attachment to the flag. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.complete_dialog_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteDialogPublishBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      // Each lookup result is cast to its variable's declared type, whatever the field name's
      // prefix suggests. For example, llDialogPublishCamera must be a TextView and
      // tvDialogPublishCancel an ImageView, or a ClassCastException is thrown.
      id = R.id.img_sample_0;
      ImageView imgSample0 = ViewBindings.findChildViewById(rootView, id);
      if (imgSample0 == null) {
        break missingId;
      }

      id = R.id.img_sample_1;
      ImageView imgSample1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSample1 == null) {
        break missingId;
      }

      id = R.id.img_sample_2;
      ImageView imgSample2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSample2 == null) {
        break missingId;
      }

      // The variable is declared as TextView, so a LinearLayout under this id would fail the cast
      // even though the lookup finds it.
      id = R.id.ll_dialog_publish_camera;
      TextView llDialogPublishCamera = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPublishCamera == null) {
        break missingId;
      }

      id = R.id.text_sample;
      TextView textSample = ViewBindings.findChildViewById(rootView, id);
      if (textSample == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_publish_album;
      TextView tvDialogPublishAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPublishAlbum == null) {
        break missingId;
      }

      // The variable is declared as ImageView, so only an ImageView or a subclass under this id
      // passes.
      id = R.id.tv_dialog_publish_cancel;
      ImageView tvDialogPublishCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPublishCancel == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new CompleteDialogPublishBinding((LinearLayout) rootView, imgSample0, imgSample1,
          imgSample2, llDialogPublishCamera, textSample, titleView, tvDialogPublishAlbum,
          tvDialogPublishCancel);
    }
    // If several children are missing, only the earliest in lookup order is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
