/*
 * Connects NewHomeFragment to the views of its layout through ButterKnife and later releases them.
 * The constructor looks up each view by id under the given root, stores most of them in the
 * fragment's fields, and attaches click listeners. All eight clickable views forward their clicks
 * to the fragment's single onViewClick method, which must tell them apart by the view it receives.
 * unbind undoes all of this, and it may be called only once after the constructor has run.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yun.twowayslider.TwoWaySlider;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.CustomerTabLayout;
import com.melnetro.zenvevel.widget.UpdateTitle;
import com.melnetro.zenvevel.widget.floatlayout.QMUIRadioFloatLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. Null means the bindings have already been
     * cleared.
     */
    private NewHomeFragment target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener. Views without
     * a listener have no matching field.
     */
    private View view7f0905ad;
    private View view7f0905ae;
    private View view7f0900c4;
    private View view7f0900c5;
    private View view7f09009d;
    private View view7f090836;
    private View view7f090244;
    private View view7f090243;

    /**
     * The constructor needs a root view whose layout contains every id used below.
     * findRequiredView throws if an id is absent. Its description string, such as "field
     * 'ivMore'", names the field or method in that error message.
     */
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable view follows the same pattern: look it up, cast it to the field's type,
        // keep it for unbind, then attach a listener.
        view = Utils.findRequiredView(source, R.id.rl_search_select_container, "field 'rlRearchSelectContainer' and method 'onViewClick'");
        target.rlRearchSelectContainer = Utils.castView(view, R.id.rl_search_select_container, "field 'rlRearchSelectContainer'", ConstraintLayout.class);
        view7f0905ad = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier click is still
        // pending. That pending state is shared by all such listeners, so two different views
        // tapped together produce one callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These views get a field but no listener, so they need no tracking field.
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_home_more_selection, "field 'ivMore'", ImageView.class);
        target.lytTab = Utils.findRequiredViewAsType(source, R.id.lyt_tab, "field 'lytTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_search_select_container_main, "field 'rlSearchSelectContainerMain' and method 'onViewClick'");
        target.rlSearchSelectContainerMain = Utils.castView(view, R.id.rl_search_select_container_main, "field 'rlSearchSelectContainerMain'", ConstraintLayout.class);
        view7f0905ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mUpdateTitle = Utils.findRequiredViewAsType(source, R.id.update_title_home, "field 'mUpdateTitle'", UpdateTitle.class);
        target.qmuiButton = Utils.findRequiredViewAsType(source, R.id.qmuiButton, "field 'qmuiButton'", QMUIRadioFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_select_man, "field 'tvSelectMan' and method 'onViewClick'");
        target.tvSelectMan = Utils.castView(view, R.id.btn_select_man, "field 'tvSelectMan'", TextView.class);
        view7f0900c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_woman, "field 'tvSelectWoman' and method 'onViewClick'");
        target.tvSelectWoman = Utils.castView(view, R.id.btn_select_woman, "field 'tvSelectWoman'", TextView.class);
        view7f0900c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all, "field 'tvSelectAll' and method 'onViewClick'");
        target.tvSelectAll = Utils.castView(view, R.id.btn_all, "field 'tvSelectAll'", TextView.class);
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The age slider and its label are only assigned here. Their listeners, if any, are set
        // outside this class.
        target.ageSeekbar = Utils.findRequiredViewAsType(source, R.id.age_seekbar, "field 'ageSeekbar'", TwoWaySlider.class);
        target.tvAgeMiddle = Utils.findRequiredViewAsType(source, R.id.tv_age_middle, "field 'tvAgeMiddle'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_chat, "field 'mTabLayout'", CustomerTabLayout.class);
        // tv_sure is never stored on the fragment. The field below is the only reference kept, and
        // unbind uses it to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
        view7f090836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The two cancel images both go to onViewClick, which tells them apart only by the clicked
        // view's id.
        view = Utils.findRequiredView(source, R.id.im_cancel, "method 'onViewClick'");
        view7f090244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im1_cancel, "method 'onViewClick'");
        view7f090243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Releases every reference this binding created. After this, the fragment's view fields are
     * null until a new binding is made.
     */
    @Override
    public void unbind() {
        NewHomeFragment target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the fragment before touching fields, so a repeat call always reaches
        // the check above.
        this.target = null;

        // Nulling the fields keeps the fragment from holding views after its layout is gone.
        target.rlRearchSelectContainer = null;
        target.ivMore = null;
        target.lytTab = null;
        target.rlSearchSelectContainerMain = null;
        target.mUpdateTitle = null;
        target.qmuiButton = null;
        target.tvSelectMan = null;
        target.tvSelectWoman = null;
        target.tvSelectAll = null;
        target.ageSeekbar = null;
        target.tvAgeMiddle = null;
        target.viewPager = null;
        target.mTabLayout = null;

        // Each anonymous listener captures the fragment. Clearing them breaks the path from the
        // views back to the fragment.
        view7f0905ad.setOnClickListener(null);
        view7f0905ad = null;
        view7f0905ae.setOnClickListener(null);
        view7f0905ae = null;
        view7f0900c4.setOnClickListener(null);
        view7f0900c4 = null;
        view7f0900c5.setOnClickListener(null);
        view7f0900c5 = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f090836.setOnClickListener(null);
        view7f090836 = null;
        view7f090244.setOnClickListener(null);
        view7f090244 = null;
        view7f090243.setOnClickListener(null);
        view7f090243 = null;
    }
}
