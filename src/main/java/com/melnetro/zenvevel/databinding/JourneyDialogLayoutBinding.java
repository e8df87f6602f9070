/*
 * Gives typed access to the views of the journey_dialog_layout layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind, which
 * looks up the same four ids in the same order as the binding for journey_dialog_layout1: cancel,
 * confirm, say_hello_edit and view. The binding is built only when all four are found; otherwise
 * the first missing id is reported by resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

/**
 * Every view reference is final and set once by the private constructor, which only bind calls.
 */
public final class JourneyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText sayHelloEdit;

  @NonNull
  public final TextView view;

  private JourneyDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull EditText sayHelloEdit, @NonNull TextView view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.sayHelloEdit = sayHelloEdit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; addView below attaches instead and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.journey_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.say_hello_edit;
      EditText sayHelloEdit = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloEdit == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new JourneyDialogLayoutBinding((ConstraintLayout) rootView, cancel, confirm,
          sayHelloEdit, view);
    }
    // For example, if only view is absent, the first three lookups succeed, id ends at R.id.view,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
