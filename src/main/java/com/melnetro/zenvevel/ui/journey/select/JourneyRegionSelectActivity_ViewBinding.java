/*
 * Connects the region-select activity's view fields and click handlers to views in a layout root,
 * then undoes both on unbind. The constructor looks up each required view by id and assigns it to
 * the activity's field. It also attaches debounced click listeners: the three person-selection
 * rows all call onSelectPerson, and the start button calls sure. The four clickable views are also
 * kept here so unbind can detach their listeners. The target field doubles as the bound flag, so
 * unbind works once and a second call throws.
 */
package com.melnetro.zenvevel.ui.journey.select;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class JourneyRegionSelectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it, and that is how a repeated unbind is detected.
     */
    private JourneyRegionSelectActivity target;

    private View llSelectPreson1ClickView;
    private View llSelectPreson2ClickView;
    private View llSelectPreson3ClickView;
    private View btnStartJourneyClickView;

    public JourneyRegionSelectActivity_ViewBinding(JourneyRegionSelectActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public JourneyRegionSelectActivity_ViewBinding(final JourneyRegionSelectActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the root or the view is not of the requested type; the
        // quoted description appears in that error.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'mToolbarView'", ToolbarView.class);
        target.rvHotRegion = Utils.findRequiredViewAsType(source, R.id.rv_hot_region, "field 'rvHotRegion'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_select_preson_1, "field 'llSelectPreson_1' and method 'onSelectPerson'");
        target.llSelectPreson_1 = view;
        llSelectPreson1ClickView = view;
        // This listener ignores a tap that arrives before an earlier debounced click has been
        // handled, which blocks double-activation from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onSelectPerson tell which of the three rows fired,
                // since all three share one handler.
                target.onSelectPerson(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_preson_2, "field 'llSelectPreson_2' and method 'onSelectPerson'");
        target.llSelectPreson_2 = view;
        llSelectPreson2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPerson(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_preson_3, "field 'llSelectPreson_3' and method 'onSelectPerson'");
        target.llSelectPreson_3 = view;
        llSelectPreson3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPerson(p0);
            }
        });
        target.tvSelectCoin_1 = Utils.findRequiredViewAsType(source, R.id.tv_select_coin_1, "field 'tvSelectCoin_1'", TextView.class);
        target.tvSelectCoin_2 = Utils.findRequiredViewAsType(source, R.id.tv_select_coin_2, "field 'tvSelectCoin_2'", TextView.class);
        target.tvSelectCoin_3 = Utils.findRequiredViewAsType(source, R.id.tv_select_coin_3, "field 'tvSelectCoin_3'", TextView.class);
        target.tvCurFee = Utils.findRequiredViewAsType(source, R.id.tv_cur_fee, "field 'tvCurFee'", TextView.class);
        // The start button is bound only for its click, so no activity field receives it and it is
        // tracked solely here for unbind.
        view = Utils.findRequiredView(source, R.id.btn_start_journey, "method 'sure'");
        btnStartJourneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
    }

    @Override
    public void unbind() {
        JourneyRegionSelectActivity target = this.target;
        // Reading target before clearing it keeps the local reference for the nulling below while
        // marking the binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view tree after unbind.
        target.mToolbarView = null;
        target.rvHotRegion = null;
        target.llSelectPreson_1 = null;
        target.llSelectPreson_2 = null;
        target.llSelectPreson_3 = null;
        target.tvSelectCoin_1 = null;
        target.tvSelectCoin_2 = null;
        target.tvSelectCoin_3 = null;
        target.tvCurFee = null;

        // Listeners capture the activity, so detaching them stops the views from keeping it
        // reachable or invoking it after unbind.
        llSelectPreson1ClickView.setOnClickListener(null);
        llSelectPreson1ClickView = null;
        llSelectPreson2ClickView.setOnClickListener(null);
        llSelectPreson2ClickView = null;
        llSelectPreson3ClickView.setOnClickListener(null);
        llSelectPreson3ClickView = null;
        btnStartJourneyClickView.setOnClickListener(null);
        btnStartJourneyClickView = null;
    }
}
