/*
 * Shows the chat settings for one peer identified by a talk id: avatar, name or remark, a
 * blacklist switch, report and profile entries, and an add or delete friend button. start packs
 * the extras that initView reads, initData asks the presenter for the profile, and the presenter
 * calls back into fillIMUserInfo, the blacklist callbacks and the remark callbacks to update the
 * layout. The switch state is read from the Rong IM client and written through the presenter.
 * Whenever the code itself sets the switch it uses setCheckedNoEvent, so the listener does not
 * fire a second request. An edited remark is saved when the user presses back, and the screen
 * closes once that save returns.
 */
package com.melnetro.zenvevel.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityChatSettingBinding;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rong.Event;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.report.ReportActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public class ChatSettingActivity extends MvpActivity<ActivityChatSettingBinding, ChatSettingContract.ChatSettingView,
        ChatSettingPresenter> implements View.OnClickListener, ChatSettingContract.ChatSettingView {

    /**
     * Peer's talk id from the intent; the profile lookup, blacklist calls, remark save and friend
     * requests all target it.
     */
    private String mTalkId;
    /**
     * Peer's name from the last profile, used by fillRemark when the remark is empty; it stays
     * null until fillIMUserInfo handles a friend.
     */
    private String mFriendNickName;
    /**
     * Last profile from the presenter; null until it arrives, and the detail row ignores taps
     * while it is null.
     */
    private IMUserInfo mIMUserInfo;
    /**
     * Set by any text change in the remark field; onBackPressed uses it to choose between saving
     * first and a plain back.
     */
    private boolean mRemarkChanged;
    /**
     * Set only in fillIMUserInfo and read by dealFriend; it is false until the profile arrives, so
     * an early tap on the button sends a friend request.
     */
    private boolean isFriend;
    /**
     * When true, initData hides the friend button.
     */
    private boolean hideAddFriend;

    /**
     * Starts the screen for a result. The extra keys must match the ones initView reads;
     * headPortrait is used only for the avatar image.
     */
    public static void start(Activity context, String headPortrait,String talkId, boolean hideAddFriend, int requestCode) {
        Intent intent = new Intent(context, ChatSettingActivity.class);
        intent.putExtra("hideAddFriend",hideAddFriend);
        intent.putExtra("talkId", talkId);
        intent.putExtra("avatar", headPortrait);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initView() {
        getWindow().setBackgroundDrawable(null);
        mBinding.tbChatSetting.init(this, R.string.chat_setting);
        String avatar = getIntent().getStringExtra("avatar");
        mTalkId = getIntent().getStringExtra("talkId");
        hideAddFriend = getIntent().getBooleanExtra("hideAddFriend",false);
        // The avatar comes from the caller, so it shows at once without waiting for the profile
        // query.
        loadAvatar(avatar);
    }

    @Override
    protected void initData() {
        // The result arrives later, in fillIMUserInfo.
        loadProfile(mTalkId);
        if (hideAddFriend){
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mBinding.btnChatSetting.setVisibility(View.INVISIBLE);
        }
        initSwitchButton();
    }

    @Override
    protected void initEvent() {
        mBinding.llChatSettingReport.setOnClickListener(this);
        mBinding.llChatSettingDetail.setOnClickListener(this);
        mBinding.btnChatSetting.setOnClickListener(this);
        mBinding.tvChatSettingMarkInput.setOnClickListener(this);
        mBinding.etChatSettingMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextView.setText also runs this callback, so the setText in enableEdit marks the
                // remark as changed even before the user types.
                mRemarkChanged = true;
                // Updates the header preview on every edit. The trimmed text is what onBackPressed
                // saves, so for example '  Bob  ' becomes 'Bob'.
                fillRemark(mBinding.etChatSettingMark.getText().toString().trim());
            }
        });
    }

    @Override
    public ChatSettingPresenter createPresenter() {
        return new ChatSettingPresenter(this);
    }

    /**
     * The switch stays disabled until checkBlacklist gets a status, and it stays disabled if that
     * lookup fails. User toggles go to the presenter, whose callbacks then confirm or revert the
     * switch.
     */
    private void initSwitchButton() {
        checkBlacklist();
        mBinding.switchBtnBlacklist.setEnabled(false);
        mBinding.switchBtnBlacklist.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                presenter.addBlackList(mTalkId);
            } else {
                presenter.removeBlackList(mTalkId);
            }
        });
    }

    /**
     * Sets the switch and its background color together without running the change listener, so
     * states reported by the presenter or the IM client do not start another add or remove
     * request.
     */
    private void setCheckedNoEvent(boolean checked) {
        mBinding.switchBtnBlacklist.setBackColorRes(checked ? R.color.publish_location_switch_bg_able : R.color.publish_location_switch_bg_unable);
        mBinding.switchBtnBlacklist.setCheckedNoEvent(checked);
    }

    private void checkBlacklist() {
        // Asks the IM client for the peer's blacklist status. Only IN_BLACK_LIST shows as checked;
        // any other status shows unchecked.
        RongIMClient.getInstance().getBlacklistStatus(mTalkId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                boolean inBlacklist = blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST;
                mBinding.switchBtnBlacklist.setEnabled(true);
                setCheckedNoEvent(inBlacklist);
            }

            // On error nothing changes, which leaves the switch disabled.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * For an empty remark, the main line shows the nickname and the second line is hidden.
     * Otherwise the main line shows the remark and the second line shows the nickname through
     * chat_setting_nicky_name. For example, remark 'Boss' with nickname 'Ann' shows 'Boss' above a
     * formatted line holding 'Ann'.
     */
    private void fillRemark(String remark) {
        if (TextUtils.isEmpty(remark)) {
            mBinding.tvChatSettingName.setVisibility(View.GONE);
            mBinding.tvChatSettingMark.setText(mFriendNickName);
        } else {
            mBinding.tvChatSettingMark.setText(remark);
            mBinding.tvChatSettingName.setText(getString(R.string.chat_setting_nicky_name, mFriendNickName));
            mBinding.tvChatSettingName.setVisibility(View.VISIBLE);
        }
    }

    private void loadAvatar(String avatar) {
        // circleCrop draws the avatar as a circle.
        GlideApp.with(this).load(avatar).circleCrop().into(mBinding.ivChatSettingHead);
    }

    private void loadStrangerProfile(String talkId) {
    }

    private void loadProfile(String talkId) {
        // The only call site passes showLoading as true.
        presenter.queryUserInfo(talkId, true);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while ClickUtil.cantClick() returns true.
        if (ClickUtil.cantClick()) {
            return;
        }
        if (v == mBinding.llChatSettingReport) {
            ReportActivity.report(this, mTalkId, "");
        } else if (v == mBinding.llChatSettingDetail && mIMUserInfo != null) {
            // Copies the fields the profile screen uses from the IM profile into a new UserInfo;
            // fields not copied keep their defaults.
            UserInfo userInfo = new UserInfo();
            userInfo.setHeadPortrait(mIMUserInfo.getHeadPortrait());
            userInfo.setSex(mIMUserInfo.getSex());
            userInfo.setName(mIMUserInfo.getName());
            userInfo.setCountry(mIMUserInfo.getCountry());
            userInfo.setLanguage(mIMUserInfo.getLanguage());
            userInfo.setBirthday(mIMUserInfo.getBirthday());
            userInfo.setTalkId(mIMUserInfo.getTalkId());
            PersonalInfoActivity.start(this, mTalkId,0, userInfo);
        } else if (v == mBinding.tvChatSettingMarkInput) {
            // Swaps the remark label for the editable field.
            enableEdit();
        } else if (v == mBinding.btnChatSetting) {
            dealFriend();
        }
    }

    /**
     * The result comes back in saveRemarkSuccess or saveRemarkFail, and both finish the screen.
     */
    private void saveRemark(String remark) {
        presenter.saveRemark(mTalkId, remark);
    }

    /**
     * Copies the shown remark into the edit field and puts the cursor at its end (position 3 for
     * 'Bob'). It then focuses the field and asks for the soft keyboard; imm can be null, so it is
     * checked first.
     */
    private void enableEdit() {
        String input = mBinding.tvChatSettingMarkInput.getText().toString();
        mBinding.tvChatSettingMarkInput.setVisibility(View.GONE);
        mBinding.etChatSettingMark.setVisibility(View.VISIBLE);
        mBinding.etChatSettingMark.setText(input);
        mBinding.etChatSettingMark.setSelection(input.length());
        mBinding.etChatSettingMark.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mBinding.etChatSettingMark, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Undoes enableEdit: it clears and hides the edit field, shows the label with the given
     * remark, and hides the keyboard.
     */
    private void disableEdit(String remark) {
        if (remark==null|| remark.isEmpty()){
            mBinding.tvChatSettingMark.setText(mBinding.tvChatSettingName.getText());
            mBinding.tvChatSettingMarkInput.setText("");
        }
        mBinding.etChatSettingMark.setText("");
        mBinding.etChatSettingMark.setVisibility(View.GONE);
        mBinding.tvChatSettingMarkInput.setText(remark);
        mBinding.tvChatSettingMarkInput.setVisibility(View.VISIBLE);
        mBinding.tvChatSettingMark.setText(remark);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.etChatSettingMark.getWindowToken(), 0);
        }
    }

    /**
     * isFriend picks the action: a friend gets a deletion prompt, anyone else gets a friend
     * request.
     */
    private void dealFriend() {
        if (isFriend) {
            showDeleteDialog();
        } else {
            addFriend();
        }
    }

    private void showDeleteDialog() {
        // Deletion runs only after the user confirms, and the dialog is dismissed first.
        DialogUtils.showConfirmDialog(this, getString(R.string.chat_setting_delete_friend_ask), dialog -> {
            dialog.dismiss();
            deleteFriend();
        });
    }

    @Override
    public void fillIMUserInfo(IMUserInfo imUserInfo) {
        this.mIMUserInfo = imUserInfo;
        isFriend = imUserInfo.getIsFriend() == 0;
        if (isFriend) {
            mBinding.llChatSettingMark.setVisibility(View.VISIBLE);
            mBinding.tvChatSettingName.setVisibility(View.VISIBLE);
            String remark = imUserInfo.getRemark();
            mFriendNickName = imUserInfo.getName();
            if (TextUtils.isEmpty(remark)) {
                mBinding.tvChatSettingName.setVisibility(View.GONE);
                mBinding.tvChatSettingMark.setText(mFriendNickName);
            } else {
                mBinding.tvChatSettingMark.setText(remark);
                mBinding.tvChatSettingName.setText(getString(R.string.chat_setting_nicky_name, mFriendNickName));
                mBinding.tvChatSettingName.setVisibility(View.VISIBLE);
            }
            mBinding.etChatSettingMark.setVisibility(View.GONE);
            mBinding.tvChatSettingMarkInput.setVisibility(View.VISIBLE);
            mBinding.tvChatSettingMarkInput.setText(imUserInfo.getRemark());
            mBinding.btnChatSetting.setText(R.string.chat_setting_delete_friend);
        } else {
            mBinding.tvChatSettingMark.setText(imUserInfo.getName());
            mBinding.llChatSettingMark.setVisibility(View.GONE);
            mBinding.tvChatSettingName.setVisibility(View.GONE);
            mBinding.btnChatSetting.setText(R.string.chat_setting_add_friend);
        }
        // The id line uses the talk id from the intent, not one from the profile.
        mBinding.tvChatSettingId.setText(getString(R.string.chat_setting_talk_id, mTalkId));
    }

    @Override
    public void fillIMUserInfoError() {

    }

    /**
     * Sends the delete with the peer id first and the current user's id second, the reverse of
     * addFriend's order. On success it shows a toast and raises the delete-friend event through
     * ImUtils; progress is hidden on both outcomes.
     */
    private void deleteFriend() {
        showProgressView();
        String talkId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().deleteFriend(mTalkId, talkId)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        ToastUtil.showShortMessage(R.string.chat_setting_delete_friend_success);
                        hideProgressView();
                        loadStrangerProfile(mTalkId);
                        ImUtils.sendDeleteFriendEvent(mTalkId);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        hideProgressView();
                    }
                });
    }

    /**
     * Sends a friend request from the current user to the peer; success only shows the
     * request-sent toast.
     */
    private void addFriend() {
        showProgressView();
        String talkId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().sendAddFriend(talkId, mTalkId)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String aVoid) {
                        ToastUtil.showShortMessage(R.string.chat_setting_add_friend_send);

                        hideProgressView();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        hideProgressView();
                    }
                });
    }

    @Override
    public void fillUserInfo(UserInfo userInfo) {

    }

    @Override
    public void fillUserInfoError() {

    }


    @Override
    protected ActivityChatSettingBinding onBindingView() {
        return ActivityChatSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        if (mRemarkChanged) {
            saveRemark(mBinding.etChatSettingMark.getText().toString().trim());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void addBlackListSuccess() {
        setCheckedNoEvent(true);
        EventBus.getDefault().post(new Event.AddToBlacklistEvent(mTalkId,true));
    }

    @Override
    public void addBlackListError() {
        setCheckedNoEvent(false);
    }

    @Override
    public void deleteBlackListSuccess() {
        setCheckedNoEvent(false);
        EventBus.getDefault().post(new Event.AddToBlacklistEvent(mTalkId,false));
    }

    @Override
    public void deleteBlackListError() {
        setCheckedNoEvent(true);
    }

    @Override
    public void saveRemarkSuccess(String remark) {
        ImUtils.updateRemark(mIMUserInfo,remark);
        finish();
    }

    @Override
    public void saveRemarkFail() {
        finish();
    }

    @Override
    public void showBanResult(String result) {
    }

    @Override
    public void showLogoutResult(String result) {
    }
}
