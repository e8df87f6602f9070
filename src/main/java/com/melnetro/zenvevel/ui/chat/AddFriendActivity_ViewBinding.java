/*
 * Looks up the add-friend screen's views by resource ID and assigns them to the activity's fields,
 * then clears those fields again on unbind. The constructor does every lookup at once. Unbind may
 * be called only once, and the private target reference is the state that records whether the
 * binding is still live.
 */
package com.melnetro.zenvevel.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ChatSearchBar;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

public class AddFriendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and relies on that to reject a second call.
   */
  private AddFriendActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below fail.
   */
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendActivity_ViewBinding(AddFriendActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent from source, and the quoted text names the
    // field in that error. The typed variant also fails when the found view is not of the given
    // class.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_add_friend, "field 'mToolbarView'", ToolbarView.class);
    target.mSearchBar = Utils.findRequiredViewAsType(source, R.id.add_friend_search_bar, "field 'mSearchBar'", ChatSearchBar.class);
    target.mViewWidget = Utils.findRequiredView(source, R.id.ll_add_friend_widget, "field 'mViewWidget'");
    target.mViewUser = Utils.findRequiredView(source, R.id.ll_add_friend_user, "field 'mViewUser'");
    target.mViewScan = Utils.findRequiredView(source, R.id.ll_add_friend_scan, "field 'mViewScan'");
    target.mViewInvite = Utils.findRequiredView(source, R.id.ll_add_friend_invite, "field 'mViewInvite'");
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_add_friend_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserTalkId = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_talk_id, "field 'tvUserTalkId'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_status, "field 'tvStatus'", TextView.class);
    target.mUserFlagLinearLayout = Utils.findRequiredViewAsType(source, R.id.user_flag_layout, "field 'mUserFlagLinearLayout'", UserFlagLinearLayout.class);
  }

  @Override
  public void unbind() {
    AddFriendActivity target = this.target;
    // Reading target once and nulling it straight after the check makes a repeated unbind throw
    // instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mSearchBar = null;
    target.mViewWidget = null;
    target.mViewUser = null;
    target.mViewScan = null;
    target.mViewInvite = null;
    target.ivUserHead = null;
    target.tvUserTalkId = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvStatus = null;
    target.mUserFlagLinearLayout = null;
  }
}
