/*
 * Binds MyFriendsActivity's views from a layout root to its fields and wires two debounced click
 * handlers: lyt_show calls showInput and img_cancel calls showMyFriend. The two-argument
 * constructor does all lookups in order, and each one fails with its quoted description if the id
 * is missing from the layout. unbind reverses the binding by nulling every bound field and
 * removing both listeners. It can run only once per binding.
 */
package com.melnetro.zenvevel.ui.friends;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released.
   */
  private MyFriendsActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's own fields have been nulled.
   */
  private View lytShowView;
  private View imgCancelView;

  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRcvMyFriends = Utils.findRequiredViewAsType(source, R.id.rcv_my_friends, "field 'mRcvMyFriends'", RecyclerView.class);
    target.mRcvMyFriendsSearch = Utils.findRequiredViewAsType(source, R.id.rcv_my_friends_search, "field 'mRcvMyFriendsSearch'", RecyclerView.class);
    target.mSwipeLoadLayoutMyFriends = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout_my_friends, "field 'mSwipeLoadLayoutMyFriends'", SwipeLoadLayout.class);
    target.mSwipeLoadLayoutMyFriendsSearch = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout_my_friends_search, "field 'mSwipeLoadLayoutMyFriendsSearch'", SwipeLoadLayout.class);
    // The same view is stored in the target field and in lytShowView, so the listener can still be
    // detached after the field is cleared.
    view = Utils.findRequiredView(source, R.id.lyt_show, "field 'mLytShow' and method 'showInput'");
    target.mLytShow = view;
    lytShowView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks calls showInput only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showInput();
      }
    });
    target.mLytInput = Utils.findRequiredView(source, R.id.lyt_input, "field 'mLytInput'");
    target.mEditTextInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'mEditTextInput'", EditText.class);
    // Tapping the cancel image calls showMyFriend, the counterpart of showInput on lyt_show.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancel' and method 'showMyFriend'");
    target.mImgCancel = view;
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyFriend();
      }
    });
    target.mViewUser = Utils.findRequiredView(source, R.id.ll_add_friend_user, "field 'mViewUser'");
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_add_friend_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserTalkId = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_talk_id, "field 'tvUserTalkId'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_info, "field 'tvUserInfo'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_add_friend_user_status, "field 'tvStatus'", TextView.class);
    target.mUserFlagLinearLayout = Utils.findRequiredViewAsType(source, R.id.user_flag_layout, "field 'mUserFlagLinearLayout'", UserFlagLinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind call hits
    // the null check and throws.
    MyFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcvMyFriends = null;
    target.mRcvMyFriendsSearch = null;
    target.mSwipeLoadLayoutMyFriends = null;
    target.mSwipeLoadLayoutMyFriendsSearch = null;
    target.mLytShow = null;
    target.mLytInput = null;
    target.mEditTextInput = null;
    target.mImgCancel = null;
    target.mViewUser = null;
    target.ivUserHead = null;
    target.tvUserTalkId = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvStatus = null;
    target.mUserFlagLinearLayout = null;

    // The anonymous listeners capture the final target, so removing them drops that reference from
    // the views.
    lytShowView.setOnClickListener(null);
    lytShowView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
