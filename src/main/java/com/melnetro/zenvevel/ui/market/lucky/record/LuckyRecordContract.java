package com.melnetro.zenvevel.ui.market.lucky.record;

import com.melnetro.zenvevel.data.UserGiftTaskRewardInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 福袋领取记录
 */
public interface LuckyRecordContract {

    interface LuckyRecordView extends IBaseView {
        void queryUserGiftTaskRewardListSuccess(UserGiftTaskRewardInfo info);

        void showRecordError();
    }

    interface ILuckyRecord {
        void queryRecord(String date, int page);
    }
}
