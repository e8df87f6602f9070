package com.melnetro.zenvevel.widget;

import android.view.ViewParent;

import com.melnetro.zenvevel.R;

/**
 * LineModel 的 Epoxy 模型（同注解处理器生成的形式）：布局 item_line，设置项改变后 equals/hashCode 随之改变
 */
public class LineModel_ extends LineModel {

    public LineModel_ height(int height) {
        onMutation();
        this.height = height;
        return this;
    }

    public LineModel_ color(int color) {
        onMutation();
        this.color = color;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_line;
    }

    @Override
    protected ViewHolder createNewHolder(ViewParent parent) {
        return new ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LineModel_) || !super.equals(o)) {
            return false;
        }
        LineModel_ that = (LineModel_) o;
        return height == that.height && color == that.color;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * super.hashCode() + height) + color;
    }
}
