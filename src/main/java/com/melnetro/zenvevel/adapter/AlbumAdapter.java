/*
 * Binds each AlbumInfo row of a list to the item_rv_album layout. It builds a thumbnail URL from
 * the item's url and loads it into the picture view with Glide.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.utils.ImageUtils;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {
    public AlbumAdapter(List<AlbumInfo> data) {
        super(R.layout.item_rv_album, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumInfo item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // The raw url passes through ImageUtils before loading. Glide then center-crops the image
        // and shows the placeholder while the load is pending.
        String headPortrait = ImageUtils.getFitCenterhumbnalUrl(item.url);
        Glide.with(ivPic).load(headPortrait).centerCrop()
                .placeholder(R.mipmap.place_holder_home)
                .into(ivPic);
    }
}
