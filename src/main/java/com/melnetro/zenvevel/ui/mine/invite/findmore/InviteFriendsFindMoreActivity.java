/*
 * Shows a paged list of invited users and lets the user add any of them as a friend. initData
 * creates the adapter and load manager and requests page 1. The swipe layout's refresh and
 * load-more callbacks change mPage and request again. The presenter answers through fillInviteList
 * or fillInviteListError, and both use mPage to decide between replacing and appending. Adding a
 * friend goes from onItemClick to presenter.saveFriends, then saveSuccess posts an EventBus event
 * that onClickAddFriend receives to mark the entry as saved.
 */
package com.melnetro.zenvevel.ui.mine.invite.findmore;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.InviteFriendClickAddEvent;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.invite.InviteFriendsAdapter;
import com.melnetro.zenvevel.ui.mine.invite.InviteFriendsContract;
import com.melnetro.zenvevel.ui.mine.invite.InviteFriendsPresenter;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteFriendsFindMoreActivity extends
        MvpActivity<androidx.viewbinding.ViewBinding, InviteFriendsContract.InviteFriendsView, InviteFriendsPresenter>
        implements InviteFriendsContract.InviteFriendsView, InviteFriendsAdapter.ClickAddFriendListener {

    @BindView(R.id.toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.rcv)
    RecyclerView mRcv;
    @BindView(R.id.swipe_load_layout)
    SwipeLoadLayout mSwipeLoadLayout;
    private InviteFriendsAdapter mInviteFriendsAdapter;
    private RcvLoadManger mRcvLoadManger;
    /**
     * Page number of the last request, starting at 1; while it is 1, results replace the list, and
     * above 1 they are appended.
     */
    private int mPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteFriendsFindMoreActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_invite_friends_find_more;
    }

    @Override
    protected void initView() {
        // Clears the window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        mToolbar.init(this, R.string.invite_friends_find_more_title);
        mRcv.setLayoutManager(new LinearLayoutManager(this));
        // Needed for onClickAddFriend to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        String talkID = MyApp.getInstance().getTalkId();
        mInviteFriendsAdapter = new InviteFriendsAdapter();
        // The load manager's retry action asks the swipe layout to refresh.
        mRcvLoadManger = new RcvLoadManger(mInviteFriendsAdapter, this, view -> mSwipeLoadLayout.onRefresh(mSwipeLoadLayout));
        mRcvLoadManger.showLoading();
        mRcv.setAdapter(mInviteFriendsAdapter);
        presenter.queryMyInviteUser(talkID, mPage);
    }

    @Override
    protected void initEvent() {
        String talkID = MyApp.getInstance().getTalkId();

        mSwipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // Incremented before the request; if it fails, fillInviteListError steps it back,
                // so page 2 failing leaves mPage at 1 and the next load-more asks for page 2
                // again.
                mPage++;
                presenter.queryMyInviteUser(talkID, mPage);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                // Resetting to 1 makes the answer replace the whole list instead of appending.
                mPage = 1;
                presenter.queryMyInviteUser(talkID, mPage);
            }
        });
    }

    @Override
    public InviteFriendsPresenter createPresenter() {
        return new InviteFriendsPresenter(this);
    }

    @Override
    public void fillInviteList(List<UserInfo> list, int totalPage, int total) {
        // The first page replaces the adapter data; later pages are appended after what is already
        // shown.
        if (mPage == 1) {
            mRcvLoadManger.showEmpty();
            mInviteFriendsAdapter.setNewData(list);
        } else {
            mInviteFriendsAdapter.addData(list);
        }
        // Passes the item count, the total page count and whether this was the first page so the
        // swipe layout can end its animation.
        mSwipeLoadLayout.endSwipeLoadWithPageSize(list.size(), totalPage, mPage == 1);
    }

    @Override
    public void fillInviteListError() {
        // Reports the failure before rolling back, so the first-page flag still matches the failed
        // request.
        mSwipeLoadLayout.endSwipeLoad(false, mPage == 1);
        // Page 1 is never decremented, so mPage stays at least 1.
        if (mPage > 1) {
            mPage--;
        }
        mRcvLoadManger.showLoadError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickAddFriend(InviteFriendClickAddEvent event) {
        // The event carries the added user's talk ID, which the adapter uses to mark that entry as
        // saved.
        mInviteFriendsAdapter.fillSaved(event.mTalkID);
    }

    @Override
    public void saveSuccess(String talkID) {
        // Goes through EventBus, so onClickAddFriend and any other registered subscriber are
        // updated.
        EventBus.getDefault().post(new InviteFriendClickAddEvent(talkID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(String talkID) {
        // Sends the signed-in user's talk ID together with the clicked user's talk ID.
        presenter.saveFriends(MyApp.getInstance().getTalkId(), talkID);
    }
}
