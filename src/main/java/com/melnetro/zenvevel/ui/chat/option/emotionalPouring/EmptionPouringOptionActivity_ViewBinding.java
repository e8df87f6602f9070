/*
 * Binds EmptionPouringOptionActivity's purchase-dialog layout with ButterKnife. The constructor
 * looks up a recycler view, two title text views, a buy button and several clickable views, and
 * stores each one on the activity's fields. It routes debounced clicks on five views to the same
 * hide(View) handler, passing the clicked view so the handler can tell them apart. The class keeps
 * its own reference to each clicked view. unbind() must run after construction and only once: it
 * nulls the activity's fields, then uses those saved references to detach every listener.
 */
package com.melnetro.zenvevel.ui.chat.option.emotionalPouring;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class EmptionPouringOptionActivity_ViewBinding implements Unbinder {
    private EmptionPouringOptionActivity target;

    /**
     * Private copies of each view that has a listener, so unbind() can detach listeners without
     * relying on the target's fields; view_content exists only here.
     */
    private View emotionPouringBuyBgClickView;
    private View btnBuyClickView;
    private View viewContentClickView;
    private View ivCloseClickView;
    private View ivContinueBuyCloseClickView;

    public EmptionPouringOptionActivity_ViewBinding(EmptionPouringOptionActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public EmptionPouringOptionActivity_ViewBinding(EmptionPouringOptionActivity target, View view) {
        this.target = target;
        target.mRcv = Utils.findRequiredViewAsType(view, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        // findRequiredView throws with this description if the id is missing from the layout.
        View emotionPouringBuyBg = Utils.findRequiredView(view, R.id.emotion_pouring_buy_bg, "field 'emotionPouringBuyBg' and method 'hide'");
        target.emotionPouringBuyBg = emotionPouringBuyBg;
        emotionPouringBuyBgClickView = emotionPouringBuyBg;
        emotionPouringBuyBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide(p0);
            }
        });
        View btnBuy = Utils.findRequiredView(view, R.id.btn_buy, "field 'btnBuy' and method 'hide'");
        // castView throws if the view found for btn_buy is not a TextView; the untyped reference
        // is still what receives the listener.
        target.btnBuy = Utils.castView(btnBuy, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        btnBuyClickView = btnBuy;
        btnBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide(p0);
            }
        });
        target.tvEmotionPouringTitle = Utils.findRequiredViewAsType(view, R.id.tv_emotion_pouring_title, "field 'tvEmotionPouringTitle'", TextView.class);
        target.tvEmotionPouringContinueBuyTitle = Utils.findRequiredViewAsType(view, R.id.tv_emotion_pouring_continue_buy_title, "field 'tvEmotionPouringContinueBuyTitle'", TextView.class);

        View ivClose = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'hide'");
        target.ivClose = ivClose;
        ivCloseClickView = ivClose;
        ivClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide(p0);
            }
        });

        View ivContinueBuyClose = Utils.findRequiredView(view, R.id.iv_continue_buy_close, "field 'ivContinueBuyClose' and method 'hide'");
        target.ivContinueBuyClose = ivContinueBuyClose;
        ivContinueBuyCloseClickView = ivContinueBuyClose;
        ivContinueBuyClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide(p0);
            }
        });

        // view_content is wired only for clicks and is never stored on the activity.
        View view1 = Utils.findRequiredView(view, R.id.view_content, "method 'hide'");
        viewContentClickView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmptionPouringOptionActivity target = this.target;
        // Calling unbind() a second time fails here, because the first call set target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRcv = null;
        target.emotionPouringBuyBg = null;
        target.btnBuy = null;
        target.tvEmotionPouringTitle = null;
        target.tvEmotionPouringContinueBuyTitle = null;
        target.ivClose = null;
        target.ivContinueBuyClose = null;

        // Listeners are removed through the saved references because the activity's fields were
        // nulled above, and view_content has no field there at all.
        emotionPouringBuyBgClickView.setOnClickListener(null);
        emotionPouringBuyBgClickView = null;

        btnBuyClickView.setOnClickListener(null);
        btnBuyClickView = null;

        ivCloseClickView.setOnClickListener(null);
        ivCloseClickView = null;

        ivContinueBuyCloseClickView.setOnClickListener(null);
        ivContinueBuyCloseClickView = null;

        viewContentClickView.setOnClickListener(null);
        viewContentClickView = null;
    }
}
