/*
 * Submits feedback to the server and, for plain feedback, also sends it as a chat message to an
 * official account. commit collects locale, user details, app version, channel and device build
 * data into one params object, posts it, and notifies the attached view on success. For type 1 it
 * also calls sendOfficeMessage, which may translate the text before sendMessage delivers it
 * through the RongIM client. The user cached in the constructor serves only the chat path; commit
 * reads the current user again.
 */
package com.melnetro.zenvevel.ui.set.feedback;

import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.requestParams.SettingFeedbackParams;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.greendao.gen.manage.SayHiInfoManager;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;

import melnetro.basecode.utils.LogUtil;

public class FeedbackPresenter extends WrapMvpBasePresenter<FeedbackContract.FeedbackView> implements FeedbackContract.IFeedback {

    /**
     * Captured once at construction; sendOfficeMessage reads the talk ID and language from it.
     */
    private UserInfo mUserInfo;

    public FeedbackPresenter(LifecycleOwner lifecycle) {
        super(lifecycle);
        mUserInfo = MyApp.getInstance().getUserInfo();
    }

    // 1反馈，2忘记密码
    public void commit(ArrayList<String> images,String mailbox,String info, int type) {
        String locale = Config.getSysLocal();
        // An empty system locale falls back to the region default.
        locale = TextUtils.isEmpty(locale) ? RegionUtil.getDefaultLocale() : locale;
        String name = "";
        String userId = "";
        // With no logged-in user, name and ID stay empty and sex stays 0.
        int sex = 0;
        if (MyApp.getInstance().getUserInfo() != null) {
            name = MyApp.getInstance().getUserInfo().getName();
            userId = MyApp.getInstance().getUserInfo().getTalkId();
            sex = MyApp.getInstance().getUserInfo().getSex();
        }
        SettingFeedbackParams params = new SettingFeedbackParams(images,mailbox,name,userId,sex,info,
                AppCountInfoManage.getVersionName(), ReleaseUtils.getChannel(),"1"
                ,Build.MODEL,Build.VERSION.RELEASE,String.valueOf(Build.VERSION.SDK_INT),locale,type);
        mApi.saveCoupleBack(params).compose(processLoadAndCompleteAndLife()).subscribe(new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
                // The view hears of success only while it is still attached.
                ifViewAttached(FeedbackContract.FeedbackView::commitSuccess);
            }
        });
        // Runs right after subscribing rather than after a reply, so the chat message goes out
        // whatever the request's outcome.
        if(type == 1){
            sendOfficeMessage(info);
        }

    }

    private void sendOfficeMessage(String info) {
        // Always the mainland office ID here, whatever the user's language.
        String officeId = ApolloConfig.office_id_mainland;
        // If the office account is not yet in the conversation list, a say-hi record is stored
        // before sending.
        if (!ImUtils.checkUserInConversationList(officeId)) {
            SayHiInfoManager.insertSayHiInfo(mUserInfo.getTalkId(), officeId);
        }
        // zh-CN users send the text as its own translation; others get a translation call first,
        // and if it fails only a log is written and no message is sent.
        if (TextUtils.equals("zh-CN", mUserInfo.getLanguage())) {
            sendMessage(officeId, info, info);
        } else {
            new TranslateModel().translate(info, "zh-CN", mUserInfo.getLanguage(), new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String s) {
                    sendMessage(officeId, info, s);
                }

                @Override
                public void onTranslateFailed(int errorCode, Throwable t) {
                    LogUtil.e("Feedback", "发送反馈消息失败 : " + errorCode);
                }
            });
        }
    }

    private void sendMessage(String targetId, String info, String translation) {
        // The original text is the message body; the translation rides in the extra built by
        // ChatUtil.
        TextMessage textMessage = TextMessage.obtain(info);
        textMessage.setExtra(ChatUtil.createTranslationExtra(translation));
        // All callbacks are empty, so the send result is neither reported nor retried.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, textMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
