package com.melnetro.zenvevel.ui.enotion;

import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 自定义表情管理：添加、删除、移到最前
 */
public interface EmotionDealContract {

    interface IEmotionDeal {
        void deleteEmotion(List<EmotionInfo> emotionInfos);

        void insertEmotion(String imgPath, int type, int width, int height);

        void moverToTopEmotion(List<EmotionInfo> emotionInfos);

        void qureyEmotion();
    }

    interface IEmotionDealView extends IBaseView {
        void onInsertEmotionSuccess(EmotionInfo emotionInfo);

        void onDeleteEmotionSuccess();

        void onMoveToTopEmotionSuccess(List<EmotionInfo> newEmotions);

        void onQueryEmotionsSuccess(List<EmotionInfo> emotionInfos);

        void onEmotionDealFail();

        void onEmotionDealSuccess();
    }
}
