/*
 * Keeps a single shared list of voice-recognition tasks and processes them one at a time in the
 * order they were added. Adding a file task to an empty list starts AMR decoding of the first
 * task, and the decoder's completion is passed to the listener. The caller then reports the
 * recognized text back through endRecognizeFileTaskSucceed or endRecognizeFileTaskFailed.
 * Non-empty text is translated between the languages from TranslateManager, the results are stored
 * on the task and reported, and the task is removed, which starts decoding of the new first task.
 * Tasks are matched by id, a millisecond timestamp.
 */
package com.melnetro.zenvevel.speech.voicemsg;

import android.text.TextUtils;

import com.melnetro.zenvevel.speech.sound.AmrFileDecoder;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;

import io.rong.imlib.model.Message;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

/**
 * 语音识别任务队列
 */
public class VoiceRecognizeQueue {
    private static final String TAG = "VoiceRecognizeQueue";
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads see a
     * fully built instance.
     */
    private static volatile VoiceRecognizeQueue sInstance;
    private VoiceRecognizeQueue.OnVoiceRecognizeQueueListener mRecognizeQueueListener;
    /**
     * Tasks in arrival order; index 0 is the task being processed, and it leaves the list only in
     * afterTrans or recognizeFailed.
     */
    private List<VoiceRecognizeInfo> mInfoList;
    private TranslateModel mTranslateModel;

    /**
     * 识别开始
     */
    public static final int STATUS_START = 1;
    /**
     * 识别结束
     */
    public static final int STATUS_END = 2;
    /**
     * 识别中，解码文件
     */
    public static final int STATUS_DECODING_FILE = 3;
    /**
     * 识别中，识别结果
     */
    public static final int STATUS_RECOGNIZING = 4;
    /**
     * 识别中，翻译中
     */
    public static final int STATUS_TRANSLATING = 5;
    /**
     * 错误原因：解码失败
     */
    public static final int ERROR_DECODE = -1;
    /**
     * 错误原因：识别失败
     */
    public static final int ERROR_RECOGNIZE = -2;
    /**
     * 错误原因：翻译失败
     */
    public static final int ERROR_TRANSLATE = -3;
    /**
     * 错误原因：语言码为空或重复
     */
    public static final int ERROR_LANGUAGE = -4;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static VoiceRecognizeQueue getInstance() {
        if (sInstance == null) {
            synchronized (VoiceRecognizeQueue.class) {
                if (sInstance == null) {
                    sInstance = new VoiceRecognizeQueue();
                }
            }
        }
        return sInstance;
    }

    private VoiceRecognizeQueue() {
    }

    /**
     * Discards any queued tasks by replacing the list, and replaces the listener.
     */
    public void init(VoiceRecognizeQueue.OnVoiceRecognizeQueueListener listener) {
        mRecognizeQueueListener = listener;
        mInfoList = new ArrayList<VoiceRecognizeInfo>();
    }

    /**
     * The next getInstance builds a new queue whose listener is unset until init is called.
     */
    public void destroy() {
        if (mInfoList != null) {
            mInfoList.clear();
        }
        sInstance = null;

    }

    /**
     * 添加监听识别任务
     */
    public void addRecognizeListenTask() {
        // Ids are creation times in milliseconds, so two tasks created in the same millisecond
        // share an id, and findRecognizeInfo then always returns the earlier one.
        long recognizeId = System.currentTimeMillis();
        VoiceRecognizeInfo recognizeInfo = new VoiceRecognizeInfo(recognizeId);
        // Decoding is not started here; a listen task at the head of the list has no AMR path, so
        // decodeNextInfo fails it with ERROR_DECODE.
        mInfoList.add(recognizeInfo);
    }

    public void endRecognizeListenTask() {
    }

    /**
     * 添加音频文件识别任务
     */
    public void addRecognizeFileTask(String amrFilePath, String pcmFilePath, Message message) {
        long recognizeId = System.currentTimeMillis();
        VoiceRecognizeInfo recognizeInfo = new VoiceRecognizeInfo(recognizeId);
        recognizeInfo.setAmrFilePath(amrFilePath);
        recognizeInfo.setPcmFilePath(pcmFilePath);
        recognizeInfo.setMessage(message);
        if (mInfoList == null) {
            mInfoList = new ArrayList<VoiceRecognizeInfo>();
        }
        boolean wasEmpty = mInfoList.isEmpty();
        mInfoList.add(recognizeInfo);
        // Decoding starts here only when the list was empty before the add; otherwise the running
        // task starts the next one when it leaves the list.
        if (wasEmpty) {
            decodeNextInfo();
        }
    }

    /**
     * 结束识别音频文件
     */
    public void endRecognizeFileTaskSucceed(long recognizeId, String resultText) {
        // Null or empty text fails the task with ERROR_RECOGNIZE, which removes it and moves on to
        // the next task.
        if (resultText == null || resultText.isEmpty()) {
            LogUtil.e(TAG, "文件识别任务失败");
            recognizeFailed(recognizeId, ERROR_RECOGNIZE);
        } else {
            boolean isFind = false;
            for (VoiceRecognizeInfo info : mInfoList) {
                long id = info.getRecognizeId();
                if (id == recognizeId) {
                    isFind = true;
                    break;
                }
            }
            // An id that is no longer queued, for example already removed, is reported as a
            // failure with null info.
            if (isFind) {
                translate(recognizeId, resultText);
            } else {
                LogUtil.e(TAG, "队列中未找到 recognizeId :" + recognizeId);
                recognizeFailed(recognizeId, ERROR_RECOGNIZE);
            }
        }
    }

