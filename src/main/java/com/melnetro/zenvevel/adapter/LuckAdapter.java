/*
 * Renders one row per day of a task run, with gender-specific artwork, dashed connectors, the
 * summed reward count, a status style and a day label. Rows are recycled, so convert resets
 * visibility on every bind before applying the position and status rules. curDay, set from
 * outside, decides which status-1 day gets the in-progress style.
 */
package com.melnetro.zenvevel.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DayTaskInfo;
import com.melnetro.zenvevel.data.TaskInfo;

import java.util.List;

public class LuckAdapter extends BaseQuickAdapter<DayTaskInfo, BaseViewHolder> {
    private int hasDoneDay = 0;
    private int curDay = 0;//当前进行中的天数

    public LuckAdapter(List<DayTaskInfo> data) {
        super(R.layout.item_luck_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayTaskInfo item) {
        // Sex 1 selects the blue/man artwork; any other value selects the pink/woman set.
        boolean isMale = MyApp.getInstance().getUserInfo().getSex() == 1;

        //设置男女样式
        helper.setImageResource(R.id.iv_dial1, isMale ? R.mipmap.luck_task_blue : R.mipmap.luck_task_pink);
        helper.setImageResource(R.id.iv_middle, isMale ? R.mipmap.preview_lucky_task_man : R.mipmap.preview_lucky_task_woman);

        // Position decides the connectors. The first row drops its left dash, and the last row
        // drops its right dash and flips iv_middle, iv_dial1 and tv_day1 against the reset below.
        // With a single item, only the first-row rule applies.
        int position = helper.getAdapterPosition();

        //初始化所有view
        helper.setGone(R.id.iv_middle, false);
        helper.setGone(R.id.iv_dial1, true);
        helper.setGone(R.id.tv_day1, true);
        helper.setVisible(R.id.dash_left, true);
        helper.setVisible(R.id.dash_right, true);

        //不同位置，虚线样式区别对待，进行显示或隐藏
        if (position == 0) {
            helper.setVisible(R.id.dash_left, false);
        } else if (position == getData().size() - 1) {
            helper.setVisible(R.id.dash_right, false);
            helper.setGone(R.id.iv_middle, true);
            helper.setGone(R.id.iv_dial1, false);
            helper.setGone(R.id.tv_day1, false);
        }

        //显示奖励总数
        if (item.getRewards() != null) {
            // The reward total is the sum of each reward's number; for example, rewards of 3 and 5
            // show 8. With null rewards the text is not set, so the recycled row keeps its old
            // value.
            int totalNum = 0;
            for (TaskInfo info : item.getRewards()) {
                totalNum += info.getNumber();
            }
            helper.setText(R.id.tv_day1, totalNum + "");
        }

        //不同状态改变显示的状态图标
        if (item.getStatus() == 1) {
            helper.setGone(R.id.iv_day1_select, false);
            if (curDay == item.getDayNum()) {
                helper.setText(R.id.tv_state_title, "进行中");
                helper.setTextColor(R.id.tv_state_title, Color.parseColor("#FD685C"));
                helper.setBackgroundRes(R.id.content,R.drawable.luck_bag_day_has_doing);
                helper.setBackgroundRes(R.id.dot,R.drawable.lcuk_day_dot_red);
                helper.setTextColor(R.id.tv_day1, Color.parseColor("#FFFFFF"));
            } else {
                helper.setBackgroundRes(R.id.content,R.drawable.luck_bag_day_has_not_do);
                helper.setText(R.id.tv_state_title, "");
                helper.setBackgroundRes(R.id.dot,R.drawable.lcuk_day_dot_gray);
                helper.setTextColor(R.id.tv_day1, Color.parseColor("#FD685C"));
            }
        }else if (item.getStatus()==2){
            helper.setText(R.id.tv_state_title, "已完成");
            helper.setTextColor(R.id.tv_state_title, Color.parseColor("#FED1CE"));
            helper.setTextColor(R.id.tv_day1, Color.parseColor("#FFFFFF"));
            helper.setBackgroundRes(R.id.content,R.drawable.luck_bag_day_has_done);
            helper.setGone(R.id.iv_day1_select, true);
            helper.setBackgroundRes(R.id.dot,R.drawable.lcuk_day_dot_light_red);
        }
        // The label reads "day N" in Chinese; for example, dayNum 3 shows day 3.
        helper.setText(R.id.tv_day_num, "第" + item.getDayNum() + "天");
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public void setHasDoneDay(int hasDoneDay) {
        this.hasDoneDay = hasDoneDay;
    }
}
