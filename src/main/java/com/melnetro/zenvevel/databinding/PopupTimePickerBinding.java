/*
 * Holds the views of the popup_time_picker layout: a ToolbarView, begin and end time TextViews
 * with their line ImageViews, an image_reset ImageView and a time_picker_container FrameLayout.
 * inflate builds the layout and calls bind. bind resolves seven child ids in order and throws on
 * the first one missing. The root LinearLayout is exposed twice, through getRoot and as
 * contentView, and both point at the same object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class PopupTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imageReset;

  @NonNull
  public final ImageView lineBeginTime;

  @NonNull
  public final ImageView lineEndTime;

  @NonNull
  public final TextView textBeginTime;

  @NonNull
  public final TextView textEndTime;

  /**
   * Typed FrameLayout, so the element with id time_picker_container must be a FrameLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout timePickerContainer;

  /**
   * A ToolbarView from the app's widget package. The lookup casts to it, so the layout must
   * declare that class for the id toolbar.
   */
  @NonNull
  public final ToolbarView toolbar;

  private PopupTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull ImageView imageReset,
      @NonNull ImageView lineBeginTime, @NonNull ImageView lineEndTime,
      @NonNull TextView textBeginTime, @NonNull TextView textEndTime,
      @NonNull FrameLayout timePickerContainer, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageReset = imageReset;
    this.lineBeginTime = lineBeginTime;
    this.lineEndTime = lineEndTime;
    this.textBeginTime = textBeginTime;
    this.textEndTime = textEndTime;
    this.timePickerContainer = timePickerContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTimePickerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      // The root needs no lookup. It is cast up front, so a root that is not a LinearLayout fails
      // with ClassCastException before any child is checked.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.image_reset;
      ImageView imageReset = ViewBindings.findChildViewById(rootView, id);
      if (imageReset == null) {
        break missingId;
      }

      id = R.id.line_begin_time;
      ImageView lineBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (lineBeginTime == null) {
        break missingId;
      }

      id = R.id.line_end_time;
      ImageView lineEndTime = ViewBindings.findChildViewById(rootView, id);
      if (lineEndTime == null) {
        break missingId;
      }

      id = R.id.text_begin_time;
      TextView textBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (textBeginTime == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.time_picker_container;
      FrameLayout timePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timePickerContainer == null) {
        break missingId;
      }

      // toolbar is last in order, so its absence is reported only when the six earlier lookups all
      // succeeded.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside contentView, so both constructor
      // arguments receive the same instance.
      return new PopupTimePickerBinding((LinearLayout) rootView, contentView, imageReset,
          lineBeginTime, lineEndTime, textBeginTime, textEndTime, timePickerContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
