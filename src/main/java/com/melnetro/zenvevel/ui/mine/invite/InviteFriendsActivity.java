/*
 * Shows the list of invited users fetched for the current user's talk id, lets the user share an
 * invite link, and opens a fuller list on another screen. Adding a friend runs from the adapter's
 * button to onItemClick, then to the presenter's saveFriends. When the view's saveSuccess is
 * called, it posts an event that this same activity receives on the main thread to mark the row as
 * sent. The EventBus registration made in initView is undone in onDestroy.
 */
package com.melnetro.zenvevel.ui.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ShareInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.InviteFriendClickAddEvent;
import com.melnetro.zenvevel.share.ShareActivity;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.invite.findmore.InviteFriendsFindMoreActivity;
import com.melnetro.zenvevel.widget.ToolbarView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class InviteFriendsActivity extends MvpActivity<androidx.viewbinding.ViewBinding, InviteFriendsContract.InviteFriendsView, InviteFriendsPresenter>
        implements InviteFriendsContract.InviteFriendsView, InviteFriendsAdapter.ClickAddFriendListener {

    /**
     * Request code passed to ShareActivity when the invite is shared.
     */
    private static final int REQUEST_CODE_SHARE = 1001;

    public static void start(Context context) {
        Intent starter = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(starter);
    }
    @BindView(R.id.toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.txt_invite_now)
    TextView mTxtInviteNow;
    @BindView(R.id.txt_invite_find_more)
    TextView mTxtInviteFindMore;
    @BindView(R.id.txt_invite_user_count)
    TextView mTxtInviteUserCount;
    @BindView(R.id.rcv_invite_user_list)
    RecyclerView mRcvInviteUserList;

    private InviteFriendsAdapter mInviteFriendsAdapter;
    /**
     * Page number sent with the query; it starts at 1, and initData requests only that page.
     */
    private int mPage = 1;
    @Override
    protected int getContentView() {
        return R.layout.activty_invite_friends;
    }

    @Override
    protected void initView() {
        // Registration must be in place before an add request can finish, or onClickAddFriend
        // would miss the event that saveSuccess posts.
        EventBus.getDefault().register(this);
        getWindow().setBackgroundDrawable(null);
        mToolbar.init(this, R.string.invite_friends_title);

        mRcvInviteUserList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
        // Passing true caps the adapter at three rows; fillInviteList reveals the "find more" link
        // when more than three users arrive.
        mInviteFriendsAdapter = new InviteFriendsAdapter(true);
        mRcvInviteUserList.setAdapter(mInviteFriendsAdapter);
        // The count reads 0 until the query returns, so an empty or failed response leaves it at
        // 0.
        mTxtInviteUserCount.setText(getString(R.string.invite_friends_invite_user_list,0));
        presenter.queryMyInviteUser(MyApp.getInstance().getTalkId(), mPage);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.txt_invite_now)
    public void inviteNow() {
        // Share info holds a title, the app name, body text, an invite link formatted with the
        // current user's talk id and language, and the user's avatar.
        ShareActivity.start(this, REQUEST_CODE_SHARE,
                new ShareInfo(getString(R.string.share_invite),
                        getString(R.string.app_name),
                        getString(R.string.share_invite_content),
                        getString(R.string.share_invite_url,
                                MyApp.getInstance().getUserInfo().getTalkId(),
                                MyApp.getInstance().getUserInfo().getLanguage()),
                        MyApp.getInstance().getUserInfo().getHeadPortrait()));
    }

    @OnClick(R.id.txt_invite_find_more)
    public void goFindMore() {
        InviteFriendsFindMoreActivity.start(this);
    }

    @Override
    public InviteFriendsPresenter createPresenter() {
        return new InviteFriendsPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void fillInviteList(List<UserInfo> users, int page_size, int total) {
        // A null or empty list changes nothing, so the placeholder count and any earlier rows
        // stay.
        if (users != null && users.size() > 0) {
            // With 5 users, the adapter draws 3 rows and the link shows; with 3 users, all rows
            // show and the link is invisible but keeps its space.
            mTxtInviteFindMore.setVisibility(users.size() > 3 ? View.VISIBLE : View.INVISIBLE);
            mInviteFriendsAdapter.setNewData(users);
            // Uses the server's total rather than the list size, so the count can exceed the rows
            // shown.
            mTxtInviteUserCount.setText(getString(R.string.invite_friends_invite_user_list,total));
        }
    }

    @Override
    public void saveSuccess(String friendTalkId) {
        EventBus.getDefault().post(new InviteFriendClickAddEvent(friendTalkId));
    }

    @Override
    public void fillInviteListError() {

    }

    @Override
    public void onItemClick(String friendId) {
        presenter.saveFriends(MyApp.getInstance().getTalkId(), friendId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickAddFriend(InviteFriendClickAddEvent event) {
        // fillSaved ignores talk ids it has already marked, so a repeated event causes no redraw.
        mInviteFriendsAdapter.fillSaved(event.mTalkID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
