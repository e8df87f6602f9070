/*
 * Submits reports and user feedback for the report screen. commit and
 * userFeedBackcommit(BizService, List) both call uploadImage, except commit with an empty list,
 * which posts the report at once with an empty image string. uploadImage runs a PutObjectSamples
 * list upload and then either posts feedback with the uploaded URL list or posts a report with
 * those URLs joined by commas. Feedback that succeeds is also sent as private IM messages (the
 * remark as text, then each image) to ApolloConfig.office_id_pay, and each sent message is deleted
 * locally. queryBanState separately fetches the user's IM status and shows a message for one
 * status value.
 */
package com.melnetro.zenvevel.ui.report;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.IMUserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.requestParams.DetailInfoIMParams;
import com.melnetro.zenvevel.data.requestParams.ReportParams;
import com.melnetro.zenvevel.data.requestParams.SettingFeedbackParams;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportPresenter extends ReportContract.Presenter {
    //动态
    public final static int REPORT_DYNAMIC = 1;
    //用户
    public final static int REPORT_USER = 2;
    //视频
    public final static int REPORT_VIDEO = 3;

    public ReportPresenter(ReportContract.View view) {
        super(view);
    }


    /**
     * 用户反馈
     *
     * @param bizService 上传服务
     * @param images     需要上传的图片
     */
    @Override
    public void userFeedBackcommit(BizService bizService, List<String> images) {
        //上传图片到服务器
        uploadImage(bizService, images, true);
    }


    /**
     * 提交数据
     *
     * @param bizService 上传服务
     * @param images     需要上传的图片
     */
    @Override
    public void commit(BizService bizService, List<String> images) {
        // images must be non-null. An empty list skips the upload and the progress view, and sends
        // the report with "" as its image field.
        if (images.size() == 0) {
            commitInfo("");
        } else {
            //上传图片到服务器
            uploadImage(bizService, images, false);
        }
    }


    /**
     * 用户反馈
     *
     * @param images 需要上传的图片
     */
    private void userFeedBackcommit(final List<String> images) {
        // Falls back to RegionUtil's default locale when Config has none stored, so the feedback
        // request still carries a locale.
        String sysLocal = Config.getSysLocal();
        if (TextUtils.isEmpty(sysLocal)) {
            sysLocal = RegionUtil.getDefaultLocale();
        }
        // Defaults sent when no user info is loaded: empty name and talk id, and sex 0.
        String name = "";
        String talkId = "";
        int sex = 0;


        if (MyApp.getInstance().getUserInfo() != null) {
            name = MyApp.getInstance().getUserInfo().getName();
            talkId = MyApp.getInstance().getUserInfo().getTalkId();
            sex = MyApp.getInstance().getUserInfo().getSex();
        }
        // Shown here and hidden in both callbacks below, so every finished request clears the
        // progress view.
        mView.showProgressView();
        //提交
        addSubscribe(RetrofitManager.getService().saveCoupleBack(new SettingFeedbackParams(images, "", name, talkId, sex, mView.getRemark(), AppCountInfoManage.getVersionName(), ReleaseUtils.getChannel(), "1", Build.MODEL, Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT), sysLocal, 1))
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void obj) {
                        super.onSucceed(obj);
                        // Order on success: tell the view, send the remark as a text message, send
                        // each image (these are the uploaded URLs from uploadImage), then hide
                        // progress. The IM sends run asynchronously and their failures are not
                        // reported back.
                        mView.userFeedBackSuccess();
                        sendErrorLog(mView.getRemark());
                        for (int i = 0; i < images.size(); i++) {
                            sendImage(images.get(i));
                        }
                        mView.hideProgressView();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        mView.hideProgressView();
                    }
                }));
    }

    /**
     * Sends the text to the fixed IM target. The translation extra is attached only to non-empty
     * text, but an empty message is still sent. Each sent message is then removed from local
     * history so the user never sees it in a conversation.
     */
    public void sendErrorLog(final String message) {
        TextMessage textMessage = new TextMessage(message);
        if (!TextUtils.isEmpty(message)) {
            textMessage.setExtra(ChatUtil.createTranslationExtra(message));
        }
        Message msg_out = Message.obtain(ApolloConfig.office_id_pay, Conversation.ConversationType.PRIVATE, textMessage);
        RongIMClient.getInstance().sendMessage(msg_out, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                int[] ids = new int[]{message.getMessageId()};
                // The null callback means the result of the local delete is not observed.
                RongIMClient.getInstance().deleteMessages(ids, null);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }

        });
    }

    //发送反馈图片到阿波罗后台
    public void sendImage(String uri) {
        // The same Uri is passed as both Uri arguments of ImageMessage.obtain. As in sendErrorLog,
        // the message is deleted locally once it is sent, and errors and progress are ignored.
        Uri imageUri = ChatUtil.getUri(uri);
        ImageMessage message = ImageMessage.obtain(imageUri, imageUri, true);
        RongIMClient.getInstance().sendImageMessage(Conversation.ConversationType.PRIVATE, ApolloConfig.office_id_pay, message, null, null, new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                int[] ids = new int[]{message.getMessageId()};
                RongIMClient.getInstance().deleteMessages(ids, null);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onProgress(Message message, int i) {

            }
        });
    }


    /**
     * 上传信息
     */
    private   void commitInfo(String images) {
        // Everything, including the view getters and info.getName() on a possibly null UserInfo,
        // runs inside the try, so a thrown exception hides progress instead of crashing. The
        // request itself reports failure through onFailed.
        try {
            String beReportTalkId = mView.getReportTalkId();
            String myTalkId = MyApp.getInstance().getTalkId();
            String reason = mView.getRemark();
            int reportType = mView.getReportType();
            // The value is boxed and may be null. It is used only after success, to decide whether
            // to post DeleteCircleEvent.
            Long triggerId = mView.getDynamicId();

            UserInfo info = MyApp.getInstance().getUserInfo();
            String name = info.getName();
            String country = info.getCountry();

            // images is either "" (no pictures) or the comma-joined URL list that uploadImage
            // builds.
            addSubscribe(RetrofitManager.getService().report(
                    new ReportParams(myTalkId, beReportTalkId, images, reason, reportType, name, country)).compose(RxCommon.rxCommon())
                    .subscribeWith(new RespObserver<String>() {
                        @Override
                        public void onSucceed(String obj) {
                            mView.commitFinished();
                            // Null and -1 skip the event. Any other id, for example 42, posts
                            // DeleteCircleEvent(42) so that subscribers can drop that item once
                            // the report is accepted.
                            if (triggerId != null && triggerId != -1) {
                                EventBus.getDefault().post(new DeleteCircleEvent(triggerId));
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            super.onFailed(code, msg);
                            mView.hideProgressView();
                        }
                    })
            );

        } catch (Exception e) {
            e.printStackTrace();
            mView.hideProgressView();
        }
    }

    /**
     * 上传图片()
     *
     * @param listPath         文件路径
     * @param isUserFeedBackup 是否是用户反馈
     */
    private void uploadImage(BizService bizService, List<String> listPath, boolean isUserFeedBackup) {
        // The "/img" folder is set on bizService and also passed to PutObjectSamples, so both use
        // the same path. Progress stays visible until the follow-up request or onError hides it.
        mView.showProgressView();
        bizService.setListPath(listPath);
        bizService.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> imgUris) {
                //upload Img url
                StringBuilder imgs = new StringBuilder();
                // Joins the URLs with commas and no trailing separator, e.g. ["a.jpg","b.jpg"]
                // becomes "a.jpg,b.jpg". This string is used only on the report path, because
                // feedback takes the list itself.
                for (int i = 0; i < imgUris.size(); i++) {
                    if (i > 0) {
                        imgs.append(',');
                    }
                    imgs.append(imgUris.get(i));
                }
                if (isUserFeedBackup) {
                    userFeedBackcommit(imgUris);
                } else {
                    commitInfo(imgs.toString());
                }
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int code, String errorMsg) {
                // Hiding progress before telling the view lets the view show its failure state on
                // a cleared screen. No report or feedback request is sent.
                mView.hideProgressView();
                mView.uploadImageFailed(code, errorMsg);
            }
        }).execute(bizService);
    }

    @Override
    public void queryBanState(String bizId, String country) {
        // Uses the logged-in user's talk id, so getUserInfo() must be non-null here. Only status
        // 99 reaches the view, with the text that RespCode maps for it. Other statuses and
        // failures change nothing beyond what the base observer does.
        addSubscribe(
                RetrofitManager.getService().getUserDetailInfoIM(
                        new DetailInfoIMParams(MyApp.getInstance().getUserInfo().getTalkId(), bizId, country))
                        .compose(RxCommon.rxCommon())
                        .subscribeWith(new RespObserver<IMUserInfoWrapResultInfo>() {
                            @Override
                            public void onSucceed(IMUserInfoWrapResultInfo obj) {
                                super.onSucceed(obj);
                                //被禁言的处理
                                if (obj.userIm.getStatus() == 99) {
                                    mView.showBanResult(
                                            RespCode.getErrorMessage(obj.userIm.getStatus()));
                                }
                            }

                            @Override
                            public void onFailed(int code, String msg) {
                                super.onFailed(code, msg);
                            }
                        })

        );
    }


}
