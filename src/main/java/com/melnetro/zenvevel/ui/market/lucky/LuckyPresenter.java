package com.melnetro.zenvevel.ui.market.lucky;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.AllTaskInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

/**
 * 幸运福袋页
 */
public class LuckyPresenter extends BasePresenter<LuckyContract.View> {

    private LuckyModel mModel = new LuckyModel();

    public LuckyPresenter(LuckyContract.View view) {
        super(view);
    }

    public void queryUserGiftTask() {
        addSubscribe(mModel.queryUserGiftTask(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject json) {
                mView.queryUserGiftTaskSuccess(json == null ? null : json.toJavaObject(AllTaskInfo.class));
            }
        }));
    }

    /**
     * 可领取的礼包列表：接口中没有对应的请求，不做查询
     */
    public void queryGiftTaskList() {
    }

    /**
     * @param taskId 2 领取钻石礼包，3 领取翻译礼包
     */
    public void addUserGiftTask(int taskId) {
        addSubscribe(mModel.addUserGiftTask(taskId, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject json) {
                mView.addUserGiftTaskSuccess(0);
            }

            @Override
            public void onFailed(int code, String msg) {
                // 4 今日已完成，由界面提示
                if (code == 4) {
                    mView.addUserGiftTaskSuccess(code);
                } else {
                    super.onFailed(code, msg);
                }
            }
        }));
    }
}
