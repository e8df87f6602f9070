/*
 * Bundles the details of a call order: caller and anchor ids, names and countries, language,
 * message body, gift total and order type. Only the two public fields can be changed after
 * construction.
 */
package com.melnetro.zenvevel.data;

public class VideoOrderInfo {

    /**
     * Order type constant 1; an audio order uses 3, and the constructor's type argument is stored
     * as orderType.
     */
    public static final int ORDER_TYPE_VIDEO=1;/**视频类型*/

    public static final int ORDER_TYPE_AUDIO = 3;/**语音类型*/
    /**
     * Neither public field is set by the constructor, so they stay 0 and null until assigned.
     */
    public int createEntrance;//创建位置
    public String createTalkId;
    String body;
    String talkId;
    String name;
    String language;
    String anchorTalkId;
    String anchorName;
    String anchorCountry;
    String giftTotal;
    String country;// 国家
    int orderType;


    public VideoOrderInfo(String body, String talkId, String name, String language,
                          String anchorTalkId, String anchorName, String anchorCountry,
                          String giftTotal, String country , int type) {
        this.body = body;
        this.talkId = talkId;
        this.name = name;
        this.language = language;
        this.anchorTalkId = anchorTalkId;
        this.anchorName = anchorName;
        this.anchorCountry = anchorCountry;
        this.giftTotal = giftTotal;
        this.country = country;
        orderType = type;
    }


}
