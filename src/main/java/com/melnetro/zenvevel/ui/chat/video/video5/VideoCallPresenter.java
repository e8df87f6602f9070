/*
 * Backs the video-call screen with network requests: buying and ending a translation order,
 * fetching the RTC access token, reporting the other user with an uploaded image, loading recharge
 * prices, saving the call record and turning server speech-to-text on and off. Results reach the
 * view only through ifViewAttached. Two fields link calls: mOrderNo, set after payForTranslation
 * and required by endForTranslation and videoDetection, and agentId, set by speechToText and read
 * by leaveSpeechToText to decide whether a stop request is sent. Product and wallet queries are
 * forwarded to sub-presenters passed to addRequestPresenter in the constructor.
 */
package com.melnetro.zenvevel.ui.chat.video.video5;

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
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.data.SpeechBean;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.requestParams.QueryAgoraTokenParams;
import com.melnetro.zenvevel.data.requestParams.ReportParams;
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
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class VideoCallPresenter extends WrapMvpBasePresenter<VideoCallContract.View>
        implements VideoCallContract.VideoCall {

    private static final String TAG = VideoCallPresenter.class.getSimpleName();

    private PayDrillProductPresenter mPayDrillProductPresenter;
    private MineWalletPresenter mMineWalletPresenter;

    /**
     * Order number from the last payment response; null means no translation order is active, and
     * endTrans resets it to null.
     */
    private String mOrderNo;
    /**
     * Token kept from the last successful queryAgoraToken and returned by getAgoraToken; null
     * until then and not cleared on failure.
     */
    private AgoraToken mAgoraToken;
    /**
     * Set by speechToText when the server returns agent data; leaveSpeechToText sends a stop
     * request only when it is non-empty.
     */
    private String agentId;
    private PutObjectSamples mPutObjectSamples;
    private BizService mBizService;

    public VideoCallPresenter(LifecycleOwner provider) {
        super(provider);
        mPayDrillProductPresenter = new PayDrillProductPresenter(provider);
        mMineWalletPresenter = new MineWalletPresenter(provider);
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


    @Override
    public void payForTranslation(String productCode, String otherTalkId) {
        String sendTalkId = MyApp.getInstance().getTalkId();
        // The trade request is built from this user's talk id, the product code and the other
        // side's id, then serialized to JSON, encoded with RSAUtils, wrapped and serialized again
        // as the request body.
        TradeGatewayInfo info = new TradeGatewayInfo(1, sendTalkId, 13, productCode, otherTalkId, null, null);
        String json = null;
        Gson gson = MyApp.getInstance().getGson();
        try {
            json = gson.toJson(new TradeGatewayWrapInfo(RSAUtils.encode(gson.toJson(info))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mApi.tradeGateway(RequestBodyUtils.string2RequestBody(json))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String json) {
                        super.onSucceed(json);
                        // startTrans takes orderNo from the response and derives pay success from
                        // it.
                        startTrans(json);
                    }
                });
    }

    @Override
    public void endForTranslation() {
        // With no active order there is nothing to end, and the view gets no callback.
        if (mOrderNo == null) return;
        mApi.endVideoTranslate(mOrderNo).compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String o) {
                        // Only success clears the order and tells the view; on failure mOrderNo
                        // keeps its value.
                        endTrans();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    @Override
    public void videoDetection() {
        // Needs an active order; the response body is not used.
        if (mOrderNo == null) return;
        mApi.videoOrderDetection(mOrderNo).compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }

                    @Override
                    public void onSucceed(String json) {

                    }
                });
    }

    @Override
    public void queryAgoraToken(String channelName) {
        mApi.videoCallToken(new QueryAgoraTokenParams(channelName, MyApp.getInstance().getTalkId()))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>(){
                    @Override
                    public void onSucceed(JSONObject jo) {
                        super.onSucceed(jo);
                        // The token is read from the accessToken field of the response.
                        mAgoraToken = RespUtil.getObject(jo, "accessToken", AgoraToken.class);
                        ifViewAttached(view -> view.agoraTokenSuccess(true));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        // Both outcomes call agoraTokenSuccess, with true or false.
                        ifViewAttached(view -> view.agoraTokenSuccess(false));
                    }
                });
    }

    @Override
    public void report(String path, String otherTalkId) {
        // An empty path ends the report before any upload.
        if(TextUtils.isEmpty(path)){
            return;
        }
        // BizService holds the source path and a remote file id under /img with a random name from
        // FileUtil; the upload task is run with this service.
        mBizService.setSrcPath(path);
        mBizService
                .setFileId("/img" +
                        File.separator +
                        FileUtil.createRandomFileName(path,0));


        mPutObjectSamples = new PutObjectSamples("/img",
                PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imgs) {
                // Only a result of exactly one uploaded URL continues to commitInfo; null, empty
                // or longer lists end here.
                if(imgs!=null && imgs.size()==1){
                    commitInfo(imgs.get(0),otherTalkId);
                }
            }

            @Override
            public void onProgress(long length) {

            }

            @Override
            public void onError(int code, String msg) {
                // Upload errors are only logged, so no report is sent.
                LogUtil.e(TAG,"report error code:"+code+" msg:"+msg);
            }
        });
        //上传图片
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(),mBizService);
    }

    @Override
    public void queryRechargeSort(int productType) {
        String country;
        // Without user info the country falls back to CN.
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        } else {
            country = "CN";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("productType", productType);
        params.put("systemType", 1);
        params.put("country", country);

        // Prices are requested with product type, country, a fixed app tag and the release
        // channel; the returned list goes to fillRechargeSort.
        RetrofitManager.getService().queryPayPrice(productType,country,"togoo", ReleaseUtils.getChannel()).compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<RechargeSortWrapInfo>() {
                    @Override
                    public void onSucceed(RechargeSortWrapInfo s) {
                        super.onSucceed(s);
                        ifViewAttached(v -> v.fillRechargeSort(s.payPrices));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    private void commitInfo(String img, String otherTalkId) {
        String sendTalkId = MyApp.getInstance().getTalkId();
        Long talkTime = 0l;
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // The report carries both talk ids, the uploaded image URL, an empty field, type 3 and
        // this user's name and country; success shows a toast.
        addSubscribe(RetrofitManager.getService().report(
                new ReportParams(sendTalkId,otherTalkId,img,"",3,userInfo.getName(),userInfo.getCountry()))
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String document) {
                        ToastUtil.showShortMessage(R.string.report_success);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                }));
    }

    private void startTrans(String json) {
        try {
            // For a body like {"orderNo":"A1"} the order is A1 and paySuccess is true; a body
            // without orderNo gives null and paySuccess false.
            mOrderNo = JSONObject.parseObject(json).getString("orderNo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean paySuccess = mOrderNo != null;
        ifViewAttached(v -> v.paySuccess(paySuccess));
    }

    private void endTrans() {
        // Clearing the order makes endForTranslation and videoDetection return early until the
        // next payment.
        mOrderNo = null;
        ifViewAttached(v -> v.endTranslation());
    }

    @Override
    public AgoraToken getAgoraToken() {
        return mAgoraToken;
    }

    /**
     * Sends the finished call record: both users' ids, names, languages, countries and portraits,
     * this user's sex, the call length and the given orderNo as channel name; the response gets
     * only the default handling.
     */
    public void endVideoOrder(String orderNo, int talkType, long talkTime, io.rong.imlib.model.UserInfo mUserInfo) {
        Map<String, Object> params = new HashMap<>();
        params.put("sendTalkId", MyApp.getInstance().getTalkId());
        params.put("name", MyApp.getInstance().getUserInfo().getName());
        params.put("language", MyApp.getInstance().getUserInfo().getLanguage());
        params.put("receiveTalkId", mUserInfo.getUserId());
        params.put("receiveName", mUserInfo.getName());
        params.put("receiveLanguage", TranslateManager.getInstance().getOtherLanguage());
        params.put("receiveCountry", TranslateManager.getInstance().getOtherCountry());
        params.put("talkTime", talkTime);
        params.put("orderType", 1);
        params.put("receiveHeadPortrait", mUserInfo.getPortraitUri().toString());
        params.put("country", MyApp.getInstance().getUserInfo().getCountry());
        params.put("sex", MyApp.getInstance().getUserInfo().getSex());
        params.put("headPortrait", MyApp.getInstance().getUserInfo().getHeadPortrait());
        params.put("channelName", orderNo);
        mApi.createVideoCommon(params)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<EndVideoOrderInfo>() {
                    @Override
                    public void onSucceed(EndVideoOrderInfo s) {
                        super.onSucceed(s);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    /**
     * Asks the server to start speech-to-text on the channel with this user as target and the
     * other side as source; the source language comes from TranslateManager, so it must already be
     * set.
     */
    public void speechToText(String callNumber, String targetTalkId, int callType) {
        Map<String, Object> params = new HashMap<>();
        params.put("channelName", callNumber);
        params.put("targetLanguage", MyApp.getInstance().getUserInfo().getLanguage());
        params.put("targetTalkId", MyApp.getInstance().getTalkId());//我的id
        params.put("sourceTalkId", targetTalkId);//对方id
        params.put("type", callType);
        params.put("sourceLanguage", TranslateManager.getInstance().getOtherLanguage());
        addSubscribe(RetrofitManager.getService().speechToText(params)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<SpeechBean>() {
                    @Override
                    public void onFailed(int code, String message) {
                        // Codes 239 and 240 open the buy-translation dialog, 238 shows a toast,
                        // and any other code gets the default failure handling.
                        if (code == 239 || code == 240) {
                            ifViewAttached(v -> v.showBuyTranslationDialog(true));
                        } else if (code == 238) {
                            ToastUtil.showShortMessage(MyApp.getInstance().getString(R.string.Both_sides_speak));
                        } else super.onFailed(code, message);
                    }

                    @Override
                    public void onSucceed(SpeechBean s) {
                        if (null != s) {
                            // Type 1 opens speech text without agent data; any other type opens it
                            // only when json is present, after storing agent_id for the stop
                            // request. A null body does nothing.
                            if (s.type == 1) {
                                ifViewAttached(v -> v .openSeppchText(1));
                            } else {
                                if(s.json!=null) {
                                    agentId = s.json.agent_id;
                                    ifViewAttached(v -> v.openSeppchText(s.type));
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 关闭 语音转文字
     */
    public void leaveSpeechToText(String targetTalkId) {
        // Local recognition is turned off first, whether or not a stop request follows.
        ifViewAttached(v -> v.openVoiceRecognize(false));
        //去请求 停止语音转文字
        //没有开通语音转文字，直接显示界面
        if(TextUtils.isEmpty(agentId)){
            // With no agent id no stop request is sent, and the view is reset to type 0 at once.
            ifViewAttached(v -> v.openSeppchText(0));
            return;
        }
        // agentId is cleared once the stop request succeeds.
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("targetTalkId", MyApp.getInstance().getTalkId());//我的id
        params.put("sourceTalkId", targetTalkId);//对方id
        addSubscribe(RetrofitManager.getService().leaveSpeechToText(params)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<SpeechBean>() {
                    @Override
                    public void onSucceed(SpeechBean s) {
                        agentId = null;
                        ifViewAttached(v -> v .openSeppchText(0));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // On failure agentId keeps its value and the view is not reset.
                        super.onFailed(code, message);
                    }
                }));
    }
}
