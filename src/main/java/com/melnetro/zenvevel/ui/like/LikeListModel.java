/*
 * Fetches two paged user lists, the users who liked the current user and the users the current
 * user liked, and turns each response into a listener callback. Each fetch runs on the IO
 * scheduler, delivers on the Android main thread and returns its Disposable so the caller can
 * cancel it. A string tag travels with each result through resultParse and resultError to pick
 * which listener is called. Each constructor sets only one listener, so the other list's callbacks
 * are skipped by the null checks.
 */
package com.melnetro.zenvevel.ui.like;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.BaseModel;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LikeListModel extends BaseModel<JSONObject> {
    private OnLikeMeListener mLikeMeListener;
    private OnILikeListener mILikeListener;

    /**
     * Builds a model that reports only to the like-me listener; the I-like listener stays null.
     */
    public LikeListModel(OnLikeMeListener onLikeMeListener) {
        mLikeMeListener = onLikeMeListener;
    }

    /**
     * Builds a model that reports only to the I-like listener; the like-me listener stays null.
     */
    public LikeListModel(OnILikeListener onILikeListener) {
        mILikeListener = onILikeListener;
    }

    /**
     * Requests one page of users who liked the user. Success goes through resultParse and failure
     * through resultError, both under TAG_LIKE_ME, so the like-me listener gets either the list or
     * a message.
     */
    public Disposable getLikeMeList(int limit, int page, String fromTalkId) {
        return RetrofitManager.getService().getLikeMeList(limit, page, fromTalkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<JSONObject>>() {
                    @Override
                    public void accept(BaseResponse<JSONObject> jsonObjectBaseResponse) throws Exception {
                        resultParse(TAG_LIKE_ME, jsonObjectBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultError(TAG_LIKE_ME, throwable);
                    }
                });
    }

    /**
     * Same flow as getLikeMeList, but tagged TAG_I_LIKE, so results reach the I-like listener.
     */
    public Disposable getILikeList(int limit, int page, String fromTalkId) {
        return RetrofitManager.getService().getILikeList(limit, page, fromTalkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<JSONObject>>() {
                    @Override
                    public void accept(BaseResponse<JSONObject> jsonObjectBaseResponse) throws Exception {
                        resultParse(TAG_I_LIKE, jsonObjectBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        resultError(TAG_I_LIKE, throwable);
                    }
                });
    }

    /**
     * These tags only route results inside this class; they are compared with equals, never sent
     * to the server.
     */
    private static final String TAG_LIKE_ME = "like_me";
    private static final String TAG_I_LIKE = "i_like";

    /**
     * A response code of 0 means success; any other code becomes an error message through
     * resultErrorCode. On success, data must hold a non-empty users array. The list is converted
     * by fastjson to UserInfo and passed on together with total and nextPage exactly as the server
     * sent them.
     */
    private void resultParse(String tag, BaseResponse<JSONObject> jsonObjectBaseResponse) {
        if (jsonObjectBaseResponse.getCode() == 0) {
            JSONObject data = jsonObjectBaseResponse.getData();
            if (data != null) {
                List<UserInfo> infos = new ArrayList<>();
                JSONArray jsonArray = data.getJSONArray("users");
                int total = data.getInteger("total");
                int nextPage = data.getInteger("nextPage");
                // An empty users array is reported as the error "Data Null" rather than as an
                // empty list, so an empty page reaches the error callback.
                if (jsonArray == null || jsonArray.isEmpty()) {
                    resultError(tag, "Data Null");
                    return;
                }
                infos = jsonArray.toJavaList(UserInfo.class);
                if (TAG_LIKE_ME.equals(tag) && mLikeMeListener != null) {
                    mLikeMeListener.onLikeMeList(infos, total, nextPage);
                }
                if (TAG_I_LIKE.equals(tag) && mILikeListener != null) {
                    mILikeListener.onILikeList(infos, total, nextPage);
                }
            } else {
                resultError(tag, "Data Null");
            }
        } else {
            resultErrorCode(tag, jsonObjectBaseResponse.getCode());
        }
    }

    /**
     * Throwable.getLocalizedMessage can be null for exceptions built without a message, and that
     * null is passed on to the listener as is.
     */
    private void resultError(String tag, Throwable throwable) {
        resultError(tag, throwable.getLocalizedMessage());
    }

    /**
     * For example, code 401 becomes the message "Error Code: 401".
     */
    private void resultErrorCode(String tag, int errorCode) {
        resultError(tag, "Error Code: " + errorCode);
    }

    /**
     * Sends the message to whichever listener matches the tag; a null listener for that tag means
     * nothing is called.
     */
    private void resultError(String tag, String message) {
        if (TAG_I_LIKE.equals(tag) && mILikeListener != null) {
            mILikeListener.onILikeError(message);
        }
        if (TAG_LIKE_ME.equals(tag) && mLikeMeListener != null) {
            mLikeMeListener.onLikeMeError(message);
        }
    }

    public interface OnLikeMeListener {
        void onLikeMeList(List<UserInfo> infos, int total, int nextPage);

        void onLikeMeError(String message);
    }

    public interface OnILikeListener {
        void onILikeList(List<UserInfo> infos, int total, int nextPage);

        void onILikeError(String message);
    }
}
