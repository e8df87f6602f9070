/*
 * Binds the views of PublishActivity's layout to the activity's fields and later clears them.
 * Either constructor looks up each view by id under a root view (by default the window's decor
 * view) and assigns it to the activity. unbind nulls those fields and can run only once; a second
 * call throws.
 */
package com.melnetro.zenvevel.ui.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.melnetro.zenvevel.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not the given
    // class; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivBack'", ImageView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_btn_right, "field 'tvFinish'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_publish_content, "field 'etContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_publish_content, "field 'mRecyclerView'", RecyclerView.class);
    target.tvWorld = Utils.findRequiredViewAsType(source, R.id.tv_publish_to_world, "field 'tvWorld'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_publish_to_friend, "field 'tvFriend'", TextView.class);
    // Fetched as a plain View with no class check, so any view type under this id is accepted.
    target.viewVip = Utils.findRequiredView(source, R.id.rl_publish_vip, "field 'viewVip'");
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_publish_location, "field 'tvLocation'", EditText.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_publish_vip, "field 'tvVip'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn_publish_location, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes unbind one-shot: a repeat call sees null at
    // the check above and throws.
    this.target = null;

    target.ivBack = null;
    target.tvFinish = null;
    target.etContent = null;
    target.mRecyclerView = null;
    target.tvWorld = null;
    target.tvFriend = null;
    target.viewVip = null;
    target.tvLocation = null;
    target.tvVip = null;
    target.mSwitchButton = null;
  }
}
