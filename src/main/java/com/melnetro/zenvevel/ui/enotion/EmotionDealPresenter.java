/*
 * Carries out the emotion screen's data work and reports back through the view interface. Reads
 * come straight from the local greenDAO table for the current talk id. Delete and move-to-top call
 * the server with a comma-joined id list, then update the local table to match before calling the
 * view. Adding is two steps: the file is uploaded with PutObjectSamples on a background executor,
 * and the URL it returns is then registered through insertEmoji, whose returned id becomes the
 * local row. Failures show a network-error toast.
 */
package com.melnetro.zenvevel.ui.enotion;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.greendao.gen.EmotionInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.ToastUtil;

public class EmotionDealPresenter extends WrapMvpBasePresenter<EmotionDealContract.IEmotionDealView> implements EmotionDealContract.IEmotionDeal {
    /**
     * Shared upload settings: uploadImage sets its path list and file id before each upload.
     */
    private BizService mBizService = BizService.getChatInstance(MyApp.getInstance());
    private EmotionEealViewModel model = new EmotionEealViewModel();

    public EmotionDealPresenter(LifecycleOwner provider) {
        super(provider);
    }

    /**
     * 删除表情
     */
    @Override
    public void deleteEmotion(List<EmotionInfo> emotionInfos) {
        // An empty selection returns before any progress view or request.
        if (emotionInfos.size() == 0) {
            return;
        }
        String myTalkId = Config.getUserInfo().getTalkId();
        String ids = genernateImageIDs(emotionInfos);
        ifViewAttached(v -> v.showProgressView());
        mApi.deleteEmojis(myTalkId, ids)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<Void>() {

                    @Override
                    public void onSucceed(Void jsonObject) {
                        super.onSucceed(jsonObject);
                        // Local rows are removed only after the server accepts the delete, so a
                        // failed request leaves the local table unchanged.
                        MyApp.getInstance().getDaoSession().getEmotionInfoDao().deleteInTx(emotionInfos);
                        ifViewAttached(v -> v.hideProgressView());
                        ifViewAttached(v -> v.onDeleteEmotionSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(v -> v.hideProgressView());
                        // The toast is the only failure signal; the view gets no callback and
                        // stays in edit mode with its selection.
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    /**
     * 添加表情
     */
    @Override
    public void insertEmotion(String imgPath, int type, int width, int height) {
        // Only starts the upload; the server insert follows from the upload's onFinish callback.
        uploadImage(mBizService, imgPath, type, width, height);
    }

    @Override
    public void moverToTopEmotion(List<EmotionInfo> emotionInfos) {
        if (emotionInfos.size() == 0) {
            return;
        }
        String myTalkId = Config.getUserInfo().getTalkId();
        String ids = genernateImageIDs(emotionInfos);
        ifViewAttached(v -> v.showProgressView());
        mApi.sortEmojis(myTalkId, ids)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<Void>() {

                    @Override
                    public void onSucceed(Void jsonObject) {
                        super.onSucceed(jsonObject);
                        // Moving to the top deletes the selected rows and reinserts fresh copies
                        // with the same id, URL, type, sort, size and talk id; OrderId, the key
                        // qureyEmotion sorts by, is not among the copied fields.
                        MyApp.getInstance().getDaoSession().getEmotionInfoDao().deleteInTx(emotionInfos);
                        List<EmotionInfo> newEmotions = new ArrayList<>();
                        EmotionInfo newEmotionInfo;
                        for (EmotionInfo emotionInfo : emotionInfos) {
                            newEmotionInfo = new EmotionInfo();
                            newEmotionInfo.setTalkId(emotionInfo.getTalkId());
                            newEmotionInfo.setEmojiUrl(emotionInfo.getEmojiUrl());
                            newEmotionInfo.setId(emotionInfo.getId());
                            newEmotionInfo.setType(emotionInfo.getType());
                            newEmotionInfo.setSort(emotionInfo.getSort());
                            newEmotionInfo.setWidth(emotionInfo.getWidth());
                            newEmotionInfo.setHeight(emotionInfo.getHeight());
                            newEmotions.add(newEmotionInfo);
                        }
                        MyApp.getInstance().getDaoSession().getEmotionInfoDao().insertInTx(newEmotions);
                        ifViewAttached(v -> v.hideProgressView());
                        // The view receives the copies, not the originals it still holds in its
                        // selection.
                        ifViewAttached(v -> v.onMoveToTopEmotionSuccess(newEmotions));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(v -> v.hideProgressView());
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    @Override
    public void qureyEmotion() {
        String myTalkId = MyApp.getInstance().getUserInfo().getTalkId();
        // Runs on the calling thread and returns rows with the highest OrderId first.
        List<EmotionInfo> emotionInfos = MyApp.getInstance().getDaoSession().getEmotionInfoDao().queryBuilder()
                .where(EmotionInfoDao.Properties.TalkId.eq(myTalkId))
                .orderDesc(EmotionInfoDao.Properties.OrderId)
                .list();
        Log.e("qureyEmotion", JSONObject.toJSONString(emotionInfos));
        ifViewAttached(v -> v.onQueryEmotionsSuccess(emotionInfos));
    }

    private void uploadImage(BizService bizService, String imgLocalPath, final int type, final int width, final int height) {
        List<String> imagePaths = new ArrayList();
        // Shown here and hidden as soon as the upload ends, so it does not cover the insertEmoji
        // request that follows.
        ifViewAttached(IBaseView::showProgressView);
        imagePaths.add(imgLocalPath);
        bizService.setListPath(imagePaths);
        bizService.setFileId("/img");
        // The upload task is started on an executor from Executors.newCachedThreadPool(), with
        // bizService as its argument.
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onFinish(List<String> finishFiles) {
                ifViewAttached(IBaseView::hideProgressView);
                Log.e("onActivityResult", "onActivityResult url:"
                        + (finishFiles != null && !finishFiles.isEmpty() ? finishFiles.get(0) : null));
                // Success needs a non-empty result whose first entry StringUtil.isInteger rejects;
                // that entry is then used as the image URL.
                if (finishFiles != null && !finishFiles.isEmpty() && !StringUtil.isInteger(finishFiles.get(0))) {
                    uploadEmotionInfo(finishFiles.get(0), type, width, height);
                } else {
                    ifViewAttached(IBaseView::hideProgressView);
                    ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                }
            }

            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onError(int errorCode, String msg) {
                ifViewAttached(IBaseView::hideProgressView);
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), bizService);
    }

    private void uploadEmotionInfo(String url, final int type, final int width, final int height) {
        String myTalkId = Config.getUserInfo().getTalkId();
        // The width and height are the ones taken from the picked file, passed on unchanged.
        mApi.insertEmoji(url, type, 1, myTalkId, width, height)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // Without an id in the response nothing is stored or reported, and only
                        // the progress view is hidden.
                        Long id = jsonObject.getLong("id");
                        if (id != null) {
                            EmotionInfo emotionInfo = new EmotionInfo();
                            emotionInfo.setEmojiUrl(url);
                            emotionInfo.setId(id);
                            emotionInfo.setType(type);
                            // A new image is stored with sort 1 and the talk id it was registered
                            // under.
                            emotionInfo.setSort(1);
                            emotionInfo.setTalkId(myTalkId);
                            emotionInfo.setWidth(width);
                            emotionInfo.setHeight(height);
                            // The row is stored locally before the view adds it to its list.
                            MyApp.getInstance().getDaoSession().getEmotionInfoDao().insertInTx(emotionInfo);
                            ifViewAttached(v -> v.onInsertEmotionSuccess(emotionInfo));
                        }
                        ifViewAttached(v -> v.hideProgressView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(v -> v.hideProgressView());
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    /**
     * Joins the ids with commas and no trailing separator: ids 3, 7 and 9 give "3,7,9", and a
     * single id gives just that id.
     */
    private String genernateImageIDs(List<EmotionInfo> imageIDs) {
        StringBuffer imageIDsStrBuffer = new StringBuffer();
        int size = imageIDs.size();
        for (int index = 0; index < size; index++) {
            imageIDsStrBuffer.append("" + imageIDs.get(index).getId());
            if (index != size - 1) {
                imageIDsStrBuffer.append(",");
            }
        }
        return imageIDsStrBuffer.toString();
    }
}
