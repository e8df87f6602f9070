/*
 * Fetches the app's remote project configuration and tries a chain of alternative hosts when a
 * request fails. It spreads the returned values into static fields of ApolloConfig and related
 * holders. updateConfigs starts the chain. Each step is a synchronized method guarded by the
 * shared isHasUpdated flag: a step sets the flag on entry, and its failure callback clears it,
 * points the "zenvevel" Retrofit domain at the next host and calls the next step. A successful
 * response is stored whole under Apollo_config_Key and parsed by parseConfigsBySelf, which the
 * first three steps also use to replay the stored copy before sending a request. Parsing posts
 * UpdateApolloConfigEvent and updates the serial number and app version that the next request
 * sends. It may also reset network domains, seed the built-in emoji table and start a switch
 * fetch.
 */
package com.melnetro.zenvevel.apollo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.SpUtils;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatPriceInfo;
import com.melnetro.zenvevel.data.JourneySpendInfo;
import com.melnetro.zenvevel.data.LuckyPackageRule;
import com.melnetro.zenvevel.data.SensitiveWordInfo;
import com.melnetro.zenvevel.data.ServerPrompt;
import com.melnetro.zenvevel.data.SystemHint;
import com.melnetro.zenvevel.data.UpdateApolloConfigEvent;
import com.melnetro.zenvevel.greendao.gen.data.SysEmotionInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.chat.video.recommend.util.AnchorRecomendUtil;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.LogUtils;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.utils.version.VersionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.greenrobot.eventbus.EventBus;

import zenvevel.paylib.PayConstant;
import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.LogUtil;

/**
 * 配置中心实现
 */
public class ApolloModel {

