/*
 * Runs the album's network work. It uploads picked images one at a time through PutObjectSamples,
 * collects the remote URLs that come back, and then registers all of them with one
 * insertUserImages call. A delete joins the selected ids into one comma-separated request, and a
 * query fetches one page of images for an owner. The two upload queues are shared between
 * uploadImages and the upload callbacks. Each server request shows the view's progress first and
 * hides it on success or error.
 */
package com.melnetro.zenvevel.ui.mine.album;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.SiginManager;
import com.melnetro.zenvevel.utils.StringUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.ToastUtil;

public class AlbumDealPresenter extends WrapMvpBasePresenter<AlbumDealContract.IAlbumDealDealView> implements AlbumDealContract.IAlbumDealDeal {
    /**
     * Images whose upload returned a usable URL, with url replaced by the remote one.
     */
    private LinkedList<AlbumInfo> hasUploadAlbums = new LinkedList<>();
    /**
     * Images not yet started; uploadImage removes the head before uploading it, so the list is
     * empty once the last upload has begun.
     */
    private LinkedList<AlbumInfo> willUploadAlbums = new LinkedList<>();
    private BizService mBizService;


    public AlbumDealPresenter(LifecycleOwner provider) {
        super(provider);
        mBizService = BizService.getInstance(MyApp.getInstance());
    }

    /**
     * Resets both queues so each call starts a fresh batch; a null or empty list returns without
     * showing progress or contacting the server.
     */
    public void uploadImages(ArrayList<AlbumInfo> albumInfos) {
        willUploadAlbums.clear();
        hasUploadAlbums.clear();
        if (albumInfos == null || albumInfos.size() == 0)
            return;
        willUploadAlbums.addAll(albumInfos);
        uploadImage(willUploadAlbums.getFirst());
    }

    /**
     * Example with picks a, b and c: a is removed and uploaded, leaving [b, c]. Its callback
     * starts b, and after c's callback finds the queue empty it calls insertAlbum with whichever
     * images succeeded.
     */
    private void uploadImage(AlbumInfo albumInfo) {
        willUploadAlbums.removeFirst();
        List<String> localPaths = new ArrayList<>();
        ifViewAttached(mvpView -> mvpView.showProgressView());
        localPaths.add(albumInfo.url);
        // The service gets this single path and the "/img" folder, and is then passed to
        // executeOnExecutor for the upload.
        mBizService.setListPath(localPaths);
        mBizService.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> fields) {
                Log.e("onActivityResult", "onActivityResult url:" + fields);
                // The first entry becomes the new url only if the result is non-empty and
                // StringUtil.isInteger rejects that entry; otherwise the image is left out of the
                // insert.
                if (fields != null && !fields.isEmpty() && !StringUtil.isInteger(fields.get(0))) {
                    albumInfo.url = fields.get(0);
                    hasUploadAlbums.add(albumInfo);
                }
                // insertAlbum runs even when no upload succeeded, and then sends an empty list.
                if (willUploadAlbums.size() == 0) {
                    insertAlbum(hasUploadAlbums);
                } else {
                    uploadImage(willUploadAlbums.getFirst());
                }
            }


            @Override
            public void onProgress(long time) {

            }

            @Override
            public void onError(int state, String msg) {
                // A failed image is skipped after a toast and the batch moves on to the next one,
                // so one error does not stop the rest.
                ifViewAttached(mvpView -> mvpView.hideProgressView());
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                if (willUploadAlbums.size() == 0) {
                    insertAlbum(hasUploadAlbums);
                } else {
                    uploadImage(willUploadAlbums.getFirst());
                }
            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    @Override
    public void deleteAlbum(List<AlbumInfo> willDealEmotions, String othersTalkId) {
        if (willDealEmotions == null || willDealEmotions.size() == 0) {
            return;
        }
        // Ids are joined with commas: ids 5, 9 and 12 give "5,9,12". isFirst keeps the separator
        // off the first id.
        StringBuffer stringBuffer = new StringBuffer();
        boolean isFirst = true;
        for (AlbumInfo info : willDealEmotions) {
            if (!isFirst) {
                stringBuffer.append(",");
            }
            stringBuffer.append(info.id);
            isFirst = false;
        }
        ifViewAttached(albumDealDealView -> albumDealDealView.showProgressView());
        mApi.deleteUserImages(othersTalkId, stringBuffer.toString()).compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject result) {
                        super.onSucceed(result);
                        ifViewAttached(albumDealDealView -> albumDealDealView.hideProgressView());
                        // The view drops the selected photos only after the server confirms; on
                        // error the selection stays as it was.
                        ifViewAttached(albumDealDealView -> albumDealDealView.onDeleteAlbumsSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(albumDealDealView -> albumDealDealView.hideProgressView());
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    @Override
    public void insertAlbum(List<AlbumInfo> albumInfos) {
        ifViewAttached(albumDealDealView -> albumDealDealView.showProgressView());
        // The list is copied before the request, so the next uploadImages call clearing
        // hasUploadAlbums does not change what is sent.
        mApi.insertUserImages(new ArrayList<>(albumInfos), SiginManager.getInstance().getSiginString())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject result) {
                        super.onSucceed(result);
                        ifViewAttached(albumDealDealView -> albumDealDealView.hideProgressView());
                        JSONArray jsonArray = result.getJSONArray("images");
                        ArrayList<AlbumInfo> albumInfos = new ArrayList<>();
                        // A missing or empty "images" array yields an empty list, which
                        // onInsertAlbumsSuccess ignores.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            albumInfos.addAll(jsonArray.toJavaList(AlbumInfo.class));
                        }
                        ifViewAttached(albumDealDealView -> albumDealDealView.onInsertAlbumsSuccess(albumInfos));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(albumDealDealView -> albumDealDealView.hideProgressView());
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    @Override
    public void qureyAlbum(int page, int pageSize, String othersTalkId) {
        ifViewAttached(albumDealDealView -> albumDealDealView.showProgressView());
        // Sends the signed-in talk id together with the owner's; page and pageSize are passed back
        // to the view so it can tell a refresh from an append.
        mApi.queryUserImages(MyApp.getInstance().getTalkId(), othersTalkId, page, pageSize).compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject result) {
                        super.onSucceed(result);
                        ifViewAttached(albumDealDealView -> albumDealDealView.hideProgressView());
                        JSONArray jsonArray = result.getJSONArray("images");
                        ArrayList<AlbumInfo> albumInfos = new ArrayList<>();
                        if (jsonArray != null && jsonArray.size() > 0) {
                            albumInfos.addAll(jsonArray.toJavaList(AlbumInfo.class));
                        }
                        ifViewAttached(albumDealDealView -> albumDealDealView.onQueryAlbumsSuccess(albumInfos, page, pageSize));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(albumDealDealView -> albumDealDealView.hideProgressView());
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }
}
