/*
 * Wires a SystemMessageDetailActivity's toolbar, content text, time text and head image fields to
 * views looked up by id, and clears them again on unbind. Constructing the binding fills the
 * fields, from the window's decor view unless another root view is given. Unbind must then be
 * called once, since a second call throws.
 */
package com.melnetro.zenvevel.ui.chat.system.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class SystemMessageDetailActivity_ViewBinding implements Unbinder {
  private SystemMessageDetailActivity target;

  public SystemMessageDetailActivity_ViewBinding(SystemMessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageDetailActivity_ViewBinding(SystemMessageDetailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'ivHeadPortait'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemMessageDetailActivity target = this.target;
    // The target reference doubles as the bound flag: nulling it before clearing the fields makes
    // any repeat call fail here instead of touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtContent = null;
    target.tvTime = null;
    target.ivHeadPortait = null;
  }
}
