/*
 * Binds the activity_edit_interesting layout. inflate builds the tree, and bind finds its three
 * required views, a RecyclerView, a ToolbarView and a TextView, under a LinearLayout root. A
 * missing id stops bind with a NullPointerException that names it.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityEditInterestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCanSelect;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvHasSelected;

  private ActivityEditInterestingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCanSelect, @NonNull ToolbarView toolbar,
      @NonNull TextView tvHasSelected) {
    this.rootView = rootView;
    this.rcvCanSelect = rcvCanSelect;
    this.toolbar = toolbar;
    this.tvHasSelected = tvHasSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInterestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInterestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so root is the layout's own view and
    // not parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_interesting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInterestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaks out on the first null lookup with id still holding that lookup's id. Checks run in
    // the order rcv_can_select, toolbar, tv_has_selected and stop at the first missing view.
    missingId: {
      id = R.id.rcv_can_select;
      RecyclerView rcvCanSelect = ViewBindings.findChildViewById(rootView, id);
      if (rcvCanSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_has_selected;
      TextView tvHasSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSelected == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type passes every
      // id check and then fails here with ClassCastException.
      return new ActivityEditInterestingBinding((LinearLayout) rootView, rcvCanSelect, toolbar,
          tvHasSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
