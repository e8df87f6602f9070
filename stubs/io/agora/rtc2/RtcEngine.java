// Stand-in for Agora RTC 4.x's io.agora.rtc2.RtcEngine (the served SDK runs only as native code). A plain engine with no
// media: joining a channel succeeds (onJoinChannelSuccess), leaving it reports onLeaveChannel, both on the main looper;
// no remote user ever joins. Video views are plain SurfaceView/TextureView; the other setters record their values.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private boolean destroyed;
    private String channel;
    private int channelProfile;
    private boolean audioEnabled = true;
    private boolean videoEnabled;
    private boolean previewing;
    private boolean speakerphone;
    private boolean defaultRouteSpeakerphone;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private IAudioFrameObserver audioFrameObserver;
    private int[] recordingAudioFrameParameters;
    private final Map<String, Boolean> extensions = new HashMap<>();
    private final Map<String, String> extensionProperties = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.destroyed = true;
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    /** Calls the handler on the main looper unless the engine was destroyed meanwhile. */
    private void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && handler != null) {
                event.run();
            }
        });
    }

    /** 0 when joined; -17 (join rejected) while already in a channel. A uid of 0 gets one assigned. */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channel != null) {
            return -17;
        }
        channel = channelName;
        int joinedUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        post(() -> handler.onJoinChannelSuccess(channelName, joinedUid, 0));
        return 0;
    }

    public int leaveChannel() {
        if (channel != null) {
            channel = null;
            post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        defaultRouteSpeakerphone = defaultToSpeaker;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int registerAudioFrameObserver(IAudioFrameObserver observer) {
        audioFrameObserver = observer;
        return 0;
    }

    public int setRecordingAudioFrameParameters(int sampleRate, int channel, int mode, int samplesPerCall) {
        recordingAudioFrameParameters = new int[]{sampleRate, channel, mode, samplesPerCall};
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int enableExtension(String provider, String extension, boolean enable) {
        extensions.put(provider + "/" + extension, enable);
        return 0;
    }

    public int setExtensionProperty(String provider, String extension, String key, String value) {
        extensionProperties.put(provider + "/" + extension + "/" + key, value);
        return 0;
    }

    public int setExtensionProperty(String provider, String extension, ExtensionInfo extensionInfo, String key, String value) {
        return setExtensionProperty(provider, extension, key, value);
    }
}
