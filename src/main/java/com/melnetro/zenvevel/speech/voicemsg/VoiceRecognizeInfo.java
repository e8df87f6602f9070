package com.melnetro.zenvevel.speech.voicemsg;

import io.rong.imlib.model.Message;

/**
 * 一条语音消息的识别任务：音频文件、解码后的 pcm 文件、识别与翻译结果
 */
public class VoiceRecognizeInfo {
    private final long recognizeId;
    private String amrFilePath;
    private String pcmFilePath;
    private Message message;
    private String recognition;
    private String translation;

    public VoiceRecognizeInfo(long recognizeId) {
        this.recognizeId = recognizeId;
    }

    public long getRecognizeId() {
        return recognizeId;
    }

    public String getAmrFilePath() {
        return amrFilePath;
    }

    public void setAmrFilePath(String amrFilePath) {
        this.amrFilePath = amrFilePath;
    }

    public String getPcmFilePath() {
        return pcmFilePath;
    }

    public void setPcmFilePath(String pcmFilePath) {
        this.pcmFilePath = pcmFilePath;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getRecognition() {
        return recognition;
    }

    public void setRecognition(String recognition) {
        this.recognition = recognition;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
