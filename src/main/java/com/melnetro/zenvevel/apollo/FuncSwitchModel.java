/*
 * Fetches feature switches from the server for the app's channel and version, and applies them to
 * static fields in FuncSwitchConfig and ApolloConfig. The server's data object is saved as JSON
 * text in shared preferences. When the request fails, logException re-applies that saved copy
 * through paraseSwitchFromLocal. Both paths end in parseJsonObjectSwitch, which bumps
 * AnchorRecomendUtil.updateConfigTimes and posts an UpdateApolloConfigEvent so listeners can
 * re-read the static config. A type 10 entry carries a nested JSON map of ad-slot keys to ints in
 * its memo, which praseSwitchJSONObject and parseSwitch apply.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Switch;
import com.melnetro.zenvevel.data.UpdateApolloConfigEvent;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RespUtil;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.ui.chat.video.recommend.util.AnchorRecomendUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.version.VersionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class FuncSwitchModel {

    /**
     * Preference key for the last server data object; getFuncSwitch writes it and
     * paraseSwitchFromLocal reads it.
     */
    private static String SP_Switch_From_Local_Key="Switch_From_Local_Key";

    public void paraseSwitchFromLocal(){
        // Corrupt saved text makes parseObject throw; the catch only prints it, so the switches
        // keep whatever values they already had.
        try {
            //从本地提取互动开关配置参数
            String  switchStr= (String) SPUtil.get(MyApp.getInstance(),SP_Switch_From_Local_Key,"");
            // With nothing saved yet, the default is empty and the method returns without applying
            // anything or posting the event.
            if(!TextUtils.isEmpty(switchStr)){
                parseJsonObjectSwitch(JSONObject.parseObject(switchStr));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取功能开关
     */
    public Disposable getFuncSwitch() {
        String channel = ReleaseUtils.getChannel();
        // The version name is sent with a "V" prefix. The result is delivered on the main thread,
        // so the static config fields are written there.
        return RetrofitManager.getService().getFunctionSwitch(channel, "V" + VersionUtil.getVersionName(MyApp.getInstance()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<JSONObject>>() {
                    @Override
                    public void accept(BaseResponse<JSONObject> jsonObjectBaseResponse) throws Exception {
                        // The cache is overwritten only when data is present, so a response
                        // without data keeps the previous saved copy for later fallback.
                        if(jsonObjectBaseResponse.getData()!=null){
                            SPUtil.put(MyApp.getInstance(),SP_Switch_From_Local_Key,jsonObjectBaseResponse.getData().toJSONString());
                        }
                        parseJsonObjectSwitch(jsonObjectBaseResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go to logException, which also applies the cached configuration.
                        logException(throwable);
                    }
                });
    }



    /**
     * The counter and the event fire once the switches are applied, and also when the list is
     * empty, so listeners are notified either way. Switch types that are not in the list keep their previous values. If a
     * type repeats, the later entry wins.
     */
    private void parseJsonObjectSwitch(JSONObject jsonObject){
        // Reads the "switchs" array of the data object as Switch entries.
        List<Switch> switchList = RespUtil.getList(jsonObject, "switchs", Switch.class);
        if (null == switchList || switchList.size() == 0) {
            AnchorRecomendUtil.updateConfigTimes++;
            EventBus.getDefault().post(new UpdateApolloConfigEvent());
            return;
        }
        for (int i = 0; i < switchList.size(); i++) {
            Switch switchInfo = switchList.get(i);
            // Types 1 to 5 copy the int versionStatus unchanged. Types 13 and 14 become true only
            // when it is exactly 1, so 0 or 2 both give false. Any other type is skipped.
            switch (switchInfo.getType()) {
                case 1:
                    //主播接口开关
                    FuncSwitchConfig.switch_anchor = switchInfo.getVersionStatus();
                    break;
                case 2:
                    //支付接口开关
                    FuncSwitchConfig.switch_recharge = switchInfo.getVersionStatus();
                    break;
                case 3:
                    //视频接口开关
                    FuncSwitchConfig.switch_video = switchInfo.getVersionStatus();
                    break;
                case 4:
                    //获取推荐主播
                    FuncSwitchConfig.switch_recommend_anchor = switchInfo.getVersionStatus();
                    break;
                case 5:
                    //个人页面是否显示主播
                    FuncSwitchConfig.switch_personalInfoUI_display_anchor = switchInfo.getVersionStatus();
                    break;
                case 10:
                    //云控广告位
                    if (!TextUtils.isEmpty(switchInfo.getMemo())) {
                        try {
                            praseSwitchJSONObject(JSONObject.parseObject(switchInfo.getMemo()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 13:
                    //开关 /不能文字聊天
                    FuncSwitchConfig.switch_anchor_chat = switchInfo.getVersionStatus()==1;
                    break;

                case 14:
                    //主播打招呼开关
                    FuncSwitchConfig.switch_anchor_sayhi = switchInfo.getVersionStatus()==1;
                    break;
                default:
                    break;
            }
        }
        // Runs only after every entry has been applied, so listeners of the event read the final
        // values.
        AnchorRecomendUtil.updateConfigTimes++;
        EventBus.getDefault().post(new UpdateApolloConfigEvent());
        LogUtil.d("switch_anchor:"+FuncSwitchConfig.switch_anchor);
    }

    private void praseSwitchJSONObject(JSONObject putSwitchs) {

        // The for loop over keySet below would throw on null, so a null map is skipped.
        if (putSwitchs == null)
            return;
        for (String key : putSwitchs.keySet()) {
            // getIntValue returns 0 for a missing or null value, which parseSwitch turns into
            // "off".
            int value = putSwitchs.getIntValue(key);
            parseSwitch(value, key);
        }
    }

    private void parseSwitch(int value, String key) {
        if (TextUtils.isEmpty(key))
            return;

        // Any non-zero value counts as on, including negatives: 0 gives false, 1 or 2 give true.
        boolean displayFlag = (value == 0 ? false : true);

        // Unknown keys match no case and change nothing, and slots not named in the map keep their
        // previous flags.
        switch (key) {
            case "shouye":
                //首页广告位
                ApolloConfig.isHomeBannerSwitchOpen = displayFlag;
                break;
            case "wode":
                //我的广告位
                ApolloConfig.isMeBannerSwitchOpen = displayFlag;
                break;
            case "kaipingye":
                //开屏页展示广告
                ApolloConfig.isScreenOpenAdSwitchOpen = displayFlag;
                break;
            case "guangchangye":
                //广场页展示广告
                ApolloConfig.isInfoFlowAdSwitchOpen = displayFlag;
                break;
            case "zhuxiao":
                //开屏页-退出登录Banner广告
                ApolloConfig.isLogoutBannerAdOpen = displayFlag;
                break;
            case "chehui":
                //匹配无响应无限制 出现广告
                ApolloConfig.isMatchUnDoAdOpen = displayFlag;
                break;
            case "xihuanwo":
                //消息-喜欢我 上方Banner广告
                ApolloConfig.isMsgLikeMeUnlockAdOpen = displayFlag;
                break;
            case "zhuxiaochenggong":
                //退出完成广告
                ApolloConfig.isLogoutSuccessBannerAdOpen = displayFlag;
                break;
            case "gerenziliao":
                //个人资料页Banner广告
                ApolloConfig.isPersonalBannerSwitchOpen = displayFlag;
                break;
            case "fengjinquyu":
                //封禁区域 出现广告
                ApolloConfig.isBanRegionAdOpen = displayFlag;
                break;
            case "fengjinshensu":
                //封禁申诉 出现广告
                ApolloConfig.isAppealAfterBanAdOpen = displayFlag;
                break;
            case "xiaoxibaoguang":
                //消息-信息曝光 出现广告
                ApolloConfig.isMsgSuperLightAdOpen = displayFlag;
                break;
            case "xihuan":
                //消息-喜欢 出现广告
                ApolloConfig.isMatchLikeAdOpen = displayFlag;
                break;
            case "chaojibaoguang":
                //匹配 超级曝光 出现广告
                ApolloConfig.isMatchSuperLightAdOpen = displayFlag;
                break;
            case "xingyunlibao":
                //聊天月卡到期，展示广告
                ApolloConfig.isMsgLuckyGiftAdOpen = displayFlag;
                break;
            case "baodeng":
                //付费匹配-曝光 、 星遇 、 爆灯 出现广告
                ApolloConfig.isMatchLightAdOpen = displayFlag;
                break;
            case "xingyunzhuanpan":
                //消息-幸运抽奖页 出现广告
                ApolloConfig.isMsgLuckyPanAdOpen = displayFlag;
                break;

        }
    }

    private void logException(Throwable throwable) {
        // Runs on the main thread after a failed request; the message is logged, then the last
        // saved server data is applied instead.
        LogUtil.d("FuncSwitchModel:" + throwable.getMessage());
        paraseSwitchFromLocal();
    }
}
