package com.melnetro.zenvevel.ui.chat;

import com.melnetro.zenvevel.data.IMUserInfo;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 聊天输入框（VideoChatInputView）回调给通话界面的操作
 */
public interface IChatViewListener {

    void sendText();

    boolean checkHasBlockedMessage();

    void requestCamera();

    void requestAudio();

    void requestStorage();

    void sending();

    void showMessage(List<Message> messages);

    void updateTransStatus(boolean valid);

    void updateMessageList();

    void updateIMUserInfo(IMUserInfo info);

    void videoCall();

    void updateMessageProgress(Message message, int progress);

    void sendImage();

    void removeMessage(int position);

    void sendFile();

    void endSendVoice();

    void cancelSendVoice();

    void showToast(String text);

    void sendVideo(String path, String thumbnail, long duration);

    void sendGift();

    void showBlacklistTip();

    void startSendVoice();

    void sendPhoto();
}
