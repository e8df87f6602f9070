/*
 * Binds a wallet detail list that mixes per-day summary headers (IncomeDay) with per-record rows
 * (IncomeDetails). The constructor maps each item type to a layout, and convert dispatches on
 * getItemType to one bind method per type. Each bind method casts the item to the class its type
 * implies, so an item whose type and class disagree throws ClassCastException. mDiamondType is
 * pink by default and changed through setDiamondType. It picks the diamond wording in headers and
 * the diamond icon in text rows, and it is read at bind time, so a change shows only on rows bound
 * afterwards.
 */
package com.melnetro.zenvevel.adapter.wallet;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.IncomeDay;
import com.melnetro.zenvevel.data.IncomeDetails;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.TimeUtil;

import java.util.List;

public class ConsumeDetailsGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //蓝钻蓝钻无计时
    public static final int TYPE_DETAILS_NO_DURATION = 1;
    //蓝钻粉钻有计时
    public static final int TYPE_DETAILS_DURATION = 2;
    //只有计时
    public static final int TYPE_DETAILS_ONLY_DURATION = 5;
    //蓝钻日期
    public static final int TYPE_TODAY_BLUE = 3;
    //粉钻日期
    public static final int TYPE_TODAY_PINK = 4;
    // 蓝钻日期无计时
    public static final int TYPE_TODAY_BLUE_NO_DURATION = 6;

    /**
     * Context used for Glide avatar loads and for resolving string resources in the bind methods.
     */
    private Context mContext;
    /**
     * 0无类型   1粉钻   2蓝钻
     */
    private int mDiamondType;

    public ConsumeDetailsGroupAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(TYPE_DETAILS_NO_DURATION, R.layout.item_income_details_blue_text);
        addItemType(TYPE_DETAILS_ONLY_DURATION, R.layout.item_income_details_blue_audio);
        addItemType(TYPE_DETAILS_DURATION, R.layout.item_income_details_blue_video);
        addItemType(TYPE_TODAY_BLUE, R.layout.item_income_today_blue);
        addItemType(TYPE_TODAY_BLUE_NO_DURATION, R.layout.item_income_today_blue_no_during);
        addItemType(TYPE_TODAY_PINK, R.layout.item_income_today_pink);
        mContext = context;
        // Starts at 1, so headers use pink total wording until setDiamondType is called.
        mDiamondType = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Types not registered in the constructor reach no case and leave the row unbound.
        switch (item.getItemType()) {
            case TYPE_DETAILS_NO_DURATION:
                convertNoDuration(item, helper);
                break;
            case TYPE_DETAILS_DURATION:
                convertDuration(item, helper);
                break;
            case TYPE_DETAILS_ONLY_DURATION:
                convertOnlyDuration(item, helper);
                break;
            case TYPE_TODAY_BLUE:
                convertTodayBlue(item, helper);
                break;
            case TYPE_TODAY_BLUE_NO_DURATION:
                convertTodayBlueNoDuring(item, helper);
                break;
            case TYPE_TODAY_PINK:
                convertTodayPink(item, helper);
                break;
        }
    }

    /**
     * Day header. The date label reads today or yesterday when everyday equals DateUtil's value
     * for that day, and the raw everyday string otherwise; everyday must be non-null because
     * equals is called on it. chatType 2 shows the accumulated duration formatted by TimeUtil, and
     * 3 always uses blue diamond wording. Any other chatType uses pink wording when mDiamondType
     * is 1 and blue otherwise, which includes type 0.
     */
    private void convertTodayBlueNoDuring(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDay incomeDay = (IncomeDay) item;
        if (incomeDay.everyday.equals(DateUtil.getYYMMDDHorizontalLineToday())) {
            helper.setText(R.id.text_date, R.string.today);
        } else if (incomeDay.everyday.equals(DateUtil.getYYMMDDHorizontalLineYesterday())) {
            helper.setText(R.id.text_date, R.string.yesterday);
        } else {
            helper.setText(R.id.text_date, incomeDay.everyday);
        }
        String diamond = "";
        if (incomeDay.chatType == 2) {//通话类型：1视频 2语音 3文字
            diamond = String.format("%s：%s", mContext.getString(R.string.audio_accumulation), TimeUtil.getmmssStr(incomeDay.videoTimeTotal));
        } else if (incomeDay.chatType == 3) {
            diamond = mContext.getString(R.string.income_details_total_dia_blue, String.valueOf(incomeDay.diaTotal));
        } else {
            if (mDiamondType == 1) {
                diamond = mContext.getString(R.string.income_details_total_dia_pink, String.valueOf(incomeDay.diaTotal));
            } else {
                diamond = mContext.getString(R.string.income_details_total_dia_blue, String.valueOf(incomeDay.diaTotal));
            }
        }
        helper.setText(R.id.text_diamond_num, diamond);
    }

    /**
     * Same steps and output as convertTodayBlueNoDuring; only the layout registered for
     * TYPE_TODAY_PINK differs.
     */
    private void convertTodayPink(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDay incomeDay = (IncomeDay) item;
        if (incomeDay.everyday.equals(DateUtil.getYYMMDDHorizontalLineToday())) {
            helper.setText(R.id.text_date, R.string.today);
        } else if (incomeDay.everyday.equals(DateUtil.getYYMMDDHorizontalLineYesterday())) {
            helper.setText(R.id.text_date, R.string.yesterday);
        } else {
            helper.setText(R.id.text_date, incomeDay.everyday);
        }
        String diamond = "";
        if (incomeDay.chatType == 2) {//通话类型：1视频 2语音 3文字
            diamond = String.format("%s：%s", mContext.getString(R.string.audio_accumulation), TimeUtil.getmmssStr(incomeDay.videoTimeTotal));
        } else if (incomeDay.chatType == 3) {
            diamond = mContext.getString(R.string.income_details_total_dia_blue, String.valueOf(incomeDay.diaTotal));
        } else {
            if (mDiamondType == 1) {
                diamond = mContext.getString(R.string.income_details_total_dia_pink, String.valueOf(incomeDay.diaTotal));
            } else {
                diamond = mContext.getString(R.string.income_details_total_dia_blue, String.valueOf(incomeDay.diaTotal));
            }
        }
        helper.setText(R.id.text_diamond_num, diamond);
    }

    /**
     * Blue header that always shows both the total video duration and the blue diamond total,
     * whatever the chatType or mDiamondType.
     */
    private void convertTodayBlue(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDay incomeDay = (IncomeDay) item;
        if (incomeDay.everyday.equals(DateUtil.getYYMMDDHorizontalLineToday())) {
            helper.setText(R.id.text_date, R.string.today);
        } else if (incomeDay.everyday.equals(DateUtil.getYYMMDDHorizontalLineYesterday())) {
            helper.setText(R.id.text_date, R.string.yesterday);
        } else {
            helper.setText(R.id.text_date, incomeDay.everyday);
        }
        helper.setText(R.id.text_duration, mContext.getString(R.string.income_details_total_video, TimeUtil.getmmssStr(incomeDay.videoTimeTotal)));
        helper.setText(R.id.text_diamond_num, mContext.getString(R.string.income_details_total_dia_blue, String.valueOf(incomeDay.diaTotal)));
    }

    /**
     * Record row showing avatar, name, HH:mm:ss time, gift total and duration, with the avatar
     * registered as a clickable child view. orderType picks the row icon: 1 and 2 both use the
     * video-call icon, 3 the audio icon, and any other value the emotion-pouring flag.
     */
    private void convertDuration(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDetails incomeDetails = (IncomeDetails) item;
        ImageView avatar = helper.getView(R.id.image_avatar);
        Glide.with(mContext).load(incomeDetails.headPortrait).transform(new CircleCrop()).into(avatar);
        helper.setText(R.id.text_name, incomeDetails.name);
        helper.setText(R.id.text_time, DateUtil.getTimeWithStype(incomeDetails.createTime, "HH:mm:ss"));
        helper.setText(R.id.text_diamond_num, String.valueOf(incomeDetails.giftTotal));
        helper.setText(R.id.text_duration, TimeUtil.getmmssStr(incomeDetails.videoTime));
        helper.addOnClickListener(R.id.image_avatar);
        if (incomeDetails.getOrderType() == 1) {
            helper.setImageResource(R.id.image_camera, R.mipmap.ic_chat_video_call_left);
        } else if (incomeDetails.getOrderType() == 2) {
            helper.setImageResource(R.id.image_camera, R.mipmap.ic_chat_video_call_left);
        } else if (incomeDetails.getOrderType() == 3) {
            helper.setImageResource(R.id.image_camera, R.mipmap.incom_details_audio);
        } else {
            helper.setImageResource(R.id.image_camera, R.mipmap.income_emotion_pouring_flag);
        }
    }

    /**
     * Row for records that carry only a duration; it binds no diamond count and no type icon.
     */
    private void convertOnlyDuration(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDetails incomeDetails = (IncomeDetails) item;
        ImageView avatar = helper.getView(R.id.image_avatar);
        Glide.with(mContext).load(incomeDetails.headPortrait).transform(new CircleCrop()).into(avatar);
        helper.setText(R.id.text_name, incomeDetails.name);
        helper.setText(R.id.text_time, DateUtil.getTimeWithStype(incomeDetails.createTime, "HH:mm:ss"));
        helper.setText(R.id.text_duration, TimeUtil.getmmssStr(incomeDetails.videoTime));
        helper.addOnClickListener(R.id.image_avatar);
    }

    /**
     * Row without a duration. It shows the gift total unsigned and uses the blue diamond icon only
     * when mDiamondType is 2, so types 0 and 1 both get the pink icon. Headers instead treat 1 as
     * pink and every other value as blue, so type 0 yields blue-worded headers above pink-icon
     * rows.
     */
    private void convertNoDuration(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDetails incomeDetails = (IncomeDetails) item;
        ImageView avatar = helper.getView(R.id.image_avatar);
        Glide.with(mContext).load(incomeDetails.headPortrait).transform(new CircleCrop()).into(avatar);
        helper.setText(R.id.text_name, incomeDetails.name);
        helper.setText(R.id.text_time, DateUtil.getTimeWithStype(incomeDetails.createTime, "HH:mm:ss"));
        helper.setText(R.id.text_diamond_num, String.valueOf(incomeDetails.giftTotal));
        if (mDiamondType == 2) {
            helper.setImageResource(R.id.image_diamond, R.mipmap.icon_income_details_blue_diamond);
        } else {
            helper.setImageResource(R.id.image_diamond, R.mipmap.icon_income_details_pink_diamond);
        }
        helper.addOnClickListener(R.id.image_avatar);
    }

    /**
     * Only stores the type; rows already bound keep their styling until they are bound again.
     */
    public void setDiamondType(int diamondType) {
        this.mDiamondType = diamondType;
    }
}
