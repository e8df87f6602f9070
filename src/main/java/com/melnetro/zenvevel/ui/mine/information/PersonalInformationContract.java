package com.melnetro.zenvevel.ui.mine.information;

import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationContract;

/**
 * 个人资料页
 */
public interface PersonalInformationContract {

    interface PersonalInformationView extends EditPersonalInformationContract.EditPersonalInformationView {
    }

    interface IPersonalInformation extends EditPersonalInformationContract.IEditPersonalInformation {
    }
}
