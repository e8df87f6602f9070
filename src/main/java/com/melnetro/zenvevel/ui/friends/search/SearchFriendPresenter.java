/*
 * Presenter for friend search. It matches the query against the user's local chat conversations,
 * then asks the server for users with that talk ID and appends the server users that are not
 * already among the local matches. Adding a friend is delegated to an embedded AddFriendPresenter,
 * which is registered through addRequestPresenter. The merged list reaches the view through
 * loadProfile on the main thread.
 */
package com.melnetro.zenvevel.ui.friends.search;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.ui.friends.add.AddFriendPresenter;
import com.melnetro.zenvevel.utils.ImUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendPresenter extends WrapMvpBasePresenter<SearchFriendContract.SearchFriendView>
        implements SearchFriendContract.ISearchFriend {

    private static final String TAG = "SearchFriendPresenter";

    /**
     * Child presenter built with the same lifecycle owner. saveFriends only forwards to it.
     */
    private AddFriendPresenter mAddFriendPresenter;

    public SearchFriendPresenter(LifecycleOwner provider) {
        super(provider);
        mAddFriendPresenter = new AddFriendPresenter(provider);
        // Handed to the base class right after creation, before any call can reach it.
        addRequestPresenter(mAddFriendPresenter);
    }

    @Override
    public void saveFriends(String talkId, String friendTalkId) {
        mAddFriendPresenter.saveFriends(talkId, friendTalkId);
    }

    @Override
    public void searchFriend(String friendTalkID, List<UIConversation> conversations) {

        // Runs on the computation scheduler and delivers on the main thread. Local matches come
        // first and server results are appended. If the server request fails, the local matches
        // are delivered alone; if any other step throws, the view is told the search failed.
        Observable.just(friendTalkID)
                .map(s -> ImUtils.uiConversation2Userinfo(conversations))
                .map(list -> ImUtils.searchByIM(friendTalkID, list))
                .flatMap(list -> mApi.queryFriendUser(friendTalkID, MyApp.getInstance().getTalkId(), 40, 1)
                        .map(response -> {
                            // Server users are merged only when the code is 0 and the user list is
                            // non-empty. Otherwise the local list is returned unchanged.
                            if (response.getCode() == 0 && response.getData() != null && response.getData().users != null && response.getData().users.size() > 0) {
                                // New users are gathered here and appended after the loop, so each
                                // server user is compared only with the local matches. Example:
                                // local [A, B] and server [B, C] give [A, B, C].
                                List<UserInfo> _list = new ArrayList<>();
                                for (UserInfo userInfo : response.getData().users) {
                                    boolean exists = false;
                                    for (UserInfo u : list) {
                                        // TextUtils.equals treats two nulls as equal, so users
                                        // with null talk IDs on both sides count as duplicates.
                                        boolean equals = TextUtils.equals(userInfo.getTalkId(), u.getTalkId());
                                        if (equals) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                    if (!exists) {
                                        _list.add(userInfo);
                                    }
                                }
                                // list is changed in place and is also the value returned.
                                list.addAll(_list);
                            }
                            return list;
                        })
                        .onErrorReturnItem(list))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadProfile, throwable -> {
                    ifViewAttached(view -> view.searchFriendByIMFailed());
                });
    }

    /**
     * Success consumer of the search chain. observeOn puts it on the main thread.
     */
    private void loadProfile(List<UserInfo> userInfos) {
        ifViewAttached(view -> view.searchFriendByIMSuccess(userInfos));
    }
}
