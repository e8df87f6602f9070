package com.melnetro.zenvevel.dialog;

import android.app.Activity;

/**
 * 选择拍照（FROM_CAMERA = 1）或相册（FROM_ALBUM = 2）的底部菜单，与完善资料页的菜单相同
 */
public class PublishSheet extends CompleteSheet {

    public PublishSheet(Activity activity, String source) {
        super(activity, source);
    }
}
