package com.melnetro.zenvevel.utils;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.melnetro.zenvevel.utils.permission.PermissionInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 先放入要申请的权限，再一起申请
 */
public class PermissionTool {

    public interface OnPermissionListener {
        void onPermissionGranted(boolean hasPermission);
    }

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    public PermissionTool(Activity activity) {
        mActivity = activity;
    }

    /**
     * 读取设备标识需要的权限
     */
    public static String[] readImei() {
        return new String[]{Manifest.permission.READ_PHONE_STATE};
    }

    public void putPermissions(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
    }

    /**
     * 全部授予时回调 true，有被拒绝的回调 false
     */
    public void check(OnPermissionListener listener) {
        XXPermissions.with(mActivity)
                .permission(mPermissions.toArray(new String[0]))
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // 部分授予时由 onDenied 回调 false
                        if (allGranted) {
                            listener.onPermissionGranted(true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        listener.onPermissionGranted(false);
                    }
                });
    }
}
