/*
 * Defines both sides of the profile-completion screen: the view gets avatar upload results, submit
 * success or error codes and image download requests, and the presenter uploads avatars and
 * submits user info.
 */
package com.melnetro.zenvevel.ui.user;

import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

public interface CompleteContract {

    interface View extends BaseView {

        /**
         * 更新图片失败
         */
        void updateHeadFailed(int code, String msg);

        /**
         * url is the uploaded address to store; localPath is the file to display.
         */
        void updateHeadSucceed(String url,String localPath);

        /**
         * 更新用户信息完成
         */
        void updateFinish();

        /**
         * 用户填写信息错误
         * @param code 错误码
         */
        void updateFailed(int code,String message);

        /**
         * 下载图片
         * @param url 图片url
         */
        void downloadImage(String url);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 更新图片
         */
        abstract void updateHead(BizService bizService,String path);

        /**
         * The outcome reaches the view through updateFinish or updateFailed.
         */
        abstract void updateUserInfo(UserInfo userInfo);
    }
}
