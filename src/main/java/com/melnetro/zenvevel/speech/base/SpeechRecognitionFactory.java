/*
 * Picks a recognizer by type: Xunfei builds XunfeiSpeechRecognition from the context and app id,
 * and any other value, null included, builds AzureSpeechRecognition.
 */
package com.melnetro.zenvevel.speech.base;

import android.content.Context;

public class SpeechRecognitionFactory {

	public enum SpeechRecognitionType{Xunfei,Azure}
	
	public static boolean isHasXunfei() {
		return false;
	}

	public static BaseSpeechRecognition getSpeechRecognition(Context context, String appId, SpeechRecognitionType type){
		if(SpeechRecognitionType.Xunfei == type){
			return new XunfeiSpeechRecognition(context,appId);
		}else {
			return new AzureSpeechRecognition();
		}
	}

	/**
	 * Null-safe shortcut for destroy.
	 */
	public static void destroy(BaseSpeechRecognition baseSpeechRecognition) {
		if(baseSpeechRecognition != null)
			baseSpeechRecognition.destroy();
	}
}
