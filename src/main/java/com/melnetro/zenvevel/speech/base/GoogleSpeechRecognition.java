/*
 * Recognizes speech through a bound SpeechService. Live audio goes to the service directly between
 * start and stop. Files are instead cut into voiced segments with an amplitude test, and the
 * segments are sent one at a time. Each final result stores its phrase and sends the next segment;
 * when none remain, the joined text is reported as success. The service reference is set and
 * cleared by the ServiceConnection callbacks, so calls made before binding completes do nothing or
 * return false.
 */
package com.melnetro.zenvevel.speech.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.melnetro.zenvevel.speech.google.GoogleServiceChecker;
import com.melnetro.zenvevel.speech.google.SpeechService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class GoogleSpeechRecognition extends BaseSpeechRecognition{
	private Context mContext;
	private SpeechService mSpeechService;
	/**
	 * Frame index of the last loud frame in the open segment; Long.MAX_VALUE means no segment is
	 * open.
	 */
	private long mLastVoiceHeardCount;
	private static final long AMPLITUDE_THRESHOLD = 1000;
	/**
	 * With 320-byte frames at 16000 Hz, 100 quiet frames is about 1 s of silence and 3000 frames
	 * about 30 s of speech.
	 */
	private static final long SPEECH_TIMEOUT_FRAME_COUNT = 100;
	private static final long MAX_SPEECH_FRAME_COUNT = 3000;
	/**
	 * Reset to 0 when a segment opens, so indices count from the segment's first frame.
	 */
	private long mVoiceFrameCount;
	/**
	 * Queue of segments still to send, each held as its list of frames.
	 */
	private List<List<byte[]>> mInputStreamList;
	private String language;

	public GoogleSpeechRecognition(Context context) {
		mLastVoiceHeardCount = Long.MAX_VALUE;
		available = GoogleServiceChecker.available;
		if(available){
			mContext = context;
			Intent intent = new Intent(context, SpeechService.class);
			// available now shows whether the bind was accepted; mSpeechService stays null until
			// onServiceConnected.
			available = context.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
		}
		
	}
	
	public boolean startRecognizeStream(long id,String language){
		recognizeId = id;
		// Returns false until the service has connected.
		if(mSpeechService != null){
			mSpeechService.startRecognizing(sampleRate, language);
			return true;
		}
		return false;
	}
	
	public void stopRecognizeStream(long id){
		if(mSpeechService!=null){
			mSpeechService.finishRecognizing();
		}
	}

	@Override
	public void loopInputPcmStreamInSubThread(final long id,final String lang, final FileInputStream inputStream){}

	public void inputStream(byte[] buffer, int offset){
		if(mSpeechService!=null){
			mSpeechService.recognize(buffer, offset);
		}
	}

	@Override
	public String createFinalRecognition(List<String> list) {
		String result = "";
		if(list != null){
			for(int index = 0; index<list.size();index++){
				String item = list.get(index);
				// Each phrase is followed by a period with no space; for example, ["a","b"] gives
				// "a.b.".
				result = result + item + ".";
			}
		}
		return result;
	}

	public void destroy(){
		if(mSpeechService!=null){
			mSpeechService.removeListener(mSpeechServiceListener);
			mSpeechService = null;
		}
		// mContext is set and available stays true only when bindService succeeded, so only an
		// accepted bind is unbound.
		if(mContext != null && available){
			mContext.unbindService(mServiceConnection);
			mContext = null;
		}
	}

	@Override
	public boolean isAvailable() {
		// Also requires a connected service that reports itself available.
		return super.isAvailable() && mSpeechService!=null && mSpeechService.isAvailable();
	}

	@Override
	public void recognizeFile(long id, String language, String fileName) {
		LogUtil.e(TAG,"Google 语音识别开始 ------------------------------- *");
		this.recognizeId = id;
        if(recognitions != null){
            recognitions.clear();
        }
        this.language = language;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(new File(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if(fileInputStream != null){
        	// The whole file is segmented first; then the send chain starts, and final results
        	// move it on.
        	splitPcmFile(fileInputStream);
        	loopNextFrameArray();
        }else {
        	if(mOnSpeechRecognitionListener!=null){
            	mOnSpeechRecognitionListener.onRecognizeFailed(id,-1);
            }
        }
	}
	
	private void loopNextFrameArray(){
		if(mInputStreamList != null && !mInputStreamList.isEmpty()){
			// Frames of the oldest segment are joined into one array; for example, frames of 320,
			// 320 and 100 bytes give 740 bytes.
			byte[] input  = new byte[0];
			List<byte[]> list = mInputStreamList.remove(0);
			for(int index = 0;index < list.size();index++){
				byte[] bytes = list.get(index);
				byte[] temp = input;
				input = new byte[temp.length + bytes.length];
				System.arraycopy(temp, 0, input, 0, temp.length);
				System.arraycopy(bytes, 0, input, temp.length, bytes.length);
			}
			
			InputStream inputStream = new ByteArrayInputStream(input);
			mSpeechService.recognizeInputStream(inputStream,language,sampleRate);
		}else {
			// Queue empty: the segment state is reset and the joined phrases are reported once.
			mLastVoiceHeardCount = Long.MAX_VALUE;
			if(mOnSpeechRecognitionListener!=null){
				String sumData = getFinalRecognition();
				Log.e(TAG,"Google 语音识别结束 ------------------:" + sumData);
                mOnSpeechRecognitionListener.onRecognizeSucceed(recognizeId,sumData);
            }
		}
	}
	
	private void splitPcmFile(FileInputStream inputStream){
		mInputStreamList = new ArrayList<>();
		try {
			byte[] tempBuffer = new byte[320];
			int readCount;
			while ((readCount = inputStream.read(tempBuffer)) > 0) {
				// Each read gets its own copy, because tempBuffer is reused.
				byte[] encodedDecodedData = new byte[readCount] ;
				System.arraycopy(tempBuffer, 0, encodedDecodedData, 0, readCount);
				parsePcmData(encodedDecodedData,readCount);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	private void parsePcmData(byte[] encodedDecodedData,int length) {
		mVoiceFrameCount++;
		boolean isHearingVoice = isHearingVoice(encodedDecodedData,length);
		
		if(isHearingVoice){
			// A loud frame with no open segment opens a new one and restarts the frame count.
			if(mLastVoiceHeardCount == Long.MAX_VALUE){
				mVoiceFrameCount = 0;
				initNewArr();
			}
			addDataToArr(encodedDecodedData);
			mLastVoiceHeardCount = mVoiceFrameCount;
			
			// Example: the loud frame at index 3001 is still added, but it closes the segment, so
			// the next loud frame opens a new one.
			if(mLastVoiceHeardCount > MAX_SPEECH_FRAME_COUNT){
				mLastVoiceHeardCount = Long.MAX_VALUE;
			}
		}else {
			// Quiet frames stay in an open segment as trailing silence. More than 100 quiet frames
			// after the last loud one close it, and quiet frames with no segment open are dropped.
			if(mLastVoiceHeardCount != Long.MAX_VALUE){
				addDataToArr(encodedDecodedData);
				if((mVoiceFrameCount - mLastVoiceHeardCount) > SPEECH_TIMEOUT_FRAME_COUNT){
					mLastVoiceHeardCount = Long.MAX_VALUE;
				}
			}
		}
	}

	private void initNewArr(){
		List<byte[]> input = new ArrayList<>();
		if(mInputStreamList == null){
			mInputStreamList = new ArrayList<>();
		}
		mInputStreamList.add(input);
	}
	
	private void addDataToArr(byte[] encodedDecodedData){
		if(mInputStreamList != null && !mInputStreamList.isEmpty()){
			List<byte[]> list = mInputStreamList.get(mInputStreamList.size() - 1);
			list.add(encodedDecodedData);
		}
	}

	/**
	 * Reads byte i+1 as the high byte and byte i as the low byte, using the sample's magnitude. Any
	 * sample above the threshold counts as voice. With an odd size, the last byte is ignored.
	 */
	private boolean isHearingVoice(byte[] buffer, int size) {
		for (int i = 0; i < size - 1; i += 2) {
			int vh = buffer[i + 1];
			
			int vl = buffer[i] & 0xff;
			
			long bigEndian = Math.abs((vh << 8) | vl);
			
			// Example: bytes 0xE8 then 0x03 give 3 << 8 | 232 = 1000, which is not above the
			// threshold.
			if (bigEndian > AMPLITUDE_THRESHOLD) {
				return true;
			}
		}
		return false;
	}
	
	private final ServiceConnection mServiceConnection = new ServiceConnection() {
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// Registering here lets final results drive the segment chain.
			mSpeechService = SpeechService.from(service);
            mSpeechService.addListener(mSpeechServiceListener);
        }
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mSpeechService = null;
		}
	};
	
	/**
	 * Results are forwarded; final ones are also stored and followed by the next segment. All of
	 * this runs only when an outer listener is set.
	 */
	private final SpeechService.Listener mSpeechServiceListener = (text,isFinal) -> {
		LogUtil.d(TAG,"Google speech to text: "+ text);
		if(mOnSpeechRecognitionListener!=null){
			mOnSpeechRecognitionListener.onRecognizeOutput(recognizeId,text,isFinal);
			if(isFinal){
				addRecognition(text);
				loopNextFrameArray();
			}
		}
	};
}
