/*
 * Looks up the img ImageView in a row view and stores it in the holder's mImg, and unbind later
 * nulls that field and the holder reference.
 */
package com.melnetro.zenvevel.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class HomeIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {

    private HomeIndicatorAdapter.ViewHolder target;

    public HomeIndicatorAdapter$ViewHolder_ViewBinding(HomeIndicatorAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeIndicatorAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImg = null;
    }
}
