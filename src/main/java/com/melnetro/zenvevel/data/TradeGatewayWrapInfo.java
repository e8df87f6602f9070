/*
 * Builds a trade-gateway request body: the request object is turned into JSON with the app's
 * shared Gson, RSA-encoded, set as this wrapper's only field, and the wrapper is turned into JSON
 * again.
 */
package com.melnetro.zenvevel.data;

import com.google.gson.Gson;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import okhttp3.RequestBody;

public class TradeGatewayWrapInfo {

    public String tradeOrder;

    public TradeGatewayWrapInfo(String tradeOrder) {
        this.tradeOrder = tradeOrder;
    }

    /**
     * 获取请求体
     *
     * @param info 待 RSA 加密的请求对象
     * @return requestBody
     */
    public static RequestBody getRequestBody(TradeGatewayInfo info) {
        // Null is returned if any step throws; the exception is only printed.
        RequestBody requestBody = null;
        Gson gson = MyApp.getInstance().getGson();
        try {
            requestBody = RequestBodyUtils.string2RequestBody(gson.toJson(new TradeGatewayWrapInfo(RSAUtils.encode(gson.toJson(info)))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

}
