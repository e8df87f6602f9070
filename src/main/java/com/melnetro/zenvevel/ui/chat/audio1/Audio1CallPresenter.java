/*
 * Presenter for the audio call screen. It passes product and wallet queries to two sub-presenters
 * that share the same lifecycle owner, and it handles the paid translation order, the Agora token,
 * reports and call-order records. mOrderNo carries the order state. payForTranslation sends an
 * RSA-encoded trade request, and startTrans stores the returned orderNo and tells the view.
 * endForTranslation and videoDetection do nothing until that number exists, and endTrans clears
 * it. A report first uploads the image through PutObjectSamples, then sends the report with the
 * uploaded URL.
 */
package com.melnetro.zenvevel.ui.chat.audio1;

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

import melnetro.basecode.utils.ToastUtil;

public class Audio1CallPresenter extends WrapMvpBasePresenter<Audio1CallContract.View> implements Audio1CallContract.VideoCall {

    private static final String TAG = Audio1CallPresenter.class.getSimpleName();

    private PayDrillProductPresenter mPayDrillProductPresenter;
    private MineWalletPresenter mMineWalletPresenter;

    public Audio1CallPresenter(LifecycleOwner owner) {
        super(owner);
        // Both sub-presenters get the same owner and are added to this presenter's request
        // presenters.
        mPayDrillProductPresenter = new PayDrillProductPresenter(owner);
        mMineWalletPresenter = new MineWalletPresenter(owner);
        addRequestPresenter(mPayDrillProductPresenter, mMineWalletPresenter);

        // Shared upload service; report sets its source path and file id before each upload.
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
        String userId = MyApp.getInstance().getTalkId();
        // Built from the current user's talk id, the chosen product and the other party's talk id.
        TradeGatewayInfo tgi = new TradeGatewayInfo(1, userId, 13, productCode, otherTalkId, null, null);
        Gson gson = MyApp.getInstance().getGson();
        String encode = null;
        try {
            // The trade info is serialized to JSON, RSA-encoded, wrapped and serialized again. If
            // any step throws, the stack trace is printed and encode is still passed on as null.
            encode = gson.toJson(new TradeGatewayWrapInfo(RSAUtils.encode(gson.toJson(tgi))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mApi.tradeGateway(RequestBodyUtils.string2RequestBody(encode))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        super.onSucceed(s);
                        // The response string goes to startTrans, which pulls out the order
                        // number.
                        startTrans(s);
                    }
                });
    }

