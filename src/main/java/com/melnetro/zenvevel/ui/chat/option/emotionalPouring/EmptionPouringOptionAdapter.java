/*
 * Draws each package as a card showing its blue-diamond count and its duration followed by a
 * per-minute label. The isContinueBuy flag is fixed at construction and chooses the styling of the
 * selected card: each variant has its own flag image, time colour and background. Unselected cards
 * look the same in both variants. Selection is read from each bean's isSelected, which the
 * activity updates before calling notifyDataSetChanged.
 */
package com.melnetro.zenvevel.ui.chat.option.emotionalPouring;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import java.util.List;

public class EmptionPouringOptionAdapter extends BaseQuickAdapter<EmptionPouringOptionAdapter.EmptionPouringBean, BaseViewHolder> {

    private boolean isContinueBuy;

    public EmptionPouringOptionAdapter(List<EmptionPouringBean> data,boolean isContinueBuy) {
        super(R.layout.rv_emption_pouring_option_item, data);
        this.isContinueBuy = isContinueBuy;
    }

    @Override
    protected void convert(BaseViewHolder helper, EmptionPouringBean item) {
        if(isContinueBuy){
            // The label comes from the application's resources instead of the item view's context.
            // For example, time 10 is shown as "10" followed by that label.
            String perMinutTtitle = MyApp.getInstance().getResources().getString(R.string.video_call_per_minute);
            // The count is concatenated into text, e.g. 218 becomes "218", so setText does not
            // read the int as a string resource id.
            helper.setText(R.id.tv_blue_dialment_num,""+item.blueDiamond);
            helper.setText(R.id.tv_time,item.time+perMinutTtitle);
            if(item.isSelected){
                // The flag image is shown and set only on the selected card. Every unselected card
                // hides it, which also resets views that are recycled.
                helper.setGone(R.id.iv_emoiont_select_flag,true);
                helper.setImageResource(R.id.iv_emoiont_select_flag,R.mipmap.rv_emotion_pouring_continue_buy_bg);
                helper.setTextColor(R.id.tv_time,Color.parseColor("#31D5BB"));

                helper.setBackgroundRes(R.id.rv_emotion_pouring_container,R.drawable.rv_emotion_pouring_item_continue_buy_select_bg);
            }else{
                helper.setGone(R.id.iv_emoiont_select_flag,false);
                helper.setTextColor(R.id.tv_time,Color.parseColor("#A8ABB2"));
                helper.setBackgroundRes(R.id.rv_emotion_pouring_container,R.drawable.rv_emotion_pouring_item_bg);
            }
        }else{
            String perMinutTtitle = MyApp.getInstance().getResources().getString(R.string.video_call_per_minute);
            helper.setText(R.id.tv_blue_dialment_num,""+item.blueDiamond);
            helper.setText(R.id.tv_time,item.time+perMinutTtitle);
            if(item.isSelected){
                // Same steps as the top-up branch, but with this variant's own flag image, time
                // colour and selected background.
                helper.setGone(R.id.iv_emoiont_select_flag,true);
                helper.setImageResource(R.id.iv_emoiont_select_flag,R.mipmap.rv_emotion_pouring_buy_bg);
                helper.setTextColor(R.id.tv_time,Color.parseColor("#FE5E5E"));

                helper.setBackgroundRes(R.id.rv_emotion_pouring_container,R.drawable.rv_emotion_pouring_item_buy_select_bg);
            }else{
                helper.setGone(R.id.iv_emoiont_select_flag,false);
                helper.setTextColor(R.id.tv_time,Color.parseColor("#A8ABB2"));
                helper.setBackgroundRes(R.id.rv_emotion_pouring_container,R.drawable.rv_emotion_pouring_item_bg);
            }
        }
    }

    static class EmptionPouringBean {
        /**
         * Package length, copied from the price info's duration.
         */
        int time;
        /**
         * Package price, copied from the price info's price.
         */
        int blueDiamond;
        /**
         * False by default. It is set and cleared only by the activity.
         */
        boolean isSelected;

        public EmptionPouringBean(int time,int blueDiamond) {
            this.time = time;
            this.blueDiamond = blueDiamond;
        }
    }
}
