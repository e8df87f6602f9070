/*
 * Gives typed access to five views of the widget_item_circle_media layout once they sit under a
 * host view. inflate attaches the layout's views to the caller's parent and binds that parent, so
 * getRoot returns the parent. bind resolves each id in order, and if any lookup fails it throws
 * with that id's resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.BuriedPointGSYVideoPlayer;

public final class WidgetItemCircleMediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each field's type is the class bind casts its lookup to, so the layout must hold views of
   * these classes under these ids. All five fields are non-null once the binding is built.
   */
  @NonNull
  public final FrameLayout fytVideoCircle;

  @NonNull
  public final BuriedPointGSYVideoPlayer gsyVideoCircle;

  @NonNull
  public final RecyclerView rvItemCircle;

  @NonNull
  public final ImageView rvItemImageFull;

  @NonNull
  public final ImageView txtCircleImageLong;

  private WidgetItemCircleMediaBinding(@NonNull View rootView,
      @NonNull FrameLayout fytVideoCircle, @NonNull BuriedPointGSYVideoPlayer gsyVideoCircle,
      @NonNull RecyclerView rvItemCircle, @NonNull ImageView rvItemImageFull,
      @NonNull ImageView txtCircleImageLong) {
    this.rootView = rootView;
    this.fytVideoCircle = fytVideoCircle;
    this.gsyVideoCircle = gsyVideoCircle;
    this.rvItemCircle = rvItemCircle;
    this.rvItemImageFull = rvItemImageFull;
    this.txtCircleImageLong = txtCircleImageLong;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemCircleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the annotation alone does not stop one
    // from arriving.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent here; the binding does not keep the inflater's return value.
    inflater.inflate(R.layout.widget_item_circle_media, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetItemCircleMediaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that was not found.
    // Example: a missing rv_item_circle stops the chain at the third lookup, and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.fyt_video_circle;
      FrameLayout fytVideoCircle = ViewBindings.findChildViewById(rootView, id);
      if (fytVideoCircle == null) {
        break missingId;
      }

      id = R.id.gsy_video_circle;
      BuriedPointGSYVideoPlayer gsyVideoCircle = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideoCircle == null) {
        break missingId;
      }

      id = R.id.rv_item_circle;
      RecyclerView rvItemCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCircle == null) {
        break missingId;
      }

      id = R.id.rv_item_image_full;
      ImageView rvItemImageFull = ViewBindings.findChildViewById(rootView, id);
      if (rvItemImageFull == null) {
        break missingId;
      }

      id = R.id.txt_circle_image_long;
      ImageView txtCircleImageLong = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleImageLong == null) {
        break missingId;
      }

      return new WidgetItemCircleMediaBinding(rootView, fytVideoCircle, gsyVideoCircle, rvItemCircle,
          rvItemImageFull, txtCircleImageLong);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
