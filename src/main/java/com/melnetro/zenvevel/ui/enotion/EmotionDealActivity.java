/*
 * Shows the user's stored emotion images in a five-column grid and lets the user add, delete or
 * move images to the top. mEmotionInfos is the list handed to the adapter, so every change to it
 * is followed by a notify call. Tapping the add tile asks for album permission and opens the
 * picker; the picked file's path, type and size go to the presenter, and onInsertEmotionSuccess
 * adds the result. In edit mode, taps collect images into willDealEmotions, which the action
 * buttons send to the presenter; the success callbacks leave edit mode, update the list and post
 * an UpdateEmotionUIEvent.
 */
package com.melnetro.zenvevel.ui.enotion;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityEmotionDealBinding;
import com.melnetro.zenvevel.eventbus.UpdateEmotionUIEvent;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public class EmotionDealActivity extends MvpActivity<ActivityEmotionDealBinding, EmotionDealContract.IEmotionDealView, EmotionDealPresenter> implements EmotionDealContract.IEmotionDealView {

    private EmotionDealAdapter emotionDealAdapter;
    /**
     * Index 0 holds a placeholder EmotionInfo with no URL that acts as the add tile; it is removed
     * while editing and put back when editing stops.
     */
    private LinkedList<EmotionInfo> mEmotionInfos = new LinkedList<>();
    /**
     * Items selected in edit mode; cleared when editing starts but not when it stops, because the
     * delete and move-to-top success callbacks read it after stopEditEmotion().
     */
    private LinkedList<EmotionInfo> willDealEmotions = new LinkedList<>();
    public static final int IMG_TPYE_NORMAL = 1;
    public static final int IMG_TPYE_GIF = 2;

    /**
     * Cap on stored images; the add tile is not counted.
     */
    public static final int MAX_NUM = 100;
    /**
     * Kept equal to the number of entries in willDealEmotions; the two action buttons are enabled
     * only while it is above zero.
     */
    private int hasSelecedNum = 0;
    private boolean isEdit = false;

    @Override
    protected ActivityEmotionDealBinding onBindingView() {
        return ActivityEmotionDealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tlEmotionToolbar.init(this, R.string.emtion_deal_title);
        mBinding.tvDelete.setVisibility(View.GONE);
        mBinding.tvMoveToTop.setVisibility(View.GONE);
        mBinding.tvMoveToTopContainer.setVisibility(View.GONE);
        emotionDealAdapter = new EmotionDealAdapter(mEmotionInfos);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mBinding.rvEmotions.setAdapter(emotionDealAdapter);
        mBinding.rvEmotions.setLayoutManager(manager);
        emotionDealAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmotionInfo emotionInfo = (EmotionInfo) adapter.getItem(position);
                // An entry with a URL is an image and only toggles selection in edit mode; an
                // entry without one is the add tile.
                if (!TextUtils.isEmpty(emotionInfo.getEmojiUrl())) {
                    if (isEdit) {
                        if (emotionInfo.isSelected()) {
                            hasSelecedNum--;
                            willDealEmotions.remove(emotionInfo);
                        } else {
                            hasSelecedNum++;
                            willDealEmotions.add(emotionInfo);
                        }
                        // The flag is flipped after the branch above has read the old state, so
                        // the count and the list follow the new state.
                        emotionInfo.setSelected(!emotionInfo.isSelected());
                        emotionDealAdapter.notifyItemChanged(position);
                        mBinding.tvMoveToTop.setEnabled(hasSelecedNum > 0);
                        mBinding.tvDelete.setEnabled(hasSelecedNum > 0);
                    }
                } else {
                    // Subtracting one leaves out the add tile: with 101 entries, 100 images are
                    // stored and the toast is shown instead of the picker.
                    if(mEmotionInfos.size() - 1 >= MAX_NUM){
                        ToastUtil.showShortMessage(R.string.add_emotion_has_equal_max_num);
                    }else{
                        selectPic();
                    }
                }
            }
        });

        // Loads the stored images; the presenter reports them through onQueryEmotionsSuccess,
        // which rebuilds the list with the add tile first.
        presenter.qureyEmotion();

        initListener();
    }

    private void initListener() {
        mBinding.tvManagerEmotion.setOnClickListener(v -> this.onClick(v));
        mBinding.tvMoveToTop.setOnClickListener(v -> this.onClick(v));
        mBinding.tvDelete.setOnClickListener(v -> this.onClick(v));
    }

    public void onClick(View view) {
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_manager_emotion:
                if (isEdit) {
                    stopEditEmotion();
                } else {
                    // One entry or fewer means only the add tile is present, so there is nothing
                    // to edit.
                    if (mEmotionInfos.size() <= 1) {
                        return;
                    }
                    startEditEmotion();
                }
                break;
            case R.id.tv_move_to_top:
                // Both actions send the whole selection; the presenter does nothing for an empty
                // list, and the buttons stay disabled until something is selected.
                presenter.moverToTopEmotion(willDealEmotions);
                break;
            case R.id.tv_delete:
                presenter.deleteEmotion(willDealEmotions);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves edit mode first; only a press outside edit mode closes the screen.
        if (isEdit) {
            stopEditEmotion();
            return;
        }
        super.onBackPressed();
    }

    private void startEditEmotion() {
        mBinding.tvMoveToTop.setEnabled(false);
        mBinding.tvMoveToTop.setVisibility(View.VISIBLE);
        mBinding.tvDelete.setEnabled(false);
        mBinding.tvDelete.setVisibility(View.VISIBLE);
        mBinding.tvMoveToTopContainer.setVisibility(View.VISIBLE);
        willDealEmotions.clear();
        ViewGroup.LayoutParams layoutParams = mBinding.tvManagerEmotion.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.tvManagerEmotion.setLayoutParams(layoutParams);
        hasSelecedNum = 0;
        mBinding.tvManagerEmotion.setSelected(true);
        mBinding.tvManagerEmotion.setText(R.string.complete);
        this.isEdit = true;
        // Drops the add tile so only images remain in the grid while editing.
        mEmotionInfos.removeFirst();
        // Every image starts edit mode marked as editable and unselected, matching the cleared
        // selection list and the zero count.
        for (EmotionInfo emotionInfo : mEmotionInfos) {
            if (!TextUtils.isEmpty(emotionInfo.getEmojiUrl())) {
                emotionInfo.setEditing(true);
                emotionInfo.setSelected(false);
            }
        }
        emotionDealAdapter.notifyDataSetChanged();
    }

    private void stopEditEmotion() {
        mBinding.tvDelete.setVisibility(View.GONE);
        mBinding.tvMoveToTop.setVisibility(View.GONE);
        mBinding.tvMoveToTopContainer.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = mBinding.tvManagerEmotion.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.tvManagerEmotion.setLayoutParams(layoutParams);
        mBinding.tvManagerEmotion.setText(R.string.emotion_make_up);
        mBinding.tvManagerEmotion.setSelected(false);
        this.isEdit = false;
        // Restores the add tile as a fresh empty entry at the front.
        mEmotionInfos.addFirst(new EmotionInfo());
        for (EmotionInfo emotionInfo : mEmotionInfos) {
            if (!TextUtils.isEmpty(emotionInfo.getEmojiUrl())) {
                emotionInfo.setEditing(false);
            }
        }
        emotionDealAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {

    }

    @Override
    public EmotionDealPresenter createPresenter() {
        return new EmotionDealPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_emotion_deal;
    }

    private void selectPic() {
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean allGranted) {
                if (allGranted) {
                    PictureSelectorManager.selectPictureDealEmotion(EmotionDealActivity.this);
                }
            }
        });
    }

    /**
     * Handles only the picker's CHOOSE_REQUEST result that came back with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> localMedias = PictureSelector.obtainSelectorList(data);
                // Only a result of exactly one picked item is used; anything else is ignored.
                if (localMedias.size() == 1) {
                    LocalMedia localMedia = localMedias.get(0);
                    String url = localMedia.getAvailablePath();
                    // The extension check ignores case, so a path ending in .GIF gets IMG_TPYE_GIF
                    // and any other path gets IMG_TPYE_NORMAL.
                    int type = url.toLowerCase().endsWith(".gif") ? IMG_TPYE_GIF : IMG_TPYE_NORMAL;
                    Log.e("onActivityResult", JSONObject.toJSONString(localMedia));
                    int width = localMedia.getWidth();
                    int height = localMedia.getHeight();
                    // Read only the image bounds, without decoding the pixels
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(url, options);
                    // The file's own decoded bounds are what gets sent when they can be read;
                    // otherwise BitmapFactory leaves outWidth at -1 and the width and height
                    // reported by LocalMedia are kept.
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        width = options.outWidth;
                        height = options.outHeight;
                    }
                    presenter.insertEmotion(url, type, width, height);
                }
            }
        }
    }

    @Override
    public void onInsertEmotionSuccess(EmotionInfo emotionInfo) {
        // Index 1 puts the new image right after the add tile, first among the images.
        mEmotionInfos.add(1, emotionInfo);
        emotionDealAdapter.notifyDataSetChanged();
        // Tells any EventBus subscribers that the stored emotions have changed.
        EventBus.getDefault().post(new UpdateEmotionUIEvent());
    }

    @Override
    public void onDeleteEmotionSuccess() {
        // Leaving edit mode first puts the add tile back; the selected items are then removed from
        // the list by matching them against willDealEmotions.
        stopEditEmotion();
        Iterator<EmotionInfo> emotionInfoIterator = mEmotionInfos.iterator();
        EmotionInfo emotionInfo;
        while (emotionInfoIterator.hasNext()) {
            emotionInfo = emotionInfoIterator.next();
            if (willDealEmotions.contains(emotionInfo)) {
                emotionInfoIterator.remove();
            }
        }
        emotionDealAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new UpdateEmotionUIEvent());
    }

    @Override
    public void onMoveToTopEmotionSuccess(List<EmotionInfo> newEmotions) {
        stopEditEmotion();
        Iterator<EmotionInfo> emotionInfoIterator = mEmotionInfos.iterator();
        EmotionInfo emotionInfo;
        while (emotionInfoIterator.hasNext()) {
            emotionInfo = emotionInfoIterator.next();
            if (willDealEmotions.contains(emotionInfo)) {
                emotionInfoIterator.remove();
            }
        }
        // The presenter's fresh copies of the moved items go in right after the add tile, in the
        // order the items were selected.
        mEmotionInfos.addAll(1, newEmotions);
        emotionDealAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new UpdateEmotionUIEvent());
    }

    /**
     * 表情编辑失败
     */
    @Override
    public void onEmotionDealFail() {

    }

    /**
     * 表情编辑成功
     */
    @Override
    public void onEmotionDealSuccess() {

    }

    @Override
    public synchronized void showProgressView() {
        super.showProgressView();
    }

    @Override
    public synchronized void hideProgressView() {
        super.hideProgressView();
    }

    @Override
    public void onQueryEmotionsSuccess(List<EmotionInfo> emotionInfos) {
        mEmotionInfos.clear();
        // The add tile always comes first; a null result leaves it as the only entry.
        mEmotionInfos.add(new EmotionInfo());
        if (emotionInfos != null) {
            mEmotionInfos.addAll(emotionInfos);
        }
        emotionDealAdapter.notifyDataSetChanged();
    }
}
