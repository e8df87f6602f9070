/*
 * Request body asking for an Agora token for a named channel on behalf of one session. It carries
 * only those two strings, both replaceable through setters.
 */
package com.melnetro.zenvevel.data.requestParams;

public class QueryAgoraTokenParams {

    String channelName; //频道名
    String talkId;  //会话 id

    public QueryAgoraTokenParams(String channelName, String talkId) {
        this.channelName = channelName;
        this.talkId = talkId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
