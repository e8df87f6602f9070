/*
 * Shows a horizontal row of duration-and-price packages, lets the user pick one and returns its
 * index when the buy button is tapped. The packages come from the shared
 * ApolloConfig.chatPriceInfos list, which gets three defaults when it is empty, and are copied
 * into beans for EmptionPouringOptionAdapter. The selection lives in the beans' isSelected flags
 * plus preSelectedIndex, which must keep pointing at the one selected bean. The isContinueBuy
 * extra chooses between two looks of the same panel and is echoed back in the result.
 */
package com.melnetro.zenvevel.ui.chat.option.emotionalPouring;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.data.ChatPriceInfo;
import com.melnetro.zenvevel.databinding.ActivityEmotionPouringOptionBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.DensityUtil;

import java.util.ArrayList;

public class EmptionPouringOptionActivity extends MvpActivity<ActivityEmotionPouringOptionBinding, MvpView, MvpBasePresenter<MvpView>> implements View.OnClickListener{

    private ArrayList<EmptionPouringOptionAdapter.EmptionPouringBean> list = new ArrayList<>();
    private EmptionPouringOptionAdapter mSaveOptionAdapter;
    /**
     * Index of the currently selected bean. It starts at 0 to match the first bean being marked
     * selected in initData.
     */
    private int preSelectedIndex = 0;
    private boolean isContinueBuy = false;
    /**
     * Hides Activity.RESULT_OK (-1) inside this class, so callers must compare the result code
     * against this 9999 value.
     */
    public static int RESULT_OK = 9999;

