/*
 * Defines the contract and shared state for speech recognizers: stream start and stop, audio
 * input, result joining and teardown, plus a listener and a list of final phrases. recognizeFile
 * drives any subclass through this contract. It clears earlier phrases, opens the file and calls
 * startRecognizeStream. On a new thread it then feeds the file with loopInputPcmStreamInSubThread,
 * closes it and calls stopRecognizeStream. Subclasses add phrases through addRecognition and join
 * them in createFinalRecognition.
 */
package com.melnetro.zenvevel.speech.base;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSpeechRecognition {
	protected static final int SAMPLE_RATE = 16000;
	protected static final short BITS = 16;
	protected static final short CHANNEL_COUNT = 1;
	/**
	 * Static but reassigned by every constructor, so it holds the simple name of the most recently
	 * created subclass.
	 */
	protected static String TAG = "BaseSpeechRecognition";

	protected OnSpeechRecognitionListener mOnSpeechRecognitionListener;
	protected long recognizeId;
	protected boolean available;
	/**
	 * Starts at SAMPLE_RATE; subclasses read it when they start a stream.
	 */
	protected int sampleRate;
	protected List<String> recognitions;
	
	public BaseSpeechRecognition() {
		TAG = getClass().getSimpleName();
		available = false;
		sampleRate = SAMPLE_RATE;
		recognitions = new ArrayList<>();
	}
	
	public abstract boolean startRecognizeStream(long id, String language);
	
	public abstract void stopRecognizeStream(long id);
	
	public abstract void inputStream(byte[] data, int length);
	
	public abstract void loopInputPcmStreamInSubThread(long id, String language, FileInputStream stream);
	
	public abstract String createFinalRecognition(List<String> recognitions);

	public abstract void destroy();

	/**
	 * Null-safe shortcut for destroy.
	 */
	public static void destroy(BaseSpeechRecognition baseSpeechRecognition) {
		if(baseSpeechRecognition != null)
			baseSpeechRecognition.destroy();
	}
	
	public void setOnSpeechRecognitionListener(OnSpeechRecognitionListener listener){
		this.mOnSpeechRecognitionListener = listener;
	}
	
	public void setSampleRate(int sampleRate) {
		this.sampleRate = sampleRate;
	}
	
	public boolean isAvailable() {
		return available;
	}
	
	public String getFinalRecognition(){
		return createFinalRecognition(recognitions);
	}

	/**
	 * Null and empty results are dropped; the list is recreated if it was set to null.
	 */
	public void addRecognition(String result){
		if(result!=null&&!result.isEmpty()){
			if (recognitions == null) {
				recognitions = new ArrayList<>();
			}
			recognitions.add(result);
		}
	}

	/**
	 * Empty hooks that subclasses may override.
	 */
	public void initParam(boolean hasXunfei) {}
	
	public void setHasDot(boolean hasDot) {}
	
	public void recognizeFile(long id, String language, String fileName) {
		// Clears earlier phrases so the final text covers only this file.
		if(recognitions != null){
			recognitions.clear();
		}

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(new File(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if(fileInputStream == null){
        	if(mOnSpeechRecognitionListener!=null){
                // -1 marks a file that could not be opened; -2 marks a recognizer that would not
                // start.
                mOnSpeechRecognitionListener.onRecognizeFailed(id,-1);
            }
        	return;
        }
        
        boolean success = startRecognizeStream(id, language);
        if(!success){
        	closeIO(fileInputStream);
        	if(mOnSpeechRecognitionListener!=null){
                mOnSpeechRecognitionListener.onRecognizeFailed(id,-2);
            }
        	return;
        }
        
        final FileInputStream finalFileInputStream = fileInputStream;
		// The caller returns at once; stop runs only after the whole file has been fed or reading
		// has failed.
		new Thread(() -> {
			loopInputPcmStreamInSubThread(id, language, finalFileInputStream);
			closeIO(finalFileInputStream);
			stopRecognizeStream(id);
		}).start();
	}

	protected void closeIO(Closeable closeable){
		try {
			if(closeable != null){
				closeable.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
