package com.melnetro.zenvevel.manager;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

import com.melnetro.zenvevel.app.MyApp;

/**
 * 通话声音输出：免提与听筒切换；免提时靠近耳朵（距离传感器）自动切到听筒
 */
public class AudioModeManger {

    private final AudioManager mAudioManager;
    private final SensorManager mSensorManager;
    private final Sensor mProximitySensor;
    private onSpeakerListener mOnSpeakerListener;
    /**
     * 用户选择的免提状态
     */
    private boolean mSpeakerOn;

    public interface onSpeakerListener {
        void onSpeakerChanged(boolean on);
    }

    public AudioModeManger() {
        Context context = MyApp.getInstance();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mProximitySensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    public void register() {
        if (mProximitySensor != null) {
            mSensorManager.registerListener(mSensorEventListener, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mSensorEventListener);
        }
    }

    public void setOnSpeakerListener(onSpeakerListener listener) {
        mOnSpeakerListener = listener;
    }

    public void setSpeakerPhoneOn(boolean on) {
        mSpeakerOn = on;
        route(on);
    }

    private void route(boolean speaker) {
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mAudioManager.setSpeakerphoneOn(speaker);
    }

    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (!mSpeakerOn) {
                return;
            }
            boolean near = event.values[0] < mProximitySensor.getMaximumRange();
            route(!near);
            if (mOnSpeakerListener != null) {
                mOnSpeakerListener.onSpeakerChanged(!near);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
