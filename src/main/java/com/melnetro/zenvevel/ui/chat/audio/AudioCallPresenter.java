/*
 * Presenter for an audio call screen that turns view requests into server calls and reports each
 * result back through ifViewAttached callbacks. It creates, accepts, refuses and ends call orders,
 * fetches the access token for a call channel, and buys or ends an in-call translation order.
 * Product and wallet queries are handed to two child presenters. Two fields carry state between
 * calls: mOrderNo is set by a translation purchase and cleared by its end, and mAgoraToken is
 * filled by the token query or the setter. A report first uploads an image and only then submits
 * the report.
 */
package com.melnetro.zenvevel.ui.chat.audio;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoLog;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.data.requestParams.CallVideoOrderParams;
import com.melnetro.zenvevel.data.requestParams.QueryAgoraTokenParams;
import com.melnetro.zenvevel.data.requestParams.ReportParams;
import com.melnetro.zenvevel.im.call.AudioCallManager;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductPresenter;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.ToastUtil;

public class AudioCallPresenter extends WrapMvpBasePresenter<AudioCallContract.View> implements AudioCallContract.VideoCall {

    public static final int TYPE_VIDEO_CALL = 12;

    private static final String TAG = AudioCallPresenter.class.getSimpleName();

    /**
     * Null until queryAgoraToken succeeds or setAgoraToken is called; a failed query keeps
     * whatever value was here before.
     */
    private AgoraToken mAgoraToken;
    /**
     * Replaced on every report call with a new upload task.
     */
    private PutObjectSamples mPutObjectSamples;
    /**
     * Shared singleton whose source path and file id are set on each report, just before the
     * upload task is started with it.
     */
    private BizService mBizService;

    //所有请求的都会进行分发
    private PayDrillProductPresenter mPayDrillProductPresenter;
    /**
     * Wallet results are not pushed to the view from here; callers read them through
     * getMineWalletInfoSubject.
     */
    private MineWalletPresenter mMineWalletPresenter;

    /**
     * Translation order number; non-null from a purchase that returned an orderNo until
     * endForTranslation succeeds.
     */
    private String mOrderNo;

