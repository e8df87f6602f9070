/*
 * Shows a mixed list of spending records, where item type 1 is a single charge, type 2 is a
 * monthly total header and type 3 is a daily total header. The constructor ties each type number
 * to a layout, and convert picks a binder by getItemType. Each binder casts the item to the
 * matching WrapQueryConsumeDetail nested class, so an item whose type and class disagree fails
 * with a ClassCastException. The detail binder sets or resets every view it toggles on each bind,
 * because holders are reused across rows of the same type.
 */
package com.melnetro.zenvevel.adapter.accountDetail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.WrapQueryConsumeDetail;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.TimeUtil;

import java.util.List;

public class ConsumeDetailGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context mContext;

    public ConsumeDetailGroupAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        mContext = context;
        addItemType(1, R.layout.item_rv_consume_detail);
        addItemType(2, R.layout.item_rv_consume_total_money_month);
        addItemType(3, R.layout.item_rv_consume_total_day);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // There is no default branch, so an item type other than 1, 2 or 3 leaves its reused row
        // showing whatever it held before.
        switch (item.getItemType()) {
            case 1:
                itemTypeIncomeDetail(item, helper);
                break;
            case 2:
                itemTypeIncomeMonth(item, helper);
                break;
            case 3:
                itemTypeIncomeToDay(item, helper);
                break;
        }
    }

    private void itemTypeIncomeToDay(MultiItemEntity item, BaseViewHolder helper) {
        WrapQueryConsumeDetail.IncomeToDay incomeToDay = (WrapQueryConsumeDetail.IncomeToDay) item;
        helper.setText(R.id.tv_time, incomeToDay.everyday);
        // The %d conversion needs totalPrice to be an integral number; a floating value here would
        // throw IllegalFormatConversionException.
        helper.setText(R.id.tv_money, mContext.getString(R.string.coin_month_total_consume) + " ：" + String.format("%d", incomeToDay.totalPrice));
    }

    private void itemTypeIncomeMonth(MultiItemEntity item, BaseViewHolder helper) {
        WrapQueryConsumeDetail.IncomeMonth incomeMonth = (WrapQueryConsumeDetail.IncomeMonth) item;
        // The current month from DateUtil is compared as plain text with the row's key, so both
        // must use the same date format for the "current month" label to replace the raw date.
        if (TextUtils.equals(DateUtil.getYYMMHorizontalLineMounth(), incomeMonth.everyday)) {
            helper.setText(R.id.tv_time, R.string.cur_month);
        } else {
            helper.setText(R.id.tv_time, incomeMonth.everyday);
        }

        helper.setText(R.id.tv_money, mContext.getString(R.string.coin_month_total_consume) + " ：" + String.format("%d", incomeMonth.totalPrice));
    }

    private void itemTypeIncomeDetail(MultiItemEntity item, BaseViewHolder helper) {
        WrapQueryConsumeDetail.IncomeDetail incomeDetail = (WrapQueryConsumeDetail.IncomeDetail) item;
        helper.setText(R.id.tv_time, DateUtil.getHHMMSS(incomeDetail.createTime));
        helper.setText(R.id.tv_name, incomeDetail.name);
        ImageView imageView = helper.getView(R.id.iv_head_portait);
        // Cancels any Glide load still pending on this reused ImageView, so an avatar requested
        // for an earlier row cannot arrive later and cover the local icon set below.
        Glide.with(imageView).clear(imageView);
        // Types 1, 4 and 3 replace the name set just above with a fixed resource string and icon;
        // every other type keeps the record's name and loads headPortrait as a circle, with a
        // placeholder while loading.
        if (incomeDetail.type == 1) {
            helper.setText(R.id.tv_name, R.string.consume_buy_oil);
            imageView.setImageResource(R.mipmap.ic_consume_buy_oil);
        } else if (incomeDetail.type == 4) {
            helper.setText(R.id.tv_name, R.string.screen_journey);
            imageView.setImageResource(R.mipmap.ic_screen_journey);
        } else if (incomeDetail.type == 3) {
            helper.setText(R.id.tv_name, R.string.msg_exposure);
            imageView.setImageResource(R.mipmap.ic_msg_exposure);
        } else {
            Glide.with(imageView).load(incomeDetail.headPortrait).circleCrop().placeholder(R.mipmap.place_holder_home).into(imageView);
        }

        // All three containers are hidden first and one layout is then re-shown, so a recycled row
        // never keeps containers from its previous type.
        helper.setVisible(R.id.ll_des_container, false);
        helper.setVisible(R.id.ll_coin_container, false);
        helper.setVisible(R.id.ll_coin_middle_container, false);
        // Types 2, 5, 6 and 7 show a description area plus the side coin amount; all other types
        // show only the centered coin amount.
        if (incomeDetail.type == 5 || incomeDetail.type == 6 || incomeDetail.type == 2
                || incomeDetail.type == 7) {
            helper.setVisible(R.id.ll_des_container, true);
            helper.setVisible(R.id.ll_coin_container, true);
        } else {
            helper.setVisible(R.id.ll_coin_middle_container, true);
        }

        helper.setVisible(R.id.tv_des, false);
        helper.setVisible(R.id.iv_des, false);
        // Types 2 and 6 differ only in icon: both prefer the preformatted time text and fall back
        // to talkTime formatted by TimeUtil.getmmssStr when that text is empty.
        if (incomeDetail.type == 2) {
            helper.setVisible(R.id.tv_des, true);
            helper.setVisible(R.id.iv_des, true);
            helper.setText(R.id.tv_des, TextUtils.isEmpty(incomeDetail.time) ? TimeUtil.getmmssStr(incomeDetail.talkTime) : incomeDetail.time);
            helper.setImageResource(R.id.iv_des, R.mipmap.ic_chat_video_call_left);
        } else if (incomeDetail.type == 6) {
            helper.setVisible(R.id.tv_des, true);
            helper.setVisible(R.id.iv_des, true);
            helper.setText(R.id.tv_des, TextUtils.isEmpty(incomeDetail.time) ? TimeUtil.getmmssStr(incomeDetail.talkTime) : incomeDetail.time);
            helper.setImageResource(R.id.iv_des, R.mipmap.icon_audio_account_consume);
        } else if (incomeDetail.type == 7) {
            helper.setVisible(R.id.tv_des, true);
            helper.setVisible(R.id.iv_des, true);
            helper.setText(R.id.tv_des, String.valueOf(incomeDetail.productNum));
            helper.setImageResource(R.id.iv_des, R.mipmap.icon_word_chat_consume);
        } else if (incomeDetail.type == 5) {
            helper.setVisible(R.id.iv_des, true);
            // Type 5 shows only an icon, looked up by productCode; a code missing from giftNameMap
            // gets the placeholder image instead of a failed lookup.
            Integer resId = RewardGiftInfo.giftNameMap.get(incomeDetail.productCode);
            helper.setImageResource(R.id.iv_des, resId == null ? R.mipmap.place_holder_home : resId);
        }

        // The amount is written to both coin views because which one is visible depends on the
        // type branch above.
        helper.setText(R.id.tv_middle_coin_num, String.valueOf(incomeDetail.totalPrice));
        helper.setText(R.id.tv_coin_num, String.valueOf(incomeDetail.totalPrice));

        // The divider is hidden on the row flagged isBottom, which closes its group.
        if (!incomeDetail.isBottom) {
            helper.setVisible(R.id.line, true);
        } else {
            helper.setVisible(R.id.line, false);
        }

        helper.setBackgroundRes(R.id.content_container, R.drawable.bg_item_account_detail_bottom);
    }
}
