/*
 * Looks up the activity's views by id under a root view, casts them and assigns them to the
 * activity's fields, then routes taps on the delete text to the activity's onClick. The
 * constructor does all the binding. unbind later clears those fields and the listener. unbind
 * works once per instance, since a second call throws.
 */
package com.melnetro.zenvevel.ui.mine.album;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class AlbumDealActivity_ViewBinding implements Unbinder {
    private AlbumDealActivity target;
    private View tvDeleteView;

    public AlbumDealActivity_ViewBinding(AlbumDealActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AlbumDealActivity_ViewBinding(final AlbumDealActivity target, View source) {
        this.target = target;

        View view;
        target.rvEmotions = Utils.findRequiredViewAsType(source, R.id.rv_emotions, "field 'rvEmotions'", RecyclerView.class);
        target.toolbarView = Utils.findRequiredViewAsType(source, R.id.tl_emotion_toolbar, "field 'toolbarView'", ToolbarView.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // Kept here because unbind nulls the activity's field but still needs this view to detach
        // its listener.
        tvDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    }

    @Override
    public void unbind() {
        AlbumDealActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEmotions = null;
        target.toolbarView = null;
        target.tvDelete = null;
        target.mSwipeLoadLayout = null;

        // Detaching the listener drops the view's reference to the activity through the anonymous
        // listener.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
