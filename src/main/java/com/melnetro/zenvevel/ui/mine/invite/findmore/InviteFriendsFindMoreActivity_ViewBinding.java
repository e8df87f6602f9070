/*
 * Butter Knife binding that looks up the toolbar, list and swipe layout in a root view and assigns
 * them to the activity's fields. unbind clears those fields and can run only once.
 */
package com.melnetro.zenvevel.ui.mine.invite.findmore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class InviteFriendsFindMoreActivity_ViewBinding implements Unbinder {
  private InviteFriendsFindMoreActivity target;

  public InviteFriendsFindMoreActivity_ViewBinding(InviteFriendsFindMoreActivity target) {
    // For an activity, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsFindMoreActivity_ViewBinding(InviteFriendsFindMoreActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and uses the
    // field description in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendsFindMoreActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcv = null;
    target.mSwipeLoadLayout = null;
  }
}
