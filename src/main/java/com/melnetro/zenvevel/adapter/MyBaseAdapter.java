/*
 * Base list adapter that adds a single entry point for paged loading and a count of the items
 * currently loaded.
 */
package com.melnetro.zenvevel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public MyBaseAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public MyBaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    public MyBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A refresh hands the list to setNewData even when it is null, while a null later page is
     * skipped instead of being appended.
     */
    public void addData(List<T> list, boolean isRefresh) {
        if (isRefresh) {
            super.setNewData(list);
        } else if (null != list) {
            super.addData(list);
        }
    }

    public int getDataSize() {
        return getData().size();
    }

}
