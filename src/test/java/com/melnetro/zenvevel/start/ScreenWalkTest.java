package com.melnetro.zenvevel.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Looks;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.rongim.RongIMConversationChatFragment;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import io.rong.imlib.RongServer;
import io.rong.message.TextMessage;

/**
 * The ways in from the first screen, by touch, on a phone of 360 by 740 dp: each control a person touches must show
 * at a size, lie on the screen and take the tap itself (Looks.tap fails otherwise).
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    @Test
    public void walkFromStartByTouch() {
        String me = StartSteps.user("2025553201", MD5Util.pwdEncrypt("secret32"), "");
        String peer = StartSteps.user("2025553202", "secret1", "");
        Activity login = AppHost.launch();
        Looks.record(login, "01-privacy");
        tap(StartSteps.dialogWith(R.id.text_agree).findViewById(R.id.text_agree));

        Looks.record(login, "02-login");
        tap(StartSteps.page(login).etLoginMobile);
        StartSteps.page(login).etLoginMobile.setText("2025553201");
        tap(StartSteps.page(login).etLoginPassword);
        StartSteps.page(login).etLoginPassword.setText("secret32");
        Looks.record(login, "03-filled");
        tap(StartSteps.page(login).btnLogin);
        if (StartSteps.dialogWith(R.id.text_agree) != null) {
            tap(StartSteps.dialogWith(R.id.text_agree).findViewById(R.id.text_agree));
        }

        Activity intro = StartSteps.next(login);
        Looks.record(intro, "04-intro");
        tap(intro.findViewById(R.id.txt_go_over));
        MainActivity main = (MainActivity) StartSteps.next(intro);
        Looks.record(main, "05-notices");
        tap(StartSteps.dialogWith(R.id.open_adolescent).findViewById(R.id.btnSubmit));
        RongServer.publish(peer, me, TextMessage.obtain("hello"));
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        int[] tabs = {R.id.home_layout, R.id.journey_layout, R.id.me_layout, R.id.chat_layout};
        int[] pages = {0, 1, 3, 2};
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            AppHost.settle(1000);
            assertEquals(pages[i], pager.getCurrentItem());
            Looks.record(main, "06-tab" + pages[i]);
            if (i == 0) {
                tap(StartSteps.dialogWith(R.id.iv_activity).findViewById(R.id.iv_close));
            }
        }

        RecyclerView list = main.findViewById(R.id.rcv_msg);
        View row = list.getLayoutManager().findViewByPosition(RongIMConversationChatFragment.sAdapterMsg.getHeaderLayoutCount());
        assertEquals("hello", ((TextView) row.findViewById(R.id.tv_item_chat_conversation_desc)).getText().toString());
        tap(row.findViewById(R.id.cyt_container));
        Activity chat = StartSteps.next(main);
        assertEquals(ChatActivity.class, chat.getClass());
        EditText input = chat.findViewById(R.id.et_layout_chat_input_text);
        tap(input);
        input.setText("hi back");
        Looks.record(chat, "07-chat");
        tap(chat.findViewById(R.id.iv_layout_chat_input_send));
        AppHost.settle(1500);
        assertEquals("", input.getText().toString());
    }

    /** Taps a control as a finger would and lets the app answer. */
    private static void tap(View control) {
        Looks.tap(control);
        AppHost.settle(500);
    }
}
