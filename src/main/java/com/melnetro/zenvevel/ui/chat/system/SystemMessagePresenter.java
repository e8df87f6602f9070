package com.melnetro.zenvevel.ui.chat.system;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SystemMessageWrapInfo;
import com.melnetro.zenvevel.data.requestParams.GetMessageListParams;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class SystemMessagePresenter extends WrapMvpBasePresenter<SystemMessageContract.SystemMessageView> implements SystemMessageContract.ISystemMessage {

    /**
     * Page size for both lists. The view compares each unread page's size against this to detect
     * the last one.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * Read once, when the presenter is built.
     */
    private String talkID = MyApp.getInstance().getTalkId();
    public SystemMessagePresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryMessage(int page, boolean isReaded) {
        // The read flag goes to the server as 1 for read and 0 for unread.
        GetMessageListParams params = new GetMessageListParams(talkID, PAGE_SIZE, page,
                isReaded ? 1 : 0);
        mApi.querySystemMessageList(params)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<SystemMessageWrapInfo>() {
                    @Override
                    public void onSucceed(SystemMessageWrapInfo systemMessageWrapInfo) {
                        super.onSucceed(systemMessageWrapInfo);
                        // isReaded is passed back so the view knows which list this page belongs
                        // to.
                        ifViewAttached(view -> view.fillSystemMessageData(systemMessageWrapInfo.messageList, PAGE_SIZE, isReaded));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ifViewAttached(SystemMessageContract.SystemMessageView::fillSystemMessageDataError);
                    }
                });
    }

    @Override
    public void readMessage(Long messageID) {
        // No view callback follows, because the activity has already marked the item read locally.
        mApi.updateMessageRead(messageID)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                    }
                });
    }

    @Override
    public void deleteMessage(Long messageID) {
        mApi.deleteSystemMessage(messageID, talkID)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(view -> view.deleteSystemMessageSuccess(messageID));
                    }
                });
    }

    @Override
    public void deleteMessage() {
        // A null id asks the server to delete every message for this talkID.
        mApi.deleteSystemMessage(null, talkID)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(SystemMessageContract.SystemMessageView::deleteAllSystemMessageSuccess);
                    }
                });
    }

}
