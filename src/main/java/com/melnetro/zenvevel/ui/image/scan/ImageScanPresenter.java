/*
 * Serves the image scan view by passing each contract call on to one of two helper presenters
 * built for the same lifecycle owner. Unlocking, wallet and product queries go to the unlock
 * presenter, and photo list paging goes to the media presenter. The helpers are created once, in
 * the constructor.
 */
package com.melnetro.zenvevel.ui.image.scan;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.image.unlock.UnlockImagePresenter;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaPresenter;

public class ImageScanPresenter extends WrapMvpBasePresenter<ImageScanContract.ImageScanView>
        implements ImageScanContract.IImageScan {
    private UnlockImagePresenter mUnlockImagePresenter;
    private MyMediaPresenter mMyMediaPresenter;

    public ImageScanPresenter(LifecycleOwner owner) {
        super(owner);
        mMyMediaPresenter = new MyMediaPresenter(owner);
        mUnlockImagePresenter = new UnlockImagePresenter(owner);
        // Registers both helpers with the base presenter. This presenter keeps no other state of
        // its own.
        addRequestPresenter(mMyMediaPresenter, mUnlockImagePresenter);
    }

    @Override
    public void unlock(long dynamicID, long imageID, String productID, String currency, String gems, String priceText) {
        mUnlockImagePresenter.unlock(dynamicID, imageID, productID, currency, gems, priceText);
    }

    @Override
    public void queryPhotoList(int page, String uid) {
        // Page and uid are forwarded unchanged, with no checks here.
        mMyMediaPresenter.queryPhotoList(page, uid);
    }

    @Override
    public void queryMineWalletInfo() {
        mUnlockImagePresenter.queryMineWalletInfo();
    }

    @Override
    public void queryPayProduct() {
        mUnlockImagePresenter.queryPayProduct();
    }
}
