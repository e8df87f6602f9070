package com.melnetro.zenvevel.ui.image.scan;

import com.melnetro.zenvevel.ui.image.unlock.UnlockImageContract;
import com.melnetro.zenvevel.ui.mine.photo.MyPhotoContract;

/**
 * 查看照片：照片列表与付费解锁
 */
public interface ImageScanContract {

    interface ImageScanView extends UnlockImageContract.UnlockImageView, MyPhotoContract.MyPhotoView {
    }

    interface IImageScan extends UnlockImageContract.IUnlockImage, MyPhotoContract.IMyPhoto {
    }
}
