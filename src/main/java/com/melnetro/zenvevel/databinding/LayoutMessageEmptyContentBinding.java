/*
 * Binds the empty-message layout, a ConstraintLayout root with a Button, an ImageView and a
 * TextView, into a holder with one final field per view. Instances come only from bind, called
 * either directly on an existing tree or through inflate. bind throws rather than return a holder
 * with a missing view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutMessageEmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLayoutEmptyContent;

  @NonNull
  public final ImageView ivLayoutEmptyContent;

  @NonNull
  public final TextView tvLayoutEmptyContent;

  private LayoutMessageEmptyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLayoutEmptyContent, @NonNull ImageView ivLayoutEmptyContent,
      @NonNull TextView tvLayoutEmptyContent) {
    this.rootView = rootView;
    this.btnLayoutEmptyContent = btnLayoutEmptyContent;
    this.ivLayoutEmptyContent = ivLayoutEmptyContent;
    this.tvLayoutEmptyContent = tvLayoutEmptyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root's layout_
    // attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams are built from parent while the
    // returned view stays the new root. The addView below then attaches it when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageEmptyContentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // The id is set before each lookup so the exception after the block names the view that
      // failed. The button is checked first, so a layout missing all three views reports
      // btn_layout_empty_content.
      id = R.id.btn_layout_empty_content;
      Button btnLayoutEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutEmptyContent == null) {
        break missingId;
      }

      id = R.id.iv_layout_empty_content;
      ImageView ivLayoutEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_layout_empty_content;
      TextView tvLayoutEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutEmptyContent == null) {
        break missingId;
      }

      return new LayoutMessageEmptyContentBinding((ConstraintLayout) rootView,
          btnLayoutEmptyContent, ivLayoutEmptyContent, tvLayoutEmptyContent);
    }
    // Only reached by a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
