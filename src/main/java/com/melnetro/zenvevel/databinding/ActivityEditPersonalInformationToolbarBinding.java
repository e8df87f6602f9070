/*
 * Binds two views, imgBack and txtSave, from the activity_edit_personal_information_toolbar
 * layout, whose contents are inflated straight into a parent the caller supplies. That parent then
 * serves as the root, so the binding's root is a plain View and bind searches the parent for both
 * ids.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityEditPersonalInformationToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtSave;

  private ActivityEditPersonalInformationToolbarBinding(@NonNull View rootView,
      @NonNull ImageView imgBack, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInformationToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Despite the NonNull annotation, parent is checked at runtime. A null one fails here with the
    // message parent rather than inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. bind then uses parent as the root,
    // so getRoot returns the caller's own view group.
    inflater.inflate(R.layout.activity_edit_personal_information_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityEditPersonalInformationToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new ActivityEditPersonalInformationToolbarBinding(rootView, imgBack, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
