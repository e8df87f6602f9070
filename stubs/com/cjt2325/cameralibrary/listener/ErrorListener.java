// Stand-in for CameraLibrary's ErrorListener (not served): told when the camera can't be opened or audio isn't allowed.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
