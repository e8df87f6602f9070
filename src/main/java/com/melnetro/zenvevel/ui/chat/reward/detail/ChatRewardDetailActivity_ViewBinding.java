/*
 * Binds eight views of the activity's layout to its fields and sends clicks on the reward text and
 * the container to the activity's reward and dismiss methods. Binding happens entirely in the
 * two-argument constructor against a source view, and the one-argument form uses the window's
 * decor view, so setContentView must have run first. unbind must run after binding and only once:
 * it clears every bound field, then detaches both listeners, and a repeated call throws
 * IllegalStateException.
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

public class ChatRewardDetailActivity_ViewBinding implements Unbinder {
    private ChatRewardDetailActivity target;

    /**
     * Only the two clickable views are stored, since unbind needs them to remove their listeners.
     */
    private View view7f0908ba;

    private View view7f09048b;

    public ChatRewardDetailActivity_ViewBinding(ChatRewardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatRewardDetailActivity_ViewBinding(final ChatRewardDetailActivity target, View source) {
        this.target = target;

        View view;
        // These six views are only assigned and get no listener; findRequiredViewAsType fails if a
        // view is missing or of the wrong class.
        target.mImgContentBg = Utils.findRequiredViewAsType(source, R.id.img_content_bg, "field 'mImgContentBg'", ImageView.class);
        target.mImgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'mImgContent'", ImageView.class);
        target.mTxtDrillCount = Utils.findRequiredViewAsType(source, R.id.txt_drill_count, "field 'mTxtDrillCount'", TextView.class);
        target.mImgDrillCount = Utils.findRequiredViewAsType(source, R.id.img_drill_count, "field 'mImgDrillCount'", ImageView.class);
        target.mTxtDrillCountLast = Utils.findRequiredViewAsType(source, R.id.txt_drill_count_last, "field 'mTxtDrillCountLast'", TextView.class);
        target.mImgDrillCountLast = Utils.findRequiredViewAsType(source, R.id.img_drill_count_last, "field 'mImgDrillCountLast'", ImageView.class);
        // The view is looked up once and used both as the typed field and as the click target, so
        // the field and the listener always refer to the same view.
        view = Utils.findRequiredView(source, R.id.txt_reward, "field 'mTxtReward' and method 'reward'");
        target.mTxtReward = Utils.castView(view, R.id.txt_reward, "field 'mTxtReward'", TextView.class);
        view7f0908ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reward();
            }
        });
        view = Utils.findRequiredView(source, R.id.lyt_container, "field 'mLytContainer' and method 'dismiss'");
        target.mLytContainer = Utils.castView(view, R.id.lyt_container, "field 'mLytContainer'", LinearLayout.class);
        view7f09048b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismiss();
            }
        });
    }

    @Override
    public void unbind() {
        ChatRewardDetailActivity target = this.target;
        // The target is read into a local and nulled before the fields are cleared, so a second
        // call fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgContentBg = null;
        target.mImgContent = null;
        target.mTxtDrillCount = null;
        target.mImgDrillCount = null;
        target.mTxtDrillCountLast = null;
        target.mImgDrillCountLast = null;
        target.mTxtReward = null;
        target.mLytContainer = null;

        // Removing the listeners drops their captured reference to the activity, so the views no
        // longer hold it after unbind.
        view7f0908ba.setOnClickListener(null);
        view7f0908ba = null;
        view7f09048b.setOnClickListener(null);
        view7f09048b = null;
    }
}
