package com.melnetro.zenvevel.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.PopSystemNoticeBinding;
import com.melnetro.zenvevel.databinding.ProgressDialogBinding;
import com.melnetro.zenvevel.mvp.BaseView;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import melnetro.basecode.utils.ToastUtil;

/**
 * Activity 基类。布局来源：isBinding() 为 true 且 onBindingView() 不为空时用 ViewBinding（mBinding），
 * 否则用 onLayoutResId()/getContentView() 的布局并由 ButterKnife 绑定；都没有时由子类自己设置。
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView {
    protected final String TAG = getClass().getSimpleName();

    protected VB mBinding;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Dialog mProgressDialog;
    private boolean mProgressCancelable = true;
    private final List<PopupWindow> mSystemPopups = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = isBinding() ? onBindingView() : null;
        int layoutResId;
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        } else if ((layoutResId = onLayoutResId()) != 0) {
            setContentView(layoutResId);
            ButterKnife.bind(this);
        }
    }

    protected VB onBindingView() {
        return null;
    }

    protected boolean isBinding() {
        return true;
    }

    /**
     * 不用 ViewBinding 时的布局
     */
    protected int onLayoutResId() {
        return getContentView();
    }

    protected int getContentView() {
        return 0;
    }

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void showProgressView() {
        if (isFinishing()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new Dialog(this, R.style.dialogTransparent);
            mProgressDialog.setContentView(ProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
            mProgressDialog.setOnCancelListener(dialog -> onProgressViewCanceled());
        }
        mProgressDialog.setCancelable(mProgressCancelable);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void hideProgressView() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void setProgressViewCancelable(boolean cancelable) {
        mProgressCancelable = cancelable;
    }

    /**
     * 用户按返回键取消了加载框
     */
    public void onProgressViewCanceled() {
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortMessage(message);
    }

    @Override
    public void showDataError() {
        ToastUtil.showShortMessage(R.string.error_data);
    }

    public void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 在标题栏下方弹出系统通知，点击或 3 秒后消失
     *
     * @param offsetY 距屏幕顶部的距离（标题栏 + 状态栏）
     */
    public void showSystemMessage(String content, int infoType, int offsetY) {
        if (isFinishing() || isDestroyed()) return;
        PopSystemNoticeBinding binding = PopSystemNoticeBinding.inflate(getLayoutInflater());
        binding.getRoot().setText(content);
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.setOnDismissListener(() -> mSystemPopups.remove(popupWindow));
        mSystemPopups.add(popupWindow);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, offsetY);
        binding.getRoot().postDelayed(popupWindow::dismiss, 3000);
    }

    @Override
    protected void onDestroy() {
        hideProgressView();
        for (PopupWindow popup : new ArrayList<>(mSystemPopups)) {
            popup.dismiss();
        }
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
