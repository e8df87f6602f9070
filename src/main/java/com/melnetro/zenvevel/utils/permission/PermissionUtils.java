/*
 * Wraps XXPermissions runtime-permission requests for video chat, voice chat, camera, microphone,
 * album and location. Each method builds one request from an Activity, a permission set and a
 * PermissionInterceptor, then forwards the result to an OnPermissionListener. The two chat sets
 * come from private helpers that add phone-state and Bluetooth-connect permissions from API 31 on.
 * Most requests report only through onGranted, so a caller's listener hears nothing when every
 * permission is denied; the two album requests also report false from onDenied. The methods keep
 * no state, and each callback skips a null listener.
 */
package com.melnetro.zenvevel.utils.permission;

import android.app.Activity;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionUtils {
    /**
     * Callback target for the requests here. isAllGranted carries the library's allGranted flag,
     * or false when an album request is denied.
     */
    public interface OnPermissionListener {
        void onPermissionGranted(boolean isAllGranted);
    }

    //相机+麦克风 视频聊天
    public static void videoChat(Activity context, final OnPermissionListener onPermissionListener) {
        // The permission array is chosen at call time by getVideoPermissions, so the same call
        // asks for four permissions on API 31 and above and two below.
        XXPermissions.with(context)
                .permission(getVideoPermissions())
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // onGranted fires when at least part of the set is granted; allGranted
                        // tells the caller whether all of it was.
                        if (onPermissionListener != null) {
                            onPermissionListener.onPermissionGranted(allGranted);
                        }
                    }
                });
    }

    //语音聊天
    public static void audioChat(Activity context, final OnPermissionListener onPermissionListener) {
        // Same flow as videoChat but without the camera. getRequiredPermissions gives three
        // permissions on API 31 and above and only RECORD_AUDIO below.
        XXPermissions.with(context)
                .permission(getRequiredPermissions())
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (onPermissionListener != null) {
                            onPermissionListener.onPermissionGranted(allGranted);
                        }
                    }
                });
    }

    //相机+麦克风
    public static void cameraAudio(Activity activity, final OnPermissionListener onPermissionListener) {
        // Asks for a fixed camera-plus-microphone pair on every SDK level, unlike videoChat, which
        // adds phone-state and Bluetooth permissions on API 31 and above.
        XXPermissions.with(activity)
                .permission(
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"
                )
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (onPermissionListener != null) {
                            onPermissionListener.onPermissionGranted(allGranted);
                        }
                    }
                });
    }

    private static String[] getVideoPermissions() {
        // VERSION_CODES.S is API 31. On such a device the array is RECORD_AUDIO, CAMERA,
        // READ_PHONE_STATE and BLUETOOTH_CONNECT; on API 30 it is RECORD_AUDIO and CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // Android 12+
            return new String[]{
                    "android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.BLUETOOTH_CONNECT"
            };
        } else {
            return new String[]{
                    "android.permission.RECORD_AUDIO",
                    "android.permission.CAMERA"
            };
        }
    }

    private static String[] getRequiredPermissions() {
        // From Android 12 the list is microphone, phone state and Bluetooth connect. Before that
        // it is microphone only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // Android 12+
            return new String[]{
                    "android.permission.RECORD_AUDIO",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.BLUETOOTH_CONNECT"
            };
        } else {
            return new String[]{
                    "android.permission.RECORD_AUDIO"
            };
        }
    }


    //相册
    public static void album(Activity activity, final OnPermissionListener mOnPermissionListener) {
        // A null Activity ends the call without invoking the listener, so the caller gets no
        // result at all.
        if (activity == null) {
            return;
        }
        // All three entries are media permissions for images and video, including the
        // user-selected partial access one. PermissionNameConvert shows them as a single album
        // name on API 33 and above.
        XXPermissions.with(activity)
                .permission(
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                )
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionGranted(allGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The library's default denial handling runs first, then the listener is
                        // told false so the caller still gets an answer when the user refuses.
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionGranted(false);
                        }
                    }

                });
    }

    //相机+相册
    public static void albumCamera(Activity activity, final OnPermissionListener mOnPermissionListener) {
        // Same null guard and callbacks as album, with CAMERA added to the requested set.
        if (activity == null) {
            return;
        }
        XXPermissions.with(activity)
                .permission(
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.CAMERA",
                        "android.permission.READ_MEDIA_VIDEO"
                )
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionGranted(allGranted);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionGranted(false);
                        }
                    }
                });
    }

    //相机
    public static void Camera(Activity activity, final OnPermissionListener mOnPermissionListener) {
        // Single CAMERA request reported only through onGranted, so a full denial leaves the
        // listener uncalled.
        XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionGranted(allGranted);
                        }
                    }

                });
    }

    //麦克风
    public static void audio(Activity activity, final OnPermissionListener mOnPermissionListener) {
        // Microphone-only counterpart of Camera, with the same onGranted-only reporting.
        XXPermissions.with(activity)
                .permission("android.permission.RECORD_AUDIO")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (mOnPermissionListener != null) {
                            mOnPermissionListener.onPermissionGranted(allGranted);
                        }
                    }

                });
    }

    //定位
    public static void Location(Activity activity, final OnPermissionListener onPermissionListener) {
        // Returns without a callback on a null Activity, as album does.
        if (activity == null) {
            return;
        }

        // Fine and coarse location are requested together, and PermissionNameConvert merges either
        // one into a single location name.
        XXPermissions.with(activity)
                .permission(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                )
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (onPermissionListener != null) {
                            onPermissionListener.onPermissionGranted(allGranted);
                        }
                    }
                });
    }

    //空实现
    public static void publish(Activity activity, final OnPermissionListener onPermissionListener) {
    }


}