    @Override
    public void endForTranslation() {
        // Only works after a successful payForTranslation has set mOrderNo; otherwise no request
        // is sent.
        if (mOrderNo == null) return;
        mApi.endVideoTranslate(mOrderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // mOrderNo is cleared only here, so after a failed request the same order
                        // can be ended again.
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
        if (mOrderNo == null) return;
        // Uses the same order-number gate as endForTranslation; a successful response is ignored.
        mApi.videoOrderDetection(mOrderNo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }

                    @Override
                    public void onSucceed(String s) {

                    }
                });
    }

    @Override
    public void queryAgoraToken(String channelName) {
        String userId = MyApp.getInstance().getTalkId();
        mApi.videoCallToken(new QueryAgoraTokenParams(channelName, userId))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jo) {
                        super.onSucceed(jo);
                        // The token is read from the "accessToken" field. On failure the earlier
                        // value is kept, and the view is told false.
                        mAgoraToken = RespUtil.getObject(jo, "accessToken", AgoraToken.class);
                        ifViewAttached(view -> view.agoraTokenSuccess(true));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        ifViewAttached(view -> view.agoraTokenSuccess(false));
                    }
                });
    }

    private PutObjectSamples mPutObjectSamples;
    /**
     * Null until queryAgoraToken succeeds; getAgoraToken returns it as it stands.
     */
    private AgoraToken mAgoraToken;
    private BizService mBizService;

    @Override
    public AgoraToken getAgoraToken() {
        return mAgoraToken;
    }

    @Override
    public void report(String imagePath, String reportTalkId) {
        // An empty or null path returns with no upload and no report.
        if (TextUtils.isEmpty(imagePath)){
            return;
        }
        mBizService.setSrcPath(imagePath);
        // The file id joins "/img", the separator and a random name made from the image path.
        mBizService.setFileId("/img" + File.separator + FileUtil.createRandomFileName(imagePath, 0));
        mPutObjectSamples = new PutObjectSamples("/img",PutObjectSamples.PUT_TYPE.SAMPLE, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> string) {
                // The report is sent only when exactly one URL comes back. With null, empty or
                // several results, or on any error, nothing is sent and nothing is shown.
                if (string != null && string.size() == 1) {
                    // 上传成功
                    commitInfo(string.get(0), reportTalkId);
                }
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
        // Each report call creates a new cached thread pool and passes the configured BizService
        // to the upload task.
        mPutObjectSamples.executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    private void commitInfo(String imageUrl, String reportTalkId) {
        String talkId = MyApp.getInstance().getTalkId();
        Long orderNo = 0L;
        //获取用户信息
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Kept with addSubscribe; success shows the report toast, and failure goes only to the
        // base handler.
        addSubscribe(RetrofitManager.getService()
                .report(new ReportParams(talkId, reportTalkId, imageUrl, "", 3, userInfo.getName(),userInfo.getCountry()))
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        ToastUtil.showShortMessage(R.string.report_success);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }

                }));
    }

    @Override
    public void queryRechargeSort(int productType) {

        // Falls back to "CN" when there is no user info; otherwise, for a user whose country is
        // "US", the price query uses "US".
        String country = "CN";
        if (MyApp.getInstance().getUserInfo() != null) {
            country = MyApp.getInstance().getUserInfo().getCountry();
        }

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", 1);
        hashMap.put("productType", productType);
        hashMap.put("systemType", 1);
        hashMap.put("country", country);


        // Prices are looked up by product type, country, a fixed string and the release channel.
        // Only the payPrices list reaches the view.
        RetrofitManager.getService().queryPayPrice(productType, country,
                        "togoo",
                        ReleaseUtils.getChannel())
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<RechargeSortWrapInfo>() {
                    @Override
                    public void onSucceed(RechargeSortWrapInfo wrap) {
                        super.onSucceed(wrap);
                        ifViewAttached(view -> view.fillRechargeSort(wrap.payPrices));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    /**
     * Set by startTrans and cleared by endTrans; it gates endForTranslation and videoDetection.
     */
    private String mOrderNo;

    private void startTrans(String data) {
        try {
            JSONObject jo = JSONObject.parseObject(data);
            // fastjson's getString returns null when the key is missing, so the view then gets
            // paySuccess(false).
            mOrderNo = jo.getString("orderNo");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copied into a local so the lambda can capture it.
        boolean flag = mOrderNo != null;
        ifViewAttached(view -> view.paySuccess(flag));

    }

    private void endTrans() {
        mOrderNo = null;
        ifViewAttached(view -> view.endTranslation());
    }

    /**
     * Records a finished call. Sender fields come from MyApp's user info; receiver fields come
     * from the Rong user, plus the other side's language and country held by TranslateManager. The
     * call length and channel name are added with the fixed order type 3.
     */
    public void endVideoOrder( String channelName,int payType, long talkTime, io.rong.imlib.model.UserInfo mUserInfo) {
        Map<String,Object> map = new HashMap<>();
        //发送者ID
        map.put("sendTalkId",MyApp.getInstance().getTalkId());
        //发送者Name
        map.put("name",MyApp.getInstance().getUserInfo().getName());
        //发送者地区语言
        map.put("language",MyApp.getInstance().getUserInfo().getLanguage());
        //接收者ID
        map.put("receiveTalkId",mUserInfo.getUserId());
        //接收者Name
        map.put("receiveName",mUserInfo.getName());
        //接收者地区语言
        map.put("receiveLanguage",TranslateManager.getInstance().getOtherLanguage());
        //接收者国家
        map.put("receiveCountry",TranslateManager.getInstance().getOtherCountry());
        //聊天时长
        map.put("talkTime", talkTime);
        //订单类型
        map.put("orderType",3);
        //接收者头像
        map.put("receiveHeadPortrait",mUserInfo.getPortraitUri().toString());
        //发送方国家
        map.put("country",MyApp.getInstance().getUserInfo().getCountry());
        //发送方性别
        map.put("sex",MyApp.getInstance().getUserInfo().getSex());
        //发送者头像
        map.put("headPortrait",MyApp.getInstance().getUserInfo().getHeadPortrait());
        //频道号
        map.put("channelName",channelName);
        // The returned EndVideoOrderInfo gets no handling beyond the base observer.
        mApi.createVideoCommon(map)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<EndVideoOrderInfo>() {
                    @Override
                    public void onSucceed(EndVideoOrderInfo endVideoOrderInfo) {
                        super.onSucceed(endVideoOrderInfo);

                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }
}
