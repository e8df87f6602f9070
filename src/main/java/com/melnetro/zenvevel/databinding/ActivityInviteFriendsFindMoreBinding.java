/*
 * Holds typed references to the activity_invite_friends_find_more layout: a LinearLayout root with
 * a RecyclerView, a SwipeLoadLayout and a ToolbarView. Either inflate overload inflates the layout
 * and hands its root to bind. bind resolves the three children by id and builds the instance only
 * when all are found; otherwise it throws, naming the first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityInviteFriendsFindMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayout;

  @NonNull
  public final ToolbarView toolbar;

  private ActivityInviteFriendsFindMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull SwipeLoadLayout swipeLoadLayout,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.swipeLoadLayout = swipeLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsFindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsFindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The explicit addView below runs when
    // attachToParent is true and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_friends_find_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsFindMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in the order rcv, swipe_load_layout, toolbar. id is set before each one, so the
    // error names the first absent view; for example, it names toolbar when only the toolbar is
    // missing.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; it runs
      // only after all three lookups succeed.
      return new ActivityInviteFriendsFindMoreBinding((LinearLayout) rootView, rcv,
          swipeLoadLayout, toolbar);
    }
    // Only a break reaches here. The message joins the fixed prefix with the resource name, as in
    // "Missing required view with ID: <package>:id/rcv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
