/*
 * Feeds the intro carousel with one page per drawable in mRes, each image loaded with Glide. The
 * last page shows a different button from the others. Both buttons find the hosting activity from
 * the clicked view and call FeatureActivity.onClickFeatureStart, so the buttons only act when the
 * adapter sits inside that activity.
 */
package com.melnetro.zenvevel.ui.feature;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ItemFeatureBinding;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.BaseViewHolder;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.ViewHolder> {

    /**
     * The array length sets the page count, so adding or removing a drawable changes which
     * position counts as the last page.
     */
    private int[] mRes = new int[]{
            R.drawable.launch_0,
            R.drawable.launch_1,
            R.drawable.launch_2,
    };

    @Override
    public FeatureAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemFeatureBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FeatureAdapter.ViewHolder viewHolder, int i) {

        // Glide loads the drawable by resource id for the bound position.
        GlideApp.with(viewHolder.mImg)
                .load(mRes[i])
                .into(viewHolder.mImg);

        // Both visibilities are set on every bind because holders are recycled. With three images,
        // positions 0 and 1 show the go-over group and position 2 shows only txtGoOpen.
        viewHolder.mGroupGoOver.setVisibility(i == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        viewHolder.mTxtGoOpen.setVisibility(i == getItemCount() - 1 ? View.VISIBLE : View.GONE);

        viewHolder.mTxtGoOver.setOnClickListener(v -> {
            Activity activity = ActivityUtils.getActivityFromView(v);
            // If the view is hosted by any other activity, the click does nothing.
            if (activity instanceof FeatureActivity) {
                ((FeatureActivity) activity).onClickFeatureStart();
            }
        });

        viewHolder.mTxtGoOpen.setOnClickListener(v -> {
            Activity activity = ActivityUtils.getActivityFromView(v);
            if (activity instanceof FeatureActivity) {
                ((FeatureActivity) activity).onClickFeatureStart();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRes.length;
    }

    /**
     * Caches the binding's views once per holder so each bind reuses them.
     */
    static class ViewHolder extends BaseViewHolder {

        ImageView mImg;
        TextView mTxtGoOver;
        ImageView mImgGoOver;
        View mViewGoOver;
        Group mGroupGoOver;
        TextView mTxtGoOpen;

        public ViewHolder(ItemFeatureBinding itemView) {
            super(itemView.getRoot());
            mImg = itemView.img;
            mTxtGoOver = itemView.txtGoOver;
            mImgGoOver = itemView.imgGoOver;
            mViewGoOver = itemView.viewGoOver;
            mGroupGoOver = itemView.groupGoOver;
            mTxtGoOpen = itemView.txtGoOpen;
        }
    }
}
