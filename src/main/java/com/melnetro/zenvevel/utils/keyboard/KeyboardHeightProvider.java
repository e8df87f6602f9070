package com.melnetro.zenvevel.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melnetro.zenvevel.databinding.PopKeyboradHeightBinding;

/**
 * 用一个不可见、高度铺满、随输入法调整大小的 PopupWindow 测出软键盘高度
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity mActivity;
    private final View mPopupView;
    private KeyboardHeightObserver mObserver;
    private int mLastHeight = -1;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mPopupView = PopKeyboradHeightBinding.inflate(activity.getLayoutInflater()).getRoot();
        setContentView(mPopupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(this::handleOnGlobalLayout);
    }

    /**
     * 页面布局完成后调用
     */
    public void start() {
        View parent = mActivity.findViewById(android.R.id.content);
        if (!isShowing() && parent.getWindowToken() != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        mObserver = null;
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void handleOnGlobalLayout() {
        Rect rect = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(rect);
        int keyboardHeight = mActivity.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (keyboardHeight < 0) {
            keyboardHeight = 0;
        }
        if (keyboardHeight != mLastHeight && mObserver != null) {
            mLastHeight = keyboardHeight;
            mObserver.onKeyboardHeightChanged(keyboardHeight, mActivity.getResources().getConfiguration().orientation);
        }
    }
}
