package com.melnetro.zenvevel.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Epoxy 列表中的分隔线：高度（dp）和颜色（颜色资源，0 为布局默认）
 */
public abstract class LineModel extends EpoxyModelWithHolder<LineModel.ViewHolder> {

    protected int height = 1;
    protected int color;

    @Override
    public void bind(ViewHolder holder) {
        ViewGroup.LayoutParams params = holder.mLine.getLayoutParams();
        params.height = (int) (height * holder.mLine.getResources().getDisplayMetrics().density);
        holder.mLine.setLayoutParams(params);
        if (color != 0) {
            holder.mLine.setBackgroundColor(ContextCompat.getColor(holder.mLine.getContext(), color));
        }
    }

    public static class ViewHolder extends BaseEpoxyHolder {
        View mLine;
    }
}
