package com.melnetro.zenvevel.ui.market.lucky;

import com.melnetro.zenvevel.data.AllTaskInfo;
import com.melnetro.zenvevel.data.ReceiveTaskInfo;
import com.melnetro.zenvevel.mvp.BaseView;

import java.util.ArrayList;

/**
 * 幸运福袋：每日任务与礼包领取
 */
public interface LuckyContract {

    interface View extends BaseView {
        void queryUserGiftTaskSuccess(AllTaskInfo info);

        void queryGiftTaskListSuccess(ArrayList<ReceiveTaskInfo> list);

        /**
         * @param type 0 成功，其他为失败码
         */
        void addUserGiftTaskSuccess(int type);
    }
}
