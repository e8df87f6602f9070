package com.melnetro.zenvevel.ui.market.turntableLottery;

import com.melnetro.zenvevel.data.LotteryRecordInfo;
import com.melnetro.zenvevel.data.PanInfo;
import com.melnetro.zenvevel.data.PanSingleInfo;
import com.melnetro.zenvevel.data.PayactivitysInfo;
import com.melnetro.zenvevel.data.PrizeInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

import java.util.List;

/**
 * 转盘抽奖
 */
public interface TurntableLotteryContract {

    interface View extends BaseView {
        /**
         * 抽奖结果，没有奖品时为 null
         */
        void getLottery(PrizeInfo prizeInfo);

        void getMyLotteryRecord(List<LotteryRecordInfo> lotteryRecordInfos);

        void getAllLotteryRecord(List<LotteryRecordInfo> lotteryRecordInfos);

        void queryLotteryActivitySuccess(PanInfo panInfo, List<PanSingleInfo> panSingleInfo);

        void updateSendStatusSuccess();

        void insertLotteruActionSuccess();

        void queryPayActivitySuccess(PayactivitysInfo payactivitysInfo);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        abstract void getLottery();

        abstract void getMyLotteryRecord();

        abstract void getAllLotteryRecord();

        /**
         * 记录获得抽奖次数的行为（分享、充值、看视频）
         */
        abstract void insertLotteruAction(int id);

        abstract void queryLotteryActivity();

        abstract void updateSendStatus(int id);

        abstract void queryPayActivity();
    }
}
