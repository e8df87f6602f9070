/*
 * Shows the images attached to a report. The entry equal to IMAGE_ADD is drawn as an add tile with
 * no delete button, and every other entry is loaded as an image path or URL.
 */
package com.melnetro.zenvevel.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.image.GlideApp;

import java.util.List;

public class ReportImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private static final String IMAGE_ADD = "image.add";

    public ReportImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_item_report_image);
        ImageView ivDelete = helper.getView(R.id.iv_item_report_delete);
        // Taps on the delete icon reach the adapter's child-click listener, set by whoever owns
        // this adapter.
        helper.addOnClickListener(R.id.iv_item_report_delete);

        if (IMAGE_ADD.equals(item)) {
            // INVISIBLE rather than GONE keeps the add tile the same size as image tiles.
            ivDelete.setVisibility(View.INVISIBLE);
            // Clears any load left on the recycled view so it cannot overwrite the add drawable.
            GlideApp.with(mContext).clear(iv);
            iv.setImageResource(R.drawable.report_add_image_bg);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            GlideApp.with(mContext).load(item).centerCrop().into(iv);
        }
    }
}