    public AudioCallPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        /**
         *  --------------相关的继承于Base的请求类放这-------
         */
        mPayDrillProductPresenter = new PayDrillProductPresenter(lifecycleOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifecycleOwner);
        // Both child presenters share this presenter's lifecycle owner and are registered with the
        // base class through addRequestPresenter.
        addRequestPresenter(mPayDrillProductPresenter, mMineWalletPresenter);
        mBizService = BizService.getInstance(MyApp.getInstance()) ;
    }



    /**
     * 创建语音、视频翻译订单
     */
    @Override
    public void createAudioOrder(String remoteTalkId, String remoteName, String remoteNation) {
        // Order is built from the logged-in user's talk id, name, language and country plus the
        // remote party's id, name and nation, with the literal 3 as the last argument.
        VideoOrderInfo videoOrderInfo = new VideoOrderInfo(null, MyApp.getInstance().getUserInfo().getTalkId(), MyApp.getInstance().getUserInfo().getName(), MyApp.getInstance().getUserInfo().getLanguage(),
                remoteTalkId, remoteName, remoteNation, null, MyApp.getInstance().getUserInfo().getCountry(), 3);
        // createTalkId is set after construction and holds the remote talk id, not the local one.
        videoOrderInfo.createTalkId = remoteTalkId;
        RetrofitManager.getService().createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(videoOrderInfo)))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<VideoOrderResultInfo>() {
                    @Override
                    public void onSucceed(VideoOrderResultInfo videoOrderResultInfo) {
                        super.onSucceed(videoOrderResultInfo);
                        // A success whose orderNo is empty is dropped, so the view hears neither
                        // success nor failure.
                        if (TextUtils.isEmpty(videoOrderResultInfo.orderNo)) return;
                        ifViewAttached(view -> view.createAudioOrderSuccess(videoOrderResultInfo.orderNo, videoOrderResultInfo.channelName));
                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        // Codes 11, 99 and 9 are swallowed: neither the view nor the base failure
                        // handling runs. For example, code 5 calls createAudioOrderFailed(5) and
                        // then the base onFailed.
                        if (respCode != 11 && respCode != 99 && respCode != 9) {
                            ifViewAttached(view -> view.createAudioOrderFailed(respCode));
                            super.onFailed(respCode, msg);
                        }
                    }
                });


    }


    /**
     * 请求产品
     */
    @Override
    public void queryPayProduct() {
        mPayDrillProductPresenter.queryPayProduct();

    }

    /**
     * 查询钱包余额
     */
    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    /**
     * 查询钱包余额Subject
     */
    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        // The view must subscribe here to get the balance, since queryMineWalletInfo only starts
        // the request.
        return mMineWalletPresenter.getMineWalletInfoSubject();
    }

    /**
     * 买入助手
     */
    @Override
    public void payForTranslation(String transactionId, String friendTalkId) {
        String talkId = MyApp.getInstance().getTalkId();
        // The user's own talk id, the transaction id and the friend's talk id go into the trade
        // request, next to the literals 1 and 13.
        TradeGatewayInfo tradeGatewayInfo = new TradeGatewayInfo(1, talkId, 13, transactionId, friendTalkId, null, null);
        Gson gson = MyApp.getInstance().getGson();
        String object = null;
        // The trade info is serialized to JSON, RSA-encoded, wrapped, and serialized again. If
        // encoding throws, object stays null and is still passed to string2RequestBody.
        try {
            object = gson.toJson(new TradeGatewayWrapInfo(
                    RSAUtils.encode(gson.toJson(tradeGatewayInfo))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mApi.tradeGateway(RequestBodyUtils.string2RequestBody(object)).compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String responseStr) {
                        super.onSucceed(responseStr);
                        // The raw response string is parsed in startTrans to pick out the order
                        // number.
                        startTrans(responseStr);
                    }
                });
    }

    /**
     * 请求结束翻译
     */
    @Override
    public void endForTranslation() {
        // Does nothing until a translation purchase has stored an order number.
        if (mOrderNo == null) return;
        mApi.endVideoTranslate(mOrderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // mOrderNo is cleared only on success, so after a failure it is still set
                        // and the call can be made again.
                        endTrans();
                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                    }
                });
    }

    /**
     * 通话过程中检查翻译订单
     */
    @Override
    public void videoDetection() {
        // Periodic check of the stored translation order. A success carries no action, and only
        // failures reach the base handling.
        if (mOrderNo == null) return;
        mApi.videoOrderDetection(mOrderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                    }

                    @Override
                    public void onSucceed(String info) {
                    }
                });
    }



    /**
     * 获取声网token
     */
    @Override
    public void queryAgoraToken(String channelName) {
        mApi.videoCallToken(new QueryAgoraTokenParams(channelName, MyApp.getInstance().getTalkId()))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // The token object is read from the response's accessToken field and
                        // stored before the view is told true.
                        mAgoraToken = RespUtil.getObject(jsonObject, "accessToken", AgoraToken.class);
                        ifViewAttached(view -> view.agoraTokenSuccess(true));
                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                        ifViewAttached(view -> view.agoraTokenSuccess(false));
                    }
                });

    }

    /**
     * 接听电话
     */
    @Override
    public void acceptVideoCall(int videoType, String orderNo) {
        // Accepts using the local talk id, the given order number, the literal 3 and a duration of
        // 0. The videoType argument is not used in the request.
        mApi.callVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 3, 0L))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void unused) {
                        super.onSucceed(unused);
                        ifViewAttached(AudioCallContract.View::acceptVideoSuccess);

                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                        ifViewAttached(AudioCallContract.View::acceptVideoFail);
                    }
                });
    }


    /**
     * 结束通话
     */
    @Override
    public void endVideoOrder(String orderNo, long talkMillsTime) {
        // Duration is sent in whole seconds by integer division, so 65,432 ms becomes 65.
        mApi.endVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 3, talkMillsTime / 1000))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<EndVideoOrderInfo>() {
                    @Override
                    public void onSucceed(EndVideoOrderInfo info) {
                        super.onSucceed(info);
                        ifViewAttached(view -> view.endVideoSuccess(info));


                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                        // Before the view is told, the call manager's finish status is set to 2.
                        // The abnormal-end path sets 3 instead.
                        AudioCallManager.getInstance().updateChatFinishStatus(2);
                        ifViewAttached(AudioCallContract.View::endVideoFail);
                    }
                });
    }

    /**
     * 举报
     */
    @Override
    public void report(String contentStr, String toTalkId) {
        String path = contentStr;
        // contentStr is used as a local image path; an empty or null path ends the report without
        // uploading anything.
        if (TextUtils.isEmpty(path)) return;
        mBizService.setSrcPath(path);
        // The upload id is "/img" plus the separator plus a random file name made from the path.
        mBizService.setFileId("/img" + File.separator +
                FileUtil.createRandomFileName(path, 0));
        mPutObjectSamples = new PutObjectSamples("/img",
                PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> names) {
                // Only an upload returning exactly one name goes on to submit the report. Zero or
                // several names, upload errors and progress events are all ignored.
                if (names != null && names.size() == 1) {
                    commitInfo(names.get(0), toTalkId);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onProgress(long progress) {

            }
        });
        // Each report starts its upload task on a newly created cached thread pool, passing the
        // prepared BizService.
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);

    }


    /**
     * 异常结束
     */
    @Override
    public void endErrorVideoOrder(String orderNo, long talkMillsTime) {
        // Same request and view callbacks as endVideoOrder, but sent to the abnormal-end endpoint,
        // and a failure sets finish status 3.
        mApi.endErrorVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 3, talkMillsTime / 1000))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<EndVideoOrderInfo>() {
                    @Override
                    public void onSucceed(EndVideoOrderInfo info) {
                        super.onSucceed(info);
                        ifViewAttached(view -> view.endVideoSuccess(info));


                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                        AudioCallManager.getInstance().updateChatFinishStatus(3);
                        ifViewAttached(AudioCallContract.View::endVideoFail);
                    }
                });
    }

    /**
     * 拒绝视频邀请
     */
    @Override
    public void refuseVideoOrder(String orderNo) {
        mApi.refuseVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 3, 0L))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject videoOrderResultJson) {
                        super.onSucceed(videoOrderResultJson);
                        // The orderStatus field of the response is passed unchanged to the view.
                        int status = videoOrderResultJson.getInteger( "orderStatus");
                        ifViewAttached(view -> view.refuseVideoOrderSucceed(status) );
                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                    }
                });
    }



    /**
     * Submits the report with the uploaded file name as the image path, empty text, the literal 3,
     * and the reporter's name and country. The subscription is registered through addSubscribe,
     * and success shows a toast.
     */
    private void commitInfo(String imgPaths, String toTalkId) {
        String talkId = MyApp.getInstance().getTalkId();
        Long callTime = 0L;
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        addSubscribe(RetrofitManager.getService().report(new ReportParams(talkId, toTalkId, imgPaths, "", 3, userInfo.getName(), userInfo.getCountry())).compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String respStr) {
                        ToastUtil.showShortMessage(R.string.report_success);
                    }

                    @Override
                    public void onFailed(int respCode, String msg) {
                        super.onFailed(respCode, msg);
                    }
                }));
    }


    /**
     * Success is judged only by mOrderNo being non-null after parsing. A parse error leaves the
     * earlier value in place, so a stale order number would still count as success.
     */
    private void startTrans(String respStr) {
        try {
            mOrderNo = JSONObject.parseObject(respStr).getString("orderNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        final boolean success = mOrderNo != null;
        ifViewAttached(view -> view.paySuccess(success));
    }

    /**
     * Clears the order number first so that endForTranslation and videoDetection become no-ops
     * before the view reacts.
     */
    private void endTrans() {
        mOrderNo = null;
        ifViewAttached(AudioCallContract.View::endTranslation);
    }


    /**
     * 记录DEBUG
     */
    @Override
    public void insertVideoLog(String orderNo, VideoLog videoLog, String channelId) {
        // The log object is sent as one JSON string together with the order number and channel id;
        // the server's reply is not used.
        String log = mGson.toJson(videoLog);
        mApi.insertVideoLog(orderNo, log, channelId)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void v) {
                        super.onSucceed(v);
                    }
                });
    }

    @Override
    public AgoraToken getAgoraToken() {

        // Returns the stored token, or null if none has been fetched or set yet.
        return mAgoraToken;
    }

    @Override
    public void setAgoraToken(AgoraToken agoraToken) {
        // Lets the caller replace the stored token directly, bypassing queryAgoraToken.
        mAgoraToken = agoraToken;
    }
}
