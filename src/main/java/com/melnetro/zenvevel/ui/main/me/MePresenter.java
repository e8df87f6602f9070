/*
 * Backs the profile screen. Wallet and single-file uploads are forwarded to helper presenters,
 * while user lookup, album listing, profile updates and album uploads run here against mApi. An
 * album batch is uploaded one image at a time through BizService and PutObjectSamples, driven by
 * two shared queues: willUploadAlbums holds what is left and hasUploadAlbums collects finished
 * uploads with their new URLs. When the pending queue empties, the collected albums go out in one
 * insertAlbum call and the view gets onInsertAlbumsSuccess. Profile saves update the stored user
 * and post a UserInfoChangeEvent on EventBus.
 */
package com.melnetro.zenvevel.ui.main.me;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.cos.PutObjectSamples;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.fans.FansListPresenter;
import com.melnetro.zenvevel.ui.market.lucky.LuckyModel;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.unread.UnreadMessagePresenter;
import com.melnetro.zenvevel.upload.UploadPresenter;
import com.melnetro.zenvevel.utils.SiginManager;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.UserUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public class MePresenter extends WrapMvpBasePresenter<MeContract.MeView> implements MeContract.IMe {

    /**
     * 金币、个人相关
     */
    private MineWalletPresenter mMineWalletPresenter;
    private UserInfoPresenter mUserInfoPresenter;
    private UnreadMessagePresenter mUnreadMessagePresenter;
    private FansListPresenter mFansListPresenter;
    private UploadPresenter mUploadPresenter;
    private LuckyModel luckyModel;

    public MePresenter(LifecycleOwner provider) {
        super(provider);
        mMineWalletPresenter = new MineWalletPresenter(provider);
        mUserInfoPresenter = new UserInfoPresenter(provider);
        mUnreadMessagePresenter = new UnreadMessagePresenter(provider);
        mFansListPresenter = new FansListPresenter(provider);
        mUploadPresenter = new UploadPresenter(provider);
        //幸运宝箱
        luckyModel = new LuckyModel();
        // BizService is fetched once and reused for every album upload; uploadImage overwrites its
        // path list and file id before each transfer.
        mBizService = BizService.getInstance(MyApp.getInstance());
        addRequestPresenter(mMineWalletPresenter, mUserInfoPresenter, mUnreadMessagePresenter, mFansListPresenter, mUploadPresenter);
    }

    @Override
    public void queryUserInfo(String talkId, boolean isShowLoad) {
        // The request is built entirely from MyApp's stored user info and talkId.
        mApi.getUserByTalkId(MyApp.getInstance().getUserInfo().getTalkId(), MyApp.getInstance().getUserInfo().getCountry(), MyApp.getInstance().getTalkId(), MyApp.getInstance().getUserInfo().getUserType())
                .map(response -> {
                    // Extra flag info is refreshed for every response before the response reaches
                    // the observer.
                    PersonalInformationExtraFlagInfoManager.synchronizedGetAll();
                    return response;
                })
                .compose(isShowLoad ? processLoadAndCompleteAndLife() : RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(UserInfoWrapResultInfo userInfo) {
                        super.onSucceed(userInfo);
                        ifViewAttached((view -> view.fillUserInfo(userInfo.user)));
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        // Codes 99 and 11 return early with a ban or logout result, skipping both
                        // super.onFailed and fillUserInfoError; every other code runs both.
                        if (errorCode == 99) {
                            ifViewAttached(view -> view.showBanResult(RespCode.getErrorMessage(errorCode)));
                            return;
                        }
                        if (errorCode == 11) {
                            ifViewAttached(view -> view.showLogoutResult(RespCode.getErrorMessage(errorCode)));
                            return;
                        }
                        super.onFailed(errorCode, message);
                        ifViewAttached(view -> view.fillUserInfoError());
                    }
                });
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    /**
     * 接受来自匹配接口返回的消息数量变化
     */
    public PublishSubject<Integer> getsMatchMessageUnreadSubject() {
        return mUnreadMessagePresenter.getsMatchMessageUnreadSubject();
    }

    @Override
    public void uploadImage(String path) {
        mUploadPresenter.uploadImage(path);
    }

    @Override
    public void uploadVideo(String mVideoPath, String mPicturePath) {
        mUploadPresenter.uploadVideo(mVideoPath, mPicturePath);
    }

    @Override
    public void uploadImage(String path, String thumbPath) {

    }

    private void uploadImage(AlbumInfo albumInfo) {
        // This removes the queue head, so the argument must be the current first element of
        // willUploadAlbums; callers pass getFirst() for that reason.
        willUploadAlbums.removeFirst();
        List<String> list = new ArrayList<>();
        list.add(albumInfo.url);
        // Each transfer reads its path list and file id from the shared BizService, so the next
        // upload starts only from this one's callbacks.
        mBizService.setListPath(list);
        mBizService.setFileId("/img");
        new PutObjectSamples("/img", PutObjectSamples.PUT_TYPE.LIST, new PutObjectSamples.onUpLoadListener() {
            @Override
            public void onProgress(long currentSize) {

            }

            @Override
            public void onFinish(List<String> list) {
                Log.e("onActivityResult", "onActivityResult url:" + list);
                // A result counts only if the list is non-empty and its first entry is not an
                // integer string. In that case the album's url is replaced with the uploaded one
                // and the album joins hasUploadAlbums; otherwise it is left out of the batch.
                if (!list.isEmpty() && !StringUtil.isInteger(list.get(0))) {
                    albumInfo.url = list.get(0);
                    hasUploadAlbums.add(albumInfo);

                }
                // Trace with albums a, b and c: uploadImages queues [a,b,c], and each call removes
                // the head while onFinish or onError starts the next. After c the queue is empty,
                // so insertAlbum receives whatever succeeded, possibly nothing.
                if (willUploadAlbums.size() == 0)
                    insertAlbum(hasUploadAlbums);
                else
                    uploadImage(willUploadAlbums.getFirst());

            }

            @Override
            public void onError(int requestCode, String error) {
                // A failed image is not retried; the batch continues, and insertAlbum still runs
                // at the end with the images that succeeded.
                ifViewAttached(view -> view.hideProgressView());
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                if (willUploadAlbums.size() == 0)
                    insertAlbum(hasUploadAlbums);
                else
                    uploadImage(willUploadAlbums.getFirst());

            }
        }).executeOnExecutor(Executors.newCachedThreadPool(), mBizService);
    }

    private BizService mBizService;

    /**
     * 图片插入预处理数据
     */
    private LinkedList<AlbumInfo> hasUploadAlbums = new LinkedList<>();
    /**
     * willUploadAlbums holds the images not yet started, in order, and hasUploadAlbums collects
     * the successes. Both are shared state, reset at the start of each uploadImages batch.
     */
    private LinkedList<AlbumInfo> willUploadAlbums = new LinkedList<>();

    public void insertAlbum(List<AlbumInfo> albumInfos) {
        // The list is copied into a new ArrayList for the request and signed with the current
        // SiginManager string.
        mApi.insertUserImages(new ArrayList<>(albumInfos), SiginManager.getInstance().getSiginString())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // The progress view is hidden on success and on error alike.
                        ifViewAttached(view -> view.hideProgressView());
                        JSONArray jsonArray = jsonObject.getJSONArray("images");
                        ArrayList<AlbumInfo> finalAlbumInfos = new ArrayList<>();
                        // A missing or empty images array yields an empty list, never null, for
                        // the view.
                        if (jsonArray != null) {
                            if (jsonArray.size() > 0) {
                                finalAlbumInfos.addAll(jsonArray.toJavaList(AlbumInfo.class));
                            }
                        }
                        ifViewAttached(view -> view.onInsertAlbumsSuccess(finalAlbumInfos));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ifViewAttached(view -> view.hideProgressView());
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    @Override
    public void qureyAlbum(int page, int pageSize) {
        // Both id arguments are the current user's talkId.
        mApi.queryUserImages(MyApp.getInstance().getTalkId(), MyApp.getInstance().getTalkId(), page, pageSize)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        JSONArray jsonArray = jsonObject.getJSONArray("images");
                        ArrayList<AlbumInfo> finalAlbumInfos = new ArrayList<>();
                        if (jsonArray != null) {
                            if (jsonArray.size() > 0) {
                                finalAlbumInfos.addAll(jsonArray.toJavaList(AlbumInfo.class));
                            }
                        }
                        ifViewAttached(view -> view.onQueryAlbumsSuccess(finalAlbumInfos, page, pageSize));
                    }

                    // Failures only show a toast; onQueryAlbumsSuccess is not called, so the view
                    // gets no page callback.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
                    }
                });
    }

    /**
     * 保存个人信息的头像url
     */
    @Override
    public void saveUserInfoAvatar(final UserInfo userInfo) {
        // The inviter talkId is blanked for the update request and restored only after success.
        // The user is then saved locally and broadcast.
        final String inviteTalkID = userInfo.getInviterTalkId();
        userInfo.setInviterTalkId("");
        getUserInfoObservable(userInfo).compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        userInfo.setInviterTalkId(inviteTalkID);
                        saveUserInfoSuccess(userInfo);
                    }
                });
    }

    @Override
    public void uploadImages(ArrayList<AlbumInfo> images) {
        // Clearing first discards any earlier batch. A null or empty list then returns with
        // nothing uploaded and no insertAlbum call.
        willUploadAlbums.clear();
        hasUploadAlbums.clear();
        if (images == null || images.size() == 0) {
            return;
        }
        willUploadAlbums.addAll(images);
        uploadImage(willUploadAlbums.getFirst());
    }

    private Observable<BaseResponse<Void>> getUserInfoObservable(UserInfo userInfo) {
        return mApi.updateUserInfo(userInfo, SiginManager.getInstance().getSiginString());
    }

    /**
     * Updates the stored user through UserUtil, then posts UserInfoChangeEvent on the default
     * EventBus so subscribers see the new data.
     */
    public void saveUserInfoSuccess(UserInfo userInfo) {
        UserUtil.updateUserInfo(userInfo);
        EventBus.getDefault().post(new UserInfoChangeEvent(userInfo));
    }
}
