package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import java.util.Collections;

/**
 * 换头像后，按远程配置（ApolloManager.autoPublishAvatar）自动把新头像发成一条公开的图片动态
 */
public class PublishAvatarMomentUtils {

    public static void publish() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getHeadPortrait()) || !ApolloManager.autoPublishAvatar(userInfo)) {
            return;
        }
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setType(1);
        imageInfo.setSort(0);
        imageInfo.setUrl(userInfo.getHeadPortrait());

        MomentInfo momentInfo = new MomentInfo();
        momentInfo.setType(2);
        momentInfo.setPermission(2);
        momentInfo.setContent("");
        momentInfo.setImages(Collections.singletonList(imageInfo));
        momentInfo.setTalkId(userInfo.getTalkId());
        momentInfo.setName(userInfo.getName());
        momentInfo.setHeadPortrait(userInfo.getHeadPortrait());
        momentInfo.setSex(userInfo.getSex());
        momentInfo.setLanguage(userInfo.getLanguage());
        momentInfo.setCountry(userInfo.getCountry());
        momentInfo.setVip(userInfo.getVip());
        RetrofitManager.getService().publishMoment(momentInfo)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                });
    }
}
