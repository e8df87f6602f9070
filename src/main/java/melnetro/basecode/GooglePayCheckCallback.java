package melnetro.basecode;

/**
 * 检查设备是否支持谷歌支付的回调
 */
public interface GooglePayCheckCallback {
    void checkResult(boolean isSupport);

    void showLoading();

    void hideLoading();
}
