/*
 * Binds UserInfo entries to the item_anchor_recommend layout, showing a gender icon, the name, a
 * country flag and a rounded portrait. The region list is read lazily on the first bind and cached
 * in the adapter. Each row then looks up its user's country in that list. Flag and portrait images
 * load asynchronously through Glide into the row's recycled views.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页达人的adapter
 */
public class AnchorRecommendAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Null until the first convert call, then reused by every later row, so the region list is
     * read only once per adapter.
     */
    private ArrayList<Region> mRegionList;

    public AnchorRecommendAdapter(List<UserInfo> data) {
        super(R.layout.item_anchor_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        ImageView ivHeadPortrait = helper.getView(R.id.iv_head_portait);
        // A sex value of 0 selects the female icon, and any other value selects the male icon.
        helper.setImageResource(R.id.iv_gender, item.getSex() == 0?R.mipmap.ic_common_info_female : R.mipmap.ic_common_info_male);
        helper.setText(R.id.tv_name,item.getName());
        if (mRegionList == null)
            mRegionList = RegionUtil.getRegionList(ivHeadPortrait.getContext());
        Region region = RegionUtil.getRegion(mRegionList,item.getCountry());
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        // The flag is loaded only when the user's country matches a region; otherwise the flag
        // view is cleared.
        if (region != null) {
            Glide.with(ivHeadPortrait.getContext()).load(region.getFlag()).circleCrop().into(ivFlag);
        } else {
            // Clearing cancels any pending flag load left over from the recycled row, so a
            // previous user's flag cannot appear here later.
            Glide.with(ivHeadPortrait.getContext()).clear(ivFlag);
            ivFlag.setImageDrawable(null);
        }
        // Center-crops the portrait, then rounds its corners by 10dp, converted to pixels with the
        // application instance. The transformation is rebuilt on every bind.
        MultiTransformation multiTransformation = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dp2px(MyApp.getInstance(), 10f), 0));
        Glide.with(ivHeadPortrait).load(item.getHeadPortrait()).apply(RequestOptions.bitmapTransform(multiTransformation))
                .placeholder(R.mipmap.place_holder_home)
                .into(ivHeadPortrait);

    }
}
