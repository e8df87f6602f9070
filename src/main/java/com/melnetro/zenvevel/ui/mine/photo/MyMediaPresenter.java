/*
 * Fetches one page of a user's media on behalf of the signed-in user, PAGE_SIZE (18) items at a
 * time, and hands the parsed list, next page and total to the attached view. MyMediaActivity reads
 * the page size statically to decide whether a list it receives is a full page.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import java.util.ArrayList;
import java.util.List;

public class MyMediaPresenter extends WrapMvpBasePresenter<MyPhotoContract.MyPhotoView> implements MyPhotoContract.IMyPhoto {

    private final static int PAGE_SIZE = 18;
    private String mTalkID;

    public MyMediaPresenter(LifecycleOwner provider) {
        super(provider);
        mTalkID = MyApp.getInstance().getTalkId();
    }

    public static int getPageSize() {
        return PAGE_SIZE;
    }

    /**
     * One page of the user's media (PAGE_SIZE items) as I see them; the view also gets the next page
     * number and the total.
     */
    @Override
    public void queryPhotoList(int page, String talkID) {
        mApi.queryUserImages(mTalkID, talkID, page, PAGE_SIZE)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject data) {
                        super.onSucceed(data);
                        // A missing images array becomes an empty list, and fastjson's getIntValue
                        // yields 0 for a missing nextPage or total.
                        JSONArray images = data.getJSONArray("images");
                        List<MediaInfo> photos = images == null ? new ArrayList<>() : images.toJavaList(MediaInfo.class);
                        // The view is updated only if it is still attached when the response
                        // arrives.
                        ifViewAttached(view -> view.showPhotoList(photos, data.getIntValue("nextPage"), data.getIntValue("total")));
                    }
                });
    }
}
