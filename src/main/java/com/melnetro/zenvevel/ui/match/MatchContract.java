/*
 * Declares the contract between the match screen and its presenter. View lists the callbacks the
 * presenter drives, plus two getters the presenter can query synchronously. Presenter is an
 * abstract BasePresenter bound to that View, and its operations are the ones the screen invokes.
 */
package com.melnetro.zenvevel.ui.match;

import com.melnetro.zenvevel.data.MatchUserInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

import java.util.List;

public interface MatchContract {

    /**
     * Besides callbacks, hasLightCount and getLightCount let the presenter read state held by the
     * view.
     */
    interface View extends BaseView {
        /**
         * 上拉加载，添加数据
         */
        void appendUserInfoList(List<MatchUserInfo> data);

        void appendUserInfoListError(int errorCode);

        /**
         * 喜欢某人后，最后一个位置是否显示没有数据了
         */
        void showNoMoreData();

        /**
         * 滑动，完成之后调用
         */
        void viewRemoveData();

        /**
         * 相互喜欢后回调，用于显示窗口
         */
        void viewMatched(MatchUserInfo matchUserInfo);

        /**
         * 加载未读消息的数量
         */
        void fillUnreadMessage(int number);

        /**
         * 加载曝光时间
         */
        void fillExposureLastTime(int endTime);

        /**
         * 是否还有超级喜欢的名额
         */
        boolean hasLightCount();

        /**
         * 加载超级喜欢人数
         */
        void fillLightCount(int count);

        /**
         * 没有点亮名额
         */
        void showNoMoreLightCount();

        /**
         * 点亮后显示角标
         */
        void viewLightDelayed(MatchUserInfo matchUserInfo);

        /**
         * 显示会员弹窗
         */
        void viewShowVIPDialog();

        /**
         * 撤销Pass回调，重新显示滑动效果
         */
        void viewUndoPass(MatchUserInfo matchUserInfo);

        /**
         * 获取总超级喜欢数
         */
        int getLightCount();
    }

    /**
     * The abstract methods are package-private, so only classes in com.melnetro.zenvevel.ui.match
     * can implement them.
     */
    abstract class Presenter extends BasePresenter<View> {

        /**
         * Passes the view to BasePresenter; subclasses must call this constructor because no
         * no-argument one is declared.
         */
        public Presenter(View view) {
            super(view);
        }

        /**
         * 刚刚滑动移除的用户ID
         */
        abstract List<String> getRemovedIds();

        /**
         * 初始化用户信息
         */
        abstract void requestUserCardList(long minStatisticalWeight);

        /**
         * 保存喜欢或者跳过用户
         */
        abstract void saveMatchStatus(String talkId, int type);

        /**
         * LOVE 用户
         */
        abstract void superLove(String talkId);

        /**
         * 获取消息缓存，匹配图标
         */
        abstract void queryUnreadMessage(int type);

        /**
         * Takes the same int type as queryUnreadMessage, clearUnreadMessage and the process
         * methods, plus a flag; the meaning of the type values is left to the implementation.
         */
        abstract void queryExposureState(int type, boolean exposure);

        /**
         * Along with getRemovedIds, one of only two Presenter operations that return a value
         * directly; the rest are void.
         */
        abstract UserInfo getTopUser();

        abstract void clearUnreadMessage(int type);

        abstract void processDismissBegin(int type);

        abstract void processUndoPass();

        abstract void processRemoveCover(int type, UserInfo matchUserInfo);

        /**
         * 用于超级喜欢 点亮按钮
         */
        abstract void getLightCount();

    }
}
