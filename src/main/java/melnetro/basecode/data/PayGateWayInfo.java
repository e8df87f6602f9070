/*
 * Carries the order details a payment launch needs: the payment method, the order and channel type
 * codes, subject, body, product id, region and client IP. The constructor sets every field except
 * price and system. price must be set through setPrice before a PayPal launch, which parses it as
 * an amount.
 */
package melnetro.basecode.data;

/**
 * 获取支付所需的基本信息，支付类型，标题，备注等。详情查看成员属性
 */

public class PayGateWayInfo {
    /**
     * RECHARGE and PLANE_COIN share the value 1, so an orderType of 1 matches both names; SAYHI,
     * SAYHI2 and SAYHI_ are the distinct codes 3, 12 and 5.
     */
    public static final int PAY_ORDER_TYPE_RECHARGE = 1;
    public static final int PAY_ORDER_TYPE_PLANE_COIN = 1;
    public static final int PAY_ORDER_TYPE_TRANSLATION = 2;
    public static final int PAY_ORDER_TYPE_SAYHI = 3;
    public static final int PAY_ORDER_TYPE_SAYHI2 = 12;
    public static final int PAY_ORDER_TYPE_SAYHI_ = 5;
    public static final int PAY_ORDER_TYPE_VIP = 23;

    //支付类型
    public static final int PAY_TYPE_Hua_Wei = 6;
    /**
     * Payment method codes compared against payType; Huawei is 6 and PayPal H5 is 7, and
     * PayUtils.transferPayPal launches nothing for 7.
     */
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;
    public static final int PAY_TYPE_GOOGLE = 3;
    public static final int PAY_TYPE_APPLE = 4;
    public static final int PAY_TYPE_PAYPAL = 5;
    public static final int PAY_CHANNEL_ACTIVITY_BAG = 26; //活动礼包
    public static final int PAY_CHANNEL_SAY_HI_LIST = 27; //充100V领社聊信列表
    public static final int PAY_TYPE_PAYPAL_H5 = 7;

    //支付渠道类型
    public static final int PAY_CHANNEL_NORMAL = 1;//普通充值
    public static final int PAY_CHANNEL_TRANSLATE_BG = 2; //背影翻译
    public static final int PAY_CHANNEL_VIDEO_TRANSLATE = 3; //视频翻译
    public static final int PAY_CHANNEL_EXPOSE = 4; //付费曝光
    public static final int PAY_CHANNEL_LIKE = 5; //点赞
    /**
     * PAY_ACTIVITY_BAG and PAY_CHANNEL_REVERT both equal 6, so a channel of 6 cannot tell them
     * apart.
     */
    public static final int PAY_ACTIVITY_BAG = 6;//活动礼包
    public static final int PAY_CHANNEL_REVERT = 6; //修改点评
    public static final int PAY_CHANNEL_LIGHT = 7; //点亮
    public static final int PAY_CHANNEL_PRIVATE_PHOTO = 8;//私密照请求
    public static final int PAY_BLUE_DIAMOND_RECHARGE = 10;//互动视频蓝钻充值
    public static final int PAY_CHANNEL_FREE_LIKE_BUY_VIP = 11;//免费点赞购买VIP

    public int payType;//支付类型
    public String subject;//支付标题
    public String talkId; //对方的用户id
    public int channel;   //支付渠道类型
    public String price;
    /**
     * Defaults to 1 and is not a constructor argument, so it stays 1 unless assigned directly.
     */
    public int system = 1;  //系统渠道
    // 谷歌商品的id
    public String productCode;
    public int goodsType;//商品类型：会员商品、服务商品、送码商品
    public int orderType;//订单类型

    // 支付备注
    public String body;
    // 区域
    public String country;

    public String spbillCreateIp;

    public int type;

    public PayGateWayInfo(int payType, String subject, String talkId,
                          int channel, String productCode, int goodsType, int orderType, String body,
                          String country, String spbillCreateIp, int type) {
        this.payType = payType;
        this.subject = subject;
        this.talkId = talkId;
        this.channel = channel;
        this.productCode = productCode;
        this.goodsType = goodsType;
        this.orderType = orderType;
        this.body = body;
        this.country = country;
        this.spbillCreateIp = spbillCreateIp;
        this.type = type;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
