/*
 * Wraps an IM Message with flags for translating, playing, new and scroll-to-bottom. Only the
 * message comes through the constructor. The first three flags start false, and scrollToBottom
 * starts true.
 */
package com.melnetro.zenvevel.eventbus;

import io.rong.imlib.model.Message;

/**
 * 消息更新的eventbus, 控制对应位置更新消息
 */
public class UpdateMessageEvent {
    private Message mMessage;
    private boolean isTranslating;
    private boolean isPlaying;
    private boolean isNew;
    /**
     * Because this defaults to true, a sender that must not scroll has to call
     * setScrollToBottom(false).
     */
    private boolean scrollToBottom = true;

    public UpdateMessageEvent(Message message){
        this.mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isScrollToBottom() {
        return scrollToBottom;
    }

    public boolean isTranslating() {
        return isTranslating;
    }

    public void setMessage(Message message) {
        mMessage = message;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setScrollToBottom(boolean scrollToBottom) {
        this.scrollToBottom = scrollToBottom;
    }

    public void setTranslating(boolean translating) {
        isTranslating = translating;
    }
}
