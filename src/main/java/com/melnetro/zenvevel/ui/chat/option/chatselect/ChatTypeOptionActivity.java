/*
 * Shows a bottom list offering a video call, a voice call and a cancel row, and reports the choice
 * back to the activity that launched it for a result. start passes the anchor flag and video price
 * as extras, and initData turns them into three beans for ChatTypeOptionAdapter, whose click
 * listener maps the row position to a result code. Row taps, background taps and back presses all
 * leave through finishSelf.
 */
package com.melnetro.zenvevel.ui.chat.option.chatselect;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.databinding.ActivityCicleOptionBinding;
import com.melnetro.zenvevel.ui.MvpActivity;

import java.util.ArrayList;

public class ChatTypeOptionActivity extends MvpActivity<ActivityCicleOptionBinding, MvpView, MvpBasePresenter<MvpView>> {

    private ArrayList<ChatTypeOptionAdapter.ChatTypeOptionBean> list = new ArrayList<>();

    /**
     * Result codes sent through setResult: 1 for the video row, 2 for the audio row. The cancel
     * row sets none, so the caller receives the default RESULT_CANCELED.
     */
    public static int RESULT_CHAT_VIDOE_SELECT = 0x00000001;
    public static int RESULT_CHAT_AUDIO_SELECT = 0x00000002;

    /**
     * Needs an Activity because the choice only comes back through that activity's
     * onActivityResult with requestCode.
     */
    public static void start(Activity context, int requestCode ,boolean isAnchor, int videoPrice) {
        Intent intent = new Intent(context, ChatTypeOptionActivity.class);
        intent.putExtra(IS_ANCHOR, isAnchor);
        intent.putExtra(VIDEO_PRICE, videoPrice);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public MvpBasePresenter<MvpView> createPresenter() {
        return new MvpBasePresenter<>();
    }

    public static final String IS_ANCHOR = "isAnchor";
    public static final String VIDEO_PRICE = "videoPrice";

    @Override
    protected void initView() {
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        // Slides the list up from 200 pixels below its resting place while fading it from 0.6 to
        // full opacity, both over 100 ms.
        ObjectAnimator translationAnimator  = ObjectAnimator.ofFloat(mBinding.rcv, "translationY", new float[]{200f, 0f});
        ObjectAnimator alphaAnimator  = ObjectAnimator.ofFloat(mBinding.rcv, "alpha", new float[]{0.6f, 1f});
        AnimatorSet animatorSet =new AnimatorSet();//组合动画
        animatorSet.play(translationAnimator).with(alphaAnimator);
        animatorSet.setDuration(100).start();       //启动动画
    }

    @Override
    protected void initData() {
        boolean isAnchor = getIntent().getBooleanExtra(IS_ANCHOR,false);
        int videoPrice = getIntent().getIntExtra(VIDEO_PRICE, 0);
        list.add(new ChatTypeOptionAdapter.ChatTypeOptionBean(R.string.income_details_video_chat,R.mipmap.ic_chat_video_call,isAnchor,videoPrice));
        // The voice row takes its price from ApolloConfig.voicePrice, while the video row uses the
        // price passed in.
        list.add(new ChatTypeOptionAdapter.ChatTypeOptionBean(R.string.chat_type_option_chat_audio,R.mipmap.ic_chat_audio_call,isAnchor,ApolloConfig.voicePrice));
        // Built with only a text id, so its icon id is 0 and the adapter draws it as the greyed
        // cancel row.
        list.add(new ChatTypeOptionAdapter.ChatTypeOptionBean(R.string.cancel));
        ChatTypeOptionAdapter chatTypeOptionAdapter = new ChatTypeOptionAdapter(list);
        mBinding.rcv.setAdapter(chatTypeOptionAdapter);
        chatTypeOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of the adds above: 0 is video and 1 is audio. Any
                // other position (the cancel row) finishes with no result set.
                if(position == 0){
                    setResult(RESULT_CHAT_VIDOE_SELECT);
                }else if(position == 1){
                    setResult(RESULT_CHAT_AUDIO_SELECT);
                }
                finishSelf();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Tapping the dimmed area around the list closes the screen the same way cancel does.
        mBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatTypeOptionActivity.this.hide();
            }
        });
    }


    public void hide() {
        finishSelf();
    }

    @Override
    protected ActivityCicleOptionBinding onBindingView() {
        return ActivityCicleOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Passing 0 for both animations makes the finish happen without a transition.
     */
    private void finishSelf() {
        this.finish();
        overridePendingTransition(0, 0);
    }
}
