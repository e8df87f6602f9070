/*
 * Deletes the user's media by splitting the DeleteMediaInfo list into type-3 IDs and all others,
 * joining each group into a comma-separated string, and calling the matching API endpoints with
 * the user's talk ID and country. Both methods chain their requests with Observable.concat, count
 * the successes, and tell the view only when every expected request has succeeded.
 * processLoadAndCompleteAndLife wraps loading and lifecycle handling around each call.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DeleteMediaInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.rx.RespObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class EditMyMediaPresenter extends WrapMvpBasePresenter<EditMyMediaContract.EditMyMediaView> implements EditMyMediaContract.IEditMyMedia {
    /**
     * Read once at construction and used in every request.
     */
    private String mTalkID;

    public EditMyMediaPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mTalkID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void deleteMedia(List<DeleteMediaInfo> ids) {
        // fillArrays always returns two arrays, so get(0) and get(1) are always present.
        List<Long[]> arrays = fillArrays(ids);
        // Two photos and one video give 2; photos only or videos only give 1. If the input is
        // empty, the count is also 1.
        final int expected = (arrays.get(0).length != 0 && arrays.get(1).length != 0) ? 2 : 1;
        getObservable(arrays)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    // The counter belongs to this one subscription, so separate calls do not share
                    // counts.
                    private int mSucceeded;

                    @Override
                    public void onSucceed(Void data) {
                        super.onSucceed(data);
                        // Both requests must succeed before the view is told once.
                        if (++mSucceeded < expected) {
                            return;
                        }
                        ifViewAttached(view -> view.deleteMediaSuccess(ids));
                    }
                });
    }

    private Observable<BaseResponse<Void>> getObservable(List<Long[]> arrays) {
        // When either group is empty, only one endpoint is called; if both are empty, the video
        // endpoint is called with an empty string.
        if (arrays.get(0).length == 0 || arrays.get(1).length == 0) {
            if (arrays.get(0).length != 0) {
                return mApi.deleteUserMedia(mTalkID, getParams(arrays.get(0)), MyApp.getInstance().getUserInfo().getCountry());
            }
            return mApi.deleteUserVideo(mTalkID, getParams(arrays.get(1)), MyApp.getInstance().getUserInfo().getCountry());
        }
        // concat subscribes to the video request only after the media request completes, so the
        // two run in order.
        return Observable.concat(mApi.deleteUserMedia(mTalkID, getParams(arrays.get(0)), MyApp.getInstance().getUserInfo().getCountry()),mApi.deleteUserVideo(mTalkID, getParams(arrays.get(1)), MyApp.getInstance().getUserInfo().getCountry()));
    }

    @Override
    public void deleteMediaWithoutID(List<DeleteMediaInfo> ids) {
        List<Long[]> arrays = fillArrays(ids);

        // Both endpoints are always called, even for an empty group, which gets an empty string;
        // that is why the count to reach is a fixed 2.
        Observable.concat(mApi.deleteUserMediaWithoutIDs(mTalkID, getParams(arrays.get(0)), MyApp.getInstance().getUserInfo().getCountry()),
                mApi.deleteUserVideoWithoutIDs(mTalkID, getParams(arrays.get(1)), MyApp.getInstance().getUserInfo().getCountry()))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    private int mSucceeded;

                    @Override
                    public void onSucceed(Void data) {
                        super.onSucceed(data);
                        // Both requests must succeed before the view is told once.
                        if (++mSucceeded < 2) {
                            return;
                        }
                        ifViewAttached(view -> view.deleteMediaWithoutIDSuccess(ids));
                    }
                });
    }

    /**
     * Joins the IDs with commas, so [5, 7, 9] becomes "5,7,9" and an empty array becomes "".
     */
    private String getParams(Long[] longs) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Long ids : longs) {
            stringBuilder.append(ids).append(",");
        }
        // Drops the trailing comma that the loop always leaves after the last ID.
        if (longs.length > 0) {
            return stringBuilder.substring(0, stringBuilder.length() - 1);
        } else {
            return stringBuilder.toString();
        }

    }

    // index 0: ids for deleteUserMedia, index 1: ids of type 3 for deleteUserVideo
    private List<Long[]> fillArrays(List<DeleteMediaInfo> ids) {
        List<Long> videoIDs = new ArrayList<>();
        List<Long> mediaIDs = new ArrayList<>();
        for (DeleteMediaInfo info : ids) {
            // The order of IDs within each group follows the input list.
            if (info.type == 3) {
                videoIDs.add(info.mediaID);
            } else {
                mediaIDs.add(info.mediaID);
            }
        }
        List<Long[]> list = new ArrayList<>();
        list.add(mediaIDs.toArray(new Long[0]));
        list.add(videoIDs.toArray(new Long[0]));
        return list;
    }
}
