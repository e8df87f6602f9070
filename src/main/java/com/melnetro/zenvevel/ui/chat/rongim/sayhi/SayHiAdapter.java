/*
 * Binds each SayHiUserInfo to a list row: the flag widget with gender, VIP and identity status, a
 * formatted creation time, the name, a description joining the region name and language name, the
 * country flag image and a circle-cropped avatar loaded through Glide. The region lookup uses a
 * code-to-Region map built once in the constructor. The row's container and delete button are
 * registered for child-click callbacks.
 */
package com.melnetro.zenvevel.ui.chat.rongim.sayhi;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.MyBaseAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.ImageUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SayHiAdapter extends MyBaseAdapter<SayHiUserInfo> {

    /**
     * Maps a country code to its Region; it is filled once per adapter and read on every bind.
     */
    private Map<String, Region> mRegionMap;

    public SayHiAdapter(Context mContext) {
        super(R.layout.item_sayhi_list);
        this.mRegionMap = RegionUtil.getRegionMap(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, SayHiUserInfo item) {
        UserFlagLinearLayout llFlag = holder.getView(R.id.user_flag_layout);
        llFlag.setShowGender(true);
        llFlag.fillInfo(item.getSex(),item.getVip(),item.getTargetTalkId(),item.getIdentStatus(),false, 4, 0);

        // createTime is stored as a string and parsed to a long here, so a non-numeric value
        // throws NumberFormatException during binding.
        holder.setText(R.id.tv_item_chat_conversation_time, TimeUtil.getTimeStr(Long.valueOf(item.getCreateTime())));
        ((ConstraintLayout.LayoutParams) llFlag.getLayoutParams()).endToStart = R.id.tv_item_chat_conversation_time;

        ((TextView) holder.getView(R.id.tv_item_chat_conversation_name)).setText(item.getName());
        List<String> infos = new ArrayList<>();
        // A country code that is not in the region map gives no region. The row then gets no
        // region name in the description and the flag image is cleared.
        Region region = getRegion(item.getCountry());
        if (region != null) {
            infos.add(region.getName());
            holder.setImageResource(R.id.iv_item_chat_conversation_head_light, region.getFlag());
        } else {
            ((ImageView) holder.getView(R.id.iv_item_chat_conversation_head_light)).setImageDrawable(null);
        }
        // An empty or null language adds no entry, so the description shows only the region, or
        // nothing.
        if (!TextUtils.isEmpty(item.getLanguage())) {
            infos.add(RegionUtil.getLanguageName(MyApp.getInstance(), item.getLanguage()));
        }
        ((TextView) holder.getView(R.id.tv_item_chat_conversation_desc)).setText(getInfos(infos));

        holder.addOnClickListener(R.id.view_container);
        holder.addOnClickListener(R.id.img_delete);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_item_chat_conversation_desc).getLayoutParams();
        // The description ends where the unread view starts, so long text stops short of it.
        layoutParams.endToStart = R.id.view_unread;

        ImageView ivHead = holder.getView(R.id.iv_item_chat_conversation_head);
        GlideApp.with(mContext).load(ImageUtils.getFitCenterhumbnalUrl(item.getHeadPortrait())).circleCrop().into(ivHead);
    }

    private Region getRegion(String code) {
        return mRegionMap.get(code);
    }

    /**
     * Joins the non-empty entries with " | " and skips empty or null ones. For example, ["Japan",
     * "", "English"] gives "Japan | English", and a list with no non-empty entries gives "".
     */
    public static String getInfos(List<String> infos) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < infos.size(); i++) {
            if (!TextUtils.isEmpty(infos.get(i))) {
                stringBuilder.append(infos.get(i));
                stringBuilder.append(" | ");
            }
        }

        // A non-zero length means at least one entry was appended, so the last three characters
        // are always the trailing " | " and cutting them is safe.
        if (stringBuilder.length() > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 3);
        } else {
            return stringBuilder.toString();
        }
    }


}
