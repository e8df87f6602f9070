/*
 * Wraps the activity_rong_im_conversation layout and exposes only its LinearLayout root, since
 * bind looks up no child IDs. The inflate overloads load the layout, optionally attach it to a
 * parent, and hand the root to bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class ActivityRongImConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityRongImConversationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root that bind needs; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_rong_im_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongImConversationBinding bind(@NonNull View rootView) {
    // The only check here: a null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityRongImConversationBinding((LinearLayout) rootView);
  }
}
