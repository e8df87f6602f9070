/*
 * Sends an add-friend request from id to friendId through mApi. On a successful response it tells
 * the attached view saveSuccess with friendId, and does nothing visible when no view is attached.
 */
package com.melnetro.zenvevel.ui.friends.add;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class AddFriendPresenter extends WrapMvpBasePresenter<AddFriendContract.FriendView> implements AddFriendContract.IFriend {

    public AddFriendPresenter(LifecycleOwner lifecycle) {
        super(lifecycle);
    }

    @Override
    public void saveFriends(String id, String friendId) {
        mApi.sendAddFriend(id, friendId)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String result) {
                        // The base observer's handling runs before the view is notified.
                        super.onSucceed(result);
                        // friendId is the captured method argument, not a value taken from the
                        // String result.
                        ifViewAttached(t -> t.saveSuccess(friendId));
                    }
                });
    }
}
