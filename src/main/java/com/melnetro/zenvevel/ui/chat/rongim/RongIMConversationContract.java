/*
 * Declares the MVP contract for the chat conversation list. IRongIM is the presenter side and
 * RongIMView the view side; each extends the matching unread, friends, like, system message,
 * visitor and say-hi contracts, so one presenter and one view cover all of them. Requests such as
 * getConversationList, queryChatExposureLastTime, queryChatExposure and queryUnreadCount pair with
 * the view callbacks fillConversationList, fillChatExposureLastTime, fillChatExposure and
 * fillUnreadCount. loadError carries the refresh flag of a failed load, and getLastSystemMsg pairs
 * with getLastSystemMsgSucced.
 */
package com.melnetro.zenvevel.ui.chat.rongim;

import com.melnetro.zenvevel.data.ChatExposureInfo;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.ui.chat.rongim.like.LikeMeContract;
import com.melnetro.zenvevel.ui.chat.rongim.sayhi.SayHiContract;
import com.melnetro.zenvevel.ui.chat.rongim.visitor.VisitorContract;
import com.melnetro.zenvevel.ui.chat.system.SystemMessageContract;
import com.melnetro.zenvevel.ui.friends.MyFriendsContract;
import com.melnetro.zenvevel.ui.unread.UnreadMessageContract;

import java.util.List;

public interface RongIMConversationContract {
    interface IRongIM extends UnreadMessageContract.IUnreadMessage, MyFriendsContract.IMyFriends, LikeMeContract.ILikeMe, SystemMessageContract.ISystemMessage, VisitorContract.IVisitor, SayHiContract.ISayHi {

        void getConversationList(long time);

        void delConversation(String talkId);

        void queryChatExposureLastTime();

        void queryChatExposure(int skip, long time);

        void queryUnreadCount();

        void getLastSystemMsg();
    }

    interface RongIMView extends UnreadMessageContract.UnreadMessageView, MyFriendsContract.MyFriendsView, LikeMeContract.LikeMeView, SystemMessageContract.SystemMessageView, VisitorContract.VisitorView, SayHiContract.SayHiView {

        void fillConversationList(boolean isRefresh, List<UIConversation> list);

        void fillChatExposureLastTime(int fetchNum);

        void fillChatExposure(List<ChatExposureInfo> list, int skip, boolean isRefresh);

        void fillUnreadCount(int unreadFriendNum, int unreadVisitorNum, int unreadTalkerNum, int unreadLikeNum);

        void loadError(boolean isRefresh);

        void getLastSystemMsgSucced(SystemMessageInfo systemMessageInfo);
    }
}
