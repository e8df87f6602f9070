// Stand-in for GSYVideoPlayer's ijkplayer engine (not served, native): only its log level setting.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int sLogLevel;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }
}