    /**
     * Built-in emoji list in JSON. Each entry has emojiUrl, plus type, width and height as
     * strings, and preseSysEmotions turns the list into SysEmotionInfo rows with Gson. Entries are
     * inserted in the order written here.
     */
    private static String emojis1 = "[ { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/4.gif\", \"type\": \"1\", \"width\": \"270\", \"height\": \"270\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/5.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/8.gif\", \"type\": \"1\", \"width\": \"270\", \"height\": \"270\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/13.gif\", \"type\": \"1\", \"width\": \"177\", \"height\": \"177\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/19.gif\", \"type\": \"1\", \"width\": \"300\", \"height\": \"300\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/21.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, " +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/23.gif\", \"type\": \"1\", \"width\": \"300\", \"height\": \"300\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/25.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, " +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/27.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, " +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/28.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"300\" }, " +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/29.jpg\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, " +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/30.jpg\", \"type\": \"1\", \"width\": \"300\", \"height\": \"256\" },"
            + "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/32.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" },"
            + "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/34.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"300\" }, "
            + "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/35.jpg\", \"type\": \"1\", \"width\": \"80\", \"height\": \"80\" }, "
            + "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/36.jpeg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" }"
            + ",{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/39.jpg\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, " +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/41.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"409\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/46.gif\", \"type\": \"1\", \"width\": \"400\", \"height\": \"300\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/49.jpg\", \"type\": \"1\", \"width\": \"400\", \"height\": \"300\" }," +
            "{ \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/new/54.gif\", \"type\": \"1\", \"width\": \"424\", \"height\": \"754\" } ]";

    /**
     * Second built-in emoji list, with the same entry shape as emojis1. Its type values mix "1"
     * and "2", and each row receives the value as given.
     */
    private static String emojis2 = "[ { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/0.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"269\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/1.jpg\", \"type\": \"2\", \"width\": \"200\", \"height\": \"161\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/3.gif\", \"type\": \"2\", \"width\": \"479\", \"height\": \"220\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/4.jpg\", \"type\": \"1\", \"width\": \"395\", \"height\": \"388\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/5.gif\", \"type\": \"2\", \"width\": \"300\", \"height\": \"206\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/5.jpg\", \"type\": \"1\", \"width\": \"440\", \"height\": \"527\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/6.jpg\", \"type\": \"1\", \"width\": \"690\", \"height\": \"690\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/7.gif\", \"type\": \"2\", \"width\": \"300\", \"height\": \"215\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/8.gif\", \"type\": \"2\", \"width\": \"480\", \"height\": \"217\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/8.jpg\", \"type\": \"1\", \"width\": \"690\", \"height\": \"690\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/9.jpg\", \"type\": \"1\", \"width\": \"640\", \"height\": \"640\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/10.jpg\", \"type\": \"1\", \"width\": \"640\", \"height\": \"640\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/11.jpg\", \"type\": \"1\", \"width\": \"440\", \"height\": \"436\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/12.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/15.gif\", \"type\": \"2\", \"width\": \"400\", \"height\": \"200\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/16.gif\", \"type\": \"2\", \"width\": \"294\", \"height\": \"278\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/17.gif\", \"type\": \"2\", \"width\": \"384\", \"height\": \"214\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/18.gif\", \"type\": \"2\", \"width\": \"261\", \"height\": \"205\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/foreign/18.jpeg\", \"type\": \"1\", \"width\": \"260\", \"height\": \"260\" } ]";
    /**
     * Third built-in emoji list, with the same entry shape. It must stay valid JSON: a parse
     * failure here makes preseSysEmotions insert none of the three groups and try again on the
     * next config parse.
     */
    private static String emojis3 = "[ { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/1.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/2.jpg\", \"type\": \"1\", \"width\": \"255\", \"height\": \"255\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/4.jpg\", \"type\": \"1\", \"width\": \"700\", \"height\": \"606\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/5.jpg\", \"type\": \"1\", \"width\": \"700\", \"height\": \"700\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/6.jpg\", \"type\": \"1\", \"width\": \"255\", \"height\": \"255\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/7.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"559\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/8.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/10.jpg\", \"type\": \"1\", \"width\": \"690\", \"height\": \"652\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/11.gif\", \"type\": \"2\", \"width\": \"240\", \"height\": \"240\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/12.gif\", \"type\": \"2\", \"width\": \"240\", \"height\": \"240\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/14.jpg\", \"type\": \"1\", \"width\": \"720\", \"height\": \"723\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/15.jpg\", \"type\": \"1\", \"width\": \"558\", \"height\": \"553\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/16.gif\", \"type\": \"2\", \"width\": \"259\", \"height\": \"301\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/17.jpg\", \"type\": \"1\", \"width\": \"1200\", \"height\": \"898\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/18.jpg\", \"type\": \"1\", \"width\": \"700\", \"height\": \"700\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/22.jpg\", \"type\": \"1\", \"width\": \"294\", \"height\": \"300\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/23.jpg\", \"type\": \"1\", \"width\": \"513\", \"height\": \"513 \" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/27.jpg\", \"type\": \"1\", \"width\": \"360\", \"height\": \"315\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/29.jpg\", \"type\": \"1\", \"width\": \"700\", \"height\": \"669\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/31.jpg\", \"type\": \"1\", \"width\": \"411\", \"height\": \"399\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/32.jpg\", \"type\": \"1\", \"width\": \"300\", \"height\": \"300\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/33.jpg\", \"type\": \"1\", \"width\": \"700\", \"height\": \"836\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/34.jpg\", \"type\": \"1\", \"width\": \"400\", \"height\": \"400\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/37.jpg\", \"type\": \"1\", \"width\": \"255\", \"height\": \"255\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/40.jpg\", \"type\": \"1\", \"width\": \"300\", \"height\": \"300\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/41.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/42.jpg\", \"type\": \"1\", \"width\": \"301\", \"height\": \"316\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/43.gif\", \"type\": \"2\", \"width\": \"316\", \"height\": \"301\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/44.gif\", \"type\": \"2\", \"width\": \"176\", \"height\": \"176\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/45.jpg\", \"type\": \"1\", \"width\": \"363\", \"height\": \"363\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/46.jpg\", \"type\": \"1\", \"width\": \"312\", \"height\": \"320\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/47.jpg\", \"type\": \"1\", \"width\": \"1200\", \"height\": \"1200\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/48.gif\", \"type\": \"2\", \"width\": \"315\", \"height\": \"320\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/49.gif\", \"type\": \"2\", \"width\": \"310\", \"height\": \"340\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/49.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"480\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/50.gif\", \"type\": \"2\", \"width\": \"295\", \"height\": \"295\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/51.gif\", \"type\": \"2\", \"width\": \"280\", \"height\": \"280\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/52.gif\", \"type\": \"2\", \"width\": \"224\", \"height\": \"189\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/53.gif\", \"type\": \"2\", \"width\": \"240\", \"height\": \"240\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/54.jpg\", \"type\": \"1\", \"width\": \"224\", \"height\": \"224\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/56.gif\", \"type\": \"2\", \"width\": \"224\", \"height\": \"221\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/57.jpg\", \"type\": \"1\", \"width\": \"363\", \"height\": \"363\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/58.gif\", \"type\": \"2\", \"width\": \"326\", \"height\": \"326\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/60.gif\", \"type\": \"2\", \"width\": \"214\", \"height\": \"214\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/61.jpg\", \"type\": \"1\", \"width\": \"320\", \"height\": \"339\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/62.jpg\", \"type\": \"1\", \"width\": \"256\", \"height\": \"325\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/63.jpg\", \"type\": \"1\", \"width\": \"1600\", \"height\": \"1600\" }, { \"emojiUrl\": \"https://emoji-cdn.example/emoji/emojis/women/64.jpg\", \"type\": \"1\", \"width\": \"500\", \"height\": \"500\" } ]";

    /**
     * Shared guard for the whole fetch chain. Each step returns at once if the flag is set and
     * otherwise sets it. A success leaves it set, and each failure clears it just before calling
     * the next step, so it is true while a request is in flight or after a success. It is volatile
     * so reads see the last write; the set itself happens inside synchronized methods.
     */
    public volatile boolean isHasUpdated = false;
    /**
     * Preference key for the last successful response. The stored copy includes serialNum and
     * appVersion, so praseFromLocal restores those as well as config.
     */
    public static final String Apollo_config_Key = "Apollo_config_Key";
    public static final String Apollo_release_Key = "Apollo_release_Key";

    /**
     * Serial number sent with every config request. parseConfigsBySelf copies it from a response's
     * serialNum, and each step resets it to "-1" when the cached appVersion does not match the
     * running app.
     */
    public static String localConfigSerialNum = "-1";
    /**
     * App version from the last parsed response. Before each request it is compared with "V" plus
     * the installed version name.
     */
    public static String localConfigAppVer = "";

    //版本升级请求开关，用来判断请求开关接口是否需要判断后台接口返回的版本号
    public static final String Switch_version_update_key = "Switch_version_update_key";

    String urlPattern = "^http(s)?://(([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}|((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?))(:(6553[0-5]|655[0-2][0-9]|65[0-4][0-9]{2}|6[0-4][0-9]{3}|[1-5][0-9]{4}|[0-9]{1,4}))?$";

    /**
     * Starts the config fetch against ZENVEVEL_BASE_URL. Each failure moves to the next host in
     * this order: BACKUP_NAME, MASTER_IP, BACKUP_IP, LOCAL_MASTER_BACKUP_IP, LOCAL_BACKUP_IP. A
     * name or IP that fails urlPattern skips straight to LOCAL_MASTER_BACKUP_IP.
     */
    public synchronized void updateConfigs() {
        // Check-and-set inside a synchronized method. Of several callers on this instance, only
        // the first gets past here until a failure callback clears the flag.
        if (isHasUpdated) return;
        isHasUpdated = true;

        // Replays the stored response first, so fields hold their last known values while the
        // request runs. This also loads localConfigAppVer before the comparison below; moved after
        // the comparison, the check would use a stale or empty version.
        praseFromLocal();

        // Example: version name 2.4.0 gives "V2.4.0". If the stored response carried appVersion
        // "V2.3.9", the serial number sent below drops to "-1".
        String versionString = "V" + VersionUtil.getVersionName(MyApp.getInstance());
        if (!TextUtils.equals(versionString, ApolloModel.localConfigAppVer)) {
            localConfigSerialNum = "-1";
        }

        // Validates the current base URL before any request. A value with a path or a trailing
        // slash fails and sends control straight to the local master address.
        Pattern p = Pattern.compile(urlPattern);
        Matcher m = p.matcher(ApolloConfig.ZENVEVEL_BASE_URL);
        boolean b = m.matches();
        if (b) {
            // Sends the version string, the serial number and the lowercased app name. The request
            // runs on the IO scheduler, and both callbacks come back on the Android main thread.
            RetrofitManager.getService().queryProjectConfig(versionString, localConfigSerialNum,
                    MyApp.getInstance().getString(R.string.app_name).toLowerCase())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RespObserver<JSONObject>() {
                        @Override
                        public void onSucceed(JSONObject jObj) {
                            super.onSucceed(jObj);
                            // The flag stays set, so no other step of the chain runs unless
                            // something clears it.
                            isHasUpdated = true;
                            if (jObj == null) {
                                return;
                            }
                            // A response without a non-empty config is neither stored nor parsed.
                            // Nothing here clears the flag, so in that case the chain ends.
                            if (!TextUtils.isEmpty(jObj.getString("config"))) {
                                // The whole object is re-serialized, not only config, so serialNum
                                // and appVersion are stored and parsed with it.
                                String response = jObj.toJSONString();
                                ApolloModel.this.parseConfigsCatchException(response);
                            }
                        }

                        @Override
                        public void onFailed(int code, String message) {
                            // Cleared before the next step is called. Without this, the next
                            // step's guard would return at once and the chain would stop here.
                            isHasUpdated = false;
                            // ZENVEVEL_BASE_URL takes the candidate before validation; if the
                            // candidate fails, the else branch overwrites it.
                            ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.BACKUP_NAME;
                            Pattern p = Pattern.compile(urlPattern);
                            Matcher m = p.matcher(ApolloConfig.ZENVEVEL_BASE_URL);
                            boolean b = m.matches();
                            // The "zenvevel" domain is switched before the retry so the next
                            // request goes to the new host.
                            if (b) {
                                RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                                updateBackupConfigs();
                            } else {
                                // A backup name that is not a bare http(s) host, such as one
                                // ending in a slash, also skips the master and backup IP steps.
                                ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_MASTER_BACKUP_IP;
                                RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                                updateLocalMasterIPConfigs();
                            }
                        }
                    });
        } else {
            // The domain is registered before the call, so the request in the next step already
            // targets the local master address.
            ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_MASTER_BACKUP_IP;
            RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
            updateLocalMasterIPConfigs();
        }
    }

    /**
     * Second step, reached when the first request fails and BACKUP_NAME passes urlPattern. The
     * request and success handling are the same as in the first step; MASTER_IP is the next
     * candidate.
     */
    public synchronized void updateBackupConfigs() {
        if (isHasUpdated) return;
        isHasUpdated = true;

        // Replays the stored config again, which reloads localConfigAppVer and
        // localConfigSerialNum before the version comparison.
        praseFromLocal();

        String versionString = "V" + VersionUtil.getVersionName(MyApp.getInstance());
        if (!TextUtils.equals(versionString, ApolloModel.localConfigAppVer)) {
            localConfigSerialNum = "-1";
        }

        // At this point the "zenvevel" domain already points at BACKUP_NAME, set by the caller's
        // failure handler.
        RetrofitManager.getService().queryProjectConfig(versionString, localConfigSerialNum,
                MyApp.getInstance().getString(R.string.app_name).toLowerCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jObj) {
                        super.onSucceed(jObj);
                        isHasUpdated = true;
                        if (jObj == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(jObj.getString("config"))) {
                            String response = jObj.toJSONString();
                            ApolloModel.this.parseConfigsCatchException(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Cleared first so updateMasterIPConfigs can pass its guard.
                        isHasUpdated = false;
                        ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.MASTER_IP;
                        Pattern p = Pattern.compile(urlPattern);
                        Matcher m = p.matcher(ApolloConfig.ZENVEVEL_BASE_URL);
                        boolean b = m.matches();
                        if (b) {
                            RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                            updateMasterIPConfigs();
                        } else {
                            // If MASTER_IP fails the pattern, control jumps to the local master
                            // address and BACKUP_IP is skipped.
                            ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_MASTER_BACKUP_IP;
                            RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                            updateLocalMasterIPConfigs();
                        }
                    }
                });
    }

    /**
     * Third step, entered with the "zenvevel" domain set to MASTER_IP. On failure it logs the code
     * and message, then tries BACKUP_IP if that is a valid bare URL.
     */
    public synchronized void updateMasterIPConfigs() {
        if (isHasUpdated) return;
        isHasUpdated = true;

        praseFromLocal();

        String versionString = "V" + VersionUtil.getVersionName(MyApp.getInstance());
        if (!TextUtils.equals(versionString, ApolloModel.localConfigAppVer)) {
            localConfigSerialNum = "-1";
        }

        RetrofitManager.getService().queryProjectConfig(versionString, localConfigSerialNum,
                MyApp.getInstance().getString(R.string.app_name).toLowerCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jObj) {
                        super.onSucceed(jObj);
                        isHasUpdated = true;
                        if (jObj == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(jObj.getString("config"))) {
                            String response = jObj.toJSONString();
                            ApolloModel.this.parseConfigsCatchException(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        LogUtils.e("------主IP调用失败：code=" + code + "------message:" + message);
                        isHasUpdated = false;
                        ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.BACKUP_IP;
                        Pattern p = Pattern.compile(urlPattern);
                        Matcher m = p.matcher(ApolloConfig.ZENVEVEL_BASE_URL);
                        boolean b = m.matches();
                        if (b) {
                            RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                            updateBackupIPConfigs();
                        } else {
                            ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_MASTER_BACKUP_IP;
                            RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                            updateLocalMasterIPConfigs();
                        }
                    }
                });
    }

    /**
     * Fourth step, entered with the domain at BACKUP_IP. It does not replay the stored config, so
     * localConfigAppVer and localConfigSerialNum hold whatever earlier steps loaded. Its failure
     * goes to the local master address without a pattern check.
     */
    public synchronized void updateBackupIPConfigs() {
        if (isHasUpdated) return;
        isHasUpdated = true;
        String versionString = "V" + VersionUtil.getVersionName(MyApp.getInstance());
        if (!TextUtils.equals(versionString, ApolloModel.localConfigAppVer)) {
            localConfigSerialNum = "-1";
        }
        RetrofitManager.getService().queryProjectConfig(versionString, localConfigSerialNum,
                MyApp.getInstance().getString(R.string.app_name).toLowerCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jObj) {
                        super.onSucceed(jObj);
                        isHasUpdated = true;
                        if (jObj == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(jObj.getString("config"))) {
                            String response = jObj.toJSONString();
                            ApolloModel.this.parseConfigsCatchException(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        LogUtils.e("------副IP调用失败：code=" + code + "------message:" + message);
                        isHasUpdated = false;
                        // LOCAL_MASTER_BACKUP_IP is used without matching it against urlPattern,
                        // as on every path that reaches it.
                        ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_MASTER_BACKUP_IP;
                        RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                        updateLocalMasterIPConfigs();
                    }
                });
    }

    /**
     * Fifth step. Any earlier step reaches it when a candidate fails the pattern, and the fourth
     * step reaches it on a failed request. Its failure moves the domain to LOCAL_BACKUP_IP and
     * calls the last step directly.
     */
    public synchronized void updateLocalMasterIPConfigs() {
        if (isHasUpdated) return;
        isHasUpdated = true;
        String versionString = "V" + VersionUtil.getVersionName(MyApp.getInstance());
        if (!TextUtils.equals(versionString, ApolloModel.localConfigAppVer)) {
            localConfigSerialNum = "-1";
        }
        // The domain points at LOCAL_MASTER_BACKUP_IP here. Like the fourth step, this one does
        // not replay the stored config before comparing versions.
        RetrofitManager.getService().queryProjectConfig(versionString, localConfigSerialNum,
                MyApp.getInstance().getString(R.string.app_name).toLowerCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jObj) {
                        super.onSucceed(jObj);
                        isHasUpdated = true;
                        if (jObj == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(jObj.getString("config"))) {
                            String response = jObj.toJSONString();
                            ApolloModel.this.parseConfigsCatchException(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        isHasUpdated = false;
                        ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_BACKUP_IP;
                        RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                        updateLocalBackupIPConfigs();
                    }
                });
    }

    /**
     * Last step. Its failure handler points the "zenvevel" domain at LOCAL_BACKUP_IP and clears
     * the flag, but issues no further request. A later updateConfigs call will start again from
     * that address.
     */
    public synchronized void updateLocalBackupIPConfigs() {
        if (isHasUpdated) return;
        isHasUpdated = true;
        String versionString = "V" + VersionUtil.getVersionName(MyApp.getInstance());
        if (!TextUtils.equals(versionString, ApolloModel.localConfigAppVer)) {
            localConfigSerialNum = "-1";
        }
        // Sent with the domain at LOCAL_BACKUP_IP; success is handled exactly as in the other
        // steps.
        RetrofitManager.getService().queryProjectConfig(versionString, localConfigSerialNum,
                MyApp.getInstance().getString(R.string.app_name).toLowerCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jObj) {
                        super.onSucceed(jObj);
                        isHasUpdated = true;
                        if (jObj == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(jObj.getString("config"))) {
                            String response = jObj.toJSONString();
                            ApolloModel.this.parseConfigsCatchException(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        isHasUpdated = false;
                        ApolloConfig.ZENVEVEL_BASE_URL = ApolloConfig.LOCAL_BACKUP_IP;
                        RetrofitUrlManager.getInstance().putDomain("zenvevel", ApolloConfig.ZENVEVEL_BASE_URL);
                    }
                });
    }


    /**
     * Stores the raw response before parsing, so a parse that throws partway still leaves it
     * cached for the next praseFromLocal. The counter and the event follow only a parse that
     * finishes. Any exception is printed and swallowed, so callers never see it.
     */
    private void parseConfigsCatchException(String response) {
        try {
            SPUtil.put(MyApp.getInstance(), Apollo_config_Key, response);
            parseConfigsBySelf(response);
            // Counted only for network responses; praseFromLocal parses without incrementing it.
            AnchorRecomendUtil.updateConfigTimes++;
            // Posted after the counter is incremented, so a subscriber reading updateConfigTimes
            // sees the new count.
            EventBus.getDefault().post(new UpdateApolloConfigEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the stored response, if there is one, through the same parser. An empty or missing
     * entry does nothing. A parse that throws is ignored: fields assigned before the failure stay
     * set, and no event is posted.
     */
    private void praseFromLocal() {
        String o = (String) SPUtil.get(MyApp.getInstance(), Apollo_config_Key, "");
        if (!TextUtils.isEmpty(o)) {
            try {
                parseConfigsBySelf(o);
                EventBus.getDefault().post(new UpdateApolloConfigEvent());
            } catch (Exception e) {
            }
        }
    }

    private void logExceptions(Throwable e) {
        praseFromLocal();
        LogUtil.e("ApolloModel", e.getMessage());
    }

    /**
     * Rebuilds both spend lists from the Destination and People_met arrays under
     * Screening_Condition, clearing each list right before filling it. It needs
     * Screening_Condition and both arrays. Without them a null dereference throws, and because
     * parseConfigsBySelf calls this near the top, that parse ends before any later field is read.
     */
    public static void praseJourneySpend(JSONObject jsonObject) {
        JSONObject Screening_Condition = jsonObject.getJSONObject("Screening_Condition");
        JSONArray Destination = Screening_Condition.getJSONArray("Destination");
        ApolloConfig.hotDestinationSpendInfos.clear();
        for (int i = 0; i < Destination.size(); i++) {
            JSONObject jsonObject1 = Destination.getJSONObject(i);
            JourneySpendInfo journeySpendInfo = jsonObject1.toJavaObject(JourneySpendInfo.class);
            ApolloConfig.hotDestinationSpendInfos.add(journeySpendInfo);
        }
        // If People_met is missing, the destination list has already been rebuilt and the people
        // list is cleared before the throw.
        JSONArray People_met = Screening_Condition.getJSONArray("People_met");
        ApolloConfig.sexJourneySpendInfos.clear();
        for (int i = 0; i < People_met.size(); i++) {
            JSONObject jsonObject1 = People_met.getJSONObject(i);
            JourneySpendInfo journeySpendInfo = jsonObject1.toJavaObject(JourneySpendInfo.class);
            ApolloConfig.sexJourneySpendInfos.add(journeySpendInfo);
        }
    }

    /**
     * Applies one response to the static configuration holders in a fixed order. Only
     * praseCosInfo, praseOfficialConfiguration and preseSysEmotions catch their own exceptions. A
     * throw anywhere else stops the parse, leaving earlier fields updated and later ones
     * untouched; both callers catch it.
     */
    private void parseConfigsBySelf(String response) {
        if (TextUtils.isEmpty(response)) return;
        JSONObject jObj = JSONObject.parseObject(response);
        // Serial number and app version are read from the top level before config is examined. A
        // response without config therefore still updates what the next request sends.
        if (jObj.containsKey("serialNum")) {
            localConfigSerialNum = jObj.getString("serialNum");
        }
        if (jObj.containsKey("appVersion")) {
            localConfigAppVer = jObj.getString("appVersion");
        }
        JSONObject config = jObj.getJSONObject("config");
        if (config == null) return;

        ApolloModel.praseJourneySpend(config);

        // Emoji seeding is attempted on every parse, but it returns at once after the first
        // successful seed, gated by the "emojis" preference flag.
        String sysEmotions = config.getString("emojis");
        preseSysEmotions(sysEmotions, config);


        // Unconditional reads: a missing key overwrites the previous value with null, 0 or false.
        // The containsKey-guarded reads further down keep the old value instead.
        ApolloConfig.avatarAutoPublish = config.getString("dynamic_state_icon");
        ApolloConfig.onlyUseGooglePay = config.getString("only_use_google_pay");
        ApolloConfig.avatarAutoPublishOverseasMan = config.getString("overseas_man");
        ApolloConfig.avatarAutoPublishOverseasWoman = config.getString("overseas_woman");
        ApolloConfig.avatarAutoPublishMainLandMan = config.getString("mainland_man");
        ApolloConfig.avatarAutoPublishMainLandWoman = config.getString("mainland_woman");
        ApolloConfig.ExceptionLog = config.getIntValue("exception_log");
        ApolloConfig.sayHiMaxNumMan = config.getIntValue("say_hi_max_num_man");
        ApolloConfig.sayHiMaxNumWoman = config.getIntValue("say_hi_max_num_woman");
        ApolloConfig.sayHiDefaultNumMan = config.getIntValue("say_hi_default_num_man");
        ApolloConfig.sayHiDefaultNumWoman = config.getIntValue("say_hi_default_num_woman");
        ApolloConfig.openAzureTrans = config.getBooleanValue("open_azure_trans");
        ApolloConfig.openBaiduTrans = config.getBooleanValue("open_android_baidu_trans");
        ApolloConfig.Facebook_login_switch = config.getIntValue("Facebook_login_switch");
        ApolloConfig.Android_Home_button = config.getIntValue("Android_Home_button");
        // The HW pay check picks the key family for the ad ids: hw_csj_* when true, Android_csj_*
        // otherwise. Each id is saved only when non-empty, so a blank or missing value keeps the
        // one saved earlier.
        if(PayUtils.getInstance(MyApp.getInstance()).isHWPay()){
            String appId=config.getString("hw_csj_appId");
            if(!TextUtils.isEmpty(appId)){
                SplashUtil.saveAPPID(appId);
            }

            String splashAdId = config.getString("hw_csj_splashAdId");
            if(!TextUtils.isEmpty(splashAdId)){
            SplashUtil.saveSplashAdId(splashAdId);
            }


            String homeAdId = config.getString("hw_csj_homeAdId");
            if(!TextUtils.isEmpty(homeAdId)){
            SplashUtil.saveHomeAdId(homeAdId);
            }

            String personalAdId = config.getString("hw_csj_personalAdId");
            if(!TextUtils.isEmpty(personalAdId)){
            SplashUtil.savePersonalAdId(personalAdId);
            }

            String exposureAdId = config.getString("hw_csj_exposureAdId");
            if(!TextUtils.isEmpty(exposureAdId)){
            SplashUtil.saveExposureAdId(exposureAdId);
            }

            String oilAdId = config.getString("hw_csj_oilAdId");
            if(!TextUtils.isEmpty(oilAdId)){
            SplashUtil.saveOilAdId(oilAdId);
            }
        }else{
            String appId=config.getString("Android_csj_appId");
            if(!TextUtils.isEmpty(appId)){
                SplashUtil.saveAPPID(appId);
            }

            String splashAdId = config.getString("Android_csj_splashAdId");
            if(!TextUtils.isEmpty(splashAdId)){
                SplashUtil.saveSplashAdId(splashAdId);
            }


            String homeAdId = config.getString("Android_csj_homeAdId");
            if(!TextUtils.isEmpty(homeAdId)){
                SplashUtil.saveHomeAdId(homeAdId);
            }

            String personalAdId = config.getString("Android_csj_personalAdId");
            if(!TextUtils.isEmpty(personalAdId)){
                SplashUtil.savePersonalAdId(personalAdId);
            }

            String exposureAdId = config.getString("Android_csj_exposureAdId");
            if(!TextUtils.isEmpty(exposureAdId)){
                SplashUtil.saveExposureAdId(exposureAdId);
            }

            String oilAdId = config.getString("Android_csj_oilAdId");
            if(!TextUtils.isEmpty(oilAdId)){
                SplashUtil.saveOilAdId(oilAdId);
            }
        }
        ApolloConfig.WeChat_Pay = config.getIntValue("WeChat_Pay");
        ApolloConfig.User_recommended_time = config.getString("User_recommended_time");
        // Converts minutes to milliseconds: chat_exposure "5" gives 5 * 60 * 1000 = 300000. The
        // value must be a plain integer string. A missing key, or text such as "5.5", makes
        // Long.parseLong throw and ends the parse here.
        ApolloConfig.chat_exposure_duration = Long.parseLong(config.getString("chat_exposure")) * 60 * 1000l;

        // android限免开关解析返回
        ApolloConfig.ANDROID_RESTRICTED_CHAT = config.getIntValue("Android_restricted_chat") == 1;

        // 视频聊天界面截图功能、截图时间解析
        ApolloConfig.VIDEO_SCREENSHOT = config.getIntValue("Video_Screenshot1");
        // A present array replaces VIDEO_TIME with a new list built from it. The clear just above
        // empties the old list object before the replacement.
        JSONArray videoScreenshot = config.getJSONArray("Video_Screenshot");
        ApolloConfig.VIDEO_TIME.clear();
        if (videoScreenshot != null) {
            ApolloConfig.VIDEO_TIME = videoScreenshot.toJavaList(Long.class);
        } else {
            // Without the array, five default times from 15 to 75 in steps of 15 are appended to
            // the cleared list.
            ApolloConfig.VIDEO_TIME.add(15l);
            ApolloConfig.VIDEO_TIME.add(30l);
            ApolloConfig.VIDEO_TIME.add(45l);
            ApolloConfig.VIDEO_TIME.add(60l);
            ApolloConfig.VIDEO_TIME.add(75l);
        }

        // 官方账号id
        ApolloConfig.office_id_mainland = config.getString("official_mainland");
        ApolloConfig.office_id_abroad = config.getString("official_overseas");
        ApolloConfig.office_id_activity = config.getString("official_activity");
        ApolloConfig.office_id_pay = config.getString("official_pay");

        // Only the first entry whose Channel equals this build's channel sets the switch. No
        // match, an empty channel or a missing array leaves
        // FuncSwitchConfig.switch_recommend_anchor unchanged.
        JSONArray array = config.getJSONArray("Audit_version_limit");

        if (array != null) {
            String channel = ReleaseUtils.getChannel();
            for (int i = 0; i < array.size(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String channel1 = jsonObject.getString("Channel");
                if (!TextUtils.isEmpty(channel) && channel.equals(channel1)) {
                    FuncSwitchConfig.switch_recommend_anchor = jsonObject.getIntValue("Switch");
                    break;
                }
            }
        }

        ApolloConfig.openCosCDN = config.getBooleanValue("open_cos_cdn");

        // A missing or empty IP_Content keeps the previous IP_CONTENT, unlike the unconditional
        // reads around it.
        String ip_content = config.getString("IP_Content");
        if (!TextUtils.isEmpty(ip_content)) {
            ApolloConfig.IP_CONTENT = ip_content;
        }
        ApolloConfig.search_love_max_num_man = config.getIntValue("search_love_max_num_man");
        ApolloConfig.search_love_max_num_woman = config.getIntValue("search_love_max_num_woman");
        ApolloConfig.translation_free_num = config.getIntValue("translation_free_num");


        ApolloConfig.android_audit_id = config.getString("android_audit_id");
        ApolloConfig.android_black_ip = config.getString("android_black_ip");
        ApolloConfig.android_block_sex = config.getIntValue("android_block_sex");
        ApolloConfig.android_userInfo_sendGift_isBlue = config.getIntValue("android_userInfo_sendGift_isBlue");


        // Read here but acted on further down, after the host fallbacks are stored.
        String System_address = config.getString("system_address");
        String server_prompt = config.getString("server_prompt_test");
        if (server_prompt != null) {
            server_prompt.replace('[', '{');
            server_prompt.replace(']', '}');
        }
        ApolloConfig.serverPromptList = JSONObject.parseArray(server_prompt, ServerPrompt.class);

        ApolloConfig.anchor_hi_number = config.getIntValue("anchor_hi_number");
        String system_hint = config.getString("system_hint_test");
        if (server_prompt != null) {
            server_prompt.replace('[', '{');
            server_prompt.replace(']', '}');
        }
        ApolloConfig.systemHintList = JSONObject.parseArray(system_hint, SystemHint.class);

        String safty_hint = config.getString("safety_hint");
        // An empty or missing safety_hint keeps the previous sensitiveWordInfos.
        if (!TextUtils.isEmpty(safty_hint)) {
            // 安全提醒
            safty_hint.replace('[', '{');
            safty_hint.replace(']', '}');
            ApolloConfig.sensitiveWordInfos = JSONObject.parseArray(safty_hint, SensitiveWordInfo.class);
        }
        // Depends on the key being present, not on its value being non-empty.
        // PayConstant.WX_APP_ID is assigned before initWx runs.
        if(config.containsKey("WX_APP_ID")){
            PayConstant.WX_APP_ID=config.getString("WX_APP_ID");

            PayUtils.getInstance(MyApp.getInstance()).initWx(MyApp.getInstance());
        }

        ApolloConfig.verification_code = config.getIntValue("verification_code");
        ApolloConfig.ad_phone = config.getString("ad_phone");
        ApolloConfig.ad_vx = config.getString("ad_vx");
        ApolloConfig.ad_email = config.getString("ad_email");

        ApolloConfig.voicePrice = config.getIntValue("voice_price");
        //链接更新兜底
        String master_name = config.getString("master_name");
        // Each of the four host fallbacks is replaced, in memory and in preferences, only when the
        // config gives a non-empty value. BACKUP_NAME, MASTER_IP and BACKUP_IP are the candidates
        // the failover steps try, so a changed value applies from the next failure on.
        if(!TextUtils.isEmpty(master_name)){
            ApolloConfig.MASTER_NAME=master_name;

            SPUtil.put(MyApp.getInstance(), "master_name", master_name);
        }
        String backup_name = config.getString("backup_name");
        if(!TextUtils.isEmpty(backup_name)){
            ApolloConfig.BACKUP_NAME=backup_name;
            SPUtil.put(MyApp.getInstance(), "backup_name", backup_name);
        }
        String master_ip = config.getString("master_ip");
        if(!TextUtils.isEmpty(master_ip)){
            ApolloConfig.MASTER_IP=master_ip;
            SPUtil.put(MyApp.getInstance(), "master_ip", master_ip);
        }
        String backup_ip = config.getString("backup_ip");
        if(!TextUtils.isEmpty(backup_ip)){
            ApolloConfig.BACKUP_IP=backup_ip;
            SPUtil.put(MyApp.getInstance(), "backup_ip", backup_ip);
        }
        //链接更新兜底

        if (!TextUtils.equals(System_address, ApolloConfig.BASE_URL)) {
            String http_url = SpUtils.getString(MyApp.getInstance(), "HTTP_URL");
            if (TextUtils.isEmpty(http_url)) {
                ApolloConfig.BASE_URL = System_address;
            } else {
                ApolloConfig.BASE_URL = http_url;
            }
            RetrofitUrlManager.getInstance().setGlobalDomain(ApolloConfig.BASE_URL);
            ActivityUtils.refreshPresenter();
        }

        // Keeps the previous price list when chat_price is missing or empty.
        praseChatPrice(config);

        ApolloConfig.freeChatNum = config.getIntValue("chat_num");

        ApolloConfig.anchor_waiting_time = config.getIntValue("anchor_waiting_time");

        ApolloConfig.mobile_pay_url = config.getString("mobile_pay_url");
        ApolloConfig.openUmengTips = config.getIntValue("open_umeng_tips");

        ////幸运包
        if (config.containsKey("Lucky_package_rules")) {
            // Rules are converted before the shared list is cleared, so a conversion that throws
            // keeps the old rules. A present but empty array clears them.
            JSONArray Lucky_package_rules = config.getJSONArray("Lucky_package_rules");
            List<LuckyPackageRule> luckyPackageRuleList = Lucky_package_rules.toJavaList(LuckyPackageRule.class);
            ApolloConfig.luckyPackageRules.clear();
            ApolloConfig.luckyPackageRules.addAll(luckyPackageRuleList);
        }

        ////翻译开关
        if (config.containsKey("chat_translate_open")) {
            ApolloConfig.chatTranslateOpen = config.getIntValue("chat_translate_open");
        }
        // Each home ad index is multiplied by 3 before it is stored: indexes 1 and 4 give
        // positions 3 and 12. The list is cleared first, so an empty array removes every position.
        if (config.containsKey("adv_home")) {
            ApolloConfig.advHomePoss.clear();
            JSONArray advHome = config.getJSONArray("adv_home");

            for (int i = 0; i < advHome.size(); i++) {
                JSONObject jsonObject = advHome.getJSONObject(i);
                int index = jsonObject.getIntValue("index");
                Integer integer = Integer.valueOf(index);
                int mul = integer * 3;
                ApolloConfig.advHomePoss.add(mul);
            }
        }

        // Dynamic-feed positions are stored as given, without the factor used for adv_home.
        if (config.containsKey("adv_dynamic_new")) {
            ApolloConfig.advDynamicPos.clear();
            JSONArray adv_dynamic = config.getJSONArray("adv_dynamic_new");
            for (int i = 0; i < adv_dynamic.size(); i++) {
                JSONObject jsonObject = adv_dynamic.getJSONObject(i);
                int index = jsonObject.getIntValue("index");
                ApolloConfig.advDynamicPos.add(index);
            }
        }

        if (config.containsKey("after_app_in_background_time_show_ad")) {
            ApolloConfig.afterAppInBackgroundTimeShowAd = config.getIntValue("after_app_in_background_time_show_ad");

        }
        // Both head-portrait flags keep their previous values when their keys are absent.
        if (config.containsKey("UserHeadPortraitThumbFromServer")) {
            ApolloConfig.isUserHeadPortraitThumbFromServer = config.getBooleanValue("UserHeadPortraitThumbFromServer");
        }
        if (config.containsKey("UserHeadPortraitFromServer")) {
            ApolloConfig.isUserHeadPortraitFromServer = config.getBooleanValue("UserHeadPortraitFromServer");
        }

        //判断是否需要请求开关接口
        if (config.containsKey("Switch_version_update")) {
            FuncSwitchModel funcSwitchModel = new FuncSwitchModel();
            // Trimmed before comparison with the saved value, so a trailing space in the config
            // does not count as a new version.
            ApolloConfig.SwitchVersionUpdate = config.getString("Switch_version_update").trim();
            if (TextUtils.equals(ApolloConfig.SwitchVersionUpdate, getLocalSwitchUpdateVersion())) {
                //version配置和本地保存版本一致，不需要请求开关接口
                funcSwitchModel.paraseSwitchFromLocal();
            } else {
                //version配置和本地保存版本不一致，需要请求开关接口
                funcSwitchModel.getFuncSwitch();
                // Saved right after getFuncSwitch returns. A later parse carrying the same value
                // then takes the paraseSwitchFromLocal path.
                saveLocalSwitchUpdateVersion(ApolloConfig.SwitchVersionUpdate);

            }
        }
        if (config.containsKey("Video_Button_Display_Status_For_XiaoMi_Channel")) {
            ApolloConfig.VideoButtonDisplayStatusForXiaoMiChannel = config.getIntValue("Video_Button_Display_Status_For_XiaoMi_Channel");
        }
        //手机号校验国外手机号的限制条件
        ApolloConfig.phoneNumberAbroadMinLength = config.getIntValue("phoneNumber_abroad_minLength");
        ApolloConfig.phoneNumberAbroadMaxLength = config.getIntValue("phoneNumber_abroad_maxLength");

        if (config.containsKey("ANDROID_XUNFEI_ASR_APPID")) {
            ApolloConfig.androidXunFeiAsrAppid = config.getString("ANDROID_XUNFEI_ASR_APPID");
        }
        ApolloConfig.receiveMsgNumLockFunction = config.getIntValue("Number_of_Messages_To_Unlock_More_Functions");

        ApolloConfig.emotionPouringEveryMsgBlueDia = config.getIntValue("Text_chat_price");
        // Read as a float, while the paired Text_chat_price is an int; a missing key gives 0.
        ApolloConfig.emotionPouringEveryMsgMoney = config.getFloatValue("Text_chat_price_1");
        ApolloConfig.ChatVideoUploadLocation = config.getIntValue("ChatVideoUploadLocation");
        ApolloConfig.ChatImageUploadLocation = config.getIntValue("ChatImageUploadLocation");

        ApolloConfig.Customer_service_YX = config.getString("Customer_service_YX");

        // The per-gender free chat counts keep their previous values when their keys are absent.
        if (config.containsKey("Number_of_free_chats_for_men")) {
            ApolloConfig.freeManChatNum = config.getIntValue("Number_of_free_chats_for_men");
        }
        if (config.containsKey("Number_of_free_chats_for_women")) {
            ApolloConfig.freeWomanChatNum = config.getIntValue("Number_of_free_chats_for_women");
        }

        // Runs inside its own try block, so a malformed cos_info does not stop the fields after
        // it.
        praseCosInfo(config);

        //解析官方账号ID
        praseOfficialConfiguration(config);

        // Registers the "translate" domain whenever the key is present. Unlike the host fallbacks,
        // the value is not checked for emptiness.
        if (config.containsKey("translate_url")) {
            ApolloConfig.translate_url = config.getString("translate_url");
            RetrofitUrlManager.getInstance().putDomain("translate", ApolloConfig.translate_url);
        }

        if (config.containsKey("Video_icon")) {
            ApolloConfig.Video_icon = config.getIntValue("Video_icon");
        }

        if(config.containsKey("FreeChatMsgCountRecordLocation")){
            ApolloConfig.freeChatMsgCountRecordLocation=config.getIntValue("FreeChatMsgCountRecordLocation");
        }

        if(config.containsKey("Anchor_recommendation")){
            ApolloConfig.AnchorRecommendation=config.getIntValue("Anchor_recommendation");
        }
    }

    /**
     * Reads two sub-objects of cos_info, chat first and then normal. A missing cos_info returns
     * early. A missing sub-object throws inside the try; if it is cos_nomal_info, the chat fields
     * are already updated while the normal ones keep their old values.
     */
    private void praseCosInfo(JSONObject config) {
        if (!config.containsKey("cos_info")) {
            return;
        }
        try {
            JSONObject cos_info = config.getJSONObject("cos_info");
            JSONObject cos_chat_info = cos_info.getJSONObject("cos_chat_info");
            ApolloConfig.COS_CHAT_ADDRESS = cos_chat_info.getString("cos_name");
            ApolloConfig.COS_CHAT_AREA = cos_chat_info.getString("area");
            ApolloConfig.COS_CHAT_ACCELERATE = cos_chat_info.getBooleanValue("accelerate");

            JSONObject cos_nomal_info = cos_info.getJSONObject("cos_nomal_info");
            ApolloConfig.COS_NOMAL_ADDRESS = cos_nomal_info.getString("cos_name");
            ApolloConfig.COS_NOMAL_AREA = cos_nomal_info.getString("area");
            ApolloConfig.COS_NOMAL_ACCELERATE = cos_nomal_info.getBooleanValue("accelerate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解析官方账号ID
    private void praseOfficialConfiguration(JSONObject config) {
        // Replaces officialIDList with the strings from Official_configuration. Conversion happens
        // before the clear, so a failure there keeps the old IDs, and any exception is printed,
        // not rethrown. Without the key the list is left as it is.
        try {
            if (config.containsKey("Official_configuration")) {
                JSONArray Official_configuration = config.getJSONArray("Official_configuration");
                List<String> stringList = Official_configuration.toJavaList(String.class);
                ApolloConfig.officialIDList.clear();
                for (String s:stringList){
                    ApolloConfig.officialIDList.add(s);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地缓存的开关升级版本
     */
    private String getLocalSwitchUpdateVersion() {
        // Returns "" when nothing has been saved. The first config carrying Switch_version_update
        // therefore triggers a fetch, unless its trimmed value is empty.
        return (String) SPUtil.get(MyApp.getInstance(), Switch_version_update_key, "");
    }

    /***
     * 保存获取的开关接口版本到本地
     */
    private void saveLocalSwitchUpdateVersion(String version) {
        // Written only from parseConfigsBySelf, after getFuncSwitch is called.
        SPUtil.put(MyApp.getInstance(), Switch_version_update_key, version);
    }


    /**
     * Replaces chatPriceInfos only when chat_price converts to a non-empty list. A null config, a
     * missing array or an empty one keeps the current prices.
     */
    private void praseChatPrice(JSONObject config) {
        if (config == null) return;
        JSONArray chatPrice = config.getJSONArray("chat_price");
        if (chatPrice == null) return;
        List<ChatPriceInfo> priceInfos = chatPrice.toJavaList(ChatPriceInfo.class);
        if (priceInfos == null || priceInfos.size() <= 0) return;
        ApolloConfig.chatPriceInfos.clear();
        ApolloConfig.chatPriceInfos.addAll(priceInfos);

    }

    /**
     * Seeds the emoji table from the three built-in lists, once. The "emojis" preference, read
     * with default false, blocks every later run after a success. On failure the flag stays false
     * and the next parse tries again. Each group is inserted in its own transaction, so a failed
     * later insert can leave earlier groups in the table until that retry.
     */
    private void preseSysEmotions(String sysEmotions, JSONObject config) {
        boolean saveToDB = (boolean) SPUtil.get(MyApp.getInstance(), "emojis", false);

        if (saveToDB) {
            return;
        }
        try {
            // Clears existing rows first, so a retry after a partial insert does not duplicate
            // entries.
            MyApp.getInstance().getDaoSession().getSysEmotionInfoDao().deleteAll();
            // 三组内置表情分别存为页签 0、1、2，类型标记均为 3
            List<SysEmotionInfo> emotionInfoList1 = MyApp.getInstance().getGson().fromJson(emojis1, new TypeToken<List<SysEmotionInfo>>() {
            }.getType());
            for (SysEmotionInfo emotionInfo : emotionInfoList1) {
                emotionInfo.setIndex(0);
                emotionInfo.setAllTypeEmotions(3);
            }

            List<SysEmotionInfo> emotionInfoList2 = MyApp.getInstance().getGson().fromJson(emojis2, new TypeToken<List<SysEmotionInfo>>() {
            }.getType());
            for (SysEmotionInfo emotionInfo : emotionInfoList2) {
                emotionInfo.setIndex(1);
                emotionInfo.setAllTypeEmotions(3);
            }

            List<SysEmotionInfo> emotionInfoList3 = MyApp.getInstance().getGson().fromJson(emojis3, new TypeToken<List<SysEmotionInfo>>() {
            }.getType());
            for (SysEmotionInfo emotionInfo : emotionInfoList3) {
                emotionInfo.setIndex(2);
                emotionInfo.setAllTypeEmotions(3);
            }
            MyApp.getInstance().getDaoSession().getSysEmotionInfoDao().insertInTx(emotionInfoList1);
            MyApp.getInstance().getDaoSession().getSysEmotionInfoDao().insertInTx(emotionInfoList2);
            MyApp.getInstance().getDaoSession().getSysEmotionInfoDao().insertInTx(emotionInfoList3);

            // Set only after all three inserts succeed, so any exception above leaves the seed to
            // be repeated.
            SPUtil.put(MyApp.getInstance(), "emojis", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
