/*
 * Shows a list of drawable resource ids in one of two modes chosen by type. In type 0 the row
 * whose drawable equals selectImage is highlighted and images are centered. In type 1 the row at
 * mapIndex is highlighted, and every non-zero type center-crops its images.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;

public class RightRecyclerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts as the aircraft_1 drawable, so type 0 has a highlighted row before any choice is
     * made.
     */
    private int selectImage = R.mipmap.aircraft_1;
    private int mapIndex = 0;

    public RightRecyclerAdapter() {
        super(R.layout.right_layout_item, null);
    }

    private int type;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        imageView.setImageResource(item);
        // Type 0 compares drawable ids while type 1 compares the adapter position; any other type
        // highlights nothing.
        if ((type == 0 && selectImage == item) || (type == 1 && mapIndex == baseViewHolder.getAdapterPosition())) {
            baseViewHolder.setBackgroundRes(R.id.frame_layout, R.drawable.bg_appeal_input_ffffff1);
        } else {
            baseViewHolder.setBackgroundRes(R.id.frame_layout, R.drawable.bg_appeal_input_ffffff);
        }
        if (type == 0) {
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // setGone shows the view on even layout positions and hides it on odd ones.
        baseViewHolder.setGone(R.id.view, baseViewHolder.getLayoutPosition() % 2 == 0);
    }

    /**
     * Only stores the index; rows are redrawn with it on their next bind.
     */
    public void setMapIndex(int index) {
        mapIndex = index;
    }

    public void setSelectImage(int item) {
        // Zero falls back to aircraft_1, so selectImage never holds 0.
        if (item == 0) {
            selectImage = R.mipmap.aircraft_1;
        } else {
            selectImage = item;
        }
    }

    public int getSelectImage() {
        return selectImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
