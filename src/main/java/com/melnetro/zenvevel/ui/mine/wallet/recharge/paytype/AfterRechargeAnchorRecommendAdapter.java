/*
 * Binds each AnchorInfo into an rv_item_auchor_user card. The card shows a rounded, center-cropped
 * avatar, the name, a round country flag and the country text. The region table used for the flag
 * is read on the first bind and cached for the adapter's lifetime.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AfterRechargeAnchorRecommendAdapter extends BaseQuickAdapter<AnchorInfo, BaseViewHolder> {


    public AfterRechargeAnchorRecommendAdapter(List<AnchorInfo> data) {
        super(R.layout.rv_item_auchor_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo anchorInfo) {
        // The transformations are rebuilt on every bind because the corner radius is converted
        // from dp using this view's context.
        ImageView ivHeadPortrait = helper.getView(R.id.iv_heard_portait);
        // The first transformation rounds the bottom corners and the next one rounds the top
        // corners. Both use a 5dp radius and no margin. Applied after CenterCrop, they give a crop
        // with all four corners rounded.
        RoundedCornersTransformation transfomation = new RoundedCornersTransformation(DensityUtil.dp2px(ivHeadPortrait.getContext(), 5.0F), 0, RoundedCornersTransformation.CornerType.BOTTOM);
        RoundedCornersTransformation transfomation1 = new RoundedCornersTransformation(DensityUtil.dp2px(ivHeadPortrait.getContext(), 5.0F), 0, RoundedCornersTransformation.CornerType.TOP);
        MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), transfomation, transfomation1);
        // The head-portrait value is passed through ImageUtils before loading, so Glide receives
        // the adjusted URL rather than the raw one.
        String fitCenterhumbnalUrl = ImageUtils.getFitCenterhumbnalUrl(anchorInfo.getHeadPortrait());
        Glide.with(ivHeadPortrait.getContext()).load(fitCenterhumbnalUrl).apply(RequestOptions.bitmapTransform(multiTransformation)).into(ivHeadPortrait);
        helper.setText(R.id.tv_nickname, anchorInfo.getName());
        // The cached region list is loaded lazily on the first convert call and reused for every
        // later row.
        if (mRegionList == null) mRegionList = RegionUtil.getRegionList(ivHeadPortrait.getContext());
        // The anchor's country value is the key for the region lookup. A null result means no flag
        // is shown.
        Region region = RegionUtil.getRegion(mRegionList, anchorInfo.getCountry());
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        if (region != null) {
            ((RequestBuilder) Glide.with(ivHeadPortrait.getContext()).load(Integer.valueOf(region.getFlag())).circleCrop()).into(ivFlag);
        } else {
            // Clearing the flag view stops a recycled row from keeping the previous anchor's flag
            // when no region matches.
            Glide.with(ivHeadPortrait.getContext()).clear(ivFlag);
        }
        TextView textView = helper.getView(R.id.tv_country);
        // The raw country value is shown whether or not a region was found.
        textView.setText(anchorInfo.getCountry());
    }

    private ArrayList<Region> mRegionList;




}
