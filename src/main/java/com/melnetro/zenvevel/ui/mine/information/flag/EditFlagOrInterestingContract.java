package com.melnetro.zenvevel.ui.mine.information.flag;

import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationContract;

/**
 * 编辑兴趣标签
 */
public interface EditFlagOrInterestingContract {

    interface EditFlagOrInterestingView extends EditPersonalInformationContract.EditPersonalInformationView {
    }
}
