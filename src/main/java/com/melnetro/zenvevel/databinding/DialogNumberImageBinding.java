/*
 * Holds the dialog_number_image layout's LinearLayout root, a determine_button text view and four
 * numbered text views, number_view1 to number_view4. Callers create it through inflate, or through
 * bind on a root that is already inflated. bind resolves the five children in that order and
 * throws a NullPointerException naming the first one that is absent, so a returned instance always
 * has all five.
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

public final class DialogNumberImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView determineButton;

  @NonNull
  public final TextView numberView1;

  @NonNull
  public final TextView numberView2;

  @NonNull
  public final TextView numberView3;

  @NonNull
  public final TextView numberView4;

  /**
   * Field order matches the lookup order in bind, which passes the checked views straight through.
   */
  private DialogNumberImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView determineButton, @NonNull TextView numberView1,
      @NonNull TextView numberView2, @NonNull TextView numberView3,
      @NonNull TextView numberView4) {
    this.rootView = rootView;
    this.determineButton = determineButton;
    this.numberView1 = numberView1;
    this.numberView2 = numberView2;
    this.numberView3 = numberView3;
    this.numberView4 = numberView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to the parent before bind runs, so if bind
    // then throws, the root stays attached.
    View root = inflater.inflate(R.layout.dialog_number_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id still set, so if number_view3 and number_view4 are
    // both missing, the error names number_view3.
    missingId: {
      id = R.id.determine_button;
      TextView determineButton = ViewBindings.findChildViewById(rootView, id);
      if (determineButton == null) {
        break missingId;
      }

      id = R.id.number_view1;
      TextView numberView1 = ViewBindings.findChildViewById(rootView, id);
      if (numberView1 == null) {
        break missingId;
      }

      id = R.id.number_view2;
      TextView numberView2 = ViewBindings.findChildViewById(rootView, id);
      if (numberView2 == null) {
        break missingId;
      }

      id = R.id.number_view3;
      TextView numberView3 = ViewBindings.findChildViewById(rootView, id);
      if (numberView3 == null) {
        break missingId;
      }

      id = R.id.number_view4;
      TextView numberView4 = ViewBindings.findChildViewById(rootView, id);
      if (numberView4 == null) {
        break missingId;
      }

      return new DialogNumberImageBinding((LinearLayout) rootView, determineButton, numberView1,
          numberView2, numberView3, numberView4);
    }
    // getResourceName gives the package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
