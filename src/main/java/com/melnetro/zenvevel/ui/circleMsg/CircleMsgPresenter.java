package com.melnetro.zenvevel.ui.circleMsg;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleMsgType;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CircleMessageInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.unread.UnreadMessagePresenter;

import java.util.ArrayList;
import java.util.List;

public class CircleMsgPresenter extends WrapMvpBasePresenter<CircleMsgContract.CircleMsgView> implements CircleMsgContract.ICircleMsgList {

    private final int PAGE_SIZE = 20;
    private int mNextPage;
    private String mTalkId;
    private UnreadMessagePresenter mUnreadMessagePresenter;

    public CircleMsgPresenter(LifecycleOwner owner) {
        super(owner);
        mTalkId = MyApp.getInstance().getTalkId();
        mUnreadMessagePresenter = new UnreadMessagePresenter(owner);
        addRequestPresenter(mUnreadMessagePresenter);
    }

    @Override
    public void queryUnreadMessage(int messageType) {
    }

    @Override
    public void clearUnreadMessage(int messageType) {
    }

    @Override
    public void clearUnreadMsgNum(int type) {
        // circle message type -> unread message id
        int id = 0;
        if (type == 4)
            id = 24;
        else if (type == 6)
            id = 23;
        else if (type == 5)
            id = 22;
        if (id != 0)
            mUnreadMessagePresenter.clearUnreadMessage(id);
    }

    @Override
    public void clearHistoryMsg(int type) {
        if (type == 10) {
            clearUnreadMsgNum(5);
            clearUnreadMsgNum(6);
            clearUnreadMsgNum(4);
        } else if (type == 5) {
            clearUnreadMsgNum(5);
        } else if (type == 6) {
            clearUnreadMsgNum(6);
        } else if (type == 4) {
            clearUnreadMsgNum(4);
        }
        mApi.emptyCircleMsgHistory(type, mTalkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<Void>() {

                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(view -> view.viewHistoryMsgCleaned(type, true));
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        ifViewAttached(view -> view.viewHistoryMsgCleaned(type, false));
                    }
                });
    }

    @Override
    public void queryCircleMsgList(int type, boolean isInit) {
        mNextPage = isInit ? 1 : mNextPage;
        mApi.queryCircleMessageList(PAGE_SIZE, mNextPage, mTalkId, type)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        List<CircleMessageInfo> circleMessageInfos = RespUtil.getList(jsonObject, "infos", CircleMessageInfo.class);
                        int nextPage = RespUtil.getNextPage(jsonObject);
                        ifViewAttached(view -> view.fillListSucceed(circleMessageInfos, nextPage, isInit, type));
                        mNextPage++;
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        super.onFailed(errCode, errMsg);
                        ifViewAttached(view -> view.fillListFailed(isInit));
                    }
                });
    }

    @Override
    public void queryCircleMsgNum() {
        mUnreadMessagePresenter.queryCircleMsgNum();
    }

    public List<CircleMsgType> createMsgTypes() {
        int[] iconRes = {R.mipmap.ic_circle_msg_all, R.mipmap.ic_circle_msg_comment, R.mipmap.ic_circle_msg_thumbup};
        int[] textRes = {R.string.circle_message_notice, R.string.circle_message_comment, R.string.circle_message_thumbup};
        int[] type = {10, 6, 4};
        List<CircleMsgType> msgTypes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            CircleMsgType item = new CircleMsgType();
            item.setIcon(iconRes[i]);
            item.setText(textRes[i]);
            item.setType(type[i]);
            msgTypes.add(item);
        }
        return msgTypes;
    }

}
