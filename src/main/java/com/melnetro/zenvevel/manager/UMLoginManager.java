/*
 * Runs third-party login through Umeng for WeChat, QQ and Weibo. login(int) maps an app login code
 * to a SHARE_MEDIA. The private login then checks that WeChat or QQ is installed, removes any
 * earlier authorization with deleteOauth and, only when that completes, asks for the platform user
 * info. Results of that second call go to the UMAuthListener set through setAuthListener, together
 * with a short platform name. Without a listener these results are dropped, and errors or cancels
 * of the deleteOauth step reach no caller.
 */
package com.melnetro.zenvevel.manager;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melnetro.zenvevel.R;

import java.util.Map;

import melnetro.basecode.utils.ToastUtil;

/**
 * 用来初始化 友盟的登陆操作
 */

public class UMLoginManager {

    /**
     * Login type codes. Only LOGIN_WECHAT, LOGIN_QQ and LOGIN_WEIBO start an authorization;
     * LOGIN_FACEBOOK is an explicit no-op, and the other codes match no case in login(int).
     */
    public static final int LOGIN_HUAWEI = 7;
    public static final int REGISTER = 8;

    public static final int LOGIN_CODE = 16;
    public static final int LOGIN_PASSWORD = 17;
    public static final int LOGIN_WECHAT = 18;
    public static final int LOGIN_QQ = 19;
    public static final int LOGIN_WEIBO = 20;
    public static final int LOGIN_FACEBOOK = 21;
    public static final int LOGIN_GOOGLE = 22;

    /**
     * Host activity used as the context for every UMShareAPI call and install check.
     */
    private Activity activity;

    private UMAuthListener authListener;

    public interface UMAuthListener {
        int ACTION_AUTHORIZE = 0;
        int ACTION_DELETE = 1;
        int ACTION_GET_PROFILE = 2;

        void onStart();

        /**
         * map is the user-info data Umeng returned; plattype is the name from getPlatform, e.g.
         * "weibo" for SINA.
         */
        void onComplete(Map<String, String> map, String plattype);

        void onError(Throwable throwable);

        void onCancel();
    }

    public UMLoginManager(Activity activity) {
        this.activity = activity;
    }

    public void login(int type) {
        switch (type) {
            case UMLoginManager.LOGIN_WECHAT:
                login(SHARE_MEDIA.WEIXIN);
                break;
            case UMLoginManager.LOGIN_QQ:
                login(SHARE_MEDIA.QQ);
                break;
            case UMLoginManager.LOGIN_WEIBO:
                login(SHARE_MEDIA.SINA);
                break;
            case UMLoginManager.LOGIN_FACEBOOK:
                break;
        }
    }

    /**
     * Short platform name handed to the listener; any SHARE_MEDIA outside the five cases gives
     * null.
     */
    private String getPlatform(SHARE_MEDIA platform) {
        String plat = null;
        switch (platform) {
            case WEIXIN:
                plat = "weixin";
                break;
            case QQ:
                plat = "qq";
                break;
            case SINA:
                plat = "weibo";
                break;
            case FACEBOOK:
                plat = "facebook";
                break;
            case TWITTER:
                plat = "twitter";
                break;
        }
        return plat;
    }

    /**
     * 判断是否安装了app
     */
    public static boolean isAppInstalled(Activity activity, SHARE_MEDIA platform) {
        return UMShareAPI.get(activity).isInstall(activity, platform);
    }


    /**
     * 执行授权
     */
    private void login(final SHARE_MEDIA platform) {
        // Only WeChat and QQ are checked for installation; Weibo goes straight on.
        if (platform == SHARE_MEDIA.WEIXIN && !isAppInstalled(activity, platform)) {
            ToastUtil.showShortMessage(R.string.wechat_not_installed);
            return;
        }

        if (platform == SHARE_MEDIA.QQ && !isAppInstalled(activity, platform)) {
            ToastUtil.showShortMessage(R.string.qq_not_installed);
            return;
        }

        final String plat = getPlatform(platform);
        if (plat == null) {
            ToastUtil.showShortMessage(R.string.platform_not_exist);
            return;
        }

        // The config is set on the shared UMShareAPI before deleteOauth, so it is already in place
        // for the getPlatformInfo call made from deleteOauth's callback.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        // The earlier authorization is removed first, and the info request runs only from
        // onComplete. The error and cancel callbacks here are empty, so a failed delete ends the
        // login without any listener call.
        UMShareAPI.get(activity).deleteOauth(activity, platform, new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                getPlatformInfo(platform, plat);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }


    /**
     * 获取授权平台的个人信息
     */
    private void getPlatformInfo(final SHARE_MEDIA platform, final String plat) {
        // Each callback reads authListener when it fires, so a listener set or replaced during the
        // request receives the callbacks that come after.
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new com.umeng.socialize.UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (authListener != null) {
                    authListener.onStart();
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (authListener != null) {
                    authListener.onComplete(data, plat);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (authListener != null) {
                    authListener.onError(t);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (authListener != null) {
                    authListener.onCancel();
                }
            }
        });
    }


    public void setAuthListener(UMAuthListener listener) {
        this.authListener = listener;
    }

}
