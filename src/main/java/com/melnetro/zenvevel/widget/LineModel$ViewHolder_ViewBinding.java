/*
 * Looks up the holder's line view when constructed and drops that reference again on unbind.
 */
package com.melnetro.zenvevel.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

/**
 * 通过ButterKnife绑定viewholder
 */
public class LineModel$ViewHolder_ViewBinding implements Unbinder {
  private LineModel.ViewHolder target;

  public LineModel$ViewHolder_ViewBinding(LineModel.ViewHolder target, View source) {
    this.target = target;

    // Fails, naming the quoted field in the error, if the source view has no child with R.id.line.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    LineModel.ViewHolder target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine = null;
  }
}
