/*
 * An Epoxy holder base that binds a subclass's ButterKnife-annotated fields to the item view Epoxy
 * passes in.
 */
package com.melnetro.zenvevel.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public class BaseEpoxyHolder extends EpoxyHolder {
    @Override
    protected void bindView(View itemView) {
        ButterKnife.bind(this,itemView);
    }
}
