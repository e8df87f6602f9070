/*
 * Gives typed access to a view tree with a ConstraintLayout root and six children found by id: an
 * ImageView, a plain View, two LinearLayouts and two TextViews. inflate builds the tree and passes
 * it to bind. bind checks the children in the order they are declared and constructs the binding
 * only when all are present. Otherwise it throws naming the first missing id, so every returned
 * binding has all six references non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ChatTypeOptionRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChoiceContainer;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument comes from a successful lookup in bind. The root passed in is the same view the
   * children were searched under.
   */
  private ChatTypeOptionRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull View line, @NonNull LinearLayout llChoiceContainer,
      @NonNull LinearLayout llPriceContainer, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llChoiceContainer = llChoiceContainer;
    this.llPriceContainer = llPriceContainer;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeOptionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeOptionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params suited to the parent without
    // being added. The flag then decides whether to add it. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.chat_type_option_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeOptionRvItemBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // This child is typed only as View, so any view class under this id passes. For the other
      // children, a mismatched class makes the implicit cast throw ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_choice_container;
      LinearLayout llChoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ChatTypeOptionRvItemBinding((ConstraintLayout) rootView, ivIcon, line,
          llChoiceContainer, llPriceContainer, tvPrice, tvTitle);
    }
    // The id left in the variable is the one whose lookup returned null. That id is turned into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
