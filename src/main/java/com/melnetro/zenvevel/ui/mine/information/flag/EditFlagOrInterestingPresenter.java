package com.melnetro.zenvevel.ui.mine.information.flag;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

/**
 * 编辑兴趣标签：选择结果由页面带回上一页保存
 */
public class EditFlagOrInterestingPresenter extends WrapMvpBasePresenter<EditFlagOrInterestingContract.EditFlagOrInterestingView> {

    public EditFlagOrInterestingPresenter(LifecycleOwner provider) {
        super(provider);
    }
}
