package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 埋点统计（按时间段汇总）
 */
public class AppCountInfo {

    private Long id;
    public String imei;
    public String version;
    public String channel;
    public String country;
    public String talkId;
    /**
     * 记录创建时间
     */
    public long timeStamp;
    /**
     * 1H/实时数据上次上报时间
     */
    private long timeStamp1H;

    public AppCountInfo(Long id, String imei, String version, String channel, String country, String talkId, long timeStamp, long timeStamp1H) {
        this.id = id;
        this.imei = imei;
        this.version = version;
        this.channel = channel;
        this.country = country;
        this.talkId = talkId;
        this.timeStamp = timeStamp;
        this.timeStamp1H = timeStamp1H;
    }

    public AppCountInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImei() {
        return this.imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp1H() {
        return this.timeStamp1H;
    }

    public void setTimeStamp1H(long timeStamp1H) {
        this.timeStamp1H = timeStamp1H;
    }
}
