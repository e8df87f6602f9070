package com.melnetro.zenvevel.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * ViewPager 中懒加载的 MvpFragment：第一次对用户可见时回调 onFragmentFirstVisible()，
 * 之后每次可见/不可见回调 onFragmentResume()/onFragmentPause()
 */
public abstract class BaseLazyFragment<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>>
        extends MvpFragment<VB, V, P> {

    /**
     * 当前是否对用户可见
     */
    protected boolean mCurrentVisible;
    private boolean mViewCreated;
    private boolean mFirstVisible = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mFirstVisible && getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            dispatchVisible(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mFirstVisible = true;
        mCurrentVisible = false;
    }

    private void dispatchVisible(boolean visible) {
        if (mCurrentVisible == visible) return;
        mCurrentVisible = visible;
        if (visible) {
            if (mFirstVisible) {
                mFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    /**
     * 第一次对用户可见
     */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }
}
