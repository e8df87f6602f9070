/*
 * Binds a list item layout whose LinearLayout root holds one RecyclerView. inflate creates the
 * view tree and passes its root to bind, which looks up that single child and either builds the
 * binding or throws a NullPointerException naming the id.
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

public final class RvItemRecommentAuchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed. Its adapter and layout manager are not set here, so the caller must
   * attach them before it shows any items.
   */
  @NonNull
  public final RecyclerView rcAuchorRecommend;

  private RvItemRecommentAuchorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcAuchorRecommend) {
    this.rootView = rootView;
    this.rcAuchorRecommend = rcAuchorRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRecommentAuchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRecommentAuchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.rv_item_recomment_auchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRecommentAuchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_auchor_recommend;
      RecyclerView rcAuchorRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcAuchorRecommend == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException instead of returning.
      return new RvItemRecommentAuchorBinding((LinearLayout) rootView, rcAuchorRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
