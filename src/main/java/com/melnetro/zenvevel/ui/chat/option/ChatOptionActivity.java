/*
 * Shows a bottom action sheet for one chat partner, letting the user report them, add or remove
 * them from the blacklist, clear the private chat history, or cancel. The talk ID and two flags
 * arrive through the launch Intent. The partner's info is read from the IM cache, or fetched
 * through the presenter when missing, before the option list is built. Each action hides the
 * sheet's content and either shows a confirm dialog or calls the presenter. The presenter's view
 * callbacks then post blacklist events, set the activity result, and close the screen through
 * finishSelf.
 */
package com.melnetro.zenvevel.ui.chat.option;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MyServiceInfo;
import com.melnetro.zenvevel.databinding.ActivityCicleOptionBinding;
import com.melnetro.zenvevel.rong.Event;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.report.ReportActivity;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatOptionActivity extends MvpActivity<ActivityCicleOptionBinding, ChatOptionContract.ChatOptionView, ChatOptionPresenter> implements ChatOptionContract.ChatOptionView {

    /**
     * Result code set when the chat history was cleared, so the calling chat screen can react in
     * onActivityResult.
     */
    public static final int RESULT_SELECT_CLEAR_CHAT_HISTORY = 111;
    public static final int RESULT_SELECT_ADD_FRIENDS = 222;
    public static final String BUNDLE_USER_INFO = "bundle_moments_user_info";
    public static final String BUNDLE_IN_BLACK_LIST = "bundle_in_black_list";
    public static final String BUNDLE_FROM_CHAT = "bundle_from_chat";
    public static final String BUNDLE_RESULT_REQUEST = "bundle_result_request";

    /**
     * Created anew on each fillIMUserInfo call, because the rows depend on isFromChat and
     * mInBlackList.
     */
    private ChatOptionAdapter mAdapter;
    private IMUserInfo mIMUserInfo;
    /**
     * Holds the most recently shown dialog; the save-remark, delete-friend and clear-history
     * callbacks dismiss it, which fires its dismiss listener and closes the activity.
     */
    private Dialog mDialog;
    private boolean mInBlackList;
    private boolean isFromChat = false;
    private String mTalkID;

    /**
     * The talk ID travels under BUNDLE_USER_INFO, and the caller receives the outcome through
     * requestCode in onActivityResult.
     */
    public static void start(Activity context, int requestCode, String talkID, boolean inBlackList, boolean isFromChatUI) {
        Intent intent = new Intent(context, ChatOptionActivity.class);
        intent.putExtra(BUNDLE_USER_INFO, talkID);
        intent.putExtra(BUNDLE_IN_BLACK_LIST, inBlackList);
        intent.putExtra(BUNDLE_FROM_CHAT, isFromChatUI);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        // The list slides up 200 pixels while fading from 0.6 to full opacity, together over 100
        // ms.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.rcv, "translationY", 200, 0);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mBinding.rcv, "alpha", 0.6f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationY).with(alpha);
        animatorSet.setDuration(100).start();

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mTalkID = intent.getStringExtra(BUNDLE_USER_INFO);
        isFromChat = intent.getBooleanExtra(BUNDLE_FROM_CHAT, false);
        mInBlackList = intent.getBooleanExtra(BUNDLE_IN_BLACK_LIST, false);

        // The cached user is preferred; only when the cache has no entry, or the conversion yields
        // null, does the presenter query with requestCache true. The flags above must be read
        // first because getList uses them to build the rows.
        UserInfo cacheInfo = ImUtils.getUserInfoFromCache(mTalkID);
        if (cacheInfo != null) {
            mIMUserInfo = ImUtils.imLibUserInfo2IMUserInfo(cacheInfo);
            if (mIMUserInfo != null) {
                fillIMUserInfo(mIMUserInfo);
                return;
            }
        }
        presenter.queryUserInfo(mTalkID, true);
    }

    @Override
    protected void initEvent() {
        // Tapping the dimmed area outside the options closes the screen.
        mBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

    }

    private void showMarketDialog() {
        // The option sheet is hidden so only the remark dialog remains visible; dismissing that
        // dialog finishes the activity.
        mBinding.viewContent.setVisibility(View.GONE);
        View inflate = View.inflate(ChatOptionActivity.this, R.layout.dialog_edittext, null);
        EditText edt = inflate.findViewById(R.id.edt);

        edt.setText(mIMUserInfo.getRemark());
        if (!TextUtils.isEmpty(mIMUserInfo.getRemark())) {
            // Moves the cursor to the end of an existing remark so typing appends to it.
            edt.setSelection(mIMUserInfo.getRemark().length());
        }
        edt.addTextChangedListener(new InputUtil.NickNameCheckTextWatch(edt));

        CommonDialog commonDialog = new CommonDialog.Builder(ChatOptionActivity.this)
                .setContentView(inflate)
                .setPositiveClickListener(dialog -> {
                    String newName = edt.getText().toString().trim();
                    // An empty entry is saved only when a remark already exists, which clears it;
                    // empty input with no previous remark does nothing.
                    if (TextUtils.isEmpty(newName)) {
                        if (!TextUtils.isEmpty(mIMUserInfo.getRemark())) {
                            mBinding.viewContent.setVisibility(View.GONE);
                            presenter.saveRemark(mIMUserInfo.getTalkId(), newName);
                        }
                    } else {
                        mBinding.viewContent.setVisibility(View.GONE);
                        presenter.saveRemark(mIMUserInfo.getTalkId(), newName);
                    }
                })
                .create();
        // Kept so saveRemarkSuccess can dismiss this dialog, which in turn finishes the activity.
        mDialog = commonDialog;
        commonDialog.setOnDismissListener(dialog -> {
            finishSelf();
        });
        commonDialog.show();
        commonDialog.setDialogBackgroundDrawable(R.drawable.bg_dialog_chat_option_remark);
        // Posted to the EditText so the keyboard request runs once the dialog's view is attached.
        edt.post(() -> KeyboardUtils.showKeyboard(ChatOptionActivity.this, edt));


    }

    @Override
    public ChatOptionPresenter createPresenter() {
        return new ChatOptionPresenter(this);
    }

    @Override
    public void fillUserInfo(com.melnetro.zenvevel.data.UserInfo userInfo) {

    }


    public void hide() {
        finishSelf();
    }

    private void finishSelf() {
        finish();
        // Passing 0, 0 removes the exit animation so the sheet disappears at once.
        overridePendingTransition(0, 0);
    }


    @Override
    public void addBlackListSuccess() {
        // Subscribers learn that this talk ID is now blacklisted; the flag is updated as well.
        EventBus.getDefault().post(new Event.AddToBlacklistEvent(mTalkID, true));
        mInBlackList = true;
        // The delete-friend event is sent only when getIsFriend() returns 0.
        if (mIMUserInfo.getIsFriend() == 0) {
            //删除好友
            ImUtils.sendDeleteFriendEventFromBlackList(mIMUserInfo.getTalkId());
        }
        finishSelf();
    }

    @Override
    public void addBlackListError() {
        finishSelf();
    }



    @Override
    public void fillFriendRequests(List<com.melnetro.zenvevel.data.UserInfo> datas, int pageSize) {

    }

    @Override
    public void fillFriendRequestsError() {

    }

    @Override
    public void fillFriends(List<com.melnetro.zenvevel.data.UserInfo> datas, int pageSize, boolean noEndLoading) {

    }

    @Override
    public void fillIMUserInfo(IMUserInfo imUserInfo) {
        // Called either directly from initData with cached data or by the presenter after a query.
        mIMUserInfo = imUserInfo;
        mAdapter = new ChatOptionAdapter(getList());
        mBinding.rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyServiceInfo myServiceInfo = mAdapter.getItem(position);
                if (myServiceInfo == null) {
                    return;
                }
                switch (myServiceInfo.type) {
                    case 0:
                        // Opens the report screen for this partner and closes the sheet at once.
                        ReportActivity.report(ChatOptionActivity.this, mIMUserInfo.getTalkId(), mIMUserInfo.getCountry());
                        finishSelf();
                        break;
                    case 1:
                        mBinding.viewContent.setVisibility(View.GONE);
                        // Removing from the blacklist runs without confirmation;
                        // deleteBlackListSuccess then posts the event and closes. Adding asks
                        // first, and dismissing the confirm dialog closes the screen.
                        if (mInBlackList) {
                            presenter.removeBlackList(mIMUserInfo.getTalkId());
                        } else {
                            CommonDialog commonDialog = DialogUtils.showConfirmDialog(ChatOptionActivity.this, getString(R.string.chat_setting_add_to_black_list_ask), dialog -> presenter.addBlackList(mIMUserInfo.getTalkId()), dialog -> dialog.dismiss());
                            commonDialog.setOnDismissListener(dialog -> finishSelf());
                            mDialog = commonDialog;
                        }
                        break;
                    case 2:
                        // getList adds the type 2 row only when isFromChat is true, so the first
                        // branch only closes the screen.
                        if (!isFromChat) {
                            finishSelf();
                        } else {
                            mBinding.viewContent.setVisibility(View.GONE);
                            CommonDialog commonDialog = DialogUtils.showConfirmDialog(ChatOptionActivity.this, getString(R.string.chat_setting_clean_history), dialog -> {
                                presenter.clearChatRecord(mIMUserInfo.getTalkId());
                                // The result is set as soon as the user confirms;
                                // clearChatRecordSuccess sets it again, while clearChatRecordFail
                                // replaces it with RESULT_CANCELED.
                                setResult(RESULT_SELECT_CLEAR_CHAT_HISTORY);
                            }, dialog -> dialog.dismiss());
                            commonDialog.setOnDismissListener(dialog -> finishSelf());
                            mDialog = commonDialog;

                        }
                        break;
                    case 3:
                        finishSelf();
                        break;
                }


            }
        });
    }


    /**
     * The rows' types map onto the switch cases: 0 report, 1 blacklist toggle, 2 clear history, 3
     * cancel. Only the report row passes a color resource; the others pass 0. For example, opened
     * from chat while not blacklisted, the rows are report, add to blacklist, clean history and
     * cancel (four); opened elsewhere there is no clean-history row (three).
     */
    private List<MyServiceInfo> getList() {

        List<MyServiceInfo> list = new ArrayList<>();
        if (!isFromChat) {
            list.add(new MyServiceInfo(R.color.red_F67061, R.string.chat_setting_report, 0));
            if (mInBlackList) {
                list.add(new MyServiceInfo(0, R.string.chat_setting_remove_from_black_list, 1));

            } else {
                list.add(new MyServiceInfo(0, R.string.chat_setting_add_to_black_list, 1));
            }
            list.add(new MyServiceInfo(0, R.string.cancel, 3));
        } else {
            list.add(new MyServiceInfo(R.color.red_F67061, R.string.chat_setting_report, 0));
            if (mInBlackList) {
                list.add(new MyServiceInfo(0, R.string.chat_setting_remove_from_black_list, 1));
            } else {
                list.add(new MyServiceInfo(0, R.string.chat_setting_add_to_black_list, 1));
            }
            list.add(new MyServiceInfo(0, R.string.chat_setting_clean_history, 2));
            list.add(new MyServiceInfo(0, R.string.cancel, 3));
        }
        return list;

    }


    @Override
    public void fillUserInfoError() {

    }


    @Override
    public void deleteBlackListSuccess() {

        // The flag is reset before the event is posted, and the screen then closes.
        mInBlackList = false;
        EventBus.getDefault().post(new Event.AddToBlacklistEvent(mTalkID, false));
        finishSelf();
    }

    @Override
    protected ActivityCicleOptionBinding onBindingView() {
        return ActivityCicleOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showBanResult(String reason) {

    }

    @Override
    public void showLogoutResult(String reason) {

    }

    @Override
    public void deleteBlackListError() {

    }

    @Override
    public void saveRemarkSuccess(String remark) {
        // The locally held user info is updated with the new remark before the dialog is
        // dismissed, which also closes the screen.
        ImUtils.updateRemark(mIMUserInfo, remark);
        mDialog.dismiss();
    }

    @Override
    public void saveRemarkFail() {

    }

    @Override
    public void fillIMUserInfoError() {
        finishSelf();
    }


    @Override
    public void processFriendRequestSuccess(String friendTalkID, int opType) {

    }

    @Override
    public void deleteFriendSuccess(String friendTalkID) {
        mDialog.dismiss();
    }

    @Override
    public void deleteFriendFail(String friendTalkID) {
        mDialog.dismiss();
    }

    @Override
    public void clearChatRecordSuccess() {
        // Dismissing the confirm dialog triggers its finishSelf listener, so the caller receives
        // this result code.
        setResult(RESULT_SELECT_CLEAR_CHAT_HISTORY);
        mDialog.dismiss();
    }

    @Override
    public void clearChatRecordFail() {
        setResult(RESULT_CANCELED);
        mDialog.dismiss();
    }

    @Override
    protected void onStop() {
        // Hides any keyboard opened for the remark field so it does not stay on screen after this
        // activity stops.
        KeyboardUtils.hideSoftKeyboard(this);
        super.onStop();
    }
}
