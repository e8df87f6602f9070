/*
 * Binds the income detail list, mixing per-day IncomeDay headers with per-record IncomeDetails
 * rows. The constructor maps item types to layouts, and convert sends each type to a bind method
 * that casts the item to its class. Emotion-pouring records have their own layout but share
 * convertDuration with timed rows. mDiamondType is pink by default and set through setDiamondType;
 * it picks header wording and the row diamond icon at bind time. Positive gift totals get a
 * leading plus sign.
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
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IncomeDay;
import com.melnetro.zenvevel.data.IncomeDetails;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.TimeUtil;

import java.util.List;

public class IncomeDetailsGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //蓝钻粉钻无计时
    public static final int TYPE_DETAILS_NO_DURATION = 1;
    //蓝钻粉钻有计时
    public static final int TYPE_DETAILS_DURATION = 2;
    //只有计时
    public static final int TYPE_DETAILS_ONLY_DURATION = 5;
    //蓝钻日期
    public static final int TYPE_TODAY_BLUE = 3;
    //粉钻日期
    public static final int TYPE_TODAY_PINK = 4;
    /**
     * Here 6 marks emotion-pouring records, while the consume adapter uses 6 for a header type, so
     * type numbers only mean something within the adapter that registered them.
     */
    public static final int TYPE_DETAILS_EMOTION_POURING = 6;

    private Context mContext;
    /**
     * 0无类型   1粉钻   2蓝钻
     */
    private int mDiamondType;
    private int comsume;

    public IncomeDetailsGroupAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        addItemType(TYPE_DETAILS_NO_DURATION, R.layout.item_income_details_blue_text);
        addItemType(TYPE_DETAILS_ONLY_DURATION, R.layout.item_income_details_blue_audio);
        addItemType(TYPE_DETAILS_DURATION, R.layout.item_income_details_blue_video);
        addItemType(TYPE_DETAILS_EMOTION_POURING, R.layout.item_income_details_emotion_pouring);
        addItemType(TYPE_TODAY_BLUE, R.layout.item_income_today_blue);
        addItemType(TYPE_TODAY_PINK, R.layout.item_income_today_pink);
        mContext = context;
        mDiamondType = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case TYPE_DETAILS_NO_DURATION:
                convertNoDuration(item, helper);
                break;
            case TYPE_DETAILS_DURATION:
            case TYPE_DETAILS_EMOTION_POURING:
                convertDuration(item, helper);
                break;
            case TYPE_DETAILS_ONLY_DURATION:
                convertOnlyDuration(item, helper);
                break;
            case TYPE_TODAY_BLUE:
                convertTodayBlue(item, helper);
                break;
            case TYPE_TODAY_PINK:
                convertTodayPink(item, helper);
                break;
        }
    }

    /**
     * Day header. The label reads today or yesterday when everyday equals DateUtil's value for
     * that day, and the raw string otherwise; everyday must be non-null. chatType 2 shows the
     * accumulated duration, and 3 shows blue diamond wording. Any other chatType shows pink
     * wording when mDiamondType is 1 and blue otherwise.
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
     * Blue header that pads the shorter of the duration and diamond strings so the two lines end
     * up closer in width. For chatType 3, the income_total_time string from the application
     * resources is prefixed to the padded duration. Other types format the duration into the
     * total-video string.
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
        //收益明细界面适配
        String duration = TimeUtil.getmmssStr(incomeDay.videoTimeTotal);
        String diamond = String.valueOf(incomeDay.diaTotal);
        // Worked case: a 5-character duration and a diamond total of 12 (2 characters) give size
        // 3, and because the difference is positive the diamond string is padded. Equal lengths
        // give size 0, so the else branch leaves the diamond unchanged.
        int size = Math.abs(duration.length() - diamond.length());
        if (duration.length() - diamond.length() < 0) {
            duration = addSpace(duration, size);
        } else {
            diamond = addSpace(diamond, size);
        }

        if (incomeDay.chatType == 3) {
            helper.setText(R.id.text_duration, MyApp.getInstance().getResources().getString(R.string.income_total_time) + duration);
        } else {
            helper.setText(R.id.text_duration, mContext.getString(R.string.income_details_total_video, duration));
        }

        helper.setText(R.id.text_diamond_num, mContext.getString(R.string.income_details_total_dia_blue, diamond));
    }

    /**
     * Appends one space on the first step and two on each later step, so size n adds 2n-1 spaces
     * for n ≥ 1 and none for 0; size 3 turns "12" into "12" plus five spaces.
     */
    private String addSpace(String diamond, int size) {
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                diamond = diamond + " ";
            } else {
                diamond = diamond + "  ";
            }
        }
        return diamond;
    }

    /**
     * Row for timed and emotion-pouring records showing avatar, name, HH:mm:ss time, signed gift
     * total and duration, with the avatar registered as a clickable child view. Only totals above
     * zero get a plus sign, so 15 shows "+15", 0 shows "0" and -3 shows "-3".
     */
    private void convertDuration(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDetails incomeDetails = (IncomeDetails) item;
        ImageView avatar = helper.getView(R.id.image_avatar);
        Glide.with(mContext).load(incomeDetails.headPortrait).transform(new CircleCrop()).into(avatar);
        helper.setText(R.id.text_name, incomeDetails.name);
        helper.setText(R.id.text_time, DateUtil.getTimeWithStype(incomeDetails.createTime, "HH:mm:ss"));
        helper.setText(R.id.text_diamond_num, String.valueOf(incomeDetails.giftTotal > 0 ? "+" + incomeDetails.giftTotal : incomeDetails.giftTotal));
        helper.setText(R.id.text_duration, TimeUtil.getmmssStr(incomeDetails.videoTime));
        helper.addOnClickListener(R.id.image_avatar);
    }

    /**
     * Duration-only row; it binds no diamond count and no icon.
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
     * Uses the same signed gift total as convertDuration. The icon is blue only when mDiamondType
     * is 2, so types 0 and 1 show the pink icon.
     */
    private void convertNoDuration(MultiItemEntity item, BaseViewHolder helper) {
        IncomeDetails incomeDetails = (IncomeDetails) item;
        ImageView avatar = helper.getView(R.id.image_avatar);
        Glide.with(mContext).load(incomeDetails.headPortrait).transform(new CircleCrop()).into(avatar);
        helper.setText(R.id.text_name, incomeDetails.name);
        helper.setText(R.id.text_time, DateUtil.getTimeWithStype(incomeDetails.createTime, "HH:mm:ss"));
        helper.setText(R.id.text_diamond_num, String.valueOf(incomeDetails.giftTotal > 0 ? "+" + incomeDetails.giftTotal : incomeDetails.giftTotal));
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
