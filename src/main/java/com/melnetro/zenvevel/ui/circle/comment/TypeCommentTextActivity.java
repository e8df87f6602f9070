/*
 * Shows a comment input screen for a moment or for a reply to one comment, builds a CommentInfo
 * from the typed text and hands it to TypeCommentTextPresenter. The caller picks the target
 * through one of the two start overloads, each of which stores the object as Gson JSON under its
 * own extra key; initView decodes whichever key is present into mMomentInfo or mCommentInfo. The
 * getter helpers at the bottom check the moment first and the comment second, so the outgoing
 * comment's dynamic id, URL and receiver fields can be filled from either source. The screen
 * closes after the server answers either way, and a CircleChangeEvent is posted only when a moment
 * was the target.
 */
package com.melnetro.zenvevel.ui.circle.comment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.databinding.ActivityTypeCommentTextBinding;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.MomentUtil;
import com.melnetro.zenvevel.utils.StatusBarUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;

import org.greenrobot.eventbus.EventBus;

public class TypeCommentTextActivity extends MvpActivity<ActivityTypeCommentTextBinding, TypeCommentTextContract.TypeCommentTextView, TypeCommentTextPresenter> implements TypeCommentTextContract.TypeCommentTextView, KeyboardHeightObserver {

    private static final String BUNDLE_ALL = "bundle_all";
    private static final String BUNDLE_COMMENT = "bundle_comment";
    private KeyboardHeightProvider mKeyboardHeightProvider;
    private MomentInfo mMomentInfo;
    private CommentInfo mCommentInfo;

    /**
     * Comments directly on a moment; the level sent is 1 and the moment's author becomes the
     * receiver.
     */
    public static void start(Context context, MomentInfo momentInfo) {
        Intent intent = new Intent(context, TypeCommentTextActivity.class);
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(momentInfo));
        context.startActivity(intent);
    }

    /**
     * Replies to an existing comment; the level sent is 2, the comment's author becomes the
     * receiver and their name is shown as the reply prefix.
     */
    public static void start(Context context, CommentInfo commentInfo) {
        Intent intent = new Intent(context, TypeCommentTextActivity.class);
        intent.putExtra(BUNDLE_COMMENT, MyApp.getInstance().getGson().toJson(commentInfo));
        context.startActivity(intent);
    }

    @Override
    protected ActivityTypeCommentTextBinding onBindingView() {
        return ActivityTypeCommentTextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarFont(this, true);

        String momentInfo = getIntent().getStringExtra(BUNDLE_ALL);
        String commentInfo = getIntent().getStringExtra(BUNDLE_COMMENT);
        if (momentInfo != null) {
            mMomentInfo = MyApp.getInstance().getGson().fromJson(momentInfo, MomentInfo.class);
        }
        if (commentInfo != null) {
            mCommentInfo = MyApp.getInstance().getGson().fromJson(commentInfo, CommentInfo.class);
        }


        // Height changes are reported to onKeyboardHeightChanged until the provider is closed in
        // onDestroy.
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
        // post runs start from the container's message queue, after initView returns and the view
        // is attached to a window.
        mBinding.fytContainer.post(() -> mKeyboardHeightProvider.start());
        // Seeds the emoji panel with the last positive height stored by onKeyboardHeightChanged,
        // so it can size itself before the first measurement arrives.
        mBinding.emojiInput.setKeyboardHeight(Config.getKeyboardHeight());
        mBinding.emojiInput.autoShowKeyboard();

        // Input is capped at 140 characters.
        mBinding.emojiInput.setMaxLength(140);
        if (mCommentInfo != null) {
            mBinding.emojiInput.setReplyName(mCommentInfo.getName());
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        mBinding.fytContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });

        mBinding.emojiInput.setOnReplyCancelListener(new EmojiInputView.OnReplyCancelListener() {
            @Override
            public void onReplyCanceled() {
                // Cancelling the reply prefix closes the screen only in reply mode; when
                // commenting on a moment the screen stays open.
                if (mCommentInfo != null) finishSelf();
            }
        });

        mBinding.emojiInput.setOnEmojiInputListener(new EmojiInputView.OnEmojiInputListener() {
            @Override
            public void onSend(String replyPrefix, String input) {
                // Empty input is ignored and the screen stays open for another try.
                if (TextUtils.isEmpty(input)) return;
                CommentInfo commentInfo = new CommentInfo();
                // Only the moment path knows the moment author's talk id; in reply mode this field
                // stays unset.
                if (mMomentInfo != null) commentInfo.setDynamicTalkId(mMomentInfo.getTalkId());
                commentInfo.setDynamicId(getMomentId());
                commentInfo.setContent(input);
                commentInfo.setUrl(getMomentUrl());
                commentInfo.setLevel(getCommentLevel());
                commentInfo.setReceiveTalkId(getReplyTalkId());
                commentInfo.setReceiveName(getReplyName());
                commentInfo.setReceiveHeadPortrait(getReplyHeadPortrait());
                // Links the reply to the comment it answers; a comment on a moment leaves this
                // unset.
                if (mCommentInfo != null) commentInfo.setReceiveCommentId(mCommentInfo.getId());

                presenter.addComment(commentInfo);
            }
        });
    }

    public void hideComment() {
        finishSelf();
    }

    @Override
    public TypeCommentTextPresenter createPresenter() {
        return new TypeCommentTextPresenter(this);
    }

    @Override
    public void addCommentSuccess(CommentInfo commentInfo) {
        // In reply mode no event is posted and the screen just closes.
        if (mMomentInfo != null) {
            mMomentInfo.updateComment(commentInfo);
            EventBus.getDefault().post(new CircleChangeEvent(mMomentInfo));
        }
        finishSelf();
    }

    @Override
    public void addCommentFailed() {
        finishSelf();
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is cleared before close so the provider stops calling back into this
        // finishing activity.
        mKeyboardHeightProvider.setKeyboardHeightObserver(null);
        mKeyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        mBinding.emojiInput.updateKeyboardHeight(height);
        // A height of 0 is not stored, so the saved value remains the last real keyboard height
        // for the next time the screen opens.
        if (height > 0) Config.setKeyboardHeight(height);
    }

    private void finishSelf(){
        finish();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0,0);
    }

    private Long getMomentId() {
        if (mMomentInfo != null) return mMomentInfo.getId();
        else if (mCommentInfo != null) return mCommentInfo.getDynamicId();
        return null;
    }

    private String getMomentUrl() {
        if (mMomentInfo != null) return MomentUtil.getMomentThumbnailUrl(mMomentInfo);
        else if (mCommentInfo != null) return mCommentInfo.getUrl();
        return null;
    }

    private String getReplyTalkId() {
        if (mMomentInfo != null) return mMomentInfo.getTalkId();
        else if (mCommentInfo != null) return mCommentInfo.getTalkId();
        return null;
    }

    private String getReplyName() {
        if (mMomentInfo != null) return mMomentInfo.getName();
        else if (mCommentInfo != null) return mCommentInfo.getName();
        return null;
    }

    private String getReplyHeadPortrait() {
        if (mMomentInfo != null) return mMomentInfo.getHeadPortrait();
        else if (mCommentInfo != null) return mCommentInfo.getHeadPortrait();
        return null;
    }

    /**
     * Reply mode wins over moment mode: with a comment the level is 2, with only a moment it is 1,
     * with neither it is 0.
     */
    private int getCommentLevel() {
        if (mCommentInfo != null) return 2;
        else if (mMomentInfo != null) return 1;
        else return 0;
    }
}
