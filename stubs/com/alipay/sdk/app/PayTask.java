// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): the payment needs the Alipay app or
// Alipay's payment servers, which are not here, so every payment ends as cancelled (resultStatus 6001): unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled");
        return result;
    }
}
