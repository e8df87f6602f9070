/*
 * Answers whether a target user is blocked, using the RongIM client, and reports a single boolean
 * to a JustBlackListLisener. justInMyBlcakList asks the client for the target's status in the
 * current user's blacklist. justBlackList instead sends a CHECK_BLACKLIST command message to the
 * target in a private conversation and reads the send result. Both methods skip the callback when
 * the listener is null.
 */
package com.melnetro.zenvevel.utils;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

public class BlackJustUtil {
    public interface JustBlackListLisener {
        void inBlack(boolean inBlack);
    }

    public static void justInMyBlcakList(final String targetId, final JustBlackListLisener listLisener) {
        RongIMClient.getInstance().getBlacklistStatus(targetId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                // Only IN_BLACK_LIST maps to true; any other status gives false.
                boolean isBlack = RongIMClient.BlacklistStatus.IN_BLACK_LIST == blacklistStatus;
                if (listLisener != null) {
                    listLisener.inBlack(isBlack);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (listLisener != null) {
                    // A failed lookup is reported as not blacklisted, so an error and a clear
                    // result look the same to the caller.
                    listLisener.inBlack(false);
                }
            }
        });
    }

    public static void justBlackList(String targetId, final JustBlackListLisener listLisener) {
        // A real command message with empty data is sent to targetId, so each check delivers a
        // message whenever the sender is not blocked.
        CommandMessage commandMessage = CommandMessage.obtain("CHECK_BLACKLIST", "");
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, commandMessage, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }
            @Override
            public void onSuccess(Message message) {
                // A successful send means the target did not reject the sender, which is reported
                // as false.
                if (listLisener != null) {
                    listLisener.inBlack(false);
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only REJECTED_BY_BLACKLIST reports true. Any other error is reported as not
                // blacklisted.
                if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                    if (listLisener != null) {

                        listLisener.inBlack(true);
                    }
                } else if (listLisener != null) {
                    listLisener.inBlack(false);
                }


            }
        });
    }
}
