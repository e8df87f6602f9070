/*
 * Wires an IncomeDetailActivity to its layout with Butterknife. The constructor looks up each
 * required view under the given root and stores it in the activity's fields. It also gives the
 * diamond-type, chat-type and time-filter rows click handlers that all forward to the activity's
 * single onClick. Those three rows are also kept in this object's own fields so unbind can detach
 * their listeners later. unbind may run only once; after it, the activity's view fields and these
 * references are all null.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail2;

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

public class IncomeDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private IncomeDetailActivity target;

    /**
     * These clickable rows are held only so unbind can clear their listeners: view7f090428 is the
     * diamond-type row, view7f090419 the chat-type row and view7f090464 the time-filter row.
     */
    private View view7f090428;
    private View view7f090464;
    private View view7f090419;

    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // before this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing under source or the view has the
        // wrong type; the quoted text only names the field in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
        // The view is fetched first as a plain View so one reference can be cast into the field,
        // kept for unbind and given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_diamond_type, "field 'mLayoutDiamondType' and method 'onClick'");
        target.mLayoutDiamondType = Utils.castView(view, R.id.ll_diamond_type, "field 'mLayoutDiamondType'", LinearLayout.class);
        view7f090428 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, then passes on the clicked view. All three rows share onClick, so the activity
        // must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_chat_type, "field 'mLayoutChatType' and method 'onClick'");
        target.mLayoutChatType = Utils.castView(view, R.id.ll_chat_type, "field 'mLayoutChatType'", LinearLayout.class);
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_filter, "field 'mLayoutTimeFilter' and method 'onClick'");
        target.mLayoutTimeFilter = Utils.castView(view, R.id.ll_time_filter, "field 'mLayoutTimeFilter'", LinearLayout.class);
        view7f090464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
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
        target.totalVideoTitle = Utils.findRequiredViewAsType(source, R.id.total_video_title, "field 'totalVideoTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so a second call sees null and
        // throws instead of doing nothing.
        IncomeDetailActivity target = this.target;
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
        target.totalVideoTitle = null;

        // Clearing the listeners means the rows no longer hold anonymous classes that reference
        // the activity.
        view7f090428.setOnClickListener(null);
        view7f090428 = null;
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
        view7f090464.setOnClickListener(null);
        view7f090464 = null;
    }
}
