/*
 * Binds views from a ConsumeDetailActivity layout into the activity's fields and sends clicks on
 * three filter rows to the activity's onClick. The two-argument constructor finds each view by
 * resource id under a root view, casts it and assigns it to the activity. It also keeps the three
 * clickable rows in its own fields so their listeners can be removed later. unbind may succeed
 * only once after construction: it nulls the activity's fields, detaches the three listeners and
 * drops the held rows.
 */
package com.melnetro.zenvevel.ui.mine.wallet.consume;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class ConsumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings were already released.
   */
  private ConsumeDetailActivity target;

  /**
   * Holds the diamond-type row so unbind can clear its listener. The next two fields do the same
   * for the chat-type and time-filter rows.
   */
  private View view7f090428;

  private View view7f090419;

  private View view7f090464;

  public ConsumeDetailActivity_ViewBinding(ConsumeDetailActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumeDetailActivity_ViewBinding(final ConsumeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field. A layout change therefore fails at bind time instead of leaving a
    // null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    // One lookup serves both the field and the click listener, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_diamond_type, "field 'mLayoutDiamondType' and method 'onClick'");
    target.mLayoutDiamondType = Utils.castView(view, R.id.ll_diamond_type, "field 'mLayoutDiamondType'", LinearLayout.class);
    view7f090428 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three rows share one handler, which gets the clicked view to tell them apart.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat_type, "field 'mLayoutChatType' and method 'onClick'");
    target.mLayoutChatType = Utils.castView(view, R.id.ll_chat_type, "field 'mLayoutChatType'", LinearLayout.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_filter, "field 'mLayoutTimeFilter' and method 'onClick'");
    target.mLayoutTimeFilter = Utils.castView(view, R.id.ll_time_filter, "field 'mLayoutTimeFilter'", LinearLayout.class);
    view7f090464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTextDiamondType = Utils.findRequiredViewAsType(source, R.id.text_diamond_type, "field 'mTextDiamondType'", TextView.class);
    target.mTextChatType = Utils.findRequiredViewAsType(source, R.id.text_chat_type, "field 'mTextChatType'", TextView.class);
    target.mLayoutTotalVideo = Utils.findRequiredViewAsType(source, R.id.ll_total_video, "field 'mLayoutTotalVideo'", LinearLayout.class);
    target.mLayoutTotalBlueDia = Utils.findRequiredViewAsType(source, R.id.ll_total_blue_dia, "field 'mLayoutTotalBlueDia'", LinearLayout.class);
    target.mLayoutTotalPinkDia = Utils.findRequiredViewAsType(source, R.id.ll_total_pink_dia, "field 'mLayoutTotalPinkDia'", LinearLayout.class);
    target.mTextTotalVideo = Utils.findRequiredViewAsType(source, R.id.text_total_video, "field 'mTextTotalVideo'", TextView.class);
    target.mTextTotalBlueDia = Utils.findRequiredViewAsType(source, R.id.text_total_blue_dia, "field 'mTextTotalBlueDia'", TextView.class);
    target.mTextTotalPinkDia = Utils.findRequiredViewAsType(source, R.id.text_total_pink_dia, "field 'mTextTotalPinkDia'", TextView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mContentView = Utils.findRequiredView(source, R.id.content_view, "field 'mContentView'");
    target.mTextTimeFilter = Utils.findRequiredViewAsType(source, R.id.text_time_filter, "field 'mTextTimeFilter'", TextView.class);
    target.tvTotalPinkDiaTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_pink_dia_title, "field 'tvTotalPinkDiaTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsumeDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcv = null;
    target.mSwipeLoadLayout = null;
    target.mLayoutDiamondType = null;
    target.mLayoutChatType = null;
    target.mLayoutTimeFilter = null;
    target.mTextDiamondType = null;
    target.mTextChatType = null;
    target.mLayoutTotalVideo = null;
    target.mLayoutTotalBlueDia = null;
    target.mLayoutTotalPinkDia = null;
    target.mTextTotalVideo = null;
    target.mTextTotalBlueDia = null;
    target.mTextTotalPinkDia = null;
    target.mViewDivider = null;
    target.mContentView = null;
    target.mTextTimeFilter = null;
    target.tvTotalPinkDiaTitle = null;

    // The anonymous listeners capture target. Removing them stops the rows from keeping the
    // activity reachable after unbinding.
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090464.setOnClickListener(null);
    view7f090464 = null;
  }
}
