package com.melnetro.zenvevel.ui.main.me;

import io.reactivex.subjects.PublishSubject;

/**
 * MeOptionsItemModel_ 的链式设置
 */
public interface MeOptionsItemModelBuilder {
    MeOptionsItemModelBuilder mImg(int mImg);

    MeOptionsItemModelBuilder mTxtType(String mTxtType);

    MeOptionsItemModelBuilder mTxt(String mTxt);

    MeOptionsItemModelBuilder mTxtRight(String mTxtRight);

    MeOptionsItemModelBuilder mTxtCenter(String mTxtCenter);

    MeOptionsItemModelBuilder mUnread(String mUnread);

    MeOptionsItemModelBuilder mIndex(int mIndex);

    MeOptionsItemModelBuilder mImgRightVisible(boolean mImgRightVisible);

    MeOptionsItemModelBuilder mSwitchBtnVisible(boolean mSwitchBtnVisible);

    MeOptionsItemModelBuilder mIsVoiceEnable(boolean mIsVoiceEnable);

    MeOptionsItemModelBuilder mIntegerPublishSubject(PublishSubject<Integer> mIntegerPublishSubject);

    MeOptionsItemModelBuilder mBooleanPublishSubject(PublishSubject<Boolean> mBooleanPublishSubject);
}
