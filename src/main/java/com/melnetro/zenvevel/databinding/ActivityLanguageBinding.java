/*
 * Binds the RecyclerView, SearchBar and ToolbarView of the activity_language layout to fields,
 * with a LinearLayout root. The inflate overloads inflate the layout and hand the root to bind.
 * bind finds the three views by id in order and throws NullPointerException naming the first one
 * missing. Otherwise it builds the binding.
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
import com.melnetro.zenvevel.widget.SearchBar;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final SearchBar sbLanguage;

  @NonNull
  public final ToolbarView tbLanguage;

  /**
   * The constructor is private, so every instance comes from bind with all three views non-null.
   */
  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLanguage, @NonNull SearchBar sbLanguage,
      @NonNull ToolbarView tbLanguage) {
    this.rootView = rootView;
    this.rvLanguage = rvLanguage;
    this.sbLanguage = sbLanguage;
    this.tbLanguage = tbLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false, and the root is added to parent only when
   * attachToParent is true. In that case parent must be non-null, and the add happens before bind
   * can throw.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The first null lookup breaks here with id set to that view's id. If rv_language and
    // tb_language were both missing, only rv_language would be reported.
    missingId: {
      id = R.id.rv_language;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.sb_language;
      SearchBar sbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sbLanguage == null) {
        break missingId;
      }

      id = R.id.tb_language;
      ToolbarView tbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tbLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, rvLanguage, sbLanguage,
          tbLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
