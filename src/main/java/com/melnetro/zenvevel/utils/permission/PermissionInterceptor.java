package com.melnetro.zenvevel.utils.permission;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.melnetro.zenvevel.databinding.PermissionDescriptionPopupBinding;

import java.util.List;

/**
 * 申请权限时在页面顶部说明权限的用途，申请结束后收起
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private PopupWindow mPopupWindow;

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionDescriptionPopupBinding binding = PermissionDescriptionPopupBinding.inflate(activity.getLayoutInflater());
        binding.tvPermissionDescriptionMessage.setText(PermissionDescriptionConvert.getPermissionDescription(activity, allPermissions));
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.post(() -> {
            if (mPopupWindow != null && !activity.isFinishing()) {
                mPopupWindow.showAtLocation(decorView, Gravity.TOP, 0, 0);
            }
        });
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }
}
