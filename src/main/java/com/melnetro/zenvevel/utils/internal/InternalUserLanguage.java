package com.melnetro.zenvevel.utils.internal;

/**
 * 用户和他的语言
 */
public class InternalUserLanguage {

    public String talkId;
    public String language;

    public InternalUserLanguage(String talkId, String language) {
        this.talkId = talkId;
        this.language = language;
    }
}
