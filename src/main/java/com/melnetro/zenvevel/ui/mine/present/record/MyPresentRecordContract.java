package com.melnetro.zenvevel.ui.mine.present.record;

import com.melnetro.zenvevel.data.GiftTradeAllInfo;
import com.melnetro.zenvevel.data.GiftTradeInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 礼物记录
 */
public interface MyPresentRecordContract {

    interface MyPresentRecordView extends IBaseView {
        void fillRecord(boolean isChat, List<GiftTradeInfo> list, int nextPage);

        void fillRecordBlue(List<GiftTradeInfo> list, int nextPage);

        void fillAllCount(List<GiftTradeAllInfo> list);
    }

    interface IMyPresentRecord {
        void queryRecord(int page, int type, boolean isChat, String time);

        void queryGiftTradeBlue(int type, int pageNumber);

        void queryAllCount(int type);
    }
}
