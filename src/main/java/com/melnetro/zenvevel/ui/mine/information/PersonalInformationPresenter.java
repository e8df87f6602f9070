/*
 * Presenter for the profile fragment that sends user updates through an
 * EditPersonalInformationPresenter built with the same lifecycle owner and registered via
 * addRequestPresenter.
 */
package com.melnetro.zenvevel.ui.mine.information;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationPresenter;

public class PersonalInformationPresenter extends WrapMvpBasePresenter<PersonalInformationContract.PersonalInformationView> implements PersonalInformationContract.IPersonalInformation {

    private EditPersonalInformationPresenter mEditPersonalInformationPresenter;

    public PersonalInformationPresenter(LifecycleOwner owner) {
        super(owner);
        //更新用户信息的接口
        mEditPersonalInformationPresenter = new EditPersonalInformationPresenter(owner);
        addRequestPresenter(mEditPersonalInformationPresenter);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // Forwards the user unchanged; this class adds no handling of its own for the result.
        mEditPersonalInformationPresenter.updateUserInfo(userInfo);
    }
}
