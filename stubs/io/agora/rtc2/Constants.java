// Stand-in for Agora RTC 4.x's io.agora.rtc2.Constants (the served SDK runs only as native code): the constants the app uses.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
}
