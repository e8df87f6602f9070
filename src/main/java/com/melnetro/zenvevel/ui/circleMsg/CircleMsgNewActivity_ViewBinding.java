/*
 * Binds CircleMsgNewActivity's annotated fields to the views with matching ids under a source
 * view, which is the window's decor view by default. It also connects the four tab layouts to
 * toggleItem(View) through click listeners. The four clickable views are kept in fields so that
 * unbind can null the activity's view fields and detach those listeners. Calling unbind a second
 * time throws.
 */
package com.melnetro.zenvevel.ui.circleMsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

/**
 * Holds the activity until unbind and the four tab layouts that carry click listeners.
 */
public class CircleMsgNewActivity_ViewBinding implements Unbinder {
  private CircleMsgNewActivity target;

  private View view7f0904a4;

  private View view7f0904ae;

  private View view7f09048a;

  private View view7f09049e;

  public CircleMsgNewActivity_ViewBinding(CircleMsgNewActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public CircleMsgNewActivity_ViewBinding(final CircleMsgNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong type makes ButterKnife's required lookup throw, and the quoted field
    // name is used in its error message.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_circle_msg, "field 'mToolbarView'", ToolbarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_circle_msg, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_circle_msg, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    // Each tab layout is found once and used both for its field and as the holder of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.lyt_notice, "field 'mLytNotice' and method 'toggleItem'");
    target.mLytNotice = Utils.castView(view, R.id.lyt_notice, "field 'mLytNotice'", LinearLayout.class);
    view7f0904a4 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after the
    // previous one, so a fast double tap toggles a tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_reward, "field 'mLytReward' and method 'toggleItem'");
    target.mLytReward = Utils.castView(view, R.id.lyt_reward, "field 'mLytReward'", LinearLayout.class);
    view7f0904ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleItem(clicked);
      }
    });
    target.mBadgeComment = Utils.findRequiredViewAsType(source, R.id.badge_comment, "field 'mBadgeComment'", TextView.class);
    target.mIvCloseComment = Utils.findRequiredViewAsType(source, R.id.iv_close_comment, "field 'mIvCloseComment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyt_comment, "field 'mLytComment' and method 'toggleItem'");
    target.mLytComment = Utils.castView(view, R.id.lyt_comment, "field 'mLytComment'", LinearLayout.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleItem(clicked);
      }
    });
    target.mBadgeLike = Utils.findRequiredViewAsType(source, R.id.badge_notice_like, "field 'mBadgeLike'", TextView.class);
    target.mIvCloseLike = Utils.findRequiredViewAsType(source, R.id.iv_close_like, "field 'mIvCloseLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyt_like, "field 'mLytLike' and method 'toggleItem'");
    target.mLytLike = Utils.castView(view, R.id.lyt_like, "field 'mLytLike'", LinearLayout.class);
    view7f09049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleItem(clicked);
      }
    });
    target.mBadgeNotice = Utils.findRequiredViewAsType(source, R.id.badge_notice, "field 'mBadgeNotice'", TextView.class);
    target.mIvCloseNotice = Utils.findRequiredViewAsType(source, R.id.iv_close_notice, "field 'mIvCloseNotice'", ImageView.class);
    target.mBadgeReward = Utils.findRequiredViewAsType(source, R.id.badge_reward, "field 'mBadgeReward'", TextView.class);
    target.mIvCloseReward = Utils.findRequiredViewAsType(source, R.id.iv_close_reward, "field 'mIvCloseReward'", ImageView.class);
    // mRoot is bound as a plain View, with no type check.
    target.mRoot = Utils.findRequiredView(source, R.id.coordinator, "field 'mRoot'");
  }

  @Override
  public void unbind() {
    CircleMsgNewActivity target = this.target;
    // The target reference is cleared first, so a second call fails here rather than detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mRecyclerView = null;
    target.mSwipeLoadLayout = null;
    target.mLytNotice = null;
    target.mLytReward = null;
    target.mBadgeComment = null;
    target.mIvCloseComment = null;
    target.mLytComment = null;
    target.mBadgeLike = null;
    target.mIvCloseLike = null;
    target.mLytLike = null;
    target.mBadgeNotice = null;
    target.mIvCloseNotice = null;
    target.mBadgeReward = null;
    target.mIvCloseReward = null;
    target.mRoot = null;

    // Removing the listeners lets the views stop holding references to the activity through the
    // anonymous listener classes.
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
    view7f0904ae.setOnClickListener(null);
    view7f0904ae = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f09049e.setOnClickListener(null);
    view7f09049e = null;
  }
}
