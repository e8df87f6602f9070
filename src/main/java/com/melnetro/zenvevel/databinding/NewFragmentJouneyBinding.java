/*
 * Gives typed access to one layout's image, button and root frame. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each required child by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.bigimg.PinView;

public final class NewFragmentJouneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinView bigImage;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  private NewFragmentJouneyBinding(@NonNull FrameLayout rootView, @NonNull PinView bigImage,
      @NonNull Button button, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.button = button;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentJouneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentJouneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the inflated view, not
    // the parent, as the result, while the parent still supplies layout parameters; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_fragment_jouney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentJouneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that was not
      // found.
      id = R.id.bigImage;
      PinView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root itself is this field, so it is cast rather than searched for, and it is the same
      // object getRoot returns.
      FrameLayout frameLayout = (FrameLayout) rootView;

      return new NewFragmentJouneyBinding((FrameLayout) rootView, bigImage, button, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
