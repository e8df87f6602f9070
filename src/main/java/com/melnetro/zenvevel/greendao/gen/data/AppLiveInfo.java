package com.melnetro.zenvevel.greendao.gen.data;

/**
 * App存活记录，每条为一段起止时间
 */
public class AppLiveInfo {

    private Long id;
    /**
     * 日期 yyyy-MM-dd
     */
    private String time;
    /**
     * 开始时间
     */
    public long timestampStart;
    /**
     * 结束时间
     */
    public long timestampEnd;
    public String imei;
    public String version;
    public String channel;
    public String country;
    public String talkId;
    public long timeStamp;

    public AppLiveInfo(Long id, String time, long timestampStart, long timestampEnd, String imei, String version, String channel, String country, String talkId, long timeStamp) {
        this.id = id;
        this.time = time;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
        this.imei = imei;
        this.version = version;
        this.channel = channel;
        this.country = country;
        this.talkId = talkId;
        this.timeStamp = timeStamp;
    }

    public AppLiveInfo() {
    }

    /**
     * 新的存活记录，记录时间取开始时间
     */
    public AppLiveInfo(String time, Long timestampStart, Long timestampEnd) {
        this.time = time;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
        this.timeStamp = timestampStart;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getTimestampStart() {
        return this.timestampStart;
    }

    public void setTimestampStart(long timestampStart) {
        this.timestampStart = timestampStart;
    }

    public long getTimestampEnd() {
        return this.timestampEnd;
    }

    public void setTimestampEnd(long timestampEnd) {
        this.timestampEnd = timestampEnd;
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
}
