/*
 * Defines the MVP pair for the journey screen: JourneyView receives results and IJourney issues
 * requests. Each also extends the wallet, user-info, unread-message, fans-list and upload
 * contracts, so one presenter and one view serve all of them. JourneyPresenter implements IJourney
 * and reports back through JourneyView, with one callback per request outcome.
 */
package com.melnetro.zenvevel.ui.main.journey;

import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.WeatherInfo;
import com.melnetro.zenvevel.ui.fans.FansListContract;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoContract;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.unread.UnreadMessageContract;
import com.melnetro.zenvevel.upload.UploadContract;

import java.util.List;

public interface JourneyContract {

    interface JourneyView extends MineWalletContract.MineWalletView, UserInfoContract.UserInfoView,
            UnreadMessageContract.UnreadMessageView,
            FansListContract.FansListView, UploadContract.UploadView {

        /**
         * JourneyPresenter calls this with 0 on success, or with the error code 1, 2, 3 or 5 when
         * the gift-task request fails with that code. A call here therefore does not always mean
         * success.
         */
        void addUserGiftTaskSuccess(int type);

        /**
         * 航班匹配成功
         *
         * @param roomType 航班匹配的类型
         */
        void onSearchFlightSuccess(UserInfo userInfo, MineAssetInfo asset, int roomType);

        /**
         * 航班匹配失败
         */
        void onSearchFlightFailed(String message);

        void onQueryWeatherSuccess(WeatherInfo weather);

        void onQueryWeatherError();

        /**
         * The list is empty, not null, when the server returns no users or the request fails. page
         * echoes the requested page.
         */
        void onQueryAnchorRecommend(List<UserInfo> users, int page);
    }

    interface IJourney extends MineWalletContract.IMineWallet, UserInfoContract.IUserInfo,
            UnreadMessageContract.IUnreadMessage,
            FansListContract.IFansList, UploadContract.IUpload {

        void addUserGiftTask(int type);

        void queryWeather(double mLatitude, double mLongitude);

        void queryAnchorRecommend(int page);

        /**
         * 航班查找
         */
        void searchFlight(int globalAllianceFill, int sex, int airSocket,
                          String selectCountry, String friendTalkId, String friendCountry);
    }
}
