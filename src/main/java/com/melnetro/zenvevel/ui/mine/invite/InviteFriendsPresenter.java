/*
 * Fetches one page of invite-list users, 20 per page, and hands them to the view. Add-friend
 * requests are forwarded to an AddFriendPresenter registered as a request presenter. Results reach
 * the view only while it is attached.
 */
package com.melnetro.zenvevel.ui.mine.invite;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.data.InviteUserWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.friends.add.AddFriendPresenter;

public class InviteFriendsPresenter extends WrapMvpBasePresenter<InviteFriendsContract.InviteFriendsView> implements InviteFriendsContract.IInviteFriends{
    /**
     * Sent with every query and passed on to the view as page_size.
     */
    private static final int PAGE_SIZE =20;
    private AddFriendPresenter mAddFriendPresenter;
    public InviteFriendsPresenter(LifecycleOwner owner) {
        super(owner);
        // Built with the same lifecycle owner so both presenters follow one screen.
        mAddFriendPresenter = new AddFriendPresenter(owner);
        addRequestPresenter(mAddFriendPresenter);
    }

    /**
     * 邀请我的用户列表
     */
    @Override
    public void queryMyInviteUser(String talkId, int page) {
        mApi.queryInviterFriendList(PAGE_SIZE, page, talkId)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<InviteUserWrapInfo>() {
                    @Override
                    public void onSucceed(InviteUserWrapInfo wrapInfo) {
                        super.onSucceed(wrapInfo);
                        // wrapInfo.users may be null; fillInviteList then leaves the screen
                        // unchanged.
                        ifViewAttached(view -> view.fillInviteList(wrapInfo.users, PAGE_SIZE, wrapInfo.total));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base observer's own error handling.
                        ifViewAttached(view -> view.fillInviteListError());
                    }
                });
    }

    @Override
    public void saveFriends(String talkId, String friendId) {
        // The result is reported through AddFriendPresenter's own handling, not here.
        mAddFriendPresenter.saveFriends(talkId, friendId);
    }
}
