package com.melnetro.zenvevel.ui.main.msg;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.market.lucky.LuckyModel;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.unread.UnreadMessagePresenter;
import com.melnetro.zenvevel.upload.UploadPresenter;

import io.reactivex.subjects.PublishSubject;

/**
 * Implements IMsg by forwarding each call unchanged to one of four child presenters, so request
 * logic lives in those presenters.
 */
public class MsgPresenter extends WrapMvpBasePresenter<MsgContract.MsgView> implements MsgContract.IMsg {

    private MineWalletPresenter mMineWalletPresenter;
    private UserInfoPresenter mUserInfoPresenter;
    private UnreadMessagePresenter mUnreadMessagePresenter;
    private UploadPresenter mUploadPresenter;
    private LuckyModel luckyModel;

    public MsgPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifecycleOwner);
        mUserInfoPresenter = new UserInfoPresenter(lifecycleOwner);
        mUnreadMessagePresenter = new UnreadMessagePresenter(lifecycleOwner);
        mUploadPresenter = new UploadPresenter(lifecycleOwner);
        luckyModel = new LuckyModel();
        // The child presenters share this screen's lifecycle owner and are handed to
        // addRequestPresenter together, so they are tied to the same lifecycle.
        addRequestPresenter(mMineWalletPresenter, mUserInfoPresenter, mUnreadMessagePresenter, mUploadPresenter);
    }


    @Override
    public void queryUserInfo(String userID, boolean isMyInfo) {
        mUserInfoPresenter.queryUserInfo(userID, isMyInfo);
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void queryUnreadMessage(int isShowToast) {
        mUnreadMessagePresenter.queryUnreadMessage(isShowToast);
    }

    @Override
    public void clearUnreadMessage(int type) {
        mUnreadMessagePresenter.clearUnreadMessage(type);
    }

    @Override
    public void queryCircleMsgNum() {
        mUnreadMessagePresenter.queryCircleMsgNum();
    }

    /**
     * Returns the child presenter's subject as is, so subscribers here receive the same unread
     * counts it publishes.
     */
    public PublishSubject<Integer> getsMatchMessageUnreadSubject() {
        return mUnreadMessagePresenter.getsMatchMessageUnreadSubject();
    }


    @Override
    public void uploadImage(String localPath) {
        mUploadPresenter.uploadImage(localPath);
    }

    @Override
    public void uploadImage(String bigFilePath, String smFilePath) {

    }

    @Override
    public void uploadVideo(String localPath, String localImg) {
        mUploadPresenter.uploadVideo(localPath, localImg);
    }
}
