/*
 * Binds a list of users into rows showing avatar, name, sex icon, round country flag and a
 * formatted creation time. It starts with no data, and rows are added through the base adapter's
 * data methods.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;

public class LikeAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public LikeAdapter() {
        super(R.layout.item_new_fly_history, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfo user) {
        ImageView imageView = baseViewHolder.getView(R.id.img_icon);
        GlideApp.with(mContext).load(user.getHeadPortrait()).into(imageView);
        baseViewHolder.setText(R.id.txt_name, user.getName());
        // A sex of 0 shows the woman icon; any other value shows the man icon.
        baseViewHolder.setImageResource(R.id.iv_sex,user.getSex() == 0 ? R.mipmap.woman:R.mipmap.man);
        ImageView imgFlag = baseViewHolder.getView(R.id.iv_country_flag);
        Region region = RegionUtil.getRegion(imgFlag.getContext(), user.getCountry());
        // An unknown country clears the flag view.
        if (region != null){
            Glide.with(imgFlag).load(region.getFlag()).circleCrop().into(imgFlag);
        } else {
            // Clearing the Glide request first stops a pending flag load for the row's earlier
            // user from filling this recycled view after it is blanked.
            Glide.with(imgFlag).clear(imgFlag);
            imgFlag.setImageDrawable(null);
        }
        long time = 0;
        time = user.getCreateTime();
        // The creation time is passed to TimeUtil.getTimeStr and shown as text.
        baseViewHolder.setText(R.id.tv_item_chat_conversation_time, TimeUtil.getTimeStr(time));
    }
}
