/*
 * Opens a chat with another user, either as a dialog-styled ChatDialogActivity started for a
 * result or as a plain ChatActivity. getIntent packs the peer's details into extras. This subclass
 * swaps in its own layout, turns view binding off, and on resume tells EventBus subscribers the
 * map state changed. On create it switches the input bar to text mode after a short delay.
 */
package com.melnetro.zenvevel.ui.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.MapStateChangeEvent;
import com.melnetro.zenvevel.widget.ChatInputView;

import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;

public class ChatDialogActivity extends ChatActivity {
    private static final String TAG = "ChatDialogActivity";

    public static void navToChat(Fragment context, UserInfo user, int inType) {
        // Fills the long form from a UserInfo with an empty draft, a private conversation and
        // isFromDialog true, so this path always starts ChatDialogActivity for a result.
        navToChat(context, user.getTalkId(), user.getName(), user.getSex(),
                user.getHeadPortraitWithSize(), user.getLanguage(), user.getCountry(), "", user.getIsFriend(), Integer.valueOf(user.getUserType()), Conversation.ConversationType.PRIVATE, true, inType);
    }

    /**
     * @param identify       talkId 对方ID
     */
    public static void navToChat(Fragment context, String identify, String name, int sex, String NSSideImg, String language, String country,
                                 String draft, Integer isFriend, Integer type, Conversation.ConversationType conversationType, boolean isFromDialog, int inType) {
        Intent intent = getIntent(context, identify, name, sex, NSSideImg, language, country, draft, isFriend, type, conversationType, isFromDialog, inType);

        if (isFromDialog) {
            // The calling fragment gets request code 102 back in its result callback when the
            // dialog closes.
            context.startActivityForResult(intent, 102);
        } else {
            context.startActivity(intent);
        }

    }

    public static Intent getIntent(Fragment context, String identify, String name, int sex, String NSSideImg, String language,
                                   String country, String draft, Integer isFriend, Integer type, Conversation.ConversationType conversationType,
                                   boolean isFromDialog, int inType) {

        Intent intent = new Intent();
        // The same flag that picks the start mode also picks the target class, and it is stored as
        // an extra as well.
        if (isFromDialog) {
            intent.setClass(context.getContext(), ChatDialogActivity.class);
        } else {
            intent.setClass(context.getContext(), ChatActivity.class);
        }
        intent.putExtra("identify", identify);
        intent.putExtra("avatar", NSSideImg);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        // "type" holds the conversation type enum, while the numeric user type goes under
        // "userType"; the screen reading these extras must use the same keys.
        intent.putExtra("type", conversationType);
        intent.putExtra("language", language);
        intent.putExtra("country", country);
        intent.putExtra("draft", draft);
        intent.putExtra("isFriend", isFriend);
        intent.putExtra("userType", type);
        intent.putExtra("inType", inType);
        intent.putExtra("isFromDialog", isFromDialog);

        return intent;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_chat_dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();
        /* 地图的状态改变*/
        EventBus.getDefault().post(new MapStateChangeEvent(true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content.setBackgroundResource(R.drawable.bg_chat_search_bar);
        // Posted through the input view and delayed 200 ms so the switch to text mode happens
        // after the base onCreate has built the view.
        mChatInputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mChatInputView.updateView(ChatInputView.InputMode.TEXT);
            }
        }, 200);
    }
}
