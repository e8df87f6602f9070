/*
 * Builds a payment request: type and channel hold the TYPE_* and CHANNEL_* codes below, talkId and
 * productCode name the target and product, and dynamicId and imageId are boxed Longs so callers
 * can pass null. The eight-argument constructor also takes country; the no-argument one leaves
 * every field at its default.
 */
package com.melnetro.zenvevel.data;

public class TradeGatewayInfo {

    /**
     * Several TYPE_* names share values: TYPE_OIL and TYPE_VIDEO_TRANSLATE are both 1, TYPE_VIDEO
     * and TYPE_PRIVATE both 2, TYPE_PRESENT and TYPE_EXPOSURE both 4, so a stored type cannot tell
     * those pairs apart.
     */
    public static final int TYPE_VIDEO_TRANSLATE = 1;
    public static final int TYPE_PRIVATE = 2;
    public static final int TYPE_CHAT_EXPOSURE = 3;
    public static final int TYPE_EXPOSURE = 4;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_FREE_CHAT = 6;
    public static final int TYPE_OIL = 1;
    public static final int TYPE_PRESENT = 4;
    public static final int TYPE_SAY_HI = 9;
    public static final int TYPE_SEE_VIDEO_SUPER_LIGHT = 10;
    public static final int TYPE_SEE_VIDEO_MATCH_SUPER_LIGHT = 21;

    public static final int CHANNEL_OIL = 1;
    public static final int CHANNEL_VIDEO = 2;
    public static final int CHANNEL_CHAT_EXPOSURE = 3;
    public static final int CHANNEL_PRIVATE_PHOTO = 11;
    public static final int CHANNEL_MOMENTS = 12;
    public static final int CHANNEL_VIDEO_TRANSLATE = 13;
    public static final int CHANNEL_CHAT_PRESENT = 14;
    public static final int CHANNEL_VIDEO_PRESENT = 15;
    public static final int CHANNEL_EXPOSURE = 16;
    public static final int CHANNEL_FREE_CHAT = 17;
    public static final int CHANNEL_SAY_HI = 19;
    public static final int CHANNEL_SEE_VIDEO_MATCH_SUPER_LIGHT = 21;
    public int type;
    public int system = 1;//0-iOS 1-android;
    public String talkId;
    public int channel;
    public String productCode;
    public String tradeTalkId;
    /**
     * No constructor sets imageUrl, so it is null unless assigned afterwards.
     */
    public String imageUrl;
    public Long dynamicId;
    public Long imageId;
    public String country;

    public TradeGatewayInfo(int type, String talkId, int channel, String productCode, String productSubCode, Long dynamicId, Long imageId, String country) {
        this.type = type;
        this.talkId = talkId;
        this.channel = channel;
        this.productCode = productCode;
        // The productSubCode argument is stored in tradeTalkId; no field carries its name.
        this.tradeTalkId = productSubCode;
        this.dynamicId = dynamicId;
        this.imageId = imageId;
        this.country = country;
    }

    public TradeGatewayInfo(int type, String talkId, int channel, String productCode, String productSubCode, Long dynamicId, Long imageId) {
        this.type = type;
        this.talkId = talkId;
        this.channel = channel;
        this.productCode = productCode;
        this.tradeTalkId = productSubCode;
        this.dynamicId = dynamicId;
        this.imageId = imageId;
        this.country = country;
    }

    public TradeGatewayInfo() {
    }
}
