/*
 * A single shared translator for chat text that runs one or two tagged TranslateModel requests,
 * and their results fill the source and target slots of an InternalTransPair. When the pair is
 * ready the listener gets both texts and the busy flag clears. Until then, further calls are
 * ignored.
 */
package com.melnetro.zenvevel.utils.internal;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.translate.TranslateModel;

public class InternalChatTranslator {

    private static final String ZH_CN = "zh-CN";
    private static final int TAG_SOURCE = 111;
    private static final int TAG_TARGET = 222;
    private TranslateModel mModel;
    private InternalTransPair mTransPair;
    private OnInternalChatTransListener mChatTransListener;
    private boolean isOpen;
    private boolean isTranslating;

    /**
     * volatile lets the double-checked creation in getInstance() publish a fully built instance.
     */
    private static volatile InternalChatTranslator sInstance;

    public static InternalChatTranslator getInstance() {
        if (null == sInstance) {
            synchronized (InternalChatTranslator.class) {
                if (null == sInstance) {
                    sInstance = new InternalChatTranslator();
                }
            }
        }
        return sInstance;
    }

    private InternalChatTranslator() {
        mModel = new TranslateModel();
        mTransPair = new InternalTransPair();
        isTranslating = false;
    }

    public void trans(String srcText, String targetLangauge, OnInternalChatTransListener listener) {
        // A call made while a translation is pending is dropped without calling its listener.
        if (isTranslating) {
            return;
        }

        mChatTransListener = listener;
        String myLangauge = MyApp.getInstance().getUserInfo().getLanguage();
        if (null == mModel) {
            mModel = new TranslateModel();
        }

        mTransPair.clear();
        // If both languages are zh-CN, the text returns at once with a null target. If only the
        // user's language is zh-CN, one request fills the target. Otherwise the source is
        // requested, and the target is copied from the text when the partner uses zh-CN, set empty
        // when both languages match, or requested separately.
        if (ZH_CN.equals(myLangauge)) {
            if (ZH_CN.equals(targetLangauge)) {
                // isTranslating stays false here because no request is started.
                if (null != mChatTransListener)
                    mChatTransListener.onInternalTranslated(srcText, null);
            } else {
                mTransPair.setSource(srcText);
                isTranslating = true;
                mModel.translate(TAG_TARGET, srcText, targetLangauge, ZH_CN, mTransListener);
            }
        } else {
            isTranslating = true;
            mModel.translate(TAG_SOURCE, srcText, myLangauge, ZH_CN, mTransListener);
            if (ZH_CN.equals(targetLangauge)) {
                mTransPair.setTarget(srcText);
            } else if (myLangauge.equals(targetLangauge)) {
                mTransPair.setTarget("");
            } else {
                mModel.translate(TAG_TARGET, srcText, targetLangauge, ZH_CN, mTransListener);
            }
        }
    }

    /**
     * Each result fills the slot for its tag, so with two requests the listener fires only once
     * the pair is ready, in whichever order they arrive.
     */
    private TranslateModel.OnTransWithTagListener mTransListener = new TranslateModel.OnTransWithTagListener() {
        @Override
        public void onTranslateSuccess(int tag, String targetStr) {
            if (TAG_SOURCE == tag) {
                mTransPair.setSource(targetStr);
            } else if (TAG_TARGET == tag) {
                mTransPair.setTarget(targetStr);
            }

            if (mTransPair.isReady()) {
                if (null != mChatTransListener) {
                    mChatTransListener.onInternalTranslated(mTransPair.getSource(), mTransPair.getTarget());
                }
                mTransPair.clear();
                isTranslating = false;
            }
        }

        @Override
        public void onTranslateFailed(int tag, int nCode, Throwable ex) {
            if (null != mChatTransListener) {
                mChatTransListener.onInternalTranslateFailed(ex.getMessage());
            }
            mTransPair.clear();
            isTranslating = false;
        }
    };

    public interface OnInternalChatTransListener {
        void onInternalTranslated(String source, String target);

        void onInternalTranslateFailed(String msg);
    }
}
