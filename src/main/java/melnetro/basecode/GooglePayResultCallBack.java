package melnetro.basecode;

/**
 * 谷歌支付结果
 */
public interface GooglePayResultCallBack {
    /**
     * @param purchaseData 购买凭证
     */
    void paySuccess(String purchaseData);

    void payFail();

    void showNotSupportTip();

    void showProgressView();

    void hideProgressView();
}
