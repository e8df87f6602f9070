/*
 * Fetches recommended anchors for AfterRechargeAnchorRecommendActivity through
 * CircleModel.queryAnchorsRecommend. The "users" array of the response is converted to AnchorInfo
 * objects and sent to the view only if it is still attached. The request is registered through
 * addSubscribe. A null response, a missing array or a conversion failure ends quietly with nothing
 * delivered.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.circle.CircleModel;

import java.util.List;

public class AfterRechargeAnchorRecommendPresenter extends WrapMvpBasePresenter<AfterRechargeAnchorRecommendContract.View> implements AfterRechargeAnchorRecommendContract.AnchorRecommend {

    private CircleModel mModel = new CircleModel();

    public AfterRechargeAnchorRecommendPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void getAnchorRecommend() {
        // The arguments 2 and 0L are passed to the model unchanged.
        addSubscribe(mModel.queryAnchorsRecommend(2, 0L, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject result) {
                super.onSucceed(result);
                // Returning early here, or when "users" is missing, leaves the screen's list empty
                // without any message.
                if (result == null) return;
                try {
                    JSONArray users = result.getJSONArray("users");
                    if (users == null) return;
                    List<AnchorInfo> anchorInfos = users.toJavaList(AnchorInfo.class);
                    if (anchorInfos != null) {
                        // ifViewAttached skips delivery when the activity has already detached.
                        ifViewAttached(view -> view.getAnchorRecommendSuccess(anchorInfos));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Request errors are ignored, and the screen just keeps its current, possibly empty,
            // list.
            @Override
            public void onError(Throwable e) {

            }
        }));
    }
}
