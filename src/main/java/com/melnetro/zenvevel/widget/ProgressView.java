package com.melnetro.zenvevel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ProgressDialogBinding;
import com.melnetro.zenvevel.utils.NavigationBarUtil;

/**
 * 加载进度弹窗，不可取消；沉浸式页面（通话页）上显示时不弹出系统栏
 */
public class ProgressView {

    private Dialog mDialog;

    public void showImmersiveSticky(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new Dialog(activity, R.style.dialogTransparent);
        mDialog.setContentView(ProgressDialogBinding.inflate(activity.getLayoutInflater()).getRoot());
        mDialog.setCancelable(false);
        // 先不让窗口获得焦点，设置沉浸式后再恢复，避免显示时弹出系统栏
        mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mDialog.show();
        NavigationBarUtil.useImmersiveStickyMode(mDialog.getWindow().getDecorView());
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void hide() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }
}
