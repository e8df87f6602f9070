package melnetro.basecode;

/**
 * 华为支付结果
 */
public interface HuaweiPayResultCallBack {
    /**
     * @param purchaseData 购买凭证
     */
    void paySuccess(String purchaseData);

    void payFailed();

    void showNotSupportTip();

    void showProgressView();

    void hideProgressView();
}
