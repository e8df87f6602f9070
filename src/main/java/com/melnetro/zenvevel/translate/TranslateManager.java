/*
 * Holds process-wide translation state: both sides' language and country codes, the chat and video
 * translation toggles, a running character count, and the start and expiry times of the user's
 * translation package, which are loaded from the wallet endpoint. Callers set languages through
 * setSelf/setOther or the LanguageUtils.zhCheck setters. They then call shouldTranslate, which
 * combines the chat toggle, a language comparison and the package or free-quota check.
 * getShouldTranslate records why it refused in translateInvalidType, and getInvalidType reads that
 * field later, so its answer depends on the most recent check. Routing helpers choose the Azure,
 * server or Baidu back end from ApolloConfig flags.
 */
package com.melnetro.zenvevel.translate;

import android.text.TextUtils;

import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.TranslateSwitchConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.eventbus.TranslateStateEvent;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.speech.util.SpeechUtil;
import com.melnetro.zenvevel.utils.IpTool;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.TimeUtil;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class TranslateManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile TranslateManager instance;
    /**
     * 不提示
     */
    public static final int TRANSLATE_NO_TIPS = 0;
    /**
     * 免费翻译结束
     */
    public static final int TRANSLATE_FREE_OUT = 16;
    /**
     * 翻译包过期
     */
    public static final int TRANSLATE_EXPIRED = 17;
    private String selfLanguage;
    private String otherLanguage;
    private String selfCountry;
    private String otherCountry;

    /**
     * Zero means no package is known, and each fetch resets it to zero first. A positive value
     * means a package with a start time. A negative value is treated as allowed.
     */
    private long createTime;
    /**
     * Zero means the package has no expiry in the checks below.
     */
    private long expirationTime;
    /**
     * Reason code from the last check: TRANSLATE_NO_TIPS, TRANSLATE_FREE_OUT or TRANSLATE_EXPIRED.
     * Both check methods reset it to zero on entry.
     */
    private int translateInvalidType;
    /**
     * 统计翻译总字数
     */
    private int transCharCount;
    /**
     * 聊天翻译开关
     */
    private boolean isChatTrans = true;
    /**
     * 视频翻译开关
     */
    private boolean isVideoTrans = true;

    /**
     * Both sides start with the user's own language, so languageEqual() is true and
     * shouldTranslate returns false until the other side's language is set.
     */
    private TranslateManager() {
        selfLanguage = MyApp.getInstance().getUserInfo().getLanguage();
        otherLanguage = selfLanguage;
    }

    /**
     * 获取翻译包信息
     */
    public void getTranslationPackage() {
        // Clearing first means that, until the response arrives, a purchase-required setup treats
        // the user as having no package.
        createTime = 0;
        expirationTime = 0;
        String token = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().getWallet(token)
                .compose(RxCommon.rxCommon()).subscribe(new RespObserver<MineAssetWrapInfo>() {
            @Override
            public void onSucceed(MineAssetWrapInfo infoBean) {
                super.onSucceed(infoBean);
                // Only a successful response updates the times. On failure they stay zero.
                parseTranslationPack(infoBean);
            }

        });
    }

    /**
     * The event is posted even when asset is null, in which case both times stay at the zero set
     * before the request.
     */
    private void parseTranslationPack(MineAssetWrapInfo infoBean) {
        if (infoBean.asset != null) {
            try {
                createTime = infoBean.asset.startTime;
                expirationTime = infoBean.asset.expirationTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().post(new TranslateStateEvent(true));
    }

    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    /**
     * 双方语言是否一致
     */
    public boolean languageEqual() {
        // A null selfLanguage yields false, so translation is not skipped because of the language
        // comparison.
        return null != selfLanguage && selfLanguage.equals(otherLanguage);
    }

    /**
     * Compares against the passed-in language instead of the stored otherLanguage.
     */
    public  boolean languageEqual(String  otherLanguage) {
        return null != selfLanguage && selfLanguage.equals(otherLanguage);
    }

    public void setSelfLanguage(String language) {
        selfLanguage = LanguageUtils.zhCheck(language);
    }

    public void setOtherLanguage(String language) {
        otherLanguage = LanguageUtils.zhCheck(language);
    }

    public void addTransCharCount(String content) {
        if (content != null) {
            // Adds String.length(), which counts UTF-16 units rather than visible characters.
            transCharCount += content.length();
        }
    }

    /**
     * An empty lang leaves both language and country unchanged. Unlike setSelfLanguage, the value
     * is stored without zhCheck.
     */
    public void setSelf(String lang, String coun) {
        if (TextUtils.isEmpty(lang)) {
            return;
        }
        selfLanguage = lang;
        selfCountry = coun;
    }

    public void setOther(String lang, String coun) {
        LogUtil.e("TranslateManager","Set other language:"+lang);
        if (TextUtils.isEmpty(lang)) {
            return;
        }
        otherLanguage = lang;
        otherCountry = coun;
    }

    public String getOtherVoiceSupportLanguage(int engine) {
        return SpeechUtil.getSupportLanguage(engine, otherLanguage, otherCountry);
    }

    public String getSelfVoiceSupportLanguage(int engine) {
        return SpeechUtil.getSupportLanguage(engine, selfLanguage, selfCountry);
    }

    public boolean shouldTranslate(String content, boolean isSingle) {
        // Short-circuit order matters: getShouldTranslate, and with it Config.consumeTransFreeNum,
        // runs only when chat translation is on and the languages differ.
        return isChatTrans && !languageEqual() && getShouldTranslate(content, isSingle);
    }

    public boolean shouldTranslate(String content, boolean isSingle,String fromLanguage) {
        return isChatTrans && !languageEqual(fromLanguage) && getShouldTranslate(content, isSingle);
    }

    /**
     * 是否有翻译包
     */
    public boolean hasTranslateBag() {
        // Unlike getShouldTranslate, this ignores the free quota and never records a reason.
        // Example: createTime 100, expirationTime 50, current time 80 gives false. When no
        // purchase is needed the result is always true.
        translateInvalidType = 0;
        boolean isTranslate = true;
        if (TranslateSwitchConfig.isNeedBuyTranslateBag()) {
            if (createTime != 0) {
                if (createTime > 0) {
                    // 有翻译包 判断是否过期:现在时间小于过期时间合法
                    if (expirationTime == 0 || expirationTime >= TimeUtil.getCurrentTime()) {
                        isTranslate = true;
                    } else {
                        isTranslate = false;
                    }
                } else {
                    isTranslate = true;
                }
            } else {
                isTranslate = false;
            }
        }
        LogUtil.d("是否翻译：isTranslate：" + isTranslate);
        return isTranslate;
    }

    public boolean getShouldTranslate(String content, boolean isSingle) {
        translateInvalidType = 0;
        boolean isTranslate = true;
        // Called before the purchase switch is checked, so it runs even when the result is true
        // regardless.
        int num = Config.consumeTransFreeNum(content, isSingle);
        if (TranslateSwitchConfig.isNeedBuyTranslateBag()) {
            //需要购买翻译包时才去验证用户是否能翻译
            if (createTime != 0) {
                if (createTime > 0) {
                    // 有翻译包 判断是否过期:现在时间小于过期时间合法
                    if (expirationTime == 0 || expirationTime >= TimeUtil.getCurrentTime()) {
                        isTranslate = true;
                    } else {
                        // Expired package: the call still succeeds while free uses remain. For
                        // example, num 3 gives true, and num 0 gives false with
                        // TRANSLATE_FREE_OUT.
                        isTranslate = num > 0;
                        if (!isTranslate) {
                            translateInvalidType = TRANSLATE_FREE_OUT;
                        }
                    }
                } else {
                    isTranslate = true;
                }
            } else {
                // 没有翻译包,看免费次数是否用完
                isTranslate = num > 0;
                if (!isTranslate) {
                    translateInvalidType = TRANSLATE_FREE_OUT;
                }
            }
        }
        LogUtil.d("是否翻译：isTranslate：" + isTranslate);
        return isTranslate;
    }

    /**
     * 是否Azure翻译接口
     */
    public boolean shouldUseAzureTrans() {
        return IpTool.isInMainland() && ApolloConfig.openAzureTrans;
    }

    /**
     * 是否服务器翻译接口
     */
    public boolean shouldUseServer() {
        return ApolloConfig.chatTranslateOpen == 1;
    }

    /**
     * 是否百度翻译接口
     */
    public boolean shouldUseBaiduTrans(String fromLanguage, String targetLanguage) {
        //判断源语言和目标语言是否为百度翻译支持的语言
        String fromBaiduLanguage = BaiduTranslateUtils.getBaiduTextLanguage(fromLanguage);
        String toBaiduLanguage = BaiduTranslateUtils.getBaiduTextLanguage(targetLanguage);
        // A target language with no Baidu mapping, or the isBaiduFanyiError flag, rules Baidu out.
        if (toBaiduLanguage == null || BaiduTranslateUtils.isBaiduFanyiError) {
            return false;
        }
        // An empty source language skips the mapping check. A non-empty source without a Baidu
        // mapping rules Baidu out.
        if (!TextUtils.isEmpty(fromLanguage) && TextUtils.isEmpty(fromBaiduLanguage)) {
            return false;
        }
        return ApolloConfig.openBaiduTrans;
    }


    /**
     * Overrides the last recorded reason with TRANSLATE_EXPIRED when a package exists and its
     * expiry is before now. The free-count check after it wins over both.
     */
    public int getInvalidType() {
        // 本地根据过期时间字段提示翻译过期
        if (createTime > 0 && expirationTime < TimeUtil.getCurrentTime()) {
            translateInvalidType = TRANSLATE_EXPIRED;
        }
        if (ApolloConfig.translation_free_num == 0) {
            //服务器配置的免费次数为0时不提示
            translateInvalidType = TRANSLATE_NO_TIPS;
        }
        return translateInvalidType;
    }

    public String getOtherCountry() {
        return otherCountry;
    }

    public String getOtherLanguage() {
        return otherLanguage;
    }

    public String getSelfCountry() {
        return selfCountry;
    }

    public String getSelfLanguage() {
        return selfLanguage;
    }

    public int getTransCharCount() {
        return transCharCount;
    }

    public boolean isChatTrans() {
        return isChatTrans;
    }

    public boolean isVideoTrans() {
        return isVideoTrans;
    }

    public void setChatTrans(boolean chatTrans) {
        isChatTrans = chatTrans;
    }

    public void setOtherCountry(String otherCountry) {
        this.otherCountry = otherCountry;
    }

    public void setSelfCountry(String selfCountry) {
        this.selfCountry = selfCountry;
    }

    /**
     * Lets callers reset or restore the total that addTransCharCount accumulates.
     */
    public void setTransCharCount(int transCharCount) {
        this.transCharCount = transCharCount;
    }

    public void setVideoTrans(boolean videoTrans) {
        isVideoTrans = videoTrans;
    }
}