    /**
     * 结束识别音频文件
     */
    public void endRecognizeFileTaskFailed(long recognizeId, int errorType) {
        // errorType reaches the listener unchanged, so any of the ERROR_ constants can be passed.
        recognizeFailed(recognizeId, errorType);
    }

    /**
     * 解码队列中首个任务的音频文件
     */
    private boolean decodeNextInfo() {
        // Only the head task is decoded; this runs after an add to an empty list and after each
        // removal.
        VoiceRecognizeInfo recognizeInfo = getFirstRecognizeInfo();
        if (recognizeInfo == null) {
            return false;
        }
        long recognizeId = recognizeInfo.getRecognizeId();
        String amrFilePath = recognizeInfo.getAmrFilePath();
        // recognizeFailed removes the task and itself calls decodeNextInfo, so the queue keeps
        // moving; false only means this call started no decoder.
        if (amrFilePath == null) {
            recognizeFailed(recognizeId, ERROR_DECODE);
            return false;
        }
        String pcmFilePath = recognizeInfo.getPcmFilePath();
        FileInputStream fis;
        try {
            fis = new FileInputStream(amrFilePath);
            // The decoder writes PCM output to pcmFilePath. The task stays at the head of the list
            // until the recognition result is reported back by id.
            AmrFileDecoder decoder = new AmrFileDecoder(pcmFilePath, outputFilepath -> {
                if (mRecognizeQueueListener != null) {
                    mRecognizeQueueListener.onDecodeFinish(recognizeId, outputFilepath);
                }
            });
            decoder.start(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            recognizeFailed(recognizeId, ERROR_DECODE);
            return false;
        }
        return true;
    }


    /**
     * 翻译
     */
    private void translate(long recognizeId, String result) {
        // The model is created on first use and reused for later tasks.
        if (mTranslateModel == null) {
            mTranslateModel = new TranslateModel();
        }
        if (result == null || result.isEmpty()) {
            LogUtil.d(TAG, "识别结果为空.");
            afterTrans(recognizeId, null, null);
            return;
        }

        // Own language is the target and the other side's is the source. For example, "en" for
        // both skips translation and reports the recognized text as both recognition and
        // translation.
        String targetLanguage = TranslateManager.getInstance().getSelfLanguage();
        String sourceLanguage = TranslateManager.getInstance().getOtherLanguage();
        if (TextUtils.isEmpty(targetLanguage) || targetLanguage.equals(sourceLanguage)) {
            LogUtil.d(TAG, "语言码为空或相同. Target:" + targetLanguage + "  Source:" + sourceLanguage);
            afterTrans(recognizeId, result, result);
            return;
        }
        // Characters are counted before the request, so text whose translation then fails is still
        // counted.
        TranslateManager.getInstance().addTransCharCount(result);
        mTranslateModel.translate(result, targetLanguage, sourceLanguage, new TranslateModel.OnTranslateListener() {
            @Override
            public void onTranslateSuccess(String translateResultText) {
                afterTrans(recognizeId, result, translateResultText);
            }

            @Override
            public void onTranslateFailed(int code, Throwable e) {
                LogUtil.e(TAG, "翻译失败 Code:" + code + "  Msg:" + e.getMessage());
                // A failed translation is still reported through onRecognizeSuccess, with a null
                // translation rather than ERROR_TRANSLATE.
                afterTrans(recognizeId, result, null);
            }
        });
    }

    /**
     * The listener receives the info before it is removed. If the id is no longer queued, the
     * listener gets null info and the queue does not advance.
     */
    private void afterTrans(long recognizeId, String recognizeResult, String translateResult) {
        VoiceRecognizeInfo info = findRecognizeInfo(recognizeId);
        if (info != null) {
            info.setRecognition(recognizeResult);
            info.setTranslation(translateResult);
        }
        if (mRecognizeQueueListener != null) {
            mRecognizeQueueListener.onRecognizeSuccess(recognizeId, info);
        }
        if (mInfoList != null && info != null) {
            mInfoList.remove(info);
            decodeNextInfo();
        }
    }

    /**
     * Follows the same order as afterTrans: report first, then remove the task and start the next
     * one.
     */
    private void recognizeFailed(long recognizeId, int errorType) {
        VoiceRecognizeInfo info = findRecognizeInfo(recognizeId);
        if (mRecognizeQueueListener != null) {
            mRecognizeQueueListener.onRecognizeFailed(recognizeId, errorType, info);
        }
        if (mInfoList != null && info != null) {
            mInfoList.remove(info);
            decodeNextInfo();
        }
    }

    /**
     * 获取首个 VoiceRecognizeInfo
     */
    private VoiceRecognizeInfo getFirstRecognizeInfo() {
        VoiceRecognizeInfo info = null;
        if (mInfoList == null || mInfoList.isEmpty()) {
            return null;
        }
        info = mInfoList.get(0);
        return info;
    }

    /**
     * Linear search that returns the first task with a matching id, or null.
     */
    private VoiceRecognizeInfo findRecognizeInfo(long recognizeId) {
        if (mInfoList == null) {
            return null;
        }
        for (VoiceRecognizeInfo info : mInfoList) {
            if (info.getRecognizeId() == recognizeId) {
                return info;
            }
        }
        return null;
    }

    /**
     * After onDecodeFinish, the listener must call one of the endRecognizeFileTask methods with
     * the same id; otherwise the task stays at the head and no later task is decoded.
     */
    public interface OnVoiceRecognizeQueueListener {
        void onDecodeFinish(long recognizeId, String outputFilepath);

        void onRecognizeSuccess(long recognizeId, VoiceRecognizeInfo info);

        void onRecognizeFailed(long recognizeId, int errorType, VoiceRecognizeInfo info);
    }

}
