/*
 * Drives the second personal-profile screen. Most calls are forwarded to five sub-presenters; this
 * class makes its own requests for profile translation, a free-chat purchase, a combined user-info
 * query, footprints, visitor records and video call orders. Translation has two steps:
 * getTransContent builds and caches a fixed-order list of source strings per talkId, and translate
 * sends that list to TranslateModel and caches the translated list per talkId. Results reach the
 * view only through ifViewAttached, so nothing is delivered while the view is detached.
 */
package com.melnetro.zenvevel.ui.mine;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserinfoThreeToOneWrapInfo;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.mvp.IBaseView;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.mine.avatar.AvatarPresenter;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductPresenter;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melnetro.basecode.utils.LogUtil;

public class PersonalInfo2Presenter extends WrapMvpBasePresenter<PersonalInfo2Contract.PersonInfo2View> implements PersonalInfo2Contract.IPersonInfo2 {

    private PersonalInfoPresenter mPersonalInfoPresenter;
    private MyMediaPresenter mMyMediaPresenter;
    private AvatarPresenter mAvatarPresenter;
    private PayDrillProductPresenter mPayDrillProductPresenter;
    private MineWalletPresenter mMineWalletPresenter;
    private TranslateModel mTranslateModel;

    public PersonalInfo2Presenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mPersonalInfoPresenter = new PersonalInfoPresenter(lifecycleOwner);
        mMyMediaPresenter = new MyMediaPresenter(lifecycleOwner);
        mAvatarPresenter = new AvatarPresenter(lifecycleOwner);
        mPayDrillProductPresenter = new PayDrillProductPresenter(lifecycleOwner);
        mMineWalletPresenter = new MineWalletPresenter(lifecycleOwner);
        // The sub-presenters share this presenter's lifecycle owner and are registered with the
        // base class right after creation, before any forwarded call can reach them.
        addRequestPresenter(
                mPersonalInfoPresenter,
                mMyMediaPresenter,
                mAvatarPresenter,
                mPayDrillProductPresenter,
                mMineWalletPresenter);
        mTranslateModel = new TranslateModel();
        mListTransalte = new HashMap<>();
        mList = new HashMap<>();
        mVisitorID = new ArrayList<>();
    }


    /**
     * Like the other one-line methods up to queryPhotoList, this only forwards to a sub-presenter;
     * no view callback is made here.
     */
    @Override
    public void toggleConcernState(boolean isConcern, String talkId) {
        mPersonalInfoPresenter.toggleConcernState(isConcern,talkId);
    }

    @Override
    public void getLightCount() {
        mPersonalInfoPresenter.getLightCount();
    }

    @Override
    public void superLove(String talkId) {
        mPersonalInfoPresenter.superLove(talkId);
    }

    @Override
    public void saveFriends(String otherTalkId, String stateType) {
        mPersonalInfoPresenter.saveFriends(otherTalkId,stateType);
    }

    @Override
    public void editState(int stateType, String otherTalkId) {
        mPersonalInfoPresenter.editState(stateType,otherTalkId);
    }

    @Override
    public void queryUserInfo(String otherTalkId, boolean queryThreeToOne) {
        mPersonalInfoPresenter.queryUserInfo(otherTalkId,queryThreeToOne);
    }

    @Override
    public void queryPhotoList(int userType, String otherTalkId) {
        mMyMediaPresenter.queryPhotoList(userType,otherTalkId);
    }
    /**
     * Indexes into the list that getTransContent builds and fillTranslate receives. The first
     * BASE_INFO_TRANSLATE_SIZE entries, indexes 0 to 5, are sex, constellation, address,
     * education, school and profession, so the bio lands at 6. Interest names follow from index
     * 15. Inserting or reordering an item in getTransContent shifts every later index.
     */
    public static final int BASE_INFO_TRANSLATE_SIZE = 6;
    /** 个人简介（bio） */
    public static final int BASE_INFO_TRANSLATE_INDEX_INTRODUCE = 6;
    /** [标题] 媒体  */
    public static final int BASE_INFO_TRANSLATE_INDEX_MEDIA = 7;
    /** [按钮] 查看更多  */
    public static final int BASE_INFO_TRANSLATE_INDEX_FIND_MORE = 8;
    /** [标题]动态  */
    public static final int BASE_INFO_TRANSLATE_INDEX_MOMENTS = 9;
    /** [标题] 关于我  */
    public static final int BASE_INFO_TRANSLATE_INDEX_ABOUT_ME = 10;
    /** [标题] 自我介绍  */
    public static final int BASE_INFO_TRANSLATE_INDEX_INTRODUCE_TITLE = 11;
    /** 语言名称  */
    public static final int BASE_INFO_TRANSLATE_INDEX_LANGUAGE = 12;
    /** [标题] 粉丝  */
    public static final int BASE_INFO_TRANSLATE_INDEX_FANS = 13;
    /** [标题] 关注  */
    public static final int BASE_INFO_TRANSLATE_INDEX_FOLLOWS = 14;
    /**
     * Translated lists keyed by talkId. A hit in translate skips the request entirely, and entries
     * are not removed while the presenter lives.
     */
    private Map<String,List<String>> mListTransalte;
    /**
     * Untranslated source lists keyed by talkId, filled by getTransContent and handed back by
     * revertTranslate.
     */
    private Map<String,List<String>> mList;
    @Override
    public void translate(final UserInfo userInfo) {
        // A cached translation for this talkId is shown at once, with no progress view and no
        // request.
        if (mListTransalte != null && mListTransalte.size()>0&&mListTransalte.get(userInfo.getTalkId())!=null) {
            ifViewAttached(view -> view.fillTranslate(mListTransalte.get(userInfo.getTalkId())));
            return;
        }
        ifViewAttached(IBaseView::showProgressView);
        // Translates into the signed-in user's language.
        mTranslateModel.translate(getTransContent(userInfo), MyApp.getInstance().getUserInfo().getLanguage(), null, new TranslateModel.OnMultiTranslateListener() {
            @Override
            public void onTranslateSuccess(List<String> list) {
                ifViewAttached(view -> {
                    // The put runs inside the attached-view callback, so a translation that
                    // finishes after the view detaches is not cached and will be requested again.
                    mListTransalte.put(userInfo.getTalkId(),list);
                    view.hideProgressView();
                    view.fillTranslate(list);
                });

            }

            @Override
            public void onTranslateFailed(int errorId, Throwable e) {
                // On failure nothing is cached and the view gets no fill, so a later call retries.
                ifViewAttached(IBaseView::hideProgressView);
            }
        });
    }

    @Override
    public void revertTranslate(String talkId) {
        // Shows the source strings cached by getTransContent; if that never ran for this talkId,
        // the view receives null.
        ifViewAttached(view -> view.fillTranslate(mList.get(talkId)));
    }

    @Override
    public void buyFreeChat() {
        // The payload is serialized to JSON, RSA-encoded with RSAUtils, and sent inside
        // TradeGatewayWrapInfo as the request body.
        TradeGatewayInfo info = new TradeGatewayInfo(6, MyApp.getInstance().getTalkId(),
                17,
                "CHAT_FREELY", null, null, null);
        Gson gson = MyApp.getInstance().getGson();
        try {
            String key = RSAUtils.encode(gson.toJson(info));
            mApi.tradeGateway(RequestBodyUtils.string2RequestBody(gson.toJson(new TradeGatewayWrapInfo(key))))
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<String>() {
                        @Override
                        public void onSucceed(String data) {
                            super.onSucceed(data);
                            // Only success is reported to the view; failures fall to
                            // RespObserver's own handling.
                            ifViewAttached(view -> view.fillBuyFreeChatResult(true));
                        }
                    });
        } catch (Exception e) {
            // Any exception here, including one from encoding, is only printed: no request goes
            // out and the view gets no result.
            e.printStackTrace();
        }
    }

    @Override
    public void queryUserThreeToOne(String otherTalkId) {
        mApi.getUserInfoThreeToOn(MyApp.getInstance().getTalkId(), otherTalkId, 1, 10, MyApp.getInstance().getUserInfo().getCountry())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserinfoThreeToOneWrapInfo>() {
                    @Override
                    public void onSucceed(UserinfoThreeToOneWrapInfo data) {
                        super.onSucceed(data);
                        ifViewAttached(view -> view.fullUserInfoThreeToOne(data));
                    }

                    @Override
                    public void onFailedWithData(int errorCode, String errorMessage, UserinfoThreeToOneWrapInfo data) {
                        super.onFailedWithData(errorCode, errorMessage, data);
                        // Data that comes with a failure is still delivered first. Then code 99
                        // goes to showBanResult and 11 to showLogoutResult, both with RespCode's
                        // message. fullUserInfoThreeToOneError runs for every code, those two
                        // included.
                        ifViewAttached(view -> view.fullUserInfoThreeToOne(data));
                        if (errorCode == 99) {
                            ifViewAttached(view -> view.showBanResult(RespCode.getErrorMessage(errorCode)));
                        } else if (errorCode == 11) {
                            ifViewAttached(view -> view.showLogoutResult(RespCode.getErrorMessage(errorCode)));
                        }
                        ifViewAttached(view -> view.fullUserInfoThreeToOneError(errorCode));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        // For codes 99, 11 and 9 the base failure handling is skipped; every other
                        // code falls through to RespObserver.onFailed.
                        if (errorCode != 99&&errorCode!=11&&errorCode!=9)
                            super.onFailed(errorCode, errorMessage);
                    }
                });
    }

    @Override
    public void queryUserFootprintList(String talkId) {
        mApi.queryUserFootprintList(talkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject obj) {
                        super.onSucceed(obj);
                        // Without a "countryGroup" array the view gets no callback.
                        JSONArray jsonArray = obj.getJSONArray("countryGroup");
                        if (jsonArray != null) {
                            // fastjson maps each array element to FootPrintInfo; an empty array
                            // still reaches the view as an empty list.
                            List<FootPrintInfo> userFootprints = jsonArray.toJavaList(FootPrintInfo.class);
                            ifViewAttached(view -> view.fillUserFootprintList(userFootprints));
                        }
                    }
                });
    }

    /**
     * Target talkIds already recorded by this presenter instance, so each profile is recorded at
     * most once per instance.
     */
    private List<String> mVisitorID;
    @Override
    public void addVisitorRecord(String talkId) {
        // Skips repeats and the signed-in user's own profile.
        if (mVisitorID.contains(talkId)|| TextUtils.equals(MyApp.getInstance().getTalkId(),talkId))return;
        // The id is added before the request, so a failed save is not retried by a later call.
        mVisitorID.add(talkId);
        // Uses RetrofitManager's service with RxCommon.rxCommon() rather than mApi and the
        // lifecycle-bound transform. The response is only logged and errors are ignored.
        RetrofitManager.getService().saveVisitant(MyApp.getInstance().getTalkId(),talkId)
                .compose(RxCommon.rxCommon())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(@NonNull BaseResponse baseResponse) throws Exception {
                        LogUtil.e("增加访问记录");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void createVideoCallOrder(UserInfo user, UserInfo otherInfo) {
        // Pairs the caller's talkId, name and language with the other user's talkId, name and
        // country, plus the signed-in user's country from MyApp.
        VideoOrderInfo videoOrderInfo = new VideoOrderInfo(null,user.getTalkId(),user.getName(),user.getLanguage(),otherInfo.getTalkId(),otherInfo.getName(),otherInfo.getCountry(),null,MyApp.getInstance().getUserInfo().getCountry(), 1);
        mApi.createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(videoOrderInfo)))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<VideoOrderResultInfo>() {
                    @Override
                    public void onSucceed(VideoOrderResultInfo data) {
                        // Only the order number is passed on; unlike the other observers here,
                        // this override does not call super.onSucceed.
                        ifViewAttached(view -> view.createVideoCallOrderSuccess(data.orderNo));
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage) {
                        super.onFailed(errorCode, errorMessage);
                    }
                });
    }

    @Override
    public void createAudioCallOrder(UserInfo userInfo, UserInfo otherInfo) {

    }

    @Override
    public void queryAvatar(String otherTalkId) {
        LogUtil.e("--queryAvatar--");
        mAvatarPresenter.queryAvatar(otherTalkId);
    }

    @Override
    public void uploadImage(BizService service, String localPath) {
        mAvatarPresenter.uploadImage(service,localPath);
    }

    @Override
    public void uploadVideo(BizService service, String localPath, String cover) {

    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void queryPayProduct() {
        mPayDrillProductPresenter.queryPayProduct();
    }

    /**
     * Returns the list cached in mList for this talkId, or builds it in the order the
     * BASE_INFO_TRANSLATE_INDEX constants expect. Because of the cache, later profile changes for
     * the same talkId are not picked up.
     */
    private List<String> getTransContent(UserInfo userInfo) {
        if (mList!=null&&mList.size()>0&&mList.get(userInfo.getTalkId())!=null)return mList.get(userInfo.getTalkId());
        Context context = MyApp.getInstance();
        List<String> transList = new ArrayList<>();
        // Sex 0 maps to the female string and any other value to male.
        addItemCheckNull(transList, context.getString(userInfo.getSex() == 0 ? R.string.female : R.string.male));
        addItemCheckNull(transList, userInfo.getConstellation());
        addItemCheckNull(transList, userInfo.getAddress());
        addItemCheckNull(transList, userInfo.getEducation());
        addItemCheckNull(transList, userInfo.getSchool());
        addItemCheckNull(transList, userInfo.getProfession());
        addItemCheckNull(transList, userInfo.getIntroduce());
        transList.add(context.getString(R.string.personal_info_media));
        transList.add(context.getString(R.string.personal_info_more_media));
        transList.add(context.getString(R.string.circle_message_item_default_title));
        transList.add(context.getString(R.string.setting_about_me));
        transList.add(context.getString(R.string.personal_info_edit_signature));
        addItemCheckNull(transList, RegionUtil.getLanguageName(MyApp.getInstance(), userInfo.getLanguage()));
        transList.add(context.getString(R.string.me_fans_title));
        // For example, a user with an empty school and no interests yields 15 entries, with "" at
        // index 4 and the language name at index 12.
        transList.add(context.getString(R.string.me_focus_title));
        // Interest names come from the interest catalog, as the view's chips do. While it is not
        // loaded, no interests are appended.
        PersonalInformationExtraFlagInfoWrapInfo wrapInfo = PersonalInformationExtraFlagInfoManager.getsData();

        if (wrapInfo != null) {
            // flagGetInterests picks this user's interests from the catalog, and each name is
            // appended after index 14.
            List<PersonalInformationExtraFlagInfo> flags = userInfo.flagGetInterests(false, wrapInfo.interests);
            for (PersonalInformationExtraFlagInfo info : flags) {
                transList.add(info.name);
            }
        }

        // Cached before returning so that revertTranslate can show these originals later.
        mList.put(userInfo.getTalkId(),transList);

        return transList;
    }

    private void addItemCheckNull(List<String> transList, String data) {
        // Empty or null values become "" rather than being skipped, which keeps every later item
        // at its fixed index.
        transList.add(TextUtils.isEmpty(data) ? "" : data);
    }

    /**
     * Returns the static subject held by MineWalletPresenter, so every caller subscribes to the
     * same stream whichever presenter instance they got it from.
     */
    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        return MineWalletPresenter.WALLET_PUBLISH_SUBJECT;
    }
}
