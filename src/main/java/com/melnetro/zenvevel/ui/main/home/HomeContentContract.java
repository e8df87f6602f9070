/*
 * Declares the view and presenter sides of the home content screen. Each extends the matching
 * recharge contract, so an implementer must also provide the recharge view callbacks and recharge
 * queries.
 */
package com.melnetro.zenvevel.ui.main.home;

import com.melnetro.zenvevel.data.HomeBannerWrapInfo;
import com.melnetro.zenvevel.data.HomeUserInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeContract;

import java.util.List;

public interface HomeContentContract {

    interface HomeContentView extends RechargeContract.RechargeView{

        void createVideoCallOrderSucceed(String orderNo);

        /**
         * isEmpty is true when the response carried no user list, and nextPage is the page to
         * request next. HomeContentPresenter always passes isRecommend as true.
         */
        void fillData(List<HomeUserInfo> userInfoList, int nextPage, boolean isLoadMore, boolean isEmpty,boolean isRecommend);

        void fillHomeBanner(HomeBannerWrapInfo homeBannerWrapInfo);

        void loadFailed();
    }

    interface  IHomeContent extends RechargeContract.IRecharge{
        /**
         * 查询轮播图
         */
        void getHomeBannerInfo();

        void getHomeContentRecommend(boolean isLoadMore, int nextPage, int homeTabType,String talkId, int sex,
                long beginAge, long endAge, String country, String alliance,long statisticalWeight);

        void getHomeCardDatas(long timeStamp, int sex, int type, long beginBirthday, long endBirthday, String region, String alliance, boolean isLoadMore);

        public void createVideoCallOrder(UserInfo user,UserInfo mInfo);
    }
}
