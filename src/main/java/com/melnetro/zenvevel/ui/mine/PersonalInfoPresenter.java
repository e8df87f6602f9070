package com.melnetro.zenvevel.ui.mine;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.LightCountInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.friends.add.AddFriendPresenter;
import com.melnetro.zenvevel.ui.match.MatchModel;
import com.melnetro.zenvevel.ui.mine.match.MatchOptionPresenter;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoPresenter;

/**
 * 用户资料页的请求：资料、加好友、匹配状态交给各自的 Presenter，关注与超级喜欢在这里请求
 */
public class PersonalInfoPresenter extends WrapMvpBasePresenter<PersonalInfoContract.PersonalInfoView> implements PersonalInfoContract.IPersonalInfo {

    private UserInfoPresenter mUserInfoPresenter;
    private AddFriendPresenter mAddFriendPresenter;
    private MatchOptionPresenter mMatchOptionPresenter;
    private MatchModel mMatchModel;

    public PersonalInfoPresenter(LifecycleOwner provider) {
        super(provider);
        mUserInfoPresenter = new UserInfoPresenter(provider);
        mAddFriendPresenter = new AddFriendPresenter(provider);
        mMatchOptionPresenter = new MatchOptionPresenter(provider);
        addRequestPresenter(mUserInfoPresenter, mAddFriendPresenter, mMatchOptionPresenter);
        mMatchModel = new MatchModel();
    }

    @Override
    public void queryUserInfo(String talkId, boolean isLoad) {
        mUserInfoPresenter.queryUserInfo(talkId, isLoad);
    }

    @Override
    public void saveFriends(String talkId, String friendTalkId) {
        mAddFriendPresenter.saveFriends(talkId, friendTalkId);
    }

    @Override
    public void editState(int result, String mateID) {
        mMatchOptionPresenter.editState(result, mateID);
    }

    @Override
    public void toggleConcernState(boolean isConcern, String talkId) {
        // saveConcern 切换关注状态
        addSubscribe(mApi.saveConcern(MyApp.getInstance().getTalkId(), talkId)
                .compose(processLoadAndCompleteAndLife())
                .subscribeWith(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        if (isConcern) {
                            OfficeConfig.deleteConcernId(talkId);
                        } else {
                            OfficeConfig.addConcernId(talkId);
                        }
                        ifViewAttached(view -> view.toggleConcernState(!isConcern));
                    }
                }));
    }

    @Override
    public void getLightCount() {
        addSubscribe(mMatchModel.getLightCount(new RespObserver<LightCountInfo>() {
            @Override
            public void onSucceed(LightCountInfo info) {
                ifViewAttached(view -> view.fillLightCount(info.superLoveNum));
            }
        }));
    }

    @Override
    public void superLove(String talkId) {
        addSubscribe(mMatchModel.superLove(talkId, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                ifViewAttached(PersonalInfoContract.PersonalInfoView::superLoveSuccess);
            }
        }));
    }
}
