/*
 * Fetches gift records and totals for MyPresentRecordFragment and hands them back through the view
 * interface. queryRecord serves the chat and circle lists by channel string, queryGiftTradeBlue
 * serves the video list, and queryAllCount fetches the per-channel totals. Each request is bound
 * to the owner's lifecycle, and the view is called only on success and only while one is attached.
 */
package com.melnetro.zenvevel.ui.mine.present.record;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.GiftTradeAllInfoWrapInfo;
import com.melnetro.zenvevel.data.GiftTradeInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class MyPresentRecordPresenter extends WrapMvpBasePresenter<MyPresentRecordContract.MyPresentRecordView>
        implements MyPresentRecordContract.IMyPresentRecord {

    /**
     * Page size sent with every paged request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * The talk id is read once here; queryGiftTradeBlue reads it again on each call instead.
     */
    private String mTalkID;
    private String mChatChannel;
    private String mCircleChannel;

    public MyPresentRecordPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mTalkID = MyApp.getInstance().getTalkId();
        // Channel sets are sent as comma-separated strings, with chat covering both 15 and 14.
        mChatChannel = "15,14";
        mCircleChannel = "12";
    }

    /**
     * 查询记录
     *
     * @param page
     * @param type
     * @param isChat
     * @param time
     */
    @Override
    public void queryRecord(int page, int type, boolean isChat, String time) {
        // The time is passed through unchanged; the fragment always sends null.
        mApi.queryGiftTrade(mTalkID, time, type,
                isChat ? mChatChannel : mCircleChannel,
                PAGE_SIZE, page)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<GiftTradeInfoWrapInfo>() {
                    @Override
                    public void onSucceed(GiftTradeInfoWrapInfo data) {
                        super.onSucceed(data);
                        // isChat is captured from the call so that the response reaches the list
                        // that asked for it; the page number is not echoed back, so the view
                        // relies on its own counter.
                        ifViewAttached(view -> view.fillRecord(isChat, data.gifts, data.nextPage));
                    }
                });
    }

    @Override
    public void queryGiftTradeBlue(int type, int pageNumber) {
        // Same success-only path as queryRecord, but the response goes to fillRecordBlue.
        mApi.queryGiftTradeBlue(MyApp.getInstance().getTalkId(),type,PAGE_SIZE,pageNumber)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<GiftTradeInfoWrapInfo>() {
                    @Override
                    public void onSucceed(GiftTradeInfoWrapInfo data) {
                        super.onSucceed(data);
                        ifViewAttached(view -> view.fillRecordBlue(data.gifts, data.nextPage));
                    }
                });
    }

    /**
     * 查询总数
     */
    @Override
    public void queryAllCount(int type) {
        // Uses processLoadAndCompleteAndLife rather than the lifecycle-only transformer of the
        // paged queries; the time argument is always null.
        mApi.queryGiftTradeAll(mTalkID, null, type)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<GiftTradeAllInfoWrapInfo>() {
                    @Override
                    public void onSucceed(GiftTradeAllInfoWrapInfo data) {
                        super.onSucceed(data);
                        ifViewAttached(view -> view.fillAllCount(data.dias));
                    }
                });
    }

    public int getPageSize(){
        return PAGE_SIZE;
    }

    /**
     * Maps the receiver flag to 1 and the giver case to 2 for both the record and the total
     * queries.
     */
    public int getType(boolean isReceiver) {
        return isReceiver ? 1 : 2;
    }
}
