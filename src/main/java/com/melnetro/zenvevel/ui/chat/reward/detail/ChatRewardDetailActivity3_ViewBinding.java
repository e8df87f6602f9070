/*
 * Binds the activity's layout views to its fields and sends clicks on the container, the cancel
 * image and the reward text to the activity's dismiss, cancel and reward methods. The two-argument
 * constructor does every lookup against the given source view; the one-argument form uses the
 * window's decor view, so the content view must already be set. unbind is called once after
 * binding: it nulls the activity's fields and removes the click listeners, and a second call
 * throws.
 */
package com.melnetro.zenvevel.ui.chat.reward.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatRewardDetailActivity3_ViewBinding implements Unbinder {
    /**
     * Set while bound and nulled by unbind; a null here is how a repeated unbind is detected.
     */
    private ChatRewardDetailActivity3 target;

    /**
     * Clickable views are kept so unbind can remove their listeners without searching the layout
     * again.
     */
    private View view7f09048b;

    private View view7f09027e;

    private View view7f0908ba;

    public ChatRewardDetailActivity3_ViewBinding(ChatRewardDetailActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatRewardDetailActivity3_ViewBinding(final ChatRewardDetailActivity3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the message names both the field and
        // the click method so the failure points at the binding that broke.
        view = Utils.findRequiredView(source, R.id.lyt_container, "field 'mLytContainer' and method 'dismiss'");
        target.mLytContainer = Utils.castView(view, R.id.lyt_container, "field 'mLytContainer'", LinearLayout.class);
        view7f09048b = view;
        // The debouncing listener ignores a click that arrives too soon after another, so a quick
        // double tap does not call dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismiss();
            }
        });
        // This image has no click handler, so no view reference is kept for it.
        target.mImgContentBg = Utils.findRequiredViewAsType(source, R.id.img_content_bg, "field 'mImgContentBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'mImgCancel' and method 'cancel'");
        target.mImgCancel = Utils.castView(view, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_reward, "field 'mTxtReward' and method 'reward'");
        target.mTxtReward = Utils.castView(view, R.id.txt_reward, "field 'mTxtReward'", TextView.class);
        view7f0908ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reward();
            }
        });
    }

    @Override
    public void unbind() {
        ChatRewardDetailActivity3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLytContainer = null;
        target.mImgContentBg = null;
        target.mImgCancel = null;
        target.mTxtReward = null;

        // The anonymous listeners capture the activity, so clearing them stops the views from
        // keeping it reachable after unbind.
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f0908ba.setOnClickListener(null);
        view7f0908ba = null;
    }
}
