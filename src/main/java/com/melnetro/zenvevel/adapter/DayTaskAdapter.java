/*
 * Binds each daily task progress record to one list row. A progress bar and two count texts show
 * the done count against the required count, and a button reads finished or go-do depending on
 * whether the two are equal. The task type picks the row's background image and title. The button
 * is registered as a child click target, so the hosting screen handles taps through the quick
 * adapter's child-click listener.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.greendao.gen.data.DayTaskProgressInfo;
import com.melnetro.zenvevel.manager.DayTaskManager;

import java.util.List;

public class DayTaskAdapter extends BaseQuickAdapter<DayTaskProgressInfo, BaseViewHolder> {

    /**
     * Every row inflates the same item layout, and the given list becomes the adapter's data.
     */
    public DayTaskAdapter(List<DayTaskProgressInfo> data) {
        super(R.layout.item_every_day_task_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayTaskProgressInfo item) {
        //进度条
        ProgressBar progressbar = helper.getView(R.id.progressbar);
        // Max is set before progress so the progress is measured against this task's required
        // count; for example, 2 done of 5 fills two fifths.
        progressbar.setMax(item.getNumber());
        progressbar.setProgress(item.getAlreadyDoneNum());
        //去做或已完成
        TextView tvGo = helper.getView(R.id.tv_go);
        // Completion means the two counts are exactly equal, so any other pair shows the go-do
        // text with the view selected.
        if (item.getNumber() == item.getAlreadyDoneNum()) {
            tvGo.setText("已完成");
            tvGo.setSelected(false);
        } else {
            tvGo.setText("去完成");
            tvGo.setSelected(true);
        }
        //点击
        helper.addOnClickListener(R.id.tv_go);
        //进度
        helper.setText(R.id.tv_day_progress, "" + item.getAlreadyDoneNum());
        // The counts render as two texts, for example done 3 and required 5 appear as "3" and
        // "/5".
        helper.setText(R.id.tv_all_progress, "/" + item.getNumber());
        //图标和文案
        if (item.getType() == DayTaskManager.LuckTaskTypeEnum.Zan.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_task0);
            helper.setText(R.id.tv_title, "对他人作品点赞" + item.getNumber() + "次");
        } else if (item.getType() == DayTaskManager.LuckTaskTypeEnum.Comment.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_task1);
            helper.setText(R.id.tv_title, "对他人作品评论" + item.getNumber() + "次");
        } else if (item.getType() == DayTaskManager.LuckTaskTypeEnum.Publish.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_task3);
            helper.setText(R.id.tv_title, "创作" + item.getNumber() + "条动态");
        } else if (item.getType() == DayTaskManager.LuckTaskTypeEnum.Shared.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_task5);
            helper.setText(R.id.tv_title, "分享" + item.getNumber() + "次动态");
        } else if (item.getType() == DayTaskManager.LuckTaskTypeEnum.ChatWithNewUser.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_task4);
            helper.setText(R.id.tv_title, "和他人聊天" + item.getNumber() + "次");
        } else if (item.getType() == DayTaskManager.LuckTaskTypeEnum.VideoChatWithAnchor.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_task2);
            helper.setText(R.id.tv_title, "与" + item.getNumber() + "个主播视频聊天");
        } else if (item.getType() == DayTaskManager.LuckTaskTypeEnum.SeeAdVideo.getValue()) {
            helper.setBackgroundRes(R.id.iv_task_bg, R.mipmap.day_stask_see_video);
            helper.setText(R.id.tv_title, "观看视频" + item.getNumber() + "次");
        }
    }
}
