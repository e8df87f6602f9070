/*
 * Finds the fragment's RecyclerView and SwipeLoadLayout in the given root view and stores them in
 * the fragment's fields; unbind clears those fields so the fragment stops holding the views.
 */
package com.melnetro.zenvevel.ui.main.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class HomeContentFragment_ViewBinding implements Unbinder {
    private HomeContentFragment target;

    public HomeContentFragment_ViewBinding(HomeContentFragment target, View source) {
        this.target = target;

        // The quoted field name labels the error raised when the id is absent from source.
        target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
        target.mSwipeLoadFragmentHome = Utils.findRequiredViewAsType(source, R.id.swipe_load_fragment_home, "field 'mSwipeLoadFragmentHome'", SwipeLoadLayout.class);
    }

    @Override
    public void unbind() {
        HomeContentFragment target = this.target;
        // A second unbind call fails here, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvHome = null;
        target.mSwipeLoadFragmentHome = null;
    }
}
