package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 充值成功后推荐主播
 */
public interface AfterRechargeAnchorRecommendContract {

    interface AnchorRecommend {
        void getAnchorRecommend();
    }

    interface View extends IBaseView {
        void getAnchorRecommendSuccess(List<AnchorInfo> list);
    }
}
