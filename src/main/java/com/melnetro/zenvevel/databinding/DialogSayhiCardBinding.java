/*
 * Binds the dialog_sayhi_card layout, a LinearLayout holding an agreement text, a buy text and a
 * list, to typed fields. inflate creates the layout and passes its root to bind, which checks the
 * three children in order and builds the instance only when all are present. An absent child
 * produces a NullPointerException with its resource name.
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

/**
 * 打招呼卡
 */
public final class DialogSayhiCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView btnBuy;

  /**
   * bind only finds this list. No adapter or layout manager is set in this code, so callers must
   * supply them before items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DialogSayhiCardBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull TextView btnBuy, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.btnBuy = btnBuy;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSayhiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSayhiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done separately, so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_sayhi_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSayhiCardBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is agreement, btn_buy, then recyclerView. The first null exits the block
    // with id naming that view.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogSayhiCardBinding((LinearLayout) rootView, agreement, btnBuy, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
