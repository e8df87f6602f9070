package com.melnetro.zenvevel.ui.circle;

import androidx.lifecycle.Lifecycle;

import com.melnetro.zenvevel.data.AnchorRecomendInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子列表
 */
public interface CircleContract {

    interface View extends BaseCircleContract.BaseCircleView {
        void viewAddData(List<MomentInfo> data, int nextPage, boolean isRefresh, boolean isPreLoad, boolean isThreeToOne);

        void viewAddData(List<MomentInfo> data, int nextPage, boolean isRefresh, boolean isPreLoad, boolean isThreeToOne,
                         ArrayList<AnchorRecomendInfo> recomendInfo);

        void viewAddDataError(boolean isRefresh);

        /**
         * 列表最后一条的 id，用于分页
         */
        Long getLastWidget();
    }

    abstract class Presenter extends BaseCirclePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        abstract void getHotCircleList();

        abstract void queryDynamicList(boolean isRefresh, boolean preLoad);

        abstract void queryChoicenessDynamicStates(boolean isRefresh, boolean preLoad);

        abstract void getWorldCircleList(boolean isRefresh, boolean preLoad);

        abstract void getFriendCircleList(boolean isRefresh, boolean preLoad);

        public abstract void translate(MomentInfo momentInfo, CircleTransEvent event);

        public abstract void queryDynamicInfoListByUser(boolean isRefresh, String userId, boolean preload);

        public abstract void deleteMoments(Long momentsID);

        public abstract boolean canPreLoad();

        /**
         * 界面关闭时取消所有请求
         */
        public void detach() {
            onStateChanged(mView, Lifecycle.Event.ON_DESTROY);
        }
    }
}
