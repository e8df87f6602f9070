/*
 * Extends the parent login binding with two more views for a subclass activity. The parent
 * constructor first binds and wires all the shared views, and then these two fields are filled
 * from the same root. unbind clears the two fields and then delegates, so the parent's fields and
 * listeners are cleared too.
 */
package com.melnetro.zenvevel.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class OneKeyLoginActivity_ViewBinding extends LoginUmengActivity_ViewBinding {
  private OneKeyLoginActivity target;

  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvOneKeyPhone = Utils.findRequiredViewAsType(source, R.id.tv_one_key_phone, "field 'tvOneKeyPhone'", TextView.class);
    target.btnOtherPone = Utils.findRequiredView(source, R.id.btn_other_pone, "field 'btnOtherPone'");
  }

  @Override
  public void unbind() {
    OneKeyLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneKeyPhone = null;
    target.btnOtherPone = null;

    super.unbind();
  }
}
