package com.melnetro.zenvevel.adapter.circle;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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

public class CircleAnchorRecommedAdapter extends BaseQuickAdapter<AnchorInfo, BaseViewHolder> {

    private ArrayList<Region> mRegionList;

    public CircleAnchorRecommedAdapter(List<AnchorInfo> momentInfoList) {
        super(R.layout.rv_item_auchor_user, momentInfoList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo item) {
        final ImageView ivHead = helper.getView(R.id.iv_heard_portait);
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(DensityUtil.dp2px(ivHead.getContext(), 5f), 0, RoundedCornersTransformation.CornerType.BOTTOM);
        RoundedCornersTransformation transformation2 = new RoundedCornersTransformation(DensityUtil.dp2px(ivHead.getContext(), 5f), 0, RoundedCornersTransformation.CornerType.TOP);
        MultiTransformation mo = new MultiTransformation(new CenterCrop(), transformation1, transformation2);
        String headUrl = ImageUtils.getFitCenterhumbnalUrl(item.getHeadPortrait());
        Glide.with(ivHead.getContext()).load(headUrl).apply(RequestOptions.bitmapTransform(mo)).into(ivHead);

        helper.setText(R.id.tv_nickname,item.getName());
        if(mRegionList == null ){
            mRegionList = RegionUtil.getRegionList(ivHead.getContext());
        }
        Region region = RegionUtil.getRegion(mRegionList,item.getCountry());
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        if(region != null){
            Glide.with(ivHead.getContext()).load(region.getFlag()).circleCrop().into(ivFlag);
        }else{
            Glide.with(ivHead.getContext()).clear(ivFlag);
        }
        TextView tv_country = helper.getView(R.id.tv_country);
        tv_country.setText(item.getCountry());
    }

}
