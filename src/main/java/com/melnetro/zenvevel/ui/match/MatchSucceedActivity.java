/*
 * Shows the match success screen: both users' avatars slide in from opposite edges, and the user
 * can open a chat with the matched user or leave. It is opened either through show, which first
 * sends an IM match message and then passes the talk id, avatar URL and full user info as extras,
 * or through a web link whose query parameters onCreate copies into the same extras. With no talk
 * id the activity finishes at once. Without user info, details are fetched quietly in the
 * background, and fetched again when the chat button is tapped if they are still missing. No
 * presenter is created.
 */
package com.melnetro.zenvevel.ui.match;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.databinding.ActivityMatchSucceedBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.image.GlideBorderCircleCrop;
import com.melnetro.zenvevel.image.GlideRequest;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.IntentUtils;
import com.melnetro.zenvevel.utils.UserUtil;

import melnetro.basecode.utils.LogUtil;

/**
 * 匹配成功
 */
public class MatchSucceedActivity extends BaseMvpActivity<ActivityMatchSucceedBinding, BasePresenter>
        implements View.OnClickListener {

    private static final String TAG = "MatchSucceedActivity";

    // 网页跳转时使用的参数名
    public static final String INTENT_TALK_ID = "intent_talk_id";
    /**
     * The INTENT_ names are query parameter names for web links and must match what onCreate
     * reads.
     */
    public static final String INTENT_HEAD_PORTRAIT = "intent_head_portrait";

    /**
     * Extra keys used internally; both entry paths end up reading these.
     */
    private static final String BUNDLE_USER_INFO = "bundle_user_info";
    private static final String BUNDLE_TALK_ID = "bundle_talk_id";
    private static final String BUNDLE_HEAD_PORTRAIT = "bundle_head_portrait";
    private String mTalkID; // 必要参数
    private String mHeadPortrait;

    // 可以为空
    private UserInfo mUserInfo;

    /**
     * Sets how far off screen each avatar starts its slide.
     */
    private int mScreenWidth;

    public static void show(Context context, UserInfo info) {
        //直接发送消息
        ImUtils.sendMatchSuccessMessage(info.getTalkId(), MyApp.getInstance().getUserInfo().getName(), info.getName(), info.getLanguage());
        // The match message has already been sent at this point, whatever happens to the screen
        // afterwards.
        Intent intent = new Intent(context, MatchSucceedActivity.class);
        intent.putExtra(BUNDLE_TALK_ID, info.getTalkId());
        intent.putExtra(BUNDLE_HEAD_PORTRAIT, info.getHeadPortraitWithSize());
        intent.putExtra(BUNDLE_USER_INFO, info);
        context.startActivity(intent);
    }

    /**
     * Pairs each name with the value at the same index, giving the parameters onCreate reads back
     * on the web path.
     */
    public static String getIntentParameter(String talkID, String headPortrait) {
        return IntentUtils.appendParameter(
                new String[]{INTENT_TALK_ID, INTENT_HEAD_PORTRAIT},
                new String[]{talkID, headPortrait});
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_match_succeed;
    }

    @Override
    protected BasePresenter onCreatePresenter() {
        return null;
    }

    @Override
    protected ActivityMatchSucceedBinding onBindingView() {
        return ActivityMatchSucceedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // On the web path, a missing talk_id query parameter leaves the talk id null, and the
        // activity finishes below.
        if (IntentUtils.checkWeb(intent, "/MatchSuccess")) {
            Uri uri = intent.getData();
            intent.putExtra(BUNDLE_TALK_ID, uri.getQueryParameter(INTENT_TALK_ID));
            intent.putExtra(BUNDLE_HEAD_PORTRAIT, uri.getQueryParameter(INTENT_HEAD_PORTRAIT));
        }
        mTalkID = intent.getStringExtra(BUNDLE_TALK_ID);
        mHeadPortrait = intent.getStringExtra(BUNDLE_HEAD_PORTRAIT);
        // Null on the web path, since only show sets this extra.
        mUserInfo = (UserInfo) intent.getSerializableExtra(BUNDLE_USER_INFO);
        if (mTalkID == null) {
            LogUtil.e(TAG, "UserInfo should not be null.");
            finish();
        } else {
            init();
        }
    }

    /**
     * The back key is ignored, so the two buttons are the only ways to leave.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    private void init() {
        mBinding.btnMatchSucceedChat.setOnClickListener(this);
        mBinding.btnMatchSucceedBack.setOnClickListener(this);

        int matchSucceedBan = getResources().getColor(R.color.white);
        int borderPixel = getResources().getDimensionPixelSize(R.dimen.match_succeed_head_border);
        // A launcher icon request, cropped into the same white-bordered circle, is used as the
        // placeholder thumbnail for both avatars.
        GlideRequest<Drawable> mRequest = GlideApp.with(this)
                .load(R.mipmap.ic_launcher_ad)
                .transform(new GlideBorderCircleCrop(borderPixel, matchSucceedBan));
        // The own avatar comes from the logged-in user; the other one comes from the extras.
        String url = MyApp.getInstance().getUserInfo().getHeadPortraitWithSize();
        GlideApp.with(this)
                .load(url)
                .transform(new GlideBorderCircleCrop(borderPixel, matchSucceedBan))
                .thumbnail(mRequest)
                .into(mBinding.ivMatchSucceedHeadMe);
        GlideApp.with(this)
                .load(mHeadPortrait)
                .transform(new GlideBorderCircleCrop(borderPixel, matchSucceedBan))
                .thumbnail(mRequest)
                .into(mBinding.ivMatchSucceedHeadYou);

        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        startAnim();

        if (mUserInfo == null) {
            // Background fetch: its failure is not reported, and the chat button fetches again on
            // demand.
            loadUserInfo(false);
        }
    }

    /**
     * Requests mTalkID's details on behalf of the current user and stores info.user. Only a fetch
     * started by a tap opens the chat and reports failure through the base handler; a background
     * fetch fails silently.
     */
    private void loadUserInfo(boolean isToChat) {
        String talkId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService().getUserDetailInfo(talkId, mTalkID)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
                    @Override
                    public void onSucceed(UserInfoWrapResultInfo info) {
                        super.onSucceed(info);
                        if (info != null) {
                            mUserInfo = info.user;
                        }
                        if (isToChat) {
                            toChat();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String message) {
                        if (isToChat) {
                            super.onFailed(errorCode, message);
                        }
                    }
                });
    }

    private void startAnim() {
        // On a 1080 px wide screen, the own avatar starts at -540 and the other at 540; both move
        // to 0 while fading from 0 to 1 over 1000 ms.
        ObjectAnimator translateMeAnim = ObjectAnimator.ofFloat(mBinding.ivMatchSucceedHeadMe, "translationX", -mScreenWidth / 2, 0);
        ObjectAnimator alphaMeAnim = ObjectAnimator.ofFloat(mBinding.ivMatchSucceedHeadMe, "alpha", 0, 1);
        ObjectAnimator translateYouAnim = ObjectAnimator.ofFloat(mBinding.ivMatchSucceedHeadYou, "translationX", mScreenWidth / 2, 0);
        ObjectAnimator alphaYouAnim = ObjectAnimator.ofFloat(mBinding.ivMatchSucceedHeadYou, "alpha", 0, 1);
        AnimatorSet translateSet = new AnimatorSet();
        translateSet.play(translateMeAnim).with(alphaMeAnim).with(translateYouAnim).with(alphaYouAnim);
        translateSet.setDuration(1000).start();
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped while ClickUtil.cantClick returns true.
        if (ClickUtil.cantClick()) return;

        if (v == mBinding.btnMatchSucceedChat) {
            AppCountInfoManage.addMatchSuccessChatCount();
            // Uses the user info if it is already known; otherwise the chat opens after
            // loadUserInfo succeeds.
            if (mUserInfo != null) {
                toChat();
            } else {
                loadUserInfo(true);
            }
        } else if (v == mBinding.btnMatchSucceedBack) {
            AppCountInfoManage.addMatchSuccessContinueCount();
            // When MainActivity is not already in the stack and a user can be loaded, it is
            // started again, so that leaving does not end on an empty task.
            if (!ActivityUtils.containsActivity(MainActivity.class)) {
                // If no user can be loaded, the activity only finishes and MainActivity is not
                // started.
                if (UserUtil.loadUser()) {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    private void toChat() {
        // This screen finishes after the chat is launched, so leaving the chat does not return
        // here.
        ChatActivity.navToChat(this, mUserInfo, 8);
        finish();
    }
}
