package melnetro.basecode.data;

/**
 * 微信支付结果：0 成功，-1 失败，-2 用户取消
 */
public class WeChatPayResultEvent {
    public int resultCode;

    public WeChatPayResultEvent(int resultCode) {
        this.resultCode = resultCode;
    }
}
