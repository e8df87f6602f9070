/*
 * Shows the signed-in user's friend list with pull-to-refresh and paging, plus a search mode that
 * sends the typed text to the presenter and, when no friend matches, looks the text up as a talk
 * ID to offer a chat or a friend request. Two adapters back two lists, the paged friend list and
 * the search results, and code here keeps one of their swipe layouts visible at a time. Presenter
 * callbacks such as fillFriends, searchFriendByIMSuccess, querySuccess, saveSuccess and
 * deleteFriendSuccess update the views. EventBus is registered in initView and unregistered in
 * onDestroy, so a friend can be removed either by the presenter or by a DeleteFriendEvent.
 */
package com.melnetro.zenvevel.ui.friends;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityMyFriendsBinding;
import com.melnetro.zenvevel.eventbus.ConversationRefreshEvent;
import com.melnetro.zenvevel.eventbus.DeleteFriendEvent;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.AddFriendActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.rongim.RongIMConversationChatFragment;
import com.melnetro.zenvevel.ui.friends.add.AddFriendContract;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.widget.decoration.DividerItemDecoration;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.ToastUtil;

public class MyFriendsActivity extends MvpActivity<ActivityMyFriendsBinding, MyFriendAndSearchFriendContract.MyFriendAndSearchFriendView, MyFriendAndSearchFriendPresenter> implements MyFriendAndSearchFriendContract.MyFriendAndSearchFriendView, AddFriendContract.FriendView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    /**
     * Extra key under which the talk IDs of the currently loaded friends are passed to
     * AddFriendActivity.
     */
    public static final String FRIENDS_LIST = "FRIENDS_LIST";
    private MyFriendsAdapter mAdapter;
    private RcvLoadManger mRcvLoadManger;
    /**
     * 1-based page of the friend list; fillFriends checks mPage == 1 to decide whether to replace
     * the rows or append to them.
     */
    private int mPage = 1;
    
    /**
     * Set only by refreshAndMarkConversations; when true, onStop posts a ConversationRefreshEvent.
     */
    private boolean shouldRefreshConversations = false;


    private MyFriendsAdapter mAdapterSearch;
    private RcvLoadManger mRcvLoadMangerSearch;

    
    private UserInfo mUserInfo;
    /**
     * Starts as the user's own talk ID, then showUserView overwrites it with the looked-up user's
     * ID, which addFriend uses as the chat or request target.
     */
    private String mTalkId;
    public static void start(Context context) {
        Intent starter = new Intent(context, MyFriendsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_friends;
    }

    @Override
    protected void initView() {

        mTalkId = MyApp.getInstance().getTalkId();
        
        EventBus.getDefault().register(this);
        mBinding.toolbar.init(this, R.string.chat_my_friends);
        mBinding.rcvMyFriends.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvMyFriendsSearch.setLayoutManager(new LinearLayoutManager(this));
        // true marks the friend list, where every row can be swiped to reveal delete; the search
        // adapter (false) allows swiping only on rows whose isFriend is 0.
        mAdapter = new MyFriendsAdapter(true);
        mAdapterSearch = new MyFriendsAdapter(false);
        mAdapter.setOnItemChildClickListener(this);
        mAdapterSearch.setOnItemChildClickListener(this);
        mBinding.rcvMyFriends.setAdapter(mAdapter);
        mBinding.rcvMyFriendsSearch.setAdapter(mAdapterSearch);
        mRcvLoadManger = new RcvLoadManger(mAdapter, this);
        mRcvLoadManger.setColorBG(R.color.white);
        mRcvLoadManger.setAnimationDrawable(R.drawable.loading_data_fly_version_two);
        mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_friends);

        mRcvLoadMangerSearch = new RcvLoadManger(mAdapterSearch, this);
        mRcvLoadMangerSearch.setColorBG(R.color.white);
        mRcvLoadMangerSearch.setAnimationDrawable(R.drawable.loading_data_fly_version_two);
        mRcvLoadMangerSearch.setEmptyRes(R.mipmap.empty_state_no_friends);
        mBinding.rcvMyFriendsSearch.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.divider_f5f5f9));

        mBinding.rcvMyFriends.addItemDecoration(new DividerItemDecoration(this, 1,
                R.drawable.divider_f5f5f9));
        // The search list is filled only from search results, so pull-to-refresh and load-more are
        // switched off there.
        mBinding.swipeLoadLayoutMyFriendsSearch.setEnableRefresh(false);
        mBinding.swipeLoadLayoutMyFriendsSearch.setEnableLoadMore(false);
        RcvUtils.closeItemChangeAnimations(mBinding.rcvMyFriends);
        RcvUtils.closeItemChangeAnimations(mBinding.rcvMyFriendsSearch);
        mBinding.tvAddFriendUserStatus.setOnClickListener(this);
    }
    
    @Override
    protected void initData() {
        // Captured once, so refresh and load-more always query with the talk ID present when the
        // screen started.
        String talkID = MyApp.getInstance().getTalkId();
        mBinding.swipeLoadLayoutMyFriends.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // Load-more advances the page before querying; after page 1 the next pull requests
                // page 2, and fillFriends appends those rows.
                mPage++;
                presenter.queryMyFriends(mPage, talkID);

            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                mPage = 1;
                presenter.queryMyFriends(mPage, talkID);
            }
        });
        // Both lists show the loading state before the first page request goes out.
        mRcvLoadManger.showLoading();
        mRcvLoadMangerSearch.showLoading();
        presenter.queryMyFriends(mPage, talkID);
    }

    @Override
    protected void initEvent() {
        mBinding.toolbar.setRightIconClickListener(view -> {
            // Only pages loaded so far are included, so friends on pages not yet loaded are
            // missing from this list.
            ArrayList<String> list = new ArrayList<>();
            for (UserInfo userInfo : mAdapter.getData()) {
                list.add(userInfo.getTalkId());
            }
            Intent intent = new Intent(MyFriendsActivity.this, AddFriendActivity.class);
            intent.putStringArrayListExtra(FRIENDS_LIST, list);
            startActivity(intent);
        });
        
        // Debounce waits 300 ms after the last edit, so typing "abc" quickly gives a single
        // search; debounce emits on a background scheduler, hence observeOn the main thread before
        // views are touched.
        addSubscribe(RxTextView.afterTextChangeEvents(mBinding.edtInput)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequenceTextViewTextChangeEvent -> {
                    search();
                }));
        mBinding.imgCancel.setOnClickListener(this);
        mBinding.lytShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput();
            }
        });
    }
    
    private void search() {
        // Returns while the input bar is hidden; showMyFriend hides it before clearing the text,
        // so the text change this causes does not reopen the search list.
        if (mBinding.lytInput.getVisibility() == View.GONE) {
            return;
        }
        // The first search swaps the friend list out for the search list.
        if (mBinding.swipeLoadLayoutMyFriendsSearch.getVisibility() == View.GONE) {
            mBinding.swipeLoadLayoutMyFriendsSearch.setVisibility(View.VISIBLE);
            mBinding.swipeLoadLayoutMyFriends.setVisibility(View.GONE);
        }
        String s = mBinding.edtInput.getText().toString();
        if (TextUtils.isEmpty(s)) {
            noInput();
        } else {
            // The loading view appears only when no earlier results are on screen, so refining a
            // query keeps the old rows visible.
            if (mAdapterSearch.getData().size() == 0) {
                mRcvLoadMangerSearch.showLoading();
            }
            // Sends the query together with the rows of the static conversation adapter in
            // RongIMConversationChatFragment; results come back through searchFriendByIMSuccess or
            // searchFriendByIMFailed.
            presenter.searchFriend(s,RongIMConversationChatFragment.sAdapterMsg.getData());
        }
    }


    @Override
    public MyFriendAndSearchFriendPresenter createPresenter() {
        return new MyFriendAndSearchFriendPresenter(this);
    }

    @Override
    public void fillFriends(List<UserInfo> datas, int pageSize, boolean noEndLoading) {
        // onRefresh or onLoadMore set mPage before the request (1 for the initial load), so it
        // tells which page these rows belong to.
        boolean isFirstPage = mPage == 1;
        if (isFirstPage) {
            if (datas.size() == 0) {
                // An empty first page shows the empty-state image; an empty later page only
                // appends nothing.
                mRcvLoadManger.showEmpty();
            }
            mAdapter.setNewData(datas);
        } else {
            mAdapter.addData(datas);
        }
        // When noEndLoading is true, the swipe layout's refresh or load-more state is not ended
        // here.
        if (!noEndLoading) {
            mBinding.swipeLoadLayoutMyFriends.endSwipeLoadWithPageSize(datas.size(), pageSize, isFirstPage);
        }
    }

    @Override
    public void fillFriendRequests(List<UserInfo> datas, int pageSize) {

    }

    @Override
    public void fillFriendRequestsError() {

    }

    @Override
    public void processFriendRequestSuccess(String talkID, int state) {

    }

    @Override
    public void deleteFriendSuccess(String friendTalkID) {
        // Removes the row from the friend list by talk ID; the search list is not touched.
        mAdapter.removeItem(friendTalkID);
    }

    @Override
    public void deleteFriendFail(String friendTalkID) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFriendEvent(DeleteFriendEvent deleteFriendEvent) {
        // Same removal when a deletion is announced over EventBus; it is delivered on the main
        // thread, so the adapter can be changed directly.
        mAdapter.removeItem(deleteFriendEvent.friendTalkID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts only if refreshAndMarkConversations ran while this screen was open.
        if(shouldRefreshConversations){
            EventBus.getDefault().post(new ConversationRefreshEvent(true));
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Swaps the search placeholder for the input bar and focuses it with the keyboard open.
     */
    public void showInput() {
        mBinding.lytShow.setVisibility(View.GONE);
        mBinding.lytInput.setVisibility(View.VISIBLE);
        mBinding.edtInput.requestFocus();
        KeyboardUtils.showKeyboard(MyFriendsActivity.this, mBinding.edtInput);
    }
    
    /**
     * Leaves search mode: restores the placeholder, hides the user card and the keyboard, clears
     * the text and results, and shows the friend list again.
     */
    public void showMyFriend() {
        mBinding.lytShow.setVisibility(View.VISIBLE);
        mBinding.lytInput.setVisibility(View.GONE);
        mBinding.llAddFriendUser.setVisibility(View.GONE);
        KeyboardUtils.hideSoftKeyboard(this);
        mBinding.edtInput.setText("");
        mAdapterSearch.setNewData(new ArrayList<>());
        mBinding.swipeLoadLayoutMyFriends.setVisibility(View.VISIBLE);
        mBinding.swipeLoadLayoutMyFriendsSearch.setVisibility(View.GONE);
    }

    /**
     * Handles an empty query like showMyFriend, except that the input bar and keyboard stay as
     * they are.
     */
    private void noInput() {
        mBinding.llAddFriendUser.setVisibility(View.GONE);
        mAdapterSearch.setNewData(new ArrayList<>());
        mBinding.swipeLoadLayoutMyFriends.setVisibility(View.VISIBLE);
        mBinding.swipeLoadLayoutMyFriendsSearch.setVisibility(View.GONE);
    }


    @Override
    protected ActivityMyFriendsBinding onBindingView() {
        return ActivityMyFriendsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        KeyboardUtils.hideSoftKeyboard(this);
    }

    private void refreshAndMarkConversations(){
            // Also flags that conversations must be refreshed once this screen stops.
            mBinding.swipeLoadLayoutMyFriends.startRefresh();
            shouldRefreshConversations = true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final UserInfo userInfo = (UserInfo) adapter.getItem(position);
        // ClickUtil.cantClick() throttles repeated taps, and a null item also ends the handler
        // before any action.
        if (ClickUtil.cantClick() || userInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_delete:
                String talkId = MyApp.getInstance().getTalkId();
                // Deletes from the signed-in user's list; on success the row is removed through
                // deleteFriendSuccess.
                presenter.deleteFriend(talkId, userInfo.getTalkId());
                break;
            case R.id.view_container://跳转聊天会话
                ChatActivity.navToChat(this, userInfo, 4);
                break;
        }
    }

    @Override
    public void searchFriendByIMSuccess(List<UserInfo> profile) {
        // No friend matched, so the typed text is tried as a talk ID through queryUserDetail,
        // whose result arrives in querySuccess or queryFail.
        if (profile.size() == 0) {
            mRcvLoadMangerSearch.showEmpty();
            String talkID = mBinding.edtInput.getText().toString();
            if(!TextUtils.isEmpty(talkID)) {
                searchFriend(talkID);
            }
        }
        // The user card is hidden on every search result; only showUserView makes it visible
        // again.
        mBinding.llAddFriendUser.setVisibility(View.GONE);
        mAdapterSearch.setNewData(profile);
    }

    @Override
    public void searchFriendByIMFailed() {
        mRcvLoadMangerSearch.showLoadError();
    }

    @Override
    public void saveSuccess(String friendTalkId) {
        // After a request is sent, the action button is greyed out and disabled so the same
        // request can't be sent twice from it.
        changeStatus();
    }

    @Override
    public void queryFail() {

    }

    @Override
    public void querySuccess(UserInfo userInfo) {
        showUserInfo(userInfo);
    }

    @Override
    public void inBlackList() {
        ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
    }

    /**
     * Registered on both tvAddFriendUserStatus and imgCancel. imgCancel closes the search, and
     * tvAddFriendUserStatus runs addFriend.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.imgCancel) {
            showMyFriend();
            return;
        }
        addFriend();
    }

    private void showUserInfo(UserInfo user) {
        // A null user hides the card rather than leaving an earlier user's data on screen.
        if (user == null) {
            mBinding.llAddFriendUser.setVisibility(View.GONE);
            return;
        }
        showUserView(user);
    }

    /**
     * isFriend 为 0 时 - 直接开启会话
     * 否则 - 发添加好友请求
     */
    private void addFriend() {
        // Does nothing until showUserView has stored a user.
        if (mUserInfo != null) {
            if (mUserInfo.getIsFriend() == 0) {
                
                // Opens a private conversation with the looked-up user (mTalkId), passing that
                // user's profile fields.
                ChatActivity.navToChat(this, mTalkId,mUserInfo.getName(), mUserInfo.getSex(),mUserInfo.getHeadPortrait(),mUserInfo.getLanguage(),mUserInfo.getCountry(),mUserInfo.getIsFriend(),Integer.valueOf(mUserInfo.getUserType()), Conversation.ConversationType.PRIVATE,false,4);
            } else {

                String talkId = MyApp.getInstance().getTalkId();
                // Sends a request from the signed-in user to mTalkId; success arrives in
                // saveSuccess.
                presenter.saveFriends(talkId, mTalkId);

            }
        }
    }

    private void searchFriend(String talkID) {
        presenter.queryUserDetail(talkID);
    }

    private void changeStatus() {
        mBinding.tvAddFriendUserStatus.setTextColor(getResources().getColor(R.color.text_light));
        mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_send);
        mBinding.tvAddFriendUserStatus.setEnabled(false);
    }

    private void showUserView(UserInfo profile) {
        // mUserInfo and mTalkId together define the target of the next addFriend call.
        mUserInfo = profile;
        mBinding.llAddFriendUser.setVisibility(View.VISIBLE);
        mTalkId = profile.getTalkId();
        // The action button is hidden when the found user is the signed-in user.
        mBinding.tvAddFriendUserStatus.setVisibility(MyApp.getInstance().getTalkId().equals(mTalkId) ?
                View.GONE : View.VISIBLE);
        mBinding.tvAddFriendUserStatus.setEnabled(true);
        mBinding.tvAddFriendUserStatus.setTextColor(getResources().getColor(R.color.theme));
        if (profile.getIsFriend() == 0) {
            mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_chat);
        } else {
            mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_add);
        }
        // If the found user is already in the loaded friend list, the label becomes chat and
        // isFriend is forced to 0, so addFriend opens a chat instead of sending a request.
        for (UserInfo userInfo : mAdapter.getData()) {
            if (TextUtils.equals(userInfo.getTalkId(), mTalkId)) {
                mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_chat);
                mUserInfo.setIsFriend(0);
                break;
            }
        }
        int vip = profile.getVip();
        int sex = profile.getSex();
        String country = profile.getCountry();
        // The country code is replaced by the region's display name and flag when RegionUtil knows
        // it; otherwise the raw country text is shown and the flag id stays 0.
        Region region = RegionUtil.getRegion(this, country);
        int flafId = 0;
        if(region !=null){
            country = region.getName();
            flafId = region.getFlag();
        }
        String talkId =getString(R.string.add_friend_talk_id,profile.getTalkId());

        mBinding.tvAddFriendUserTalkId.setText(talkId);
        mBinding.tvAddFriendUserName.setText(profile.getName());
        mBinding.tvAddFriendUserInfo.setText(country);
        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(mBinding.tvAddFriendUserInfo, flafId, 0, 0, 0);

        // The avatar is loaded only when a head-portrait value exists; otherwise nothing new is
        // loaded into the image view.
        if(!TextUtils.isEmpty(profile.getHeadPortrait())) {
            GlideApp.with(this).load(profile.getHeadPortraitWithSize()).circleCrop().into(mBinding.ivAddFriendUserHead);
        }
        
        mBinding.userFlagLayout.fillInfo(sex, vip, profile.getTalkId(), 0, false,4,profile.getMedalCode());
        // Tapping the card opens that user's profile with the already loaded UserInfo.
        mBinding.llAddFriendUser.setOnClickListener(view -> {
            PersonalInfoActivity.start(MyFriendsActivity.this, profile.getTalkId(),profile);
        });
    }

    private void createInternalView() {

    }

}
