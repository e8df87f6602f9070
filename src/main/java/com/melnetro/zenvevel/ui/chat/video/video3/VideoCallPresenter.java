/*
 * Presenter behind the video call screen that turns each screen request into a server call and
 * reports the outcome through ifViewAttached, so results that arrive while no view is attached go
 * nowhere. Pay-product and wallet queries are delegated to two child presenters. Shared state
 * links the calls: mOrderNo is set by a successful translation payment and read by
 * endForTranslation and videoDetection, mAgoraToken is filled by queryAgoraToken, and agentId is
 * set by speechToText and consumed by leaveSpeechToText. A report first uploads a screenshot, then
 * submits the uploaded path.
 */
package com.melnetro.zenvevel.ui.chat.video.video3;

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
import com.melnetro.zenvevel.data.SpeechBean;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoLog;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.data.requestParams.CallVideoOrderParams;
import com.melnetro.zenvevel.data.requestParams.QueryAgoraTokenParams;
import com.melnetro.zenvevel.data.requestParams.ReportParams;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductPresenter;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.ToastUtil;

@SuppressWarnings("unchecked")
public class VideoCallPresenter extends WrapMvpBasePresenter<VideoCallContract.View>
        implements VideoCallContract.VideoCall {

    private static final String TAG = "VideoCallPresenter";
    public static final int TYPE_VIDEO_CALL = 11;
    private PayDrillProductPresenter mPayDrillProductPresenter;
    private MineWalletPresenter mMineWalletPresenter;
    /**
     * Order number of the paid translation session; while it is null, endForTranslation and
     * videoDetection return without a request.
     */
    private String mOrderNo;
    private AgoraToken mAgoraToken;   // 视频 token 信息
    private PutObjectSamples mPutObjectSamples;
    private BizService mBizService;

    public VideoCallPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        mPayDrillProductPresenter = new PayDrillProductPresenter(lifecycleOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifecycleOwner);
        addRequestPresenter(mPayDrillProductPresenter, mMineWalletPresenter);

        mBizService = BizService.getInstance(MyApp.getInstance());
    }


    @Override
    public void queryPayProduct() {
        mPayDrillProductPresenter.queryPayProduct();
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    /**
     * Exposes the wallet child presenter's subject so the screen can observe wallet results
     * directly.
     */
    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        return mMineWalletPresenter.getMineWalletInfoSubject();
    }

    /**
     * 创建视频订单，获取声网channelName
     *
     * @param talkId  对方的talkId
     * @param name    对方的名字
     * @param country 对方的国家
     */
    @Override
    public void createVideoOrder(String talkId, String name, String country) {
        // Arguments follow the VideoOrderInfo constructor order: the caller's talk id, name and
        // language, then the callee's talk id, name and country, then the caller's country.
        VideoOrderInfo videoOrderInfo = new VideoOrderInfo(
                null,
                MyApp.getInstance().getUserInfo().getTalkId(),
                MyApp.getInstance().getUserInfo().getName(),
                MyApp.getInstance().getUserInfo().getLanguage(),
                talkId,
                name,
                country,
                null,
                MyApp.getInstance().getUserInfo().getCountry(),
                1);

        // createEntrance and createTalkId are set only while a view is attached; otherwise the
        // order keeps what the constructor gave it.
        ifViewAttached(v -> {
            videoOrderInfo.createEntrance = v.getOutType();
            videoOrderInfo.createTalkId = talkId;
        });

        RetrofitManager.getService()
                .createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(videoOrderInfo)))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<VideoOrderResultInfo>() {


                    @Override
                    public void onSucceed(VideoOrderResultInfo orderVideo) {
                        super.onSucceed(orderVideo);
                        // A response without an order number is ignored, so the view hears neither
                        // success nor failure.
                        if (TextUtils.isEmpty(orderVideo.orderNo)) return;
                        ifViewAttached(v -> v.createVideoOrderSuccess(orderVideo.orderNo, orderVideo.channelName));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Codes 11, 99 and 9 end here: the view is not told and the base
                        // observer's failure handling is skipped.
                        if (code == 11 || code == 99 || code == 9) return;//过滤掉这些错误码
                        ifViewAttached(v -> v.createVideoOrderFailed(code));
                        super.onFailed(code, msg);
                    }
                });
    }

    @Override
    public void payForTranslation(String code, String otherTalkId) {
        String talkId = MyApp.getInstance().getTalkId();
        // The trade request carries this user's talk id, the code and the other party's talk id;
        // it is serialized with Gson, encrypted by RSAUtils.encode and wrapped in
        // TradeGatewayWrapInfo before sending.
        TradeGatewayInfo tradeGatewayInfo = new TradeGatewayInfo(1, talkId,
                13,
                code,
                otherTalkId,
                null,
                null);

        Gson gson = MyApp.getInstance().getGson();
        String requestBodyJson = null;
        try {
            String encodeMsg = RSAUtils.encode(gson.toJson(tradeGatewayInfo));
            requestBodyJson = gson.toJson(new TradeGatewayWrapInfo(encodeMsg));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mApi.tradeGateway(RequestBodyUtils.string2RequestBody(requestBodyJson))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        super.onSucceed(s);
                        // startTrans parses the success body for an order number, which decides
                        // what paySuccess reports.
                        startTrans(s);
                    }
                });

    }

    @Override
    public void endForTranslation() {
        if (mOrderNo == null) return;
        // On success mOrderNo is cleared and the view's endTranslation runs; on failure mOrderNo
        // is kept.
        mApi.endVideoTranslate(mOrderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        endTrans();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                });

    }

    /**
     * 请求视频检测 (校验用户是否在视频)
     */
    @Override
    public void videoDetection() {
        // Without a paid translation order no check is sent; a successful reply is not used.
        if (mOrderNo == null) return;

        mApi.videoOrderDetection(mOrderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                });
    }

    @Override
    public void queryAgoraToken(String channelName) {
        QueryAgoraTokenParams params = new QueryAgoraTokenParams(channelName, MyApp.getInstance().getTalkId());

        mApi.videoCallToken(params).compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // The token is read from the accessToken field, so agoraTokenSuccess(true)
                        // means getAgoraToken now returns it.
                        mAgoraToken = RespUtil.getObject(jsonObject, "accessToken", AgoraToken.class);
                        ifViewAttached(v -> v.agoraTokenSuccess(true));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(v -> v.agoraTokenSuccess(false));
                    }
                });

    }


    @Override
    public void callError(String errType) {

    }

    @Override
    public void acceptVideoCall(int callType, String orderNo) {
        // Accepting sends 0 as the duration.
        mApi.callVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 1, 0L))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {

                    @Override
                    public void onSucceed(Void cls) {
                        super.onSucceed(cls);
                        ifViewAttached(v -> v.acceptVideoSuccess());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        ifViewAttached(v -> v.acceptVideoFail());
                    }
                });
    }

    /**
     * 结束视频通话
     */
    @Override
    public void endVideoOrder(String orderNo, int videoCallType, long talkTime) {
        // Accept and refuse send 0 as the duration, while ending a call sends the measured talk
        // time, which the screen counts in milliseconds and the order takes in seconds.
        mApi.endVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 1, talkTime / 1000))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<EndVideoOrderInfo>() {

                    @Override
                    public void onSucceed(EndVideoOrderInfo endVideoOrderInfo) {
                        super.onSucceed(endVideoOrderInfo);
                        ifViewAttached(v -> v.endVideoSuccess(endVideoOrderInfo));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // The call manager's finish status is set to 2 before the view is told,
                        // the same as in endErrorVideoOrder.
                        VideoCallManager3.getInstance().updateChatFinishStatus(2);
                        ifViewAttached(v -> v.endVideoFail());
                    }
                });
    }

    @Override
    public AgoraToken getAgoraToken() {
        return mAgoraToken;
    }


    @Override
    public void setAgoraToken(AgoraToken token) {
        this.mAgoraToken = token;
    }

    /**
     * 举报
     */
    @Override
    public void report(String srcImg, String otherUserId) {
        // An empty path means no screenshot, so nothing is uploaded or reported.
        if (TextUtils.isEmpty(srcImg)) return;
        mBizService.setSrcPath(srcImg);//上传图片的本地路径
        // The upload key is /img plus a random file name built from the local path.
        mBizService.setFileId("/img"+ File.separator + FileUtil.createRandomFileName(srcImg, 0));//上传图片的路径 为了适配云端
        mPutObjectSamples = new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.SAMPLE,
                new PutObjectSamples.onUpLoadListener() {
                    @Override
                    public void onProgress(long progress) {
                    }

                    @Override
                    public void onFinish(List<String> pathList) {
                        // Only an upload returning exactly one path goes on to the report request;
                        // progress and errors are ignored.
                        if (pathList != null && pathList.size() == 1) {
                            commitInfo(pathList.get(0), otherUserId);
                        }
                    }


                    @Override
                    public void onError(int errorCode, String msg) {
                    }
                });
        // The upload task runs on a new cached thread pool with the prepared BizService.
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    @Override
    public void endErrorVideoOrder(String orderNo, long talkTime) {
        // Uses the error-ending endpoint with the same milliseconds-to-seconds integer division,
        // so 65400 becomes 65.
        mApi.endErrorVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 1, talkTime / 1000))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<EndVideoOrderInfo>() {

                    @Override
                    public void onSucceed(EndVideoOrderInfo endVideoOrderInfo) {
                        super.onSucceed(endVideoOrderInfo);
                        ifViewAttached(v -> v.endVideoSuccess(endVideoOrderInfo));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        VideoCallManager3.getInstance().updateChatFinishStatus(2);
                        ifViewAttached(v -> v.endVideoFail());
                    }
                });
    }

    @Override
    public void refuseVideoOrder(String orderNo) {
        mApi.refuseVideoOrder(new CallVideoOrderParams(MyApp.getInstance().getTalkId(), orderNo, 1, 0L))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {

                    @Override
                    public void onSucceed(JSONObject o) {
                        super.onSucceed(o);
                        // The reply's orderStatus is forwarded to the view; failures only reach
                        // the base observer.
                        int status = o.getInteger("orderStatus");
                        ifViewAttached(v -> v.refuseVideoOrderSucceed(status));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                });
    }


    @Override
    public void insertVideoLog(String orderNo, VideoLog videoLog, String errType) {
        // The log is serialized with the shared Gson and sent as a string with the order number
        // and error type; the reply is not used.
        String videoJson = mGson.toJson(videoLog);
        mApi.insertVideoLog(orderNo, videoJson, errType)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                    }
                });
    }


    /**
     * 举报
     */
    private void commitInfo(String headPortrait, String otherUserId) {
        String talkId = MyApp.getInstance().getTalkId();
        Long id = 0L;
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // The report carries the uploaded path, the reported user's id, type 3 and this user's
        // name and country; on success a short toast confirms it.
        addSubscribe(RetrofitManager.getService()
                .report(new ReportParams(talkId, otherUserId, headPortrait, ""
                        , 3
                        , userInfo.getName(), userInfo.getCountry()))
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String cls) {
                        ToastUtil.showShortMessage(R.string.report_success);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                }));
    }

    private void startTrans(String data) {
        try {
            // If parsing throws, the error is printed and mOrderNo keeps its previous value.
            mOrderNo = JSONObject.parseObject(data).getString("orderNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A body with orderNo set gives paySuccess(true); one without it gives false.
        boolean isSave = mOrderNo != null;
        ifViewAttached(v -> v.paySuccess(isSave));
    }

    private void endTrans() {
        // Clearing mOrderNo makes later endForTranslation and videoDetection calls return at once.
        mOrderNo = null;
        ifViewAttached(VideoCallContract.View::endTranslation);
    }


    //语音转文字，选择文本语言
    public void speechToText(String channelName, String mTalkId, int type) {
        // The request names the channel and type, this user as target with their own language, and
        // the other user as source with the other party's language from TranslateManager.
        Map<String, Object> map = new HashMap<>();
        map.put("channelName", channelName);//channelName
        map.put("type", type);
        map.put("targetLanguage", MyApp.getInstance().getUserInfo().getLanguage());//目标语言
        map.put("targetTalkId", MyApp.getInstance().getTalkId());//目标人的talkId
        map.put("sourceTalkId", mTalkId);//被识别的用户talkId
        map.put("sourceLanguage", TranslateManager.getInstance().getOtherLanguage());//被识别语言
        addSubscribe(RetrofitManager.getService()
                .speechToText(map)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<SpeechBean>() {
                    @Override
                    public void onSucceed(SpeechBean s) {
                        if (s == null) {
                            return;
                        }
                        // Type 1 goes to the view at once; any other type needs json, whose
                        // agent_id is kept for leaveSpeechToText to send.
                        if (s.type == 1) {
                            ifViewAttached(v -> v.openSeppchText(s.type));
                            return;
                        }
                        if (s.json == null) {
                            return;
                        }
                        agentId = s.json.agent_id;
                        ifViewAttached(v -> v.openSeppchText(s.type));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Code 238 shows the Both_sides_speak message instead of the base
                        // observer's failure handling.
                        if (code == 238) {
                            ToastUtil.showShortMessage(MyApp.getInstance().getString(R.string.Both_sides_speak));
                        } else {
                            super.onFailed(code, msg);
                        }
                    }
                }));
    }

    /**
     * This is set only by a speechToText response whose type is not 1, and cleared once
     * leaveSpeechToText succeeds.
     */
    private String agentId;

    //关闭语音转文字
    public void leaveSpeechToText(String mTalkId) {
        // The view is told to stop recognition before any request, so it closes even if the server
        // call later fails.
        ifViewAttached(v -> v.openVoiceRecognize(false));//通知界面关闭
        // With no agent to release, the view is reset to 0 at once and no request is sent.
        if (TextUtils.isEmpty(agentId)) {
            ifViewAttached(v -> v.openSeppchText(0));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);//Rtc的 agent ID
        map.put("targetTalkId", MyApp.getInstance().getTalkId());//目标人的talkId(关闭功能的人)
        map.put("sourceTalkId", mTalkId);//被识别的用户talkId
        addSubscribe(RetrofitManager.getService()
                .leaveSpeechToText(map)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<SpeechBean>() {
                    @Override
                    public void onSucceed(SpeechBean s) {
                        // Clearing agentId sends a second leave straight to the local reset; on
                        // failure agentId is kept so leaving can be tried again.
                        agentId = null;
                        ifViewAttached(v -> v.openSeppchText(0));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                }));
    }

}
