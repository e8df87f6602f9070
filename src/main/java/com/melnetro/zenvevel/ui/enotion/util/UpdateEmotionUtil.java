/*
 * Refreshes the locally stored emoji list from the network through one shared view model,
 * replacing the whole EmotionInfo table when the response carries a non-empty "emojis" array. The
 * request is only sent while the view model's static willUpdateEmotionFromInternrt flag is true,
 * and both the success and the error callback set that flag to true afterwards.
 */
package com.melnetro.zenvevel.ui.enotion.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.enotion.EmotionEealViewModel;

import java.util.Collections;
import java.util.List;

/**
 * desc 处理表情更新
 */
public class UpdateEmotionUtil {
    /**
     * Created once when the class loads and shared by every call to updateEmotionFromInternrt.
     */
    private static EmotionEealViewModel model = new EmotionEealViewModel();

    public static void updateEmotionFromInternrt() {
        if (EmotionEealViewModel.willUpdateEmotionFromInternrt) {
            model.updateEmotionsFromInternet(new RespObserver<JSONObject>() {
                @Override
                public void onSucceed(JSONObject json) {
                    super.onSucceed(json);
                    EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                    JSONArray emojis = json.getJSONArray("emojis");
                    if (emojis != null) {
                        List<EmotionInfo> list = emojis.toJavaList(EmotionInfo.class);
                        if (list != null && list.size() > 0) {
                            // The list is reversed before storing, so rows are inserted in the
                            // opposite order to the server array; for example [a, b, c] is saved
                            // as c, b, a.
                            Collections.reverse(list);
                            // The table is cleared only after a non-empty list was parsed, so a
                            // missing or empty array leaves the stored emojis as they were;
                            // insertInTx then writes every row in one transaction.
                            MyApp.getInstance().getDaoSession().getEmotionInfoDao().deleteAll();
                            MyApp.getInstance().getDaoSession().getEmotionInfoDao().insertInTx(list);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    EmotionEealViewModel.willUpdateEmotionFromInternrt = true;
                }
            });
        }
    }
}
