package com.melnetro.zenvevel.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以添加多个关闭监听的 Dialog
 */
public class BaseDialog extends AppCompatDialog {

    private final List<OnDismissListener> mOnDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(mOnDismissListeners)) {
                listener.onDismiss(BaseDialog.this);
            }
        });
    }

    public BaseDialog addOnDismissListener(OnDismissListener listener) {
        mOnDismissListeners.add(listener);
        return this;
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }
}
