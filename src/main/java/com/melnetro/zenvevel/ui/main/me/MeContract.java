/*
 * Declares the profile screen's MVP pair. MeView adds album callbacks to the wallet, user-info and
 * upload views, and IMe adds album paging, avatar saving and batch image upload; MePresenter
 * implements IMe.
 */
package com.melnetro.zenvevel.ui.main.me;

import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoContract;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.upload.UploadContract;

import java.util.ArrayList;
import java.util.List;

public interface MeContract {

    interface MeView extends MineWalletContract.MineWalletView, UserInfoContract.UserInfoView
            , UploadContract.UploadView {

        void onInsertAlbumsSuccess(ArrayList<AlbumInfo> albumInfos);

        /**
         * page and pageSize echo the request, so the view can tell which page the list belongs to.
         */
        void onQueryAlbumsSuccess(List<AlbumInfo> albumInfos, int page, int pageSize);
    }

    interface IMe extends MineWalletContract.IMineWallet, UserInfoContract.IUserInfo
            , UploadContract.IUpload {

        void qureyAlbum(int page, int pageSize);

        /**
         * 保存个人信息的头像url
         */
        void saveUserInfoAvatar(UserInfo userInfo);

        void uploadImages(ArrayList<AlbumInfo> images);

    }
}
