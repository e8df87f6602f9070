/*
 * Drives the other-user profile screen by loading the user, album, footprints and wallet, toggling
 * the saved-user state, checking the chat blacklist, creating video call orders and translating
 * profile text. Requests go out through RetrofitManager, the base class's mApi or the RongIM
 * client, and each result reaches the view only if one is attached at that moment. Translation
 * shares two per-talkId maps: getTransContent builds and caches the source texts in mList,
 * translate caches the outputs in mListTransalte, and revertTranslate later restores the source
 * texts.
 */
package com.melnetro.zenvevel.ui.mine;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.subjects.PublishSubject;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.ToastUtil;

public class NewPersonalInfoPresenter extends WrapMvpBasePresenter<NewPersonalInfoContract.PersonInfoView> implements NewPersonalInfoContract.IPersonInfo {

    private TranslateModel mTranslateModel;
    /**
     * Static, so all instances share it, yet each constructor replaces it with a new empty map,
     * which drops every cached translation; it is keyed by talkId and holds outputs in the same
     * order as the source list.
     */
    private static Map<String, List<String>> mListTransalte;
    /**
     * Per-instance cache of the untranslated texts built by getTransContent, keyed by talkId;
     * revertTranslate reads it back.
     */
    private Map<String, List<String>> mList;

    private List<String> mVisitorID;

    /**
     * Last result from getBlacklistStatus; it stays false until a lookup succeeds and is left
     * unchanged when one fails.
     */
    private boolean inBlacklist = false;
    private PersonalInfoPresenter mPersonalInfoPresenter;

    public NewPersonalInfoPresenter(LifecycleOwner provider) {
        super(provider);
        mPersonalInfoPresenter = new PersonalInfoPresenter(provider);
        addRequestPresenter(mPersonalInfoPresenter);
        mTranslateModel = new TranslateModel();
        mListTransalte = new HashMap<>();
        mList = new HashMap<>();
        mVisitorID = new ArrayList<>();
    }


