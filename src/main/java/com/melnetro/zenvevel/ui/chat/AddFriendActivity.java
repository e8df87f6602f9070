/*
 * Lets the user look up another user by talk id, show that user's profile card, and then either
 * open a chat or send a friend request. The talk id given to start() fills the search bar and is
 * searched right away. QueryAndAddFriendPresenter runs the lookup and answers with querySuccess,
 * queryFail or inBlackList. mUserInfo and mTalkId hold the last user shown, and the status button
 * acts on them. When getIsFriend() is 0 the button opens a chat; otherwise it calls saveFriends,
 * after which saveSuccess greys out and disables the button.
 */
package com.melnetro.zenvevel.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityAddFriendBinding;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.qrcode.ScanQRCodeActivity;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.friends.add.QueryAndAddContract;
import com.melnetro.zenvevel.ui.friends.add.QueryAndAddFriendPresenter;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.invite.InviteFriendsActivity;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.ChatSearchBar;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import melnetro.basecode.utils.ToastUtil;

/**
 * @ClassName AddFriendActivity
 * @Description 添加好友
 */
public class AddFriendActivity
        extends MvpActivity<ActivityAddFriendBinding, QueryAndAddContract.QueryAddView, QueryAndAddFriendPresenter>
        implements QueryAndAddContract.QueryAddView, ChatSearchBar.OnSearchInputListener, View.OnClickListener {

    /**
     * Intent extra key shared by start() and initView().
     */
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";

    private UserInfo mUserInfo;
    private String mTalkId;
    /**
     * Optional list of talk ids from the FRIENDS_LIST extra. A found user whose talk id is in it
     * gets the chat label, whatever the server flag says.
     */
    ArrayList<String> friends;


    /**
     * Starts the screen with a talk id to search for; with a null or empty id, onSearch runs no
     * lookup.
     */
    public static void start(Context context, String talkId) {
        Intent intent = new Intent(context, AddFriendActivity.class);
        intent.putExtra(BUNDLE_TALK_ID, talkId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityAddFriendBinding onBindingView() {
        return ActivityAddFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.tbAddFriend.init(this, R.string.add_friend_title);

        mBinding.addFriendSearchBar.setHintText(R.string.add_friend_search_bar_hint);
        mBinding.addFriendSearchBar.setOnSearchInputListener(this);

        // mTalkId holds the searched id at first; showUserView later replaces it with the talk id
        // of the user that was returned.
        mTalkId = getIntent().getStringExtra(BUNDLE_TALK_ID);

        mBinding.addFriendSearchBar.setText(mTalkId);
        onSearch(mTalkId);
    }

    @Override
    protected void initData() {
        friends = getIntent().getStringArrayListExtra("FRIENDS_LIST");
    }

    @Override
    protected void initEvent() {
        mBinding.llAddFriendScan.setOnClickListener(this);
        mBinding.llAddFriendInvite.setOnClickListener(this);
        mBinding.tvAddFriendUserStatus.setOnClickListener(this);
    }

    @Override
    public QueryAndAddFriendPresenter createPresenter() {
        return new QueryAndAddFriendPresenter(this);
    }

    @Override
    public void onSearchInputChanged(final String input) {
        // Typing hides the scan and invite shortcuts. Clearing the field shows them again and
        // hides the result card, though mUserInfo still holds that user.
        if (!TextUtils.isEmpty(input)) {
            mBinding.llAddFriendWidget.setVisibility(View.GONE);
        } else {
            mBinding.llAddFriendWidget.setVisibility(View.VISIBLE);
            mBinding.llAddFriendUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearch(String input) {
        if (!TextUtils.isEmpty(input)) {
            searchFriend(input);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.llAddFriendScan) {
            scanCode();
        } else if (v == mBinding.llAddFriendInvite) {
            InviteFriendsActivity.start(this);
        } else if (v == mBinding.tvAddFriendUserStatus) {
            addFriend();
        }
    }

    private void scanCode() {
        PermissionUtils.Camera(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    ScanQRCodeActivity.start(AddFriendActivity.this);
                }
            }
        });
    }

    private void addFriend() {
        // Does nothing until a query has succeeded and set mUserInfo.
        if (mUserInfo != null) {
            // A value of 0 is the chat state, matching the label chosen in showUserView. Any other
            // value sends a request from the current user's talk id to the shown user.
            if (mUserInfo.getIsFriend() == 0) {
                ChatActivity.navToChat(AddFriendActivity.this, mTalkId, mUserInfo.getName(),
                        mUserInfo.getSex(), mUserInfo.getHeadPortrait(), mUserInfo.getLanguage(),
                        mUserInfo.getCountry(), mUserInfo.getIsFriend(), mUserInfo.getUserType(),
                        Conversation.ConversationType.PRIVATE,
                        false, 4);
            } else {
                String talkId = MyApp.getInstance().getTalkId();
                presenter.saveFriends(talkId, mTalkId);
            }
        }
    }

    private void searchFriend(String talkId) {
        presenter.queryUserDetail(talkId);
    }

    private void showUserInfo(UserInfo userInfo) {
        // A null result is ignored, so the previous card stays as it was.
        if (userInfo == null) {
            return;
        }
        showUserView(userInfo);
    }

    private void showUserView(UserInfo userInfo) {
        mUserInfo = userInfo;
        mBinding.llAddFriendUser.setVisibility(View.VISIBLE);
        mTalkId = userInfo.getTalkId();
        // Hides the action button when the found user is the current user, so no action is offered
        // on one's own card.
        mBinding.tvAddFriendUserStatus.setVisibility(MyApp.getInstance().getTalkId().equals(mTalkId) ? View.GONE : View.VISIBLE);
        // The button is re-enabled and theme-coloured here because changeStatus may have disabled
        // and greyed it for an earlier result.
        mBinding.tvAddFriendUserStatus.setEnabled(true);
        mBinding.tvAddFriendUserStatus.setTextColor(getResources().getColor(R.color.theme));
        if (userInfo.getIsFriend() == 0) {
            mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_chat);
        } else {
            mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_add);
        }
        // The local friends list overrides the server flag. For example, server isFriend 1 with
        // the talk id in friends gives the chat label and sets isFriend to 0, so addFriend opens a
        // chat.
        if (friends != null && friends.size() > 0 && friends.contains(mTalkId)) {
            mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_chat);
            mUserInfo.setIsFriend(0);
        }
        int userType = userInfo.getVip();
        int sex = userInfo.getSex();
        String country = userInfo.getCountry();

        Region region = RegionUtil.getRegion(this, country);
        // A value of 0 means no flag drawable. When the region lookup returns null, the raw
        // country value is shown without a flag.
        int flagResId = 0;
        if (region != null) {
            country = region.getName();
            flagResId = region.getFlag();
        }


        String talkId = getString(R.string.add_friend_talk_id, userInfo.getTalkId());
        mBinding.tvAddFriendUserTalkId.setText(talkId);
        mBinding.tvAddFriendUserName.setText(userInfo.getName());
        mBinding.tvAddFriendUserInfo.setText(country);
        RTLUtils.setCompoundDrawablesWithIntrinsicBounds(mBinding.tvAddFriendUserInfo, flagResId, 0, 0, 0);
        if (!TextUtils.isEmpty(userInfo.getHeadPortrait())) {
            GlideApp.with(this)
                    .load(userInfo.getHeadPortraitWithSize())
                    .circleCrop()
                    .into(mBinding.ivAddFriendUserHead);
        }
        mBinding.userFlagLayout.fillInfo(sex, userType, userInfo.getTalkId(), 0, false, 4, userInfo.getMedalCode());
        // Tapping the card opens the full profile, passing the loaded UserInfo along with its talk
        // id.
        mBinding.llAddFriendUser.setOnClickListener( v -> PersonalInfoActivity.start(this, userInfo.getTalkId(), userInfo));
    }

    @Override
    public void saveSuccess(String id) {
        // The returned id is not used; the button just switches to the sent state.
        changeStatus();
    }

    @Override
    public void querySuccess(UserInfo userInfo) {
        showUserInfo(userInfo);
    }

    @Override
    public void queryFail() {
        ToastUtil.showShortMessage(R.string.chat_add_search_friend_not_find);
    }

    @Override
    public void inBlackList() {
        ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
    }

    /**
     * Disables the button so the same request cannot be sent twice; showUserView enables it again
     * for the next result.
     */
    private void changeStatus() {
        mBinding.tvAddFriendUserStatus.setTextColor(getResources().getColor(R.color.text_light));
        mBinding.tvAddFriendUserStatus.setText(R.string.add_friend_user_send);
        mBinding.tvAddFriendUserStatus.setEnabled(false);
    }

}
