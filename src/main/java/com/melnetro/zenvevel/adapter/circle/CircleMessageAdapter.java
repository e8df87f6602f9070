package com.melnetro.zenvevel.adapter.circle;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.CircleMessageInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.utils.UserUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleMessageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_MSG = 0;
    public static final int TYPE_OLD = 1;

    private Map<String, Region> mRegionMap;
    private Map<String, Integer> mGiftMap;

    public CircleMessageAdapter(List<MultiItemEntity> getData) {
        super(getData);

        addItemType(TYPE_MSG, R.layout.item_circle_msg);
        addItemType(TYPE_OLD, R.layout.item_circle_msg_more);

        mRegionMap = RegionUtil.getInstance().getRegionMap();

        mGiftMap = new HashMap<>();
        mGiftMap.put("gift01", R.mipmap.ic_circle_msg_gift_flower);
        mGiftMap.put("gift02", R.mipmap.ic_circle_msg_gift_like);
        mGiftMap.put("gift03", R.mipmap.ic_circle_msg_gift_hug);
        mGiftMap.put("gift04", R.mipmap.ic_circle_msg_gift_kiss);
        mGiftMap.put("gift05", R.mipmap.ic_circle_msg_gift_drill);
        mGiftMap.put("gift06", R.mipmap.ic_circle_msg_gift_car);
        mGiftMap.put("gift07", R.mipmap.ic_circle_msg_gift_yacht);
        mGiftMap.put("gift08", R.mipmap.ic_circle_msg_gift_rockets);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()) {
            case TYPE_MSG:
                convertMsg(helper, (CircleMessageInfo) item);
                break;
            case TYPE_OLD:

                break;
        }
    }

    private void convertMsg(BaseViewHolder helper, CircleMessageInfo msg) {
        String content = msg.getContent() == null ? "" : msg.getContent();
        helper.setGone(R.id.iv_item_circle_message_icon, msg.getType() != 6);
        helper.setGone(R.id.tv_item_circle_message_content, msg.getType() != 4);
        if (msg.getType() == 4) {
            helper.setImageResource(R.id.iv_item_circle_message_icon, R.mipmap.ic_circle_msg_like);
        } else if (msg.getType() == 6) {
            helper.setText(R.id.tv_item_circle_message_content, msg.isShowTrans() ? msg.getTranslation() : content);
        } else if (msg.getType() == 5) {
            helper.setText(R.id.tv_item_circle_message_content, R.string.circle_reward);
            helper.setImageResource(R.id.iv_item_circle_message_icon, getRewardIcon(msg.getGiftCode()));
        }

        TextView textView = helper.getView(R.id.tv_item_circle_message_name);
        helper.setImageResource(R.id.img_country, getCountryFlag(msg.getCountry()));
        textView.setText(msg.getName());
        helper.setText(R.id.tv_item_circle_message_time, TimeUtil.getTimeStr(msg.getCreateTime()));
        String imgAvatarUrlSmall = UserUtil.getHeadPortraitSmallDefault(msg.getHeadPortrait());
        ImageView imageView = helper.getView(R.id.iv_item_circle_message_head);
        GlideApp.with(mContext)
                .load(imgAvatarUrlSmall)
                .circleCrop()
                .into(imageView);

        ImageView image = helper.getView(R.id.iv_item_circle_message_image);
        if (!TextUtils.isEmpty(msg.getUrl())) {
            GlideApp.with(mContext)
                    .load(msg.getUrl())
                    .centerCrop()
                    .into(image);
        } else {
            GlideApp.with(mContext).clear(image);
            image.setImageResource(R.mipmap.ic_circle_msg_no_image);
        }

        helper.addOnClickListener(R.id.iv_item_circle_message_head);
        helper.addOnClickListener(R.id.iv_item_circle_message_image);
        helper.addOnLongClickListener(R.id.ll_item_circle_msg_content_panel);
    }

    private int getCountryFlag(String code) {
        if (TextUtils.isEmpty(code)) {
            return 0;
        }
        Region region = mRegionMap.get(code);
        if (region != null) {
            return region.getFlag();
        }

        return 0;
    }

    private int getRewardIcon(String code) {
        if (TextUtils.isEmpty(code)) {
            return 0;
        }
        Integer integer = mGiftMap.get(code);
        if (integer != null) {
            return integer;
        }

        return 0;
    }

}
