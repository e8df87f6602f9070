/*
 * A single process-wide instance that Agora's RTC engine can use as its media extension observer.
 * It passes only onEvent on to the one observer most recently registered through
 * setMediaExtensionObserver. That observer is held weakly, so a registered activity can still be
 * garbage collected. onStarted, onStopped and onError are dropped. After onDestroy clears the
 * registration, events are only logged.
 */
package com.melnetro.zenvevel.ui.chat.video;

import com.melnetro.zenvevel.utils.LogUtils;

import io.agora.rtc2.IMediaExtensionObserver;

import java.lang.ref.WeakReference;

/**
 * MediaExtensionObserver: forwards media extension events to the registered observer.
 */
public class MediaExtensionObserver implements IMediaExtensionObserver {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile MediaExtensionObserver mediaExtensionObserver = null;
    /**
     * Only one target at a time; each registration replaces the previous one.
     */
    private WeakReference<IMediaExtensionObserver> activityRef;

    public static MediaExtensionObserver getInstance() {

        if (mediaExtensionObserver == null) {
            synchronized (MediaExtensionObserver.class) {
                if (mediaExtensionObserver == null) {
                    mediaExtensionObserver = new MediaExtensionObserver();
                }
            }
        }
        return mediaExtensionObserver;
    }

    public void setMediaExtensionObserver(IMediaExtensionObserver activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onEvent(String provider, String extension, String key, String value) {
        // Every event value is logged, even when no target is registered.
        LogUtils.e("----------value:::" + value);
        if (activityRef == null) {
            return;
        }
        // get() yields null once the target has been collected, and the event is then discarded.
        IMediaExtensionObserver fragmentActivity = activityRef.get();
        if (fragmentActivity != null) {
            fragmentActivity.onEvent(provider, extension, key, value);
        }
    }

    public void onDestroy() {
        activityRef = null;
    }

    @Override
    public void onStarted(String provider, String extension) {
    }

    @Override
    public void onStopped(String provider, String extension) {
    }

    @Override
    public void onError(String provider, String extension, int error, String message) {
    }

}