    /**
     * Pass true for the top-up variant. The flag changes only the look and comes back unchanged in
     * the result extras.
     */
    public static void start(Activity context, int requestCode,boolean isContinueBuy) {
        Intent intent = new Intent(context, EmptionPouringOptionActivity.class);
        intent.putExtra("isContinueBuy",isContinueBuy);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public MvpBasePresenter<MvpView> createPresenter() {
        return new MvpBasePresenter<>();
    }

    @Override
    protected void initView() {
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
    }

    @Override
    protected void initData() {
        isContinueBuy = getIntent().getBooleanExtra("isContinueBuy",false);

        // Writes the defaults into the shared static list, so later readers of
        // ApolloConfig.chatPriceInfos also see these three packages. Sort is set, but nothing here
        // orders by it, so the list order is the order of the adds.
        if(ApolloConfig.chatPriceInfos.size() <= 0){
            ChatPriceInfo chatPriceInfo = new ChatPriceInfo();
            chatPriceInfo.setPrice(218);
            chatPriceInfo.setDuration(10);
            chatPriceInfo.setSort(1);
            chatPriceInfo.setCode("emotion1");
            ApolloConfig.chatPriceInfos.add(chatPriceInfo);

            ChatPriceInfo chatPriceInfo2 = new ChatPriceInfo();
            chatPriceInfo2.setPrice(418);
            chatPriceInfo2.setDuration(30);
            chatPriceInfo2.setSort(2);
            chatPriceInfo2.setCode("emotion2");
            ApolloConfig.chatPriceInfos.add(chatPriceInfo2);

            ChatPriceInfo chatPriceInfo3 = new ChatPriceInfo();
            chatPriceInfo3.setPrice(618);
            chatPriceInfo3.setDuration(60);
            chatPriceInfo3.setSort(3);
            chatPriceInfo3.setCode("emotion3");
            ApolloConfig.chatPriceInfos.add(chatPriceInfo3);
        }

        // Duration becomes the bean's time and price becomes its blue-diamond count. The order is
        // kept, so a bean's index is also its index in chatPriceInfos.
        for (ChatPriceInfo chatPriceInfo : ApolloConfig.chatPriceInfos) {
            list.add(new EmptionPouringOptionAdapter.EmptionPouringBean(chatPriceInfo.getDuration(),chatPriceInfo.getPrice()));
        }
        mSaveOptionAdapter = new EmptionPouringOptionAdapter(list,isContinueBuy);
        mBinding.rcv.setAdapter(mSaveOptionAdapter);

        // Marks the first package selected by default, matching preSelectedIndex starting at 0.
        // The full notify below redraws it.
        if(list.size() > 0){
            list.get(0).isSelected = true;
        }

        mSaveOptionAdapter.notifyDataSetChanged();

        mSaveOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old choice before setting the new one, so exactly one bean stays
                // selected. Tapping the current item clears it and sets it again, so it stays
                // selected. Example: with 0 selected, tapping 2 clears bean 0, sets bean 2 and
                // stores 2.
                EmptionPouringOptionAdapter.EmptionPouringBean emptionPouringBean = list.get(preSelectedIndex);
                emptionPouringBean.isSelected = false;
                EmptionPouringOptionAdapter.EmptionPouringBean temp = list.get(position);
                temp.isSelected = true;
                mSaveOptionAdapter.notifyDataSetChanged();
                preSelectedIndex = position;
            }
        });

        // Both close buttons are hidden first so that each branch shows only its own.
        mBinding.ivClose.setVisibility(View.GONE);
        mBinding.ivContinueBuyClose.setVisibility(View.GONE);
        if(isContinueBuy){
            mBinding.tvEmotionPouringContinueBuyTitle.setVisibility(View.VISIBLE);
            mBinding.tvEmotionPouringTitle.setVisibility(View.GONE);
            mBinding.ivContinueBuyClose.setVisibility(View.VISIBLE);
            mBinding.emotionPouringBuyBg.setBackgroundResource(R.mipmap.emotion_pouring_option_continue_bug_bg);
            mBinding.btnBuy.setBackgroundResource(R.drawable.emotion_pouring_option_continue_buy_now_btn_bg);
            mBinding.btnBuy.setTextColor(Color.WHITE);
            mBinding.btnBuy.setText(R.string.add_time_now_title);
            // The top-up panel gets a fixed height from DensityUtil.dp2px(this, 283), and
            // requestLayout makes the new height take effect.
            ViewGroup.LayoutParams params = mBinding.emotionPouringBuyBg.getLayoutParams();
            params.height = DensityUtil.dp2px(this,283);
            mBinding.emotionPouringBuyBg.setLayoutParams(params);
            mBinding.emotionPouringBuyBg.requestLayout();
        }else{
            mBinding.tvEmotionPouringContinueBuyTitle.setVisibility(View.GONE);
            mBinding.tvEmotionPouringTitle.setVisibility(View.VISIBLE);
            mBinding.ivClose.setVisibility(View.VISIBLE);
            mBinding.emotionPouringBuyBg.setBackgroundResource(R.mipmap.emotion_pouring_option_bg);
            mBinding.btnBuy.setBackgroundResource(R.drawable.emotion_pouring_option_buy_now_btn_bg);
            mBinding.btnBuy.setTextColor(Color.parseColor("#FE5E5E"));
        }
    }

    @Override
    protected void initEvent() {
        mBinding.viewContent.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        // The panel gets a listener that matches no case in onClick. This makes it clickable, so
        // taps on it are consumed and do nothing.
        mBinding.emotionPouringBuyBg.setOnClickListener(this);
        mBinding.ivContinueBuyClose.setOnClickListener(this);
        mBinding.btnBuy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping view_content or either close button finishes with no result set, so the
            // caller sees RESULT_CANCELED.
            case R.id.view_content:
            case R.id.iv_close:
            case R.id.iv_continue_buy_close:
                finishSelf();
                break;
            // Returns the selection as the "selectIndex" extra alongside "isContinueBuy", with
            // result code 9999.
            case R.id.btn_buy:
                Intent intent = new Intent();
                intent.putExtra("isContinueBuy",isContinueBuy);
                intent.putExtra("selectIndex",preSelectedIndex);
                setResult(RESULT_OK,intent);
                finishSelf();
                break;
        }
    }

    @Override
    protected ActivityEmotionPouringOptionBinding onBindingView() {
        return ActivityEmotionPouringOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Unlike the chat-type picker, no zero-transition override is applied here, so the normal exit
     * transition plays.
     */
    private void finishSelf() {
        this.finish();
    }
}