    /**
     * Returns MineWalletPresenter's static subject, so every caller observes one stream shared
     * with that presenter rather than one per instance.
     */
    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        return MineWalletPresenter.WALLET_PUBLISH_SUBJECT;
    }

    public void createVideoCallOrder(UserInfo myInfo, UserInfo otherInfo) {
        // Caller fields come from myInfo and callee fields from otherInfo, but one country slot is
        // read from the app's stored user and the last argument is the constant 1.
        VideoOrderInfo orderInfo = new VideoOrderInfo(null, myInfo.getTalkId(), myInfo.getName(), myInfo.getLanguage(), otherInfo.getTalkId(), otherInfo.getName(), otherInfo.getCountry(), null, MyApp.getInstance().getUserInfo().getCountry(), 1);
        // createTalkId is set from MyApp's talkId after construction, not from myInfo.
        orderInfo.createTalkId = MyApp.getInstance().getTalkId();
        // The order is serialized with the app's Gson into a request body; on success the view
        // gets the order number and channel name.
        RetrofitManager.getService()
                .createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(orderInfo)))
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<VideoOrderResultInfo>() {
                    @Override
                    public void onSucceed(VideoOrderResultInfo videoOrderResultInfo) {
                        super.onSucceed(videoOrderResultInfo);
                        ifViewAttached(view -> view.createVideoCallOrderSuccess(videoOrderResultInfo.orderNo, videoOrderResultInfo.channelName));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Failures with code 11, 99 or 9 return here, so the base observer's
                        // failure handling runs only for other codes.
                        if (code == 11 || code == 99 || code == 9) {
                            return;
                        }
                        super.onFailed(code, msg);
                    }
                });
    }

    public void queryMineWalletInfo() {
        // Asks for the logged-in account's wallet, not the profile owner's, and hands only its
        // asset part to the view.
        RetrofitManager.getService().getWallet(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<MineAssetWrapInfo>() {
                    @Override
                    public void onSucceed(MineAssetWrapInfo mineWalletWrapInfo) {
                        super.onSucceed(mineWalletWrapInfo);
                        ifViewAttached(view -> view.showMineWalletInfo(mineWalletWrapInfo.asset));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Codes 11, 99 and 9 skip the base failure handling, as in
                        // createVideoCallOrder.
                        if (code == 11 || code == 99 || code == 9) {
                            return;
                        }
                        super.onFailed(code, msg);

                    }
                });
    }

    /**
     * Queries the RongIM client for mTargetId and reports through the callback; when the callback
     * is null, a successful lookup only updates inBlacklist.
     */
    public void getBlacklistStatus(String mTargetId, ResultCallbackInterface resultCallbackInterface) {

        RongIMClient.getInstance().getBlacklistStatus(mTargetId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                // Only the IN_BLACK_LIST status counts as blocked; any other status stores false.
                inBlacklist = RongIMClient.BlacklistStatus.IN_BLACK_LIST == blacklistStatus;
                if (resultCallbackInterface != null) {
                    resultCallbackInterface.onSuccess(inBlacklist);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (resultCallbackInterface != null) {
                    // A failed lookup is reported as not blacklisted, while the field keeps its
                    // earlier value.
                    resultCallbackInterface.onSuccess(false);
                }
            }
        });
    }

    public boolean isInBlacklist(){
        return inBlacklist;
    }

    public interface ResultCallbackInterface {
        void onSuccess(boolean inBlacklist);
    }

    @Override
    public void translate(UserInfo userInfo) {
        // A cached translation for this talkId is shown at once, with no progress view and no
        // request.
        if (mListTransalte != null && mListTransalte.size() > 0) {
            if (mListTransalte.get(userInfo.getTalkId()) != null) {
                ifViewAttached(personInfoView -> personInfoView.fillTranslate(mListTransalte.get(userInfo.getTalkId())));
                return;
            }
        }
        ifViewAttached(IBaseView::showProgressView);


        final List<String> willTranslateList = getTransContent(userInfo);

        // The target language is the app user's own language; the second argument is passed as
        // null.
        mTranslateModel.translate(willTranslateList,
                MyApp.getInstance().getUserInfo().getLanguage(),
                null,
                new TranslateModel.OnMultiTranslateListener() {
                    @Override
                    public void onTranslateSuccess(List<String> outputs) {
                            // A translation is accepted only when outputs has exactly one entry
                            // per source text; for example, 7 sources and 6 outputs only hide the
                            // progress view and cache nothing.
                            if (outputs != null && willTranslateList != null && outputs.size() == willTranslateList.size()) {
                                ifViewAttached(personInfoView -> {
                                    // The put runs inside the attached-view callback, so outputs
                                    // are cached only if a view is attached when the result
                                    // arrives.
                                    mListTransalte.put(userInfo.getTalkId(), outputs);
                                    personInfoView.hideProgressView();
                                    personInfoView.fillTranslate(outputs);
                                });
                            } else {
                                ifViewAttached(IBaseView::hideProgressView);
                            }
                    }

                    @Override
                    public void onTranslateFailed(int wcode, Throwable t) {
                        ifViewAttached(IBaseView::hideProgressView);
                    }
                });
    }

    @Override
    public void queryUserFootprintList(String accountId) {
        mApi.queryUserFootprintList(accountId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject obj) {
                        super.onSucceed(obj);
                        try {
                            JSONArray jsonArray = obj.getJSONArray("countryGroup");
                            // A response without the countryGroup array leaves the view untouched,
                            // and any exception while parsing is printed and likewise skips the
                            // view.
                            if (jsonArray != null) {
                                ArrayList<FootPrintInfo> userFootprints = new ArrayList<>();

                                for (int i = 0; i < jsonArray.size(); i++) {
                                    FootPrintInfo userFootprint = jsonArray.getJSONObject(i).toJavaObject(FootPrintInfo.class);
                                    userFootprints.add(userFootprint);
                                }

                                ifViewAttached(view -> view.fillUserFootprintList(userFootprints));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    @Override
    public void revertTranslate(String talkID) {
        // Restores the untranslated texts cached by getTransContent; if translate has not built
        // them for this talkId, the view receives null.
        ifViewAttached(personInfoView ->
                personInfoView.fillTranslate(mList.get(talkID)));
    }

    @Override
    public void qureyAlbum(String talkID, int page, int pageSize) {
        ifViewAttached(NewPersonalInfoContract.PersonInfoView::showProgressView);
        // Albums are requested on behalf of the logged-in account for talkID, paged by page and
        // pageSize.
        mApi.queryUserImages(MyApp.getInstance().getTalkId(), talkID, page, pageSize).compose(RxCommon.rxCommonWithLifeCycle(mProvider)).subscribe(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                ifViewAttached(NewPersonalInfoContract.PersonInfoView::hideProgressView);
                JSONArray jsonArray = jsonObject.getJSONArray("images");
                List<AlbumInfo> mediaInfoList = new ArrayList<>();
                // A missing or empty images array still yields a success call with an empty list,
                // along with the page that was asked for.
                if (jsonArray != null && jsonArray.size() > 0) {
                    mediaInfoList.addAll(jsonArray.toJavaList(AlbumInfo.class));
                }
                ifViewAttached(personInfoView -> {
                    personInfoView.onQueryAlbumsSuccess(mediaInfoList, page, pageSize);
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ifViewAttached(NewPersonalInfoContract.PersonInfoView::hideProgressView);
                ifViewAttached(personInfoView -> {
                    personInfoView.onQueryAlbumsError(page);
                });
                ToastUtil.showShortMessage(R.string.rcv_load_error_check_net);
            }
        });
    }


    @Override
    public void insertUserLove(UserInfo userInfo) {
        ifViewAttached(NewPersonalInfoContract.PersonInfoView::showProgressView);
        // An isLove value of 1 sends the full profile to insertUserLove and, on success, sets it
        // to 0; any other value calls deleteUserLove and sets it to 1. The view gets the new value
        // through updateLike only after the server accepts, and on error only the progress view is
        // hidden while isLove stays unchanged.
        if (userInfo.getIsLove() == 1) {
            mApi.insertUserLove(userInfo.getTalkId(),
                    userInfo.getPhone(),
                    userInfo.getSex(),
                    userInfo.getName(),
                    userInfo.getCountry(),
                    userInfo.getLanguage(),
                    userInfo.getNationCode(),
                    userInfo.getBirthday(),
                    userInfo.getAddress(),
                    userInfo.getIntroduce(),
                    userInfo.getIndividuality(),
                    userInfo.getInterest(),
                    userInfo.getHeadPortrait(),
                    userInfo.getVip(),
                    MyApp.getInstance().getTalkId()
            ).compose(RxCommon.rxCommonWithLifeCycle(mProvider)).subscribe(new RespObserver<JSONObject>() {

                @Override
                public void onSucceed(JSONObject jsonObject) {
                    super.onSucceed(jsonObject);
                    ifViewAttached(NewPersonalInfoContract.PersonInfoView::hideProgressView);
                    // The passed UserInfo is changed in place, so the caller's object reflects the
                    // new state.
                    userInfo.setIsLove(0);
                    ifViewAttached(view -> {
                        view.updateLike(userInfo.getIsLove());
                    });
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ifViewAttached(NewPersonalInfoContract.PersonInfoView::hideProgressView);
                }
            });
        } else {
            mApi.deleteUserLove(userInfo.getTalkId(), MyApp.getInstance().getTalkId()).compose(RxCommon.rxCommonWithLifeCycle(mProvider)).subscribe(new RespObserver<JSONObject>() {

                @Override
                public void onSucceed(JSONObject jsonObject) {
                    super.onSucceed(jsonObject);
                    ifViewAttached(NewPersonalInfoContract.PersonInfoView::hideProgressView);
                    userInfo.setIsLove(1);
                    ifViewAttached(view -> {
                        view.updateLike(userInfo.getIsLove());
                    });


                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ifViewAttached(NewPersonalInfoContract.PersonInfoView::hideProgressView);
                }
            });
        }

    }


    /**
     * 获取用户信息
     *
     * @param otherTalkID
     */
    @Override
    public void queryUserInfo(String otherTalkID, String country) {

        // The request carries the logged-in account, the given country, the target id and the app
        // user's type.
        mApi.getUserByTalkId(MyApp.getInstance().getTalkId(), country, otherTalkID, MyApp.getInstance().getUserInfo().getUserType())
                .map(userInfo -> {
                    // synchronizedGetAll runs on each response before it reaches the observer, so
                    // it has returned before the view receives the user.
                    PersonalInformationExtraFlagInfoManager.synchronizedGetAll();
                    return userInfo;
                })
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(UserInfoWrapResultInfo userInfoWrapResultInfo) {
                        super.onSucceed(userInfoWrapResultInfo);
                        ifViewAttached(v -> v.queryUserInfoSuccess(userInfoWrapResultInfo.user));
                        // A success is always reported first; a user whose status is 1 is then
                        // also reported through queryUserInfoError with code 0.
                        if (userInfoWrapResultInfo.user != null && userInfoWrapResultInfo.user.getStatus() == 1) {
                            ifViewAttached(v -> v.queryUserInfoError(0, userInfoWrapResultInfo.user));
                        }

                    }

                    @Override
                    public void onFailedWithData(int code, String msg, UserInfoWrapResultInfo wrapResultInfo) {
                        super.onFailedWithData(code, msg, wrapResultInfo);
                        // A failure that carries data delivers the returned user both as a success
                        // and as an error with the server code.
                        ifViewAttached(v -> v.queryUserInfoSuccess(wrapResultInfo.user));
                        ifViewAttached(v -> v.queryUserInfoError(code, wrapResultInfo.user));
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // A plain failure gives the view a null user before the code check, so
                        // even the skipped codes 99, 11 and 9 reach the view.
                        ifViewAttached(v -> v.queryUserInfoSuccess(null));
                        if (code == 99 || code == 11 || code == 9) {
                            return;
                        }
                        super.onFailed(code, msg);
                    }
                });

    }


    /**
     * Builds the texts to translate in a fixed order: sex label, the age label string rather than
     * the age value, constellation, introduction, language name, then interest names. The first
     * five slots are always present, with an empty string for missing text; for example, a female
     * user with no introduction yields female, age, constellation, an empty string, language.
     */
    private List<String> getTransContent(UserInfo userInfo) {

        List<String> content;
        if (mList != null && mList.size() > 0) {
            if (mList.get(userInfo.getTalkId()) != null) {
                // A list cached for this talkId is returned as is, so later profile changes are
                // not picked up for the same id.
                return mList.get(userInfo.getTalkId());
            }
        }

        Context context = MyApp.getInstance();
        content = new ArrayList<>();

        // Sex 0 selects the female string; any other value selects male.
        addItemCheckNull(content, context.getString(userInfo.getSex() == 0
                ? R.string.female
                : R.string.male));

        addItemCheckNull(content, context.getString(R.string.age));
        addItemCheckNull(content, userInfo.getConstellation());
        addItemCheckNull(content, userInfo.getIntroduce());
        addItemCheckNull(content, RegionUtil.getLanguageName(MyApp.getInstance(), userInfo.getLanguage()));


        PersonalInformationExtraFlagInfoWrapInfo authenticationMetaWrapInfo = PersonalInformationExtraFlagInfoManager.getsData();
        // Interests are added only when the interest catalog is loaded, as the view's chips are.
        // Their names go in without the empty check.
        if (authenticationMetaWrapInfo != null) {
            List<PersonalInformationExtraFlagInfo> interests = userInfo.flagGetInterests(false, authenticationMetaWrapInfo.interests);
            for (PersonalInformationExtraFlagInfo interest : interests) {
                content.add(interest.name);
            }
        }

        mList.put(userInfo.getTalkId(), content);
        return content;
    }


    /**
     * Null or empty text becomes an empty string rather than being skipped, which keeps each field
     * at its index.
     */
    private void addItemCheckNull(List<String> content, String s) {
        if (TextUtils.isEmpty(s)) {
            s = "";
        }
        content.add(s);
    }
}
