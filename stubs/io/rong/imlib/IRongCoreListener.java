// Stand-in for RongCloud IMLib's io.rong.imlib.IRongCoreListener: listeners of the core client.
package io.rong.imlib;

public interface IRongCoreListener {

    interface ConversationListener {
        void onConversationSync();

        void onConversationPulled(int code);
    }
}
