/*
 * Sets the text view of a CircleOptionModel row holder from its item view, and nulls it again on
 * unbind. A second unbind throws IllegalStateException, since the first call clears the target
 * reference.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class CircleOptionModel$ViewHolder_ViewBinding implements Unbinder {
  private CircleOptionModel.ViewHolder target;

  public CircleOptionModel$ViewHolder_ViewBinding(CircleOptionModel.ViewHolder target, View source) {
    this.target = target;

    target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleOptionModel.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxt = null;
  }
}
