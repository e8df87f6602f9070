/*
 * Declares the two halves of the profile screen's MVP pair: PersonInfoView receives results, and
 * IPersonInfo issues the requests whose outcomes come back through those callbacks.
 * NewPersonalInfoPresenter implements IPersonInfo and passes each result to the view only while
 * one is attached. Each request method therefore pairs with one or more callbacks, such as
 * qureyAlbum with onQueryAlbumsSuccess or onQueryAlbumsError.
 */
package com.melnetro.zenvevel.ui.mine;

import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

public interface NewPersonalInfoContract {

    interface PersonInfoView extends IBaseView {


        /**
         * 更新喜欢
         */
        void updateLike(int isLove);
        /**
         * 拉去相册成功
         */
        void onQueryAlbumsSuccess(List<AlbumInfo> albumInfos, int page, int pageSize);

        /**
         * 拉取失败
         */
        void onQueryAlbumsError(int page);

        /**
         * 创建视频通话订单成功
         */
        void createVideoCallOrderSuccess(String orderNo, String channelName);

        /**
         * 获取钱包成功
         *
         * @param mineAssetInfo
         */
        void showMineWalletInfo(MineAssetInfo mineAssetInfo);

        /**
         * Receives either the translated texts or, through revertTranslate, the untranslated list,
         * in the same order either way.
         */
        void fillTranslate(List<String> outputs);

        void queryUserInfoSuccess(UserInfo userInfo);

        /**
         * The presenter also calls this after a successful query, with code 0, when the user's
         * status is 1.
         */
        void queryUserInfoError(int code, UserInfo userInfo);

        void fillUserFootprintList(List<FootPrintInfo> userFootprints);
    }


    interface IPersonInfo {
        /**
         * 翻译
         *
         * @param userInfo
         */
        void translate(UserInfo userInfo);

        /**
         * 取消/收藏用户
         *
         * @param userInfo
         */
        void insertUserLove(UserInfo userInfo);

        /**
         * 查询相册
         *
         * @param talkID
         */
        void qureyAlbum(String talkID, int page, int pageSize);

        /**
         * 获取用户信息
         *
         * @param otherTalkID
         */
        void queryUserInfo(String otherTalkID, String country);

        void revertTranslate(String talkID);

        /**
         * 获取用户足记
         *
         * @param accountId
         */
        void queryUserFootprintList(String accountId);

    }

}
