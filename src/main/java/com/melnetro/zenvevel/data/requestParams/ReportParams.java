/*
 * Request body for a report. It holds the sender's session id, a second session id, an evidence
 * image string, reason text, report type, nickname and country, all public and set in one
 * constructor.
 */
package com.melnetro.zenvevel.data.requestParams;

public class ReportParams {

    public String talkId; // 	Talk id
    /**
     * A separate session id from talkId; the class stores both without relating or checking them.
     */
    public String impeachTalkId;
    public String impeachImage; // 	证据
    public String remark; // 	举报原因
    public int type; // 	举报类型
    public String name; // 	昵称
    public String country; // 	country

    public ReportParams(String talkId, String impeachTalkId, String impeachImage, String remark, int type, String name, String country) {
        this.talkId = talkId;
        this.impeachTalkId = impeachTalkId;
        this.impeachImage = impeachImage;
        this.remark = remark;
        this.type = type;
        this.name = name;
        this.country = country;
    }
}
