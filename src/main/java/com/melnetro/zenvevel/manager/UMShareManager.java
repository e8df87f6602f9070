/*
 * Wraps the Umeng social SDK for sharing from an Activity: static helpers initialise and release
 * UMShareAPI and pass activity results to it, while instance methods share either a local image or
 * a web link to one platform named by a string. Each share method builds a ShareAction, converts
 * the platform string with SHARE_MEDIA.convertToEmun, attaches the media, and installs a callback
 * that relays start, result, error and cancel to the single UMShareListener held by the instance.
 * That listener is read when each callback fires, so it should be set before share() is called,
 * and replacing it redirects events of any share still in progress.
 */
package com.melnetro.zenvevel.manager;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.ShareInfo;

import java.io.File;

public class UMShareManager {

    protected static final String TYPE_COPY = "type_copy";
    protected static final String TYPE_UN_FOCUS = "type_un_focus";
    protected static final String TYPE_REPORT = "type_report";

    /**
     * Optional receiver of share events; every callback checks it for null, so sharing still works
     * when no listener is set. Only one is held, and a later setUmShareListener call replaces it
     * for all shares made through this instance.
     */
    private UMShareListener umShareListener;

    /**
     * Call this from the Activity's own onActivityResult so the SDK can finish the share flow
     * after the platform app returns. Any exception is printed and swallowed, so a failure here
     * never reaches the caller.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(Activity context) {
        UMShareAPI.init(context, "YOUR_UMENG_APP_KEY");
    }

    /**
     * Releases the UMShareAPI obtained for this Activity; unlike onActivityResult, exceptions are
     * not caught here.
     */
    public static void release(Activity context) {
        UMShareAPI.get(context).release();
    }

    public static boolean isGooglePlayMarket() {
        return false;
    }


    /**
     * Returns five platform names in a fixed order (Facebook, WeChat, WeChat Moments, QQ, Sina
     * Weibo), each as SHARE_MEDIA.toString gives it; a new array is built on each call, so callers
     * may change it freely.
     */
    public static String[] getPlatforms() {
        return new String[] {
                SHARE_MEDIA.FACEBOOK.toString(),
                SHARE_MEDIA.WEIXIN.toString(),
                SHARE_MEDIA.WEIXIN_CIRCLE.toString(),
                SHARE_MEDIA.QQ.toString(), SHARE_MEDIA.SINA.toString() };
    }

    /**
     * 足迹分享
     *
     * @param activity
     * @param filePath
     */
    public void sheredFootPrint(Activity activity, String filePath, String platform) {
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.convertToEmun(platform));
        // The thumbnail comes from an app resource, while the main image wraps the local file at
        // filePath; the file is not checked here, so a missing path only shows up inside the SDK.
        UMImage thumb = new UMImage(activity, R.mipmap.ic_launcher_ad);
        thumb.setTitle(activity.getString(R.string.foot_print_title));
        UMImage image = new UMImage(activity, new File(filePath));//本地图片
        image.setTitle(activity.getString(R.string.foot_print_title));
        image.setThumb(thumb);
        image.setDescription("这是一张图片分享");
        shareAction.withMedia(image);
        // Each callback ignores which platform fired and forwards only the event, plus the
        // Throwable for errors, to whichever listener is set at that moment.
        shareAction.setCallback(new com.umeng.socialize.UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onStart();
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onResult();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if(umShareListener != null){
                    umShareListener.onError(throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onCancel();
                }
            }
        });
        // share() only starts the flow; completion, failure or cancel arrive later through the
        // callback above.
        shareAction.share();

    }

    /**
     * 分享网页链接
     *
     * @param activity
     * @param title
     * @param shareUrl
     * @param shareContent
     * @param shareIcon
     * @param platform
     */
    public void sharedPan(Activity activity, String title, String shareUrl, String shareContent, String shareIcon, String platform) {
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.convertToEmun(platform));
        // Builds a web card: shareUrl is the link, title and shareContent become its heading and
        // description, and the thumbnail is an image built from the shareIcon string.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, shareIcon));  //缩略图
        web.setDescription(shareContent);
        shareAction.withMedia(web);
        shareAction.setCallback(new com.umeng.socialize.UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onStart();
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onResult();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if(umShareListener != null){
                    umShareListener.onError(throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onCancel();
                }
            }
        });
        shareAction.share();
    }

    /**
     * 按分享信息分享网页链接
     *
     * @param mShareInfo
     * @param activity
     * @param platform
     */
    public void sharedMomment(ShareInfo mShareInfo, Activity activity, String platform) {
        // Same web-link share as sharedPan, but the link, title, icon and text come from the
        // ShareInfo fields; mShareInfo must not be null, since its fields are read directly.
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setPlatform(SHARE_MEDIA.convertToEmun(platform));
        UMWeb web = new UMWeb(mShareInfo.shareUrl);
        web.setTitle(mShareInfo.shareTitle);//标题
        web.setThumb(new UMImage(activity, mShareInfo.shareIcon));  //缩略图
        web.setDescription(mShareInfo.shareContent);
        shareAction.withMedia(web);
        shareAction.setCallback(new com.umeng.socialize.UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onStart();
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onResult();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if(umShareListener != null){
                    umShareListener.onError(throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if(umShareListener != null){
                    umShareListener.onCancel();
                }
            }
        });
        shareAction.share();
    }



    public void setUmShareListener(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }
    /**
     * Interface that the share methods relay SDK events to, with the platform argument dropped;
     * onError receives the SDK's Throwable unchanged.
     */
    public interface UMShareListener{
        void onStart();

        void onResult();

        void onError(Throwable throwable);

        void onCancel();
    }


}
