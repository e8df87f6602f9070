/*
 * Binds each BlackListInfo to a row with a circle-cropped avatar, the name, a block-date line and
 * a country flag. The avatar and action icons are registered as child-click views, so taps reach
 * BlackListActivity's onItemChildClick, which tells them apart by view id.
 */
package com.melnetro.zenvevel.ui.set.blacklist;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BlackListInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.UserUtil;

public class BlackListAdapter extends BaseQuickAdapter<BlackListInfo, BaseViewHolder> {

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListInfo item) {
        String headPortrait = UserUtil.getHeadPortraitSmallDefault(item.getBlackHeadPortrait());
        ImageView imageView = helper.getView(R.id.iv_item_simple_user_head);
        GlideApp.with(mContext)
                .load(headPortrait)
                .circleCrop()
                .into(imageView);
        helper.addOnClickListener(R.id.iv_item_simple_user_head);
        helper.setText(R.id.tv_item_simple_user_name, item.getBlackName());
        TextView tvInfo = helper.getView(R.id.tv_item_simple_user_info);
        setInfo(tvInfo, item);
        ImageView ivFlag = helper.getView(R.id.iv_country_flag);
        // The flag is loaded only when the country code resolves to a known region; otherwise the
        // flag view is cleared.
        Region region = RegionUtil.getRegion(ivFlag.getContext(), item.getBlackCountry());
        if (region != null) {
            Glide.with(ivFlag)
                    .load(region.getFlag())
                    .circleCrop()
                    .into(ivFlag);

        } else {
            // Clearing cancels any Glide request still bound to this recycled view, so a flag from
            // an earlier row cannot load in after the drawable is set to null.
            Glide.with(ivFlag).clear(ivFlag);
            ivFlag.setImageDrawable(null);
        }
        // Only the avatar and action icon get listeners; the name and info text do not respond to
        // taps.
        helper.addOnClickListener(R.id.iv_item_simple_user_act);
        helper.addOnClickListener(R.id.iv_item_simple_user_head);
    }

    private void setInfo(TextView tvInfo, BlackListInfo item) {
        // The formatted create time plus a trailing space becomes the argument of the
        // black_list_create_date string resource.
        String date = DateUtil.getYYMMDDHorizontalLine(item.getCreateTime()) + " ";
        tvInfo.setText(tvInfo.getContext().getString(R.string.black_list_create_date, date));
    }

}
