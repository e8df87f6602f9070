package com.melnetro.zenvevel.data.requestParams;

public class TalkIdParams {

    public String talkId;

    public TalkIdParams(String talkId) {
        this.talkId = talkId;
    }
}
