package com.melnetro.zenvevel.ui.main.msg;

import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoContract;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.unread.UnreadMessageContract;
import com.melnetro.zenvevel.upload.UploadContract;

/**
 * Bundles the wallet, user info, unread message and upload contracts so one view and presenter
 * serve the message screen.
 */
public interface MsgContract {
    interface MsgView extends MineWalletContract.MineWalletView, UserInfoContract.UserInfoView, UnreadMessageContract.UnreadMessageView, UploadContract.UploadView {
    }

    interface IMsg extends MineWalletContract.IMineWallet, UserInfoContract.IUserInfo, UnreadMessageContract.IUnreadMessage, UploadContract.IUpload {
    }
}
