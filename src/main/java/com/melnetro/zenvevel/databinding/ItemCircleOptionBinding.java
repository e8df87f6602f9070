/*
 * Binds item_circle_option, whose root is itself a TextView, so the holder exposes that one view
 * twice: through getRoot and through txt. bind does no id lookup; it only rejects a null root and
 * then casts it.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class ItemCircleOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private ItemCircleOptionBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleOptionBinding bind(@NonNull View rootView) {
    // This guard catches a null passed despite @NonNull and names rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txt is the root itself, not a child, so it can never be missing. A root that is not a
    // TextView throws ClassCastException here.
    TextView txt = (TextView) rootView;

    return new ItemCircleOptionBinding((TextView) rootView, txt);
  }
}
