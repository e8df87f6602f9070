/*
 * Binds the item_personal_info_base_info layout, whose LinearLayout root is exposed twice: through
 * getRoot and as lytItem. bind casts the root first, then looks up the single child txt. It throws
 * naming txt if that child is absent.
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

public final class ItemPersonalInfoBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout lytItem;

  @NonNull
  public final TextView txt;

  private ItemPersonalInfoBaseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytItem, @NonNull TextView txt) {
    this.rootView = rootView;
    this.lytItem = lytItem;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalInfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalInfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is what bind receives; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.item_personal_info_base_info, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalInfoBaseInfoBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // even when txt is present. By the time the return is reached, the second cast cannot fail.
    LinearLayout lytItem = (LinearLayout) rootView;

    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when txt was found.
      return new ItemPersonalInfoBaseInfoBinding((LinearLayout) rootView, lytItem, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
