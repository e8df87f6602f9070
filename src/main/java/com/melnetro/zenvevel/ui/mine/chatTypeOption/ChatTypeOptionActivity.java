/*
 * Shows a chat-type picker that slides up over the caller and returns the user's choice as a
 * result code. start passes the video price in the intent and launches for a result. initData
 * shows that price next to the voice price from ApolloConfig. A tap on the left, middle or right
 * item sets its result code (audio 111, video 112, world 113) and closes the screen with no exit
 * animation. Back and hide close it the same way without setting a result.
 */
package com.melnetro.zenvevel.ui.mine.chatTypeOption;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.databinding.ActivityMineChatTypeOptionBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ClickUtil;

public class ChatTypeOptionActivity extends MvpActivity<ActivityMineChatTypeOptionBinding, MvpView, MvpBasePresenter<MvpView>> implements View.OnClickListener {

    public static final String VIDEO_PRICE = "videoPrice";

    public static int RESULT_CHAT_AUDIO_SELECT = 111;
    public static int RESULT_CHAT_VIDEO_SELECT = 112;
    public static int RESULT_CHAT_WORLD_SELECT = 113;

    private int videoPrice;

    /**
     * The caller's request code is handed through, so its onActivityResult can tell this picker
     * apart and read the choice from resultCode.
     */
    public static void start(Activity activity, int request, int videoPrice) {
        Intent intent = new Intent(activity, ChatTypeOptionActivity.class);
        intent.putExtra(VIDEO_PRICE, videoPrice);
        activity.startActivityForResult(intent, request);
    }

    @Override
    public MvpBasePresenter<MvpView> createPresenter() {
        return new MvpBasePresenter<>();
    }

    @Override
    protected void initView() {
        // The container starts 200 pixels lower at 60 percent opacity, and both animations run
        // together over 100 ms.
        ObjectAnimator dialogAnimator = ObjectAnimator.ofFloat(mBinding.container, "translationY", 200F, 0F);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mBinding.container, "alpha", 0.6F, 1F);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(dialogAnimator).with(alphaAnimator);
        animatorSet.setDuration(100);
        animatorSet.start();
    }

    @Override
    protected void initData() {
        // If the extra is missing, the price shows as 0.
        videoPrice = getIntent().getIntExtra(VIDEO_PRICE, 0);
        mBinding.tvVideoPrice.setText("" + videoPrice);
        mBinding.tvVoicePrice.setText("" + ApolloConfig.voicePrice);
    }

    @Override
    protected void initEvent() {
        mBinding.llLeft.setOnClickListener(this);
        mBinding.llMiddle.setOnClickListener(this);
        mBinding.llRight.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mine_chat_type_option;
    }

    @Override
    protected ActivityMineChatTypeOptionBinding onBindingView() {
        return ActivityMineChatTypeOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // While ClickUtil.cantClick() reports true, the tap is dropped and the screen stays open.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_left:
                setResult(RESULT_CHAT_AUDIO_SELECT);
                break;
            case R.id.ll_middle:
                setResult(RESULT_CHAT_VIDEO_SELECT);
                break;
            case R.id.ll_right:
                setResult(RESULT_CHAT_WORLD_SELECT);
                break;
        }
        // For any other view id, no result is set, yet the screen still closes.
        finishSelf();
    }

    public void hide() {
        finishSelf();
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    private void finishSelf() {
        finish();
        // Passing 0 for both animations makes the screen close without a transition.
        overridePendingTransition(0, 0);
    }
}
