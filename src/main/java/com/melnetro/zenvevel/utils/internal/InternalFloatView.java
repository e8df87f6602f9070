/*
 * Shows a collapsible floating panel that takes one text and sends it, translated, to the current
 * user's friends and private-chat partners. Tapping send switches to a confirm state. Confirming
 * fetches the friend list over the network, then the private conversation list from the IM client,
 * and fills mUserMap with talkId-to-language pairs. Only after that does it hand the map and the
 * current input to a fresh InternalHelloTool. The tool reports back through the listener methods,
 * which drive the button labels and progress; on finish the panel resets and collapses.
 */
package com.melnetro.zenvevel.utils.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.data.UserinfoWrapInfo;
import com.melnetro.zenvevel.eventbus.ConversationRefreshEvent;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class InternalFloatView extends LinearLayout implements View.OnClickListener, InternalHelloTool.OnInternalHelloListener {

    private RelativeLayout mExpandLayout;
    private EditText etInput;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvError;
    private ImageView ivExit;
    private ImageView ivExpand;

    /**
     * Maps talkId to language. It is cleared before each send gathers recipients. A
     * talkId found in both sources keeps its first position, but the history language overwrites
     * the friend one.
     */
    private Map<String, String> mUserMap;

    public InternalFloatView(Context context) {
        this(context, null);
    }

    public InternalFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs exactly once however the view is created.
     */
    public InternalFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout with this view as its root, so every findViewById below finds this
     * panel's own children. The map is a LinkedHashMap, so recipients keep insertion order, which
     * InternalHelloTool then reverses when it copies them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_internal_float_view, this);
        mExpandLayout = findViewById(R.id.rl_internal_float_view);
        etInput = findViewById(R.id.et_internal_float_input);
        tvLeft = findViewById(R.id.tv_internal_send);
        tvRight = findViewById(R.id.tv_internal_send_confirm);
        tvError = findViewById(R.id.tv_internal_warning);
        ivExit = findViewById(R.id.iv_internal_close);
        ivExpand = findViewById(R.id.iv_internal_expand);

        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivExpand.setOnClickListener(this);
        ivExit.setOnClickListener(this);

        // 数据
        mUserMap = new LinkedHashMap<>();
    }

    @Override
    public void onClick(View v) {

        if (v == tvLeft) { // 点击发送
            // tvRight is visible in the confirm state and also while loading or sending. In the
            // last two states both buttons are unclickable, so a click landing here means "cancel"
            // from the confirm prompt.
            if (tvRight.getVisibility() == VISIBLE) { // 说明正在询问
                changeToStandard();
            } else {
                send();
            }
            return;
        }

        // Confirm starts the chain friends → history → send; each step starts the next from its
        // callback.
        if (v == tvRight) { // 点击询问后的确定
            queryFriendsList();
            return;
        }

        if (v == ivExit) {
            changeToExpandMode(false);
            return;
        }

        if (v == ivExpand) {
            changeToExpandMode(true);
            return;
        }

    }

    /**
     * The only method that makes the two buttons clickable again after the loading and progress
     * states disabled them.
     */
    private void changeToStandard() {
        tvLeft.setText("发送");
        tvRight.setVisibility(INVISIBLE);
        ivExit.setVisibility(VISIBLE);

        tvLeft.setClickable(true);
        tvRight.setClickable(true);
    }

    /**
     * Leaves clickability unchanged and hides the close icon while the confirmation is pending.
     */
    private void changeToSendConfirm() {
        tvLeft.setText("取消");
        tvRight.setText("确认");
        tvRight.setVisibility(VISIBLE);
        ivExit.setVisibility(INVISIBLE);
    }

    /**
     * Both expanding and collapsing refresh the language warning and hide the keyboard. The button
     * state is left alone, so a pending confirm prompt is still there when the panel is expanded
     * again.
     */
    private void changeToExpandMode(boolean isExpand) {
        mExpandLayout.setVisibility(isExpand ? VISIBLE : INVISIBLE);
        ivExpand.setVisibility(isExpand ? INVISIBLE : VISIBLE);
        checkUserLanguage();
        closeKeyboard();
    }

    /**
     * The counter starts at 0/100 and is overwritten by onHelloProgress as the tool advances.
     */
    private void changeToSendProgress() {
        tvLeft.setText("发送中...");
        tvRight.setText("0/100");
        tvLeft.setClickable(false);
        tvRight.setClickable(false);
    }

    private void changeToLoadFriends() {
        tvLeft.setText("拉取好友...");
        tvRight.setText("");
        tvLeft.setClickable(false);
        tvRight.setClickable(false);
    }

    private void changeToLoadHistory() {
        tvLeft.setText("拉取聊天历史...");
        tvRight.setText("");
        tvLeft.setClickable(false);
        tvRight.setClickable(false);
    }

    /**
     * Empty input, or a tap that ClickUtil.cantClick() rejects, is ignored. Nothing is sent yet;
     * the user only gets the confirm prompt.
     */
    private void send() {
        if (TextUtils.isEmpty(etInput.getText().toString())) return;
        if (ClickUtil.cantClick()) return;
        changeToSendConfirm();
        checkUserLanguage();
    }

    /**
     * The warning shows only when the user's own language is exactly "zh-CN"; any other value,
     * including null, hides it with GONE.
     */
    private void checkUserLanguage() {
        if ("zh-CN".equals(MyApp.getInstance().getUserInfo().getLanguage())) {
            tvError.setVisibility(VISIBLE);
        } else {
            tvError.setVisibility(GONE);
        }
    }

    /**
     * Uses this view's window token, so only a keyboard attached to this window is hidden.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * A new tool is built for each round, so counters and recipient lists from an earlier round
     * never carry over; mUserMap, filled by the two fetches, is the only state passed in.
     */
    private void sendInternalHello(String input) {
        String selfLanguage = MyApp.getInstance().getUserInfo().getLanguage();
        InternalHelloTool tool = new InternalHelloTool();
        tool.setOnInternalHelloListener(this);
        tool.initFromUserLanguageMap(mUserMap);
        tool.start(selfLanguage, input);
    }

    @Override
    public void onHelloMessage(String errorMsg) {
        // A null or empty message means a batch wait has ended and the label goes back to
        // "sending"; otherwise the tool's wait text replaces the label.
        if (TextUtils.isEmpty(errorMsg)) {
            tvLeft.setText("发送中...");
        } else {
            tvLeft.setText(errorMsg);
        }
    }

    @Override
    public void onHelloProgress(int progress) {
        tvRight.setText(progress + "/100");
    }

    /**
     * Runs on both success and failure: it clears the input, restores the buttons and collapses
     * the panel. Only a successful round posts the conversation refresh event.
     */
    @Override
    public void onHelloFinished(boolean isSuccess) {
        etInput.setText("");
        changeToStandard();
        changeToExpandMode(false);
        // 发送完毕刷新消息
        if (isSuccess) {
            EventBus.getDefault().post(new ConversationRefreshEvent(true));
        }
    }

    //----------------------跟窗口交互---------------------

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus collapses the panel, which also hides the keyboard.
        if (!hasWindowFocus) {
            changeToExpandMode(false);
        }
    }

    //----------------------跟窗口交互---------------------

    //----------------------数据转换---------------------

    private void queryFriendsList() {
        // The map is cleared here, not after sending, so each round starts from the current friend
        // and history data. On failure the panel returns to standard and nothing is sent; on
        // success the friends are stored before history is fetched, so history entries can
        // overwrite their languages.
        changeToLoadFriends();
        mUserMap.clear();
        String userId = MyApp.getInstance().getTalkId();
        RetrofitManager.getService()
                .queryFriendList(10000, 1, userId)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<UserinfoWrapInfo>() {
                    @Override
                    public void onSucceed(UserinfoWrapInfo bean) {
                        super.onSucceed(bean);
                        initFromUserFriendList(bean);
                        queryChatHistoryList();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        changeToStandard();
                    }
                });
    }

    private void queryChatHistoryList() {
        changeToLoadHistory();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                initFromChatHistoryList(conversations);
                // Text is read again from the input here, so edits made while loading are the ones
                // sent. Progress is reset to 0/100 before start(), so any progress or finish
                // start() reports is kept.
                changeToSendProgress();
                sendInternalHello(etInput.getText().toString());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed history fetch is only logged; sending still goes ahead with whatever
                // the friend list put in the map.
                LogUtil.e("InternalFloatView", "拉取聊天历史失败：" + errorCode);
                changeToSendProgress();
                sendInternalHello(etInput.getText().toString());
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    /**
     * Reads user info only from the local cache. A conversation is skipped when its target has no
     * cached info, no extra info or an empty language, so only partners with a known language are
     * added from history.
     */
    private void initFromChatHistoryList(List<Conversation> conversations) {
        if (conversations == null || conversations.isEmpty()) return;
        for (Conversation conversation : conversations) {
            UserInfo userInfo = ImUtils.getUserInfoFromCache(conversation.getTargetId());
            if (userInfo != null) {
                RongUserInfoExtraInfo extraInfo = ImUtils.getExtraInfo(userInfo);
                if (extraInfo != null) {
                    if (!TextUtils.isEmpty(extraInfo.language)) {
                        mUserMap.put(conversation.getTargetId(), extraInfo.language);
                    }
                }
            }
        }
    }

    /**
     * A null wrapper or a null user list adds nothing. Unlike the history path, each friend is put
     * even when their language is null or empty.
     */
    private void initFromUserFriendList(UserinfoWrapInfo userinfoWrapInfo) {
        if (userinfoWrapInfo == null
                || userinfoWrapInfo.users == null) return;
        for (com.melnetro.zenvevel.data.UserInfo userInfo : userinfoWrapInfo.users) {
            mUserMap.put(userInfo.getTalkId(), userInfo.getLanguage());
        }
    }

    //----------------------数据转换---------------------
}
