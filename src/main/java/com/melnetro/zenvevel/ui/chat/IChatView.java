/*
 * Declares the callbacks a chat screen offers to the code that drives it. They cover message list
 * updates by position, sending several message kinds, permission requests, voice recording steps,
 * translation, blacklist, order and wallet results. Every member returns void except getInType,
 * isFinishing, isCover and checkHasBlockedMessage, which let callers query the screen's state.
 */
package com.melnetro.zenvevel.ui.chat;

import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.WordChatOrderInfo;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IChatView {


    void showMessage(List<Message> messages);

    void sending();

    /**
     * removeMessage and replaceMessage both take an int position, so the caller and the
     * implementer must index the same list.
     */
    void removeMessage(int position);

    void updateMessageList();

    void updateIMUserInfo(IMUserInfo imUserInfo);

    int getInType();

    void sendMyselfEmotion(EmotionInfo emotionInfo);

    void updateEmotionStart();

    void updateEmotionEnd();

    void onCheckUserTypeSuccess(int type, int friend);

    void requestAudio();

    void sendText();

    void sendPhoto();

    void requestCamera();

    /**
     * This has the same signature as Activity.isFinishing, so an Activity implementing this
     * interface satisfies it with its inherited method.
     */
    boolean isFinishing();

    void sendVideo(String filePath, String s, long time);

    void sendImage();

    void sendFile();

    void requestStorage();

    void processFriendRequestSuccess();

    void sendGift();

    /**
     * These share names with the settings view's blacklist callbacks, so a class implementing both
     * would serve both with one pair of methods.
     */
    void addBlackListSuccess();

    void addBlackListError();

    void showBuyTranslationDialog(boolean isOn);

    void setTranslationOn(boolean isShow);

    void replaceMessage(int position,Message message);

    boolean isCover();

    void onChatTypeSelect();

    void onInsertAddFriendsTips();

    void cancelSendVoice();

    void endSendVoice();

    void startSendVoice();

    void onCreateChatOrderSuccess(String message);

    void updateMessageProgress(Message message, int progress);

    void updateTransStatus(boolean isOn);

    void onRenewWordChatOrderSuccess(String message);

    void onQueryChatOrderSuccess(WordChatOrderInfo orderInfo);

    void fillRechargeSort(List<RechargeSortInfo> list);

    boolean checkHasBlockedMessage();

    void showBlacklistTip();



    void createAudioCallOrderSuccess(String orderId, String roomId);

    void createVideoCallOrderSuccess(String orderId, String roomId);

    void showToast(String message);

    void showLogoutResult(String result);

    void showMineWalletInfo(MineAssetInfo mineWalletInfo);

    void showBuyWordChatDialog();
}
