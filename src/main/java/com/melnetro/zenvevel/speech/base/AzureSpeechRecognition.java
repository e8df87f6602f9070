/*
 * Streams PCM audio to the Azure Speech SDK for continuous recognition and passes partial and
 * final text to the shared listener. A start builds a push input stream, an audio config and a
 * recognizer, then starts continuous recognition asynchronously. Audio from inputStream or the
 * file loop is written into that push stream. A stop closes the push stream and, if the start
 * future has not finished, waits for it. It then stops recognition, reports the joined final
 * phrases and closes the recognizer. SDK futures are watched by a blocking get on the shared
 * static pool, so these callbacks run on pool threads.
 */
package com.melnetro.zenvevel.speech.base;

import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat;
import com.microsoft.cognitiveservices.speech.audio.PushAudioInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import melnetro.basecode.utils.LogUtil;

public class AzureSpeechRecognition extends BaseSpeechRecognition{
    // Replace below with your own subscription key
    private static final String SpeechSubscriptionKey = "YOUR_SPEECH_SUBSCRIPTION_KEY";
    // Replace below with your own service region (e.g., "chinaeast2").
    private static final String SpeechRegion = "eastasia";

    /**
     * Stays null when creation threw, and each start then retries it.
     */
    private SpeechConfig mSpeechConfig;
    private SpeechRecognizer mRecognizer;
    /**
     * Null before the first start and after closeInputStream; while it is null, inputStream and
     * the file loop drop their audio.
     */
    private PushAudioInputStream mAudioInputStream;
    private AudioConfig mAudioConfig;
    /**
     * Set true by the start future's callback and false once a stop has completed.
     */
    private boolean continuousListeningStarted;
    /**
     * Future of the current session's start; a stop takes and clears it so a later stop does not
     * wait on it again.
     */
    private Future<Void> mStartTask;
    /**
     * A cached pool, because each watched future holds one thread blocked in get until it
     * completes.
     */
    private static ExecutorService s_executorService;
    static {
        s_executorService = Executors.newCachedThreadPool();
    }

    public AzureSpeechRecognition(){
        available = createSpeechConfig();
    }

