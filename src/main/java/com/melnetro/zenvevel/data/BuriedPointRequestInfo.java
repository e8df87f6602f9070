package com.melnetro.zenvevel.data;

/**
 * 埋点上报的一条记录
 */
public class BuriedPointRequestInfo {

    public int type;
    public String params;
    public int level;
    public String imei;
    public String version;
    public String channel;
    public String timeType;  // 24H / 1H
    public long timeStamp;
    public String talkId;
    public int operation;
    public int count;
    public String country;

    public BuriedPointRequestInfo(String params, String timeType, long timeStamp, String talkId, int operation, int count) {
        this.params = params;
        this.timeType = timeType;
        this.timeStamp = timeStamp;
        this.talkId = talkId;
        this.operation = operation;
        this.count = count;
    }

    public BuriedPointRequestInfo(int type, String params, int level, String imei, String version, String channel,
                                  String timeType, long timeStamp, String talkId, int operation, int count, String country) {
        this(params, timeType, timeStamp, talkId, operation, count);
        this.type = type;
        this.level = level;
        this.imei = imei;
        this.version = version;
        this.channel = channel;
        this.country = country;
    }
}
