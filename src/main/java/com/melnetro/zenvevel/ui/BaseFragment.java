package com.melnetro.zenvevel.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melnetro.zenvevel.app.MyApp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 以布局 id 创建界面的 Fragment 基类，onCreateView(View) 中查找控件
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected String mTalkId;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mTalkId = MyApp.getInstance().getTalkId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(onLayoutResId(), container, false);
        onCreateView(view);
        return view;
    }

    protected abstract int onLayoutResId();

    protected abstract void onCreateView(View view);

    public void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