    @Override
    public boolean startRecognizeStream(long id, String language) {
        if(mSpeechConfig == null){
            available = createSpeechConfig();
        }
        if(available){
            recognizeId = id;
            // Set on the shared config before the recognizer is built from it.
            mSpeechConfig.setSpeechRecognitionLanguage(language);
            createRecognizer();
            // Returns true once the start is requested, not once recognition runs;
            // stopRecognizeStream covers the gap.
            startRecognizer();
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void stopRecognizeStream(long id) {
        // Closing the push stream ends the audio input before recognition is stopped.
        closeInputStream();
        // This is set only once the start future has completed. A stop that arrives earlier
        // waits for the start future first.
        Future<Void> startTask = mStartTask;
        mStartTask = null;
        // Example: a stop right after a start finds the flag false and mStartTask set. It waits
        // for the start on a pool thread, sets the flag, then runs again and takes the next
        // branch. The repeated closeInputStream is harmless, as it checks for null.
        if(!continuousListeningStarted && startTask != null){
            setOnTaskCompletedListener(startTask, result -> {
                continuousListeningStarted = true;
                stopRecognizeStream(id);
            });
        }else if(continuousListeningStarted){
            if(mRecognizer != null) {
                // Local copies make the callback close this session's objects even if a new start
                // replaces the fields.
                SpeechRecognizer recognizer = mRecognizer;
                AudioConfig audioConfig = mAudioConfig;
                // The success callback runs on a pool thread, not on the caller's thread. The
                // recognizer is closed only there, as the SDK refuses to close it while the stop runs.
                setOnTaskCompletedListener(recognizer.stopContinuousRecognitionAsync(), result -> {
                    LogUtil.e(TAG,"微软Azure 语音识别结束 ------------------ ");
                    continuousListeningStarted = false;
                    if(mOnSpeechRecognitionListener!=null){
                        mOnSpeechRecognitionListener.onRecognizeSucceed(id,getFinalRecognition());
                    }
                    recognizer.close();
                    audioConfig.close();
                });
            }else {
                // Reports -2, the same code the base class uses when a start fails.
                continuousListeningStarted = false;
                if(mOnSpeechRecognitionListener!=null){
                    mOnSpeechRecognitionListener.onRecognizeFailed(id,-2);
                }
            }
        }
    }

    @Override
    public void inputStream(byte[] data,int length) {
        if (mAudioInputStream != null) {
            // write takes a whole array, so only the first length bytes are copied; a length above
            // data.length makes arraycopy throw.
            byte[] encodedDecodedLength = new byte[length] ;
            System.arraycopy(data, 0, encodedDecodedLength, 0, length);
            mAudioInputStream.write(encodedDecodedLength);
        }
    }

    @Override
    public void loopInputPcmStreamInSubThread(final long id,final String lang, final FileInputStream inputStream){
        //获取需要编码数据的byte
        try {
            // 320 bytes is 160 16-bit mono samples, which is 10 ms at 16000 Hz, so the 10 ms sleep
            // paces the file at about real time.
            byte[] tempBuffer = new byte[320];
            int readLength;
            while ((readLength = inputStream.read(tempBuffer)) > 0) {
                Thread.sleep(10);
                // Read on each pass, so after a stop closes the stream, the rest of the file is
                // read but dropped.
                PushAudioInputStream audioInputStream = mAudioInputStream;
                if (audioInputStream != null) {
                    // A short last read sends only its filled bytes.
                    audioInputStream.write(readLength == tempBuffer.length ? tempBuffer : Arrays.copyOf(tempBuffer, readLength));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String createFinalRecognition(List<String> list) {
        // Joins non-empty phrases with no separator; a null or empty list gives "".
        String result = "";
        if(list != null){
            for(int index = 0; index<list.size();index++){
                String item = list.get(index);
                if(item!=null&&!item.isEmpty()){
                    result = result + item;
                }
            }
        }
        return result;
    }

    @Override
    public void destroy() {
        closeInputStream();
        closeRecognizer();
    }

    private void closeRecognizer(){
        if(mRecognizer!=null){
            mRecognizer.close();
            mRecognizer = null;
        }
        if(mAudioConfig!=null){
            mAudioConfig.close();
            mAudioConfig = null;
        }
    }

    private boolean createSpeechConfig(){
        try {
            // If this throws, mSpeechConfig stays null and the method returns false.
            mSpeechConfig = SpeechConfig.fromSubscription(SpeechSubscriptionKey, SpeechRegion);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void createRecognizer(){
        // The format uses sampleRate at this moment, so setSampleRate only affects later starts,
        // and the pushed audio must match it.
        mAudioInputStream = PushAudioInputStream.create(AudioStreamFormat.getWaveFormatPCM(sampleRate, BITS, CHANNEL_COUNT));
        mAudioConfig =  AudioConfig.fromStreamInput(mAudioInputStream);
        mRecognizer= new SpeechRecognizer(mSpeechConfig, mAudioConfig);
        // Partial hypotheses are forwarded with final=false and are not stored.
        mRecognizer.recognizing.addEventListener((s, e) ->{
                String text = e.getResult().getText();
                LogUtil.d(TAG, "Intermediate result received: " + text);
            if(mOnSpeechRecognitionListener!=null){
                mOnSpeechRecognitionListener.onRecognizeOutput(recognizeId,text,false);
            }
        });
        mRecognizer.recognized.addEventListener((s, e) -> {
            String text = e.getResult().getText();
            LogUtil.d(TAG, "Final result received: " + text);
            // Final phrases are stored first, so getFinalRecognition at stop includes them.
            addRecognition(text);
            if(mOnSpeechRecognitionListener!=null){
                mOnSpeechRecognitionListener.onRecognizeOutput(recognizeId,text,true);
            }
        });
    }

    private void startRecognizer(){
        // Assigned before the watcher is registered, so a stop issued right after sees the pending
        // future.
        mStartTask = mRecognizer.startContinuousRecognitionAsync();
        setOnTaskCompletedListener(mStartTask, result -> {
            continuousListeningStarted = true;
            LogUtil.e(TAG, "微软Azure 语音识别开始 ---------------------------- *");
        });
    }

    private void closeInputStream(){
        if(mAudioInputStream!=null){
            mAudioInputStream.close();
            mAudioInputStream = null;
        }
    }

    /**
     * Blocks a pool thread in get, then calls the listener on that thread. If get throws, the
     * listener is skipped and the exception stays in the future that submit returns.
     */
    private <T> void setOnTaskCompletedListener(Future<T> task, OnTaskCompletedListener<T> listener) {
        s_executorService.submit(() -> {
            T result = task.get();
            listener.onCompleted(result);
            return null;
        });
    }

    private interface OnTaskCompletedListener<T> {
        void onCompleted(T taskResult);
    }
}
