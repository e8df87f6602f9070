/*
 * Gives typed access to a view tree with a LinearLayout root and three TextView children found by
 * id. inflate creates the tree and hands it to bind. bind checks each child in turn and returns a
 * binding only when all three exist. Otherwise it throws with the first missing id's resource
 * name.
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

public final class ConventionDialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView openAdolescent;

  /**
   * Called only from bind, with every reference already found under the given root.
   */
  private ConventionDialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView contentView, @NonNull TextView openAdolescent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentView = contentView;
    this.openAdolescent = openAdolescent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConventionDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConventionDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching. Attaching
    // happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.convention_dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConventionDialog2Binding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      // This id is spelled in camel case, unlike the others. The lookup and the message use it as
      // it stands.
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.open_adolescent;
      TextView openAdolescent = ViewBindings.findChildViewById(rootView, id);
      if (openAdolescent == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ConventionDialog2Binding((LinearLayout) rootView, btnSubmit, contentView,
          openAdolescent);
    }
    // id holds the last id tried, which is the one that came back null. For example, if
    // content_view is missing, btnSubmit was found and open_adolescent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
