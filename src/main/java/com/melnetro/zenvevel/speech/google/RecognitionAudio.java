package com.melnetro.zenvevel.speech.google;

/**
 * 谷歌语音识别请求的 audio 部分，content 为 Base64 音频
 */
public class RecognitionAudio {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
