/*
 * Runs a one-to-one instant-messaging conversation screen. Static navToChat and getIntent helpers
 * pack the peer's identity into Intent extras, and onCreate reads them into fields, builds a
 * ChatPresenter, and wires up the message list, the input panel and keyboard-height tracking. The
 * presenter does the messaging and network work and reports back through the IChatView callbacks.
 * EventBus subscribers bring in new, updated and recalled messages and friend or blacklist
 * changes, and these update the shared messageList, followed by an adapter notify. Sending is
 * gated by a ban check, blacklist checks and runtime permissions, and results from the picker,
 * camera, gift, recharge and option screens come back through onActivityResult.
 */
package com.melnetro.zenvevel.ui.chat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.chat.ChatAdapter;
import com.melnetro.zenvevel.adapter.circle.office.OfficeCheckUtils;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatPriceInfo;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.data.MessageEntity;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.data.RongUserInfoExtraInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.WordChatOrderInfo;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.databinding.ActivityChatBinding;
import com.melnetro.zenvevel.eventbus.AddFriendEvent;
import com.melnetro.zenvevel.eventbus.AgreeAddFriendRequestEvent;
import com.melnetro.zenvevel.eventbus.BlackFriendEvent;
import com.melnetro.zenvevel.eventbus.ChatBlockedEvent;
import com.melnetro.zenvevel.eventbus.ChatVideoCallEvent;
import com.melnetro.zenvevel.eventbus.ClearChatRecordEvent;
import com.melnetro.zenvevel.eventbus.DeleteFriendEvent;
import com.melnetro.zenvevel.eventbus.NewFriendRequestEvent;
import com.melnetro.zenvevel.eventbus.NewMessageEvent;
import com.melnetro.zenvevel.eventbus.SendNewMessageEvent;
import com.melnetro.zenvevel.eventbus.TopChatViewAStateChangeEvent;
import com.melnetro.zenvevel.eventbus.TranslateStateEvent;
import com.melnetro.zenvevel.eventbus.UpdateEmotionUIEvent;
import com.melnetro.zenvevel.eventbus.UpdateMessageEvent;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.im.ChatUtil;
import com.melnetro.zenvevel.im.MediaUtil;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.ChatCountDownManager;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.Event;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.rong.UIConversation;
import com.melnetro.zenvevel.rong.VideoCallUtil;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.CameraActivity;
import com.melnetro.zenvevel.ui.chat.audio.AudioCallActivity;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.ui.chat.option.ChatOptionActivity;
import com.melnetro.zenvevel.ui.chat.option.chatselect.ChatTypeOptionActivity;
import com.melnetro.zenvevel.ui.chat.option.emotionalPouring.EmptionPouringOptionActivity;
import com.melnetro.zenvevel.ui.chat.reward.ChatRewardActivity2;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.BanUtils;
import com.melnetro.zenvevel.utils.BlackJustUtil;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.IntentUtils;
import com.melnetro.zenvevel.utils.MediaSaver;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.StringUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.ChatInputView;
import com.melnetro.zenvevel.widget.SmoothScrollLinearLayoutManager;
import com.melnetro.zenvevel.widget.decoration.SpaceItemDecoration;
import com.melnetro.zenvevel.widget.dialog.BuyTranslationDialog;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.popup.ChatMsgPopupWindow;
import com.melnetro.zenvevel.widget.voice.VoiceMessagePlayer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Acts as the view for ChatPresenter (IChatView), as the listener for taps on message rows
 * (OnChatMessageListener) and for the long-press menu (OnChatMsgActionListener), and as the click
 * handler for the add-friend bar, the timed-chat banner and the dialog close button. Voice
 * recording lives in the ChatAudioActivity superclass, which this class drives through
 * startVoiceRecorder and stopVoiceRecorder and which reports back through finishRecord.
 */
public class ChatActivity extends ChatAudioActivity implements IChatView,
        ChatAdapter.OnChatMessageListener, ChatMsgPopupWindow.OnChatMsgActionListener, View.OnClickListener {

    private final static String TAG = "ChatActivity";

    /**
     * Backing list for ChatAdapter, ordered oldest first. History pages from showMessage are
     * inserted at index 0, and live messages are appended at the end. The same list object is
     * handed to the adapter in onCreate, so every change here is followed by a notify call on
     * mAdapter.
     */
    private List<MessageEntity> messageList = new ArrayList<>();
    private Conversation.ConversationType type;
    /**
     * Peer's talk id. It serves as the conversation target id for the presenter, and the EventBus
     * handlers compare against it to ignore events meant for other conversations.
     */
    private String identify;
    private int sex;
    private String avatar;
    private String name;
    private String country;
    private ChatPresenter presenter;
    private IMUserInfo mImUserInfo;
    private LinearLayoutManager mLayoutManager;
    private ChatAdapter mAdapter;
    private RecyclerView mRecyclerView;
    protected ChatInputView mChatInputView;
    private View mTranslationTipView;
    /**
     * Last voice message started by a tap. Once it is set, onPause stops voice playback so audio
     * does not continue in the background.
     */
    private Message mVoiceMessage;
    private TextView mTextOppositeTime;
    private LinearLayout mLayoutOppositeTime;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * True while the long-press popup for a message is open. It is set in onChatMsgAction (action
     * 1002) and cleared when the popup is dismissed or an item in it is chosen. The keyboard
     * observer reads it to skip a zero height in that window.
     */
    private boolean mClickLongMsg;
    /**
     * One-shot flag set by cancelSendVoice before the recorder is stopped. The finishRecord
     * callback that follows sees it, resets it and drops the recording instead of sending it.
     */
    private boolean mSendVoiceCanceled = false;
    /**
     * Entry-source code read from the intent (8 when absent). It is passed on to the video call
     * screen and exposed through getInType.
     */
    private int inType;
    /**
     * Latest wallet balance. It arrives from the presenter's wallet stream (initEvent) or from
     * showMineWalletInfo. While it is still null, paid calls and timed-chat purchases fall through
     * to the recharge dialog.
     */
    private MineAssetInfo mMineWalletInfo;
    private boolean isFromDialog = false;
    /**
     * Peer's user type. A value of 2 makes startVideoCall and startAudioCall check the balance and
     * create a paid order. It starts from the intent (default 1) and is refreshed by
     * updateUserType and updateIMUserInfo.
     */
    private int userType = 1;
    private BuyTranslationDialog mBuyTranslationDialog;
    /**
     * Translation packages delivered by fillRechargeSort. While this is null or empty,
     * showBuyTranslationDialog returns without showing anything.
     */
    private List<RechargeSortInfo> mTranslationSortInfos;

    private TextView tvTitle;
    private TextView tvDdialogName;

    public WordChatOrderInfo wordChatOrderInfo;
    private int selectWordChatInfoIndex = -1;
    /**
     * Price entry chosen in buyWordChatTime or renewWordChatTime. onCreateChatOrderSuccess and
     * onRenewWordChatOrderSuccess read its duration, so they rely on one of those methods having
     * run first.
     */
    private ChatPriceInfo chatPriceInfo;

    /**
     * Value of mFrom that makes checkRechargeOfficial insert the recharge-help message when the
     * opened chat is with the official account. It is public so callers can pass it to
     * navToChat(context, info, from, inType).
     */
    public static final int FROM_RECHARGE_ASK_HELP = 101;
    private static final int IMAGE_STORE = 200;
    private static final int FILE_CODE = 300;
    private static final int CAMERA_REQ_CODE = 500;
    private static final int REQUEST_CODE_REWARD = 600;
    private final static int IMAGE_PREVIEW = 400;
    private final static int REQUEST_CODE_CHANGE_REMARK = 1001;
    private final static int REQUEST_CODE_SHOW_MULTI_OPTION = 1002;
    /**
     * Request code shared by the pay-type screen (from the translation dialog) and the recharge
     * dialog (from calls and AddFriendEvent). Its onActivityResult branch refreshes translation
     * packages only when the payment succeeded.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_CODE_CHAT_TYPE = 1004;
    private static final int REQUEST_CODE_BUY_WORD_CHAT_TIME = 1005;
    private static final int REQUEST_CODE_RECHARGE_FOR_WORD_CHAT = 1006;

    View wordChatCountDownContainer;
    TextView tvWordChatCountDown;
    /**
     * Static, so it holds the value from the last navToChat call that passed a source. The next
     * opened chat reads it once and then resets it.
     */
    public static int mFrom;
    /**
     * Order number of the running timed chat. updateTime sets it while time remains and empties it
     * at zero. renewWordChatTime refuses to run while it is empty, and sendGift passes it to the
     * reward screen.
     */
    private String wordChatOrderNo;
    View flDialogTopNavigation;
    private View flTopNavigation;
    View content;
    ImageView ivOffice;

    @Override
    protected int onLayoutResId() {
        return layoutId();
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected ActivityChatBinding onBindingView() {
        return null;
    }

    protected int layoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Opens a private, full-screen conversation from a profile object and leaves the static mFrom
     * untouched.
     */
    public static void navToChat(Context context, UserInfo info, int inType) {
        navToChat(context, info.getTalkId(), info.getName(), info.getSex(), info.getHeadPortraitWithSize(), info.getLanguage(),
                info.getCountry(), info.getIsFriend(), info.getUserType(), Conversation.ConversationType.PRIVATE, false, inType);
    }


    /**
     * Same as the overload above, but first stores the source in the static mFrom, which only
     * checkRechargeOfficial in the next created chat reads and then clears.
     */
    public static void navToChat(Context context, UserInfo info, int from, int inType) {
        mFrom = from;
        navToChat(context, info.getTalkId(), info.getName(), info.getSex(), info.getHeadPortraitWithSize(), info.getLanguage(),
                info.getCountry(), info.getIsFriend(), info.getUserType(), Conversation.ConversationType.PRIVATE, false, inType);
    }

    /**
     * Forwards with an empty draft, so the input panel starts blank.
     */
    public static void navToChat(Context context, String identify, String name, int sex,
                                 String avatar, String language, String country, Integer isFriend, Integer userType,
                                 Conversation.ConversationType type, boolean isFromDialog, int inType) {
        navToChat(context, identify, name, sex, avatar, language, country, "", isFriend, userType, type, isFromDialog, inType);
    }

    public static void navToChat(Context context, String identify, String name, int sex,
                                 String avatar, String language, String country, String draft, Integer isFriend, Integer userType,
                                 Conversation.ConversationType type, boolean isFromDialog, int inType) {
        context.startActivity(getIntent(context, identify, name, sex, avatar, language, country, draft, isFriend, userType, type, isFromDialog, inType));
    }

    /**
     * Builds the Intent without starting it, so callers can start it for a result or wrap it. With
     * isFromDialog the target becomes ChatDialogActivity. The flag is also stored as an extra
     * because onCreate reads it to pick the top bar and to offset the keyboard height. The extra
     * keys here must match the keys onCreate reads back.
     */
    public static Intent getIntent(Context context, String identify, String name, int sex,
                                   String avatar, String language, String country, String draft, Integer isFriend, Integer userType,
                                   Conversation.ConversationType type, boolean isFromDialog, int inType) {
        Intent intent = new Intent();
        if (isFromDialog) {
            intent.setClass(context, ChatDialogActivity.class);
        } else {
            intent.setClass(context, ChatActivity.class);
        }
        intent.putExtra("identify", identify);
        intent.putExtra("avatar", avatar);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("type", type);
        intent.putExtra("language", language);
        intent.putExtra("country", country);
        intent.putExtra("draft", draft);
        intent.putExtra("isFriend", isFriend);
        intent.putExtra("userType", userType);
        intent.putExtra("inType", inType);
        intent.putExtra("isFromDialog", isFromDialog);
        return intent;
    }

    /**
     * Opens a chat from a conversation-list row. The row's extra JSON is parsed with fastjson into
     * RongUserInfoExtraInfo. When that yields null, country, language, isFriend and userType are
     * all passed as null. Sex is always sent as 0, so the top bar first shows the icon for 0 until
     * updateIMUserInfo supplies the real value. A missing icon URI becomes an empty string.
     */
    public static void navToChat(Context context, UIConversation conversation, Conversation.ConversationType type, int inType) {
        if (context != null && conversation != null) {
            RongUserInfoExtraInfo infoExtraInfo = JSONObject.parseObject(conversation.getExtra(), RongUserInfoExtraInfo.class);
            String country = infoExtraInfo == null ? null : infoExtraInfo.country;
            String language = infoExtraInfo == null ? null : infoExtraInfo.language;
            Integer isFriend = infoExtraInfo == null ? null : infoExtraInfo.isFriend;
            Integer userType = infoExtraInfo == null ? null : infoExtraInfo.userType;
            String iconUrl = conversation.getIconUrl() == null ? "" : conversation.getIconUrl().toString();
            ChatActivity.navToChat(
                    context, conversation.getConversationTargetId(), conversation.getUIConversationTitle(),
                    0, iconUrl, language, country, conversation.getDraft(), isFriend, userType,
                    type, false, inType);
        } else {
            LogUtil.e(TAG, "****** 聊天参数为空 请检查 *******");
        }
    }

    public String getIdentify() {
        return identify;
    }

    @Override
    public int getInType() {
        return inType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These views are looked up before the intent is read because initTopWidget and the
        // visibility switches at the end of onCreate use them.
        wordChatCountDownContainer = findViewById(R.id.word_chat_count_down_container);
        tvWordChatCountDown = findViewById(R.id.tv_word_chat_count_down);
        flDialogTopNavigation = findViewById(R.id.fl_dialog_top_navigation);
        flTopNavigation = findViewById(R.id.rl_chat_top);
        content = findViewById(R.id.content);
        ivOffice = findViewById(R.id.iv_chat_top_official);

        inType = getIntent().getIntExtra("inType", 8);
        // When the activity is launched from a web link whose path matches /MatchLight, the peer
        // id and avatar come from the URI query parameters. They are written back into the
        // intent's extras so the ordinary extra reads below pick them up. Name, language and
        // country are not in the link, so they stay null, and sex stays at its default of 0.
        if (IntentUtils.checkWeb(getIntent(), "/MatchLight")) {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            intent.putExtra("identify", uri.getQueryParameter("intent_talk_id"));
            intent.putExtra("avatar", uri.getQueryParameter("intent_head_portrait"));
            intent.putExtra("type", Conversation.ConversationType.PRIVATE);
        }
        isFromDialog = getIntent().getBooleanExtra("isFromDialog", false);
        String language = getIntent().getStringExtra("language");
        country = getIntent().getStringExtra("country");
        // The translator is given the peer's language and country before anything in this chat is
        // translated. Both can be null when the chat was opened from the conversation list or a
        // web link.
        TranslateManager.getInstance().setOther(language, country);
        type = (Conversation.ConversationType) getIntent().getSerializableExtra("type");
        identify = getIntent().getStringExtra("identify");
        avatar = getIntent().getStringExtra("avatar");
        name = getIntent().getStringExtra("name");
        sex = getIntent().getIntExtra("sex", 0);
        userType = getIntent().getIntExtra("userType", 1);
        // The presenter is created only after identify and type are read, because it receives them
        // at construction and is tied to this one conversation.
        presenter = new ChatPresenter(ChatActivity.this, identify, type);
        flTopNavigation.setPadding(0, ImmersionBar.getActionBarHeight(this),
                0, 0);
        // Must run after name, sex, avatar and country are read, since it renders them into the
        // top bar.
        initTopWidget();
        mTextOppositeTime = findViewById(R.id.text_opposite_time);
        mLayoutOppositeTime = findViewById(R.id.ll_opposite_time);
        mTranslationTipView = findViewById(R.id.rl_translation_tip);
        mChatInputView = findViewById(R.id.input_panel);
        mChatInputView.setShowMyselfEmotion(true);
        mChatInputView.setChatView(this);
        mChatInputView.setText(getIntent().getStringExtra("draft"));
        // The input panel starts with the keyboard height saved the last time the keyboard opened,
        // so its panels can be sized before the keyboard appears in this session.
        mChatInputView.setKeyboardHeight(Config.getKeyboardHeight());

        // A minimal IMUserInfo built from the intent is handed to the input view, the presenter
        // and mImUserInfo. The three share this one object until checkUserType fills in the type
        // and price, or updateIMUserInfo replaces mImUserInfo with the server copy. The name is
        // not set here.
        IMUserInfo imUserInfo = new IMUserInfo();
        imUserInfo.setTalkId(identify);
        imUserInfo.setHeadPortrait(avatar);
        imUserInfo.setLanguage(language);
        imUserInfo.setUserType(userType);
        imUserInfo.setCountry(country);

        mChatInputView.setUserInfo(imUserInfo);
        presenter.setImUserInfo(imUserInfo);
        mImUserInfo = imUserInfo;

        // Asks the server for the peer's user type and order price, then copies both into the
        // shared info through updateUserType. On failure the intent's userType (default 1) stays
        // in effect.
        presenter.checkUserType(new ChatPresenter.OnCheckUserTypeLisener() {
            @Override
            public void onSuccess(int userType, int orderPirce) {
                updateUserType(userType, orderPirce);
            }

            @Override
            public void onFailed() {

            }
        });
        // OfficeCheckUtils returns -1 when the peer has no official badge. Any other value is a
        // drawable resource shown next to the title.
        int icon = OfficeCheckUtils.getOfficeIcon(imUserInfo.getTalkId());
        if (icon != -1){
            ivOffice.setImageResource(icon);
            ivOffice.setVisibility(View.VISIBLE);
        }else {
            ivOffice.setVisibility(View.GONE);
        }
        mLayoutManager = new SmoothScrollLinearLayoutManager(this);
        mAdapter = new ChatAdapter(messageList, identify, name, avatar, isFromDialog);
        // A click on any child view of a row is logged and then opens the call-type picker through
        // onChatTypeSelect, whichever row or child was tapped.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.e("------->>>" + mAdapter.getData().get(position));
                onChatTypeSelect();
            }
        });
        mAdapter.setOnChatMessageListener(this);
        mRecyclerView = findViewById(R.id.list);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(R.dimen.margin_default));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A change duration of 0 makes the frequent notifyItemChanged calls from upload progress
        // redraw rows immediately instead of cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Older history is requested only when scrolling comes to rest with item 0 as the
                // first visible row. The oldest loaded message is passed as the anchor, or null
                // when the list is empty. The page comes back through showMessage, which inserts
                // it at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止且显示到列表顶部时，加载更早的消息
                    if (mLayoutManager != null) {
                        int targetPosition = mLayoutManager.findFirstVisibleItemPosition();
                        if (targetPosition == 0) {
                            // 请求数据
                            presenter.getMessage(messageList.size() > 0 ? messageList.get(0).mMessage : null);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                                       int oldBottom) {
                // A smaller bottom edge means the list area shrank, as when the keyboard or an
                // input panel opens, so the view jumps to the newest message to keep it visible.
                // Growth is ignored.
                if (bottom < oldBottom) {
                    LogUtil.e(TAG, "onLayoutChange - B:" + bottom + "   OldB:" + oldBottom);
                    scrollToBottom();
                }
            }
        });
        // Touching the list closes any open keyboard or input panel. Returning false lets the
        // RecyclerView still handle the touch for scrolling.
        mRecyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mChatInputView.setInputMode(ChatInputView.InputMode.NONE);
            }
            return false;
        });

        //开始聊天
        presenter.start();
        // presenter.start begins the first history load. initEvent then subscribes to the wallet
        // stream and attaches the click listeners on the top bars and banner.
        initEvent();
        //刷新会话列表，显示未读条数为 0
        ImUtils.clearUnreadMessageStatus(identify);

        // 更新用户信息
        presenter.updateUserInfo(identify);

        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        // In the dialog-style screen, 76dp is subtracted from the reported keyboard height before
        // it reaches the input panel. For example, a 900px keyboard on a density-3 screen yields
        // 900 - 228 = 672. Only positive heights are saved to Config, so a closed keyboard never
        // overwrites the remembered size.
        mKeyboardHeightProvider.setKeyboardHeightObserver((height, orientation) -> {
            // 长按消息弹窗显示时，忽略键盘收起
            if (height != 0 || !mClickLongMsg) {
                if (isFromDialog) {
                    mChatInputView.updateKeyboardHeight(height - DensityUtil.dp2px(MyApp.getInstance(), 76));
                } else {
                    mChatInputView.updateKeyboardHeight(height);
                }
            }
            if (height > 0) {
                Config.setKeyboardHeight(height);
            }
        });

        // The height provider is started from a post on the list, so it begins after the view
        // hierarchy has been attached and laid out.
        mRecyclerView.post(() -> mKeyboardHeightProvider.start());
        // checkRechargeOfficial consumes the static mFrom, and initWordChat asks the presenter for
        // any timed-chat order still running with this peer.
        checkRechargeOfficial();
        initWordChat(false);
        // Exactly one of the two top bars is shown. The dialog bar is used when isFromDialog is
        // set, the normal bar otherwise.
        flDialogTopNavigation.setVisibility(isFromDialog ? View.VISIBLE : View.GONE);
        flTopNavigation.setVisibility(isFromDialog ? View.GONE : View.VISIBLE);
        addUserFootprint();
    }



    /**
     * Reports to the server that the logged-in user visited this peer, sending both talk ids and
     * both countries. The reply is handed to the base observer and nothing else is done with it.
     */
    private void addUserFootprint(){
        RetrofitManager.getService().addUserFootprint(
                MyApp.getInstance().getTalkId(),
                MyApp.getInstance().getUserInfo().getCountry(),
                mImUserInfo.getTalkId(),
                mImUserInfo.getCountry()
        )
        .compose(RxCommon.rxCommon())
        .subscribe(new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject object) {
                super.onSucceed(object);
            }
        });
    }


    /**
     * Stores the type in the field that startVideoCall and startAudioCall read, and also stores
     * the type and price in the shared info. It then pushes the info again to the input view and
     * the presenter.
     */
    private void updateUserType(int userType, int orderPrice) {
        this.userType = userType;
        mImUserInfo.setUserType(userType);
        mImUserInfo.setOrderPrice(orderPrice);
        mChatInputView.setUserInfo(mImUserInfo);
        presenter.setImUserInfo(mImUserInfo);
    }

    /**
     * Renders the remaining seconds as minutes and seconds. For example, 125 becomes "02:05".
     * Minutes are not capped, so 6000 seconds shows "100:00". At zero or below, the banner is
     * hidden and wordChatOrderNo is cleared, which also stops renewals.
     */
    private void updateTime(ChatCountDownManager.ChatCountDownBean userTime) {
        if (userTime.leftTime > 0) {
            wordChatOrderNo = userTime.orderNo;
            String timeStr = String.format("%02d:%02d", userTime.leftTime / 60, userTime.leftTime % 60);
            wordChatCountDownContainer.setVisibility(View.VISIBLE);
            tvWordChatCountDown.setText(timeStr);
        } else {
            wordChatOrderNo = "";
            wordChatCountDownContainer.setVisibility(View.GONE);
        }
    }

    private void createWordChatOrder() {
        wordChatOrderInfo = new WordChatOrderInfo();
        wordChatOrderInfo.setTalkId(MyApp.getInstance().getTalkId());
        wordChatOrderInfo.setName(MyApp.getInstance().getUserInfo().getName());
        wordChatOrderInfo.setLanguage(MyApp.getInstance().getUserInfo().getLanguage());
    }

    /**
     * Only asks the presenter for the current order. The result arrives at
     * onQueryChatOrderSuccess, which starts the countdown when the order has not yet ended.
     */
    private void initWordChat(boolean isFresh) {
        presenter.queryChatOrder();
    }

    /**
     * The AddToBlacklistEvent posted here is also received by this activity's own handler, which
     * updates the presenter's blacklist flag and recomputes the top bar. An isFriend value of 0
     * marks an existing friend, which is why the delete-friend event is sent only in that case.
     */
    @Override
    public void addBlackListSuccess() {
        // 刷新界面
        displayTopAddFriendContainer(View.GONE);
        EventBus.getDefault().post(new Event.AddToBlacklistEvent(mImUserInfo.getTalkId(), true));
        if (mImUserInfo.getIsFriend() == 0) {
            // 是好友时，拉黑后发送删除好友事件
            ImUtils.sendDeleteFriendEventFromBlackList(mImUserInfo.getTalkId());
        }
    }

    @Override
    public void addBlackListError() {

    }

    /**
     * Shows the progress overlay while the presenter uploads a message's image as a custom
     * emotion. updateEmotionEnd hides it again.
     */
    @Override
    public void updateEmotionStart() {
        showProgressView();
    }

    @Override
    public void updateEmotionEnd() {
        // After the upload finishes, the overlay is removed and the input panel reloads its
        // emotion list so the new item can be picked straight away.
        hideProgressView();
        mChatInputView.updateEmotion();
        ToastUtil.showShortMessage(R.string.has_added);
    }

    private void initEvent() {
        // Keeps mMineWalletInfo current from the presenter's wallet stream. The subscription is
        // registered with the base class through addSubscribe.
        addSubscribe(presenter.getMineWalletInfoSubject().subscribe(asset -> {
            mMineWalletInfo = asset.asset;
        }));

        findViewById(R.id.btn_add_friend).setOnClickListener(this);
        findViewById(R.id.btn_add_to_black_list).setOnClickListener(this);
        findViewById(R.id.iv_request_add_friend_container_close).setOnClickListener(this);
        findViewById(R.id.btn_agree_requst_add_friend).setOnClickListener(this);
        findViewById(R.id.word_chat_count_down_container).setOnClickListener(this);
        findViewById(R.id.iv_dialog_close).setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopChatViewAStateChangeEvent(TopChatViewAStateChangeEvent event) {
        // 检查是否是黑名单，设置topView显示状态
        if (mImUserInfo == null) {
            return;
        }
        // The add-friend and blacklist prompt appears only for a peer who is not yet a friend
        // (isFriend 1), who has not blocked us, and whom we have not blacklisted. In every other
        // case it is hidden.
        if (mImUserInfo.getIsFriend() == 1 && !presenter.isBlocked() && !presenter.inBlacklist(false)) {
            displayTopAddFriendContainer(View.VISIBLE);
        } else {
            displayTopAddFriendContainer(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlackFriendEvent(BlackFriendEvent blackFriendEvent) {
        // Stores the blocked state in the presenter. When blocking is lifted, the prompt returns
        // unless the peer is in our own blacklist. The peer's friend status is not consulted here.
        presenter.setBlocked(blackFriendEvent.isToBeBlackFriend);

        Log.d("blackFriendEvent", "blackFriendEvent");
        if (blackFriendEvent.isToBeBlackFriend) {
            displayTopAddFriendContainer(View.GONE);
        } else {
            if (!presenter.inBlacklist(false)) {
                displayTopAddFriendContainer(View.VISIBLE);
            } else {
                displayTopAddFriendContainer(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEmotionUIEvent(UpdateEmotionUIEvent event) {
        mChatInputView.showEmoji();
    }

    /**
     * 从充值求助进入官方会话时，显示充值求助消息
     */
    private void checkRechargeOfficial() {
        if (mFrom == FROM_RECHARGE_ASK_HELP
        && identify.equals(OfficeConfig.mOfficeInfo.getTalkId())) {
            presenter.showRechargeAskHelpMessage2();
        }
        // Reset unconditionally, so a later chat opened through an overload that does not set
        // mFrom will not show the help message again.
        mFrom = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTranslateState(TranslateStateEvent event) {
        initTranslationTip();
    }

    private void initTranslationTip() {
        // The tip flag is kept per logged-in user by suffixing the talk id. When translation is
        // off, the tip is shown only if the flag is still false. The flag is written as soon as
        // the tip is shown, not when it is closed, so it appears at most once per user even if
        // never dismissed.
        String userSuffix = "_" + MyApp.getInstance().getUserInfo().getTalkId();
        boolean show = (boolean) SPUtil.get(ChatActivity.this,
                "Key_ShowOpenTranslationTips" + userSuffix, false);
        if (TranslateManager.getInstance().getShouldTranslate(null, false)) {
            mChatInputView.setTranslationOn(true);
            mTranslationTipView.setVisibility(View.GONE);
        } else {
            mChatInputView.setTranslationOn(false);
            if (!show) {
                mTranslationTipView.setVisibility(View.VISIBLE);
                mTranslationTipView.findViewById(R.id.image_close).setOnClickListener(view -> {
                    mTranslationTipView.setVisibility(View.GONE);
                });
                SPUtil.put(ChatActivity.this, "Key_ShowOpenTranslationTips" + userSuffix, true);
            } else {
                mTranslationTipView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBuyTranslationDialog(boolean isManualClick) {
        // 显示购买翻译
        if (mTranslationSortInfos == null || mTranslationSortInfos.size() <= 0) {
            return;
        }
        String userSuffix = "_" + MyApp.getInstance().getUserInfo().getTalkId();
        boolean show = (boolean) SPUtil.get(ChatActivity.this, "Key_ShowBuyTranslation" + userSuffix, false);
        int invalidType = TranslateManager.getInstance().getInvalidType();
        if (show && !isManualClick) {
            return;
        }
        mBuyTranslationDialog = new BuyTranslationDialog.Builder(ChatActivity.this)
                .setRechargeSortInfo(mTranslationSortInfos)
                .setInvalidType(invalidType)
                .setPositiveClick(new BuyTranslationDialog.OnDialogBuyNowClickListener() {
                    @Override
                    public void onClick(Dialog dialog, RechargeSortInfo info) {
                        info.orderType = 2;
                        info.channelLocal = 1;
                        SelectPayTypeActivity.start(ChatActivity.this, info, REQUEST_CODE_RECHARGE);
                    }
                })
                .create();
        mBuyTranslationDialog.show();
        mTranslationTipView.setVisibility(View.GONE);
        SPUtil.put(ChatActivity.this, "Key_ShowBuyTranslation" + userSuffix, true);
    }

    @Override
    public void setTranslationOn(boolean isOn) {
        mChatInputView.setTranslationOn(isOn);
    }

    @Override
    public void showLogoutResult(String result) {
        // The dialog cannot be cancelled, so the only way out is the positive button, which closes
        // the dialog and then finishes this chat.
        new CommonDialog.Builder(this)
                .setTitle(getString(R.string.logout_logged_out))
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .setNegativeButton(null, null)
                .setCancelAble(false)
                .show();
    }

    @Override
    public void createVideoCallOrderSuccess(String orderNo, String channelId) {
        // Called once the presenter has created a paid video order. The call screen receives the
        // order number, channel, the peer's own order price and the entry source.
        VideoCallActivity3.callOut(this, mImUserInfo.getTalkId(), orderNo, channelId,
                mImUserInfo.getOrderPrice(), name, avatar, inType);
    }

    @Override
    public void createAudioCallOrderSuccess(String orderNo, String channelId) {
        // The audio call is charged at the global ApolloConfig.voicePrice rather than the peer's
        // price, matching the balance check in startAudioCall.
        AudioCallActivity.callOut(this, mImUserInfo.getTalkId(), orderNo, channelId, ApolloConfig.voicePrice,
                name, avatar);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter, then detaches the countdown observer. The lambda set in
        // onQueryChatOrderSuccess refers to this activity through updateTime. The keyboard
        // observer is cleared before the provider is closed, so no late height reaches a destroyed
        // input view.
        super.onDestroy();
        presenter.stop();
        ChatCountDownManager.getSharedInstance().removeObserver();
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }
    }

    // =================================================================== //
    // ================================语音相关=========================== //
    // =================================================================== //
    @Override
    public void finishRecord(String audioPath, long recTime, boolean isPressed) {
        LogUtil.e(TAG, "FinishRecord.");
        // The recorder reports here after either endSendVoice or cancelSendVoice stops it. A
        // pending cancel is consumed and the file ignored. Otherwise the path and duration must
        // pass checkVoiceRight before the presenter sends the voice message.
        if (mSendVoiceCanceled) {
            mSendVoiceCanceled = false;
            return;
        }
        if (checkVoiceRight(audioPath, recTime)) {
            presenter.sendVoiceMessage(audioPath, recTime);
        }
    }

    @Override
    public void finishFileRecognize(long messageId, String recognition, String translatedSrcLang) {
        // 保存识别结果
        for (int i = 0; i < messageList.size(); i++) {
            if (messageId == messageList.get(i).mMessageId) {
                String extra = ChatUtil.createVoiceExtra(recognition, translatedSrcLang);
                presenter.updateMessageExtra(messageList.get(i).mMessage, extra, false);
                break;
            }
        }
    }

    @Override
    public void fillVoiceVolumeChange(double volume) {

    }

    @Override
    public void finishRecognize(String audioPath, long recTime, String recognition,
                                String translatedSrcLang) {

    }

    @Override
    public void updateMessageList() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> list) {
        mTranslationSortInfos = list;
    }

    @Override
    public void updateMessageProgress(Message message, int progress) {
        updateMessageOnly(message, false, false, progress);
    }

    @Override
    public void showMessage(List<Message> messages) {
        // Whether this is the first page is decided before insertion. ChatUtil.addNewMessage puts
        // the page at the front and returns how many rows were added.
        boolean isFirstLoadHistroy = messageList.isEmpty();
        int messageCount = ChatUtil.addNewMessage(messageList, messages);
        mAdapter.notifyItemRangeInserted(0, messageCount);

        // On the first page the list jumps to the newest message, and its alpha is set to 1 in a
        // later post so it shows after the jump. On later pages it smooth-scrolls to the last row
        // of the inserted batch; for example, 20 older messages bring index 19 into view.
        if (isFirstLoadHistroy) {
            scrollToBottom();
            mRecyclerView.post(() -> mRecyclerView.setAlpha(1));
        } else {
            if (messageCount > 0) {
                mRecyclerView.post(() -> mRecyclerView.smoothScrollToPosition(messageCount - 1));
            }
        }
    }

    @Override
    public void removeMessage(int messageId) {
        // 删除后，还有消息时发送最后一条消息，否则发送清空会话记录事件
        for (int i = 0; i < messageList.size(); i++) {
            if (messageId == messageList.get(i).mMessageId) {
                // Removed through the adapter, which shares messageList, so the size check below
                // already sees the shorter list.
                mAdapter.remove(i);
                break;
            }
        }
        // If any messages remain, the newest Message object itself is posted on EventBus. If the
        // list is now empty, ClearChatRecordEvent is posted for this peer instead.
        if (messageList.size() > 0) {
            Message mess = messageList.get(messageList.size() - 1).mMessage;
            EventBus.getDefault().post(mess);
        } else {
            // 清空会话记录
            EventBus.getDefault().post(new ClearChatRecordEvent(identify));
        }
    }

    @Override
    public void sendImage() {
        // Each send path repeats this gate. When chatting is banned for the user, sending is still
        // allowed to accounts listed in ApolloConfig.officialIDList.
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        // The picker opens only when every album permission is granted. A partial grant does
        // nothing.
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean all) {
                if (all) {
                    selectPicture();
                }
            }
        });
    }

    @Override
    public void sendPhoto() {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        // The camera screen returns under CAMERA_REQ_CODE with a result code that says whether an
        // image or a video was captured.
        CameraActivity.camera(this, CAMERA_REQ_CODE, false, false);
    }

    @Override
    public void sendGift() {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        if (mImUserInfo == null) {
            return;
        }
        if (!presenter.isBlocked()) {
            // The reward screen gets the peer info serialized with Gson, the peer's user type and
            // the current timed-chat order number, which is empty when none is running. If the
            // peer has blocked us, the presenter's blocked notice is shown instead.
            ChatRewardActivity2.start(this, MyApp.getInstance().getGson().toJson(mImUserInfo), REQUEST_CODE_REWARD,
                    mImUserInfo.getUserType(), wordChatOrderNo);
        } else {
            presenter.showBlockedMessage();
        }
    }

    @Override
    public void sendText() {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        // The text counter is increased on every send tap, before the blank check, so it also
        // counts taps that send nothing.
        AppCountInfoManage.addChatSendTextMessageCount();
        String text = mChatInputView.getText().toString();
        // Whitespace-only input is not sent. Non-blank text is sent exactly as typed, without
        // trimming, and the field is then cleared.
        if (!TextUtils.isEmpty(text.trim())) {
            presenter.sendTextMessage(text);
            mChatInputView.setText("");
        }
    }

    @Override
    public void sendMyselfEmotion(EmotionInfo emotionInfo) {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        if (mImUserInfo == null) {
            return;
        }
        presenter.sendMyselfEmotion(emotionInfo);
    }

    @Override
    public void showBuyWordChatDialog() {
        // The input panel's buy action passes false here, while the countdown banner passes true.
        // The result's isContinueBuy extra decides in onActivityResult whether a purchase or a
        // renewal follows.
        EmptionPouringOptionActivity.start(this, REQUEST_CODE_BUY_WORD_CHAT_TIME, false);
    }

    @Override
    public void sendFile() {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        if (presenter.inBlacklist()) {
            return;
        }
        // The system chooser is opened with the type set to any MIME type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, FILE_CODE);
    }

    @Override
    public void startSendVoice() {
        super.startVoiceRecorder();
    }

    @Override
    public void endSendVoice() {
        super.stopVoiceRecorder();
        // The voice counter is increased when recording stops, even if checkVoiceRight later
        // rejects the recording.
        AppCountInfoManage.addChatSendVoiceMessageCount();
    }

    @Override
    public void sendVideo(String filePath, String coverPath, long duration) {
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return;
        }
        // 视频大小不能超过 100MB
        File file = new File(filePath);
        // A file that does not exist also gets the size-limit message. The duration is narrowed to
        // int before it is passed to the presenter.
        if (file.exists() && file.length() < 104857600L) {
            presenter.sendVideoMessage(filePath, (int) duration);
            AppCountInfoManage.addChatSendVideoMessageCount();
        } else {
            ToastUtil.showShortMessage(R.string.chat_video_size_limit);
        }
    }

    @Override
    public void cancelSendVoice() {
        // The flag is set before the recorder is stopped, because stopping leads to finishRecord,
        // which must already see the cancel in order to discard the file.
        mSendVoiceCanceled = true;
        super.stopVoiceRecorder();
        LogUtil.d(TAG, "cancel send voice.");
    }

    @Override
    public void sending() {
    }

    @Override
    public void requestAudio() {
        PermissionUtils.audioChat(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean all) {
                if (all) {
                    mChatInputView.audio();
                }
            }
        });
    }

    @Override
    public void requestCamera() {
        PermissionUtils.Camera(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean all) {
                if (all) {
                    mChatInputView.camera();
                }
            }
        });
    }

    @Override
    public void requestStorage() {
        // No permission is requested here. The album permission is requested when sendImage opens
        // the picker.
        mChatInputView.album();
    }

    @Override
    public void showBlacklistTip() {
        // The dialog is built inside runOnUiThread, so this method may be called from any thread.
        // The unblock button passes the dialog to deleteBlackList, which closes it only after the
        // server confirms.
        runOnUiThread(() -> new CommonDialog.Builder(this)
                .setTitle(getString(R.string.chat_black_list_tip))
                .setPositiveButton(getString(R.string.chat_black_list_unblock), this::deleteBlackList)
                .setNegativeButton(getString(R.string.cancel), (dialog) -> dialog.dismiss()).show());
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo info) {
        mMineWalletInfo = info;
    }

    @Override
    public void updateIMUserInfo(IMUserInfo info) {
        // A null result is ignored and the intent-based info stays. Otherwise mImUserInfo is
        // replaced by the server copy and the sex icon, input buttons and peer clock are refreshed
        // from it. The add-friend prompt is only ever made visible here, never hidden.
        if (info == null) {
            return;
        }
        mImUserInfo = info;
        // The check for stale locked-function tips in the loaded messages runs 200 ms later on the
        // main thread, through the list view's handler.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 判断信息是否需要删除
                ChatUtil.checkDeleteLockedFunctionTips(messageList, info);
            }
        }, 200);

        sex = mImUserInfo.getSex();
        ((ImageView) findViewById(R.id.iv_sex)).setImageResource(sex == 0 ? R.mipmap.woman : R.mipmap.man);
        userType = mImUserInfo.getUserType();
        mChatInputView.setUserInfo(info);
        if (info.getIsFriend() == 1 && !presenter.inBlacklist(false) && !presenter.isBlocked()) {
            displayTopAddFriendContainer(View.VISIBLE);
        }
        mChatInputView.checkIsShowVideoBtn(info);
        mChatInputView.checkIsShowGiftBtn(info);
        setOppositeTime(info);
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Every click first passes through ClickUtil.cantClick. When it returns true, the tap is
        // dropped.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_add_friend:
                // 弹吐司
                ToastUtil.showShortMessage(R.string.chat_my_friends_request_send_success);
                // 发送加好友请求
                presenter.requestAddFriends();
                break;
            case R.id.btn_add_to_black_list:
                // 刷新界面
                displayTopAddFriendContainer(View.GONE);
                // 处理相关信息
                presenter.processSomeoneToBlackList();
                break;
            case R.id.btn_agree_requst_add_friend:
                if (mImUserInfo == null) {
                    return;
                }

                // Agreeing to a friend request is refused while the peer has blocked us.
                if(presenter.isBlocked()){
                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                    return;
                }
                // 同意好友请求
                presenter.agreeFriendRequest(mImUserInfo);

                break;
            case R.id.word_chat_count_down_container:
                EmptionPouringOptionActivity.start(this, REQUEST_CODE_BUY_WORD_CHAT_TIME, true);
                break;
            case R.id.iv_dialog_close:
                onBackPressed();
                break;
        }
    }

    private void showAddFriendCover() {
        // 是否提示过
        boolean shouldShow = (boolean) SPUtil.get(this, "Key_AddFriendTips" + MyApp.getInstance().getTalkId(), false);
        if (shouldShow) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.layout_cover_add_friend, null);
        FrameLayout contentView = (FrameLayout) getWindow().getDecorView();
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        view.findViewById(R.id.text_got_it)
                .setOnClickListener(v -> contentView.removeView(view));
        view.findViewById(R.id.img_auth_btn)
                .setOnClickListener(v -> contentView.removeView(view));

        contentView.addView(view);
        SPUtil.put(this, "Key_AddFriendTips" + MyApp.getInstance().getTalkId(), true);
    }

    /**
     * 设置对方时间
     *
     * @param info
     */
    private void setOppositeTime(IMUserInfo info) {
        // The peer's local time is computed once from their time-zone id and is not refreshed as
        // the minutes pass. An empty id hides the row. An id that TimeZone does not recognise
        // falls back to GMT.
        if (TextUtils.isEmpty(info.getTimeZone())) {
            mLayoutOppositeTime.setVisibility(View.GONE);
            return;
        }
        TimeZone timeZone = TimeZone.getTimeZone(info.getTimeZone());
        mTextOppositeTime.setText(DateUtil.getSystemHHMM(System.currentTimeMillis(), timeZone));
    }

    @Override
    public boolean checkHasBlockedMessage() {
        // Only the newest row is examined. The result is true only when that row is a BE_BLOCKED
        // custom message.
        if (messageList == null || messageList.isEmpty()) {
            return false;
        }
        MessageEntity message = messageList.get(messageList.size() - 1);
        if (message != null && message.mMessage != null) {
            if (ChatUtil.isCustomMessage(message.mMessage.getContent(), RongIMCustomMessage.Type.BE_BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解除拉黑
     */
    private void deleteBlackList(Dialog dialog) {
        // The progress overlay covers the request from subscription until it finishes. On success,
        // and only if the activity still exists, the presenter's blacklist flag is cleared and the
        // dialog closed. On failure the dialog stays open.
        RetrofitManager.getService().deleteBlackList(new BlackListParams(MyApp.getInstance().getTalkId(), identify, 1))
                .compose(RxCommon.rxCommonWithLifeCycle(this))
                .doOnSubscribe(disposable -> showProgressView())
                .doFinally(this::hideProgressView)
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void s) {
                        super.onSucceed(s);
                        if (!isDestroyed()) {
                            presenter.setBlacklist(false);
                            dialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public synchronized void showProgressView() {
        super.showProgressView();
    }
    @Override
    public synchronized void hideProgressView() {
        super.hideProgressView();
    }

    private void displayTopAddFriendContainer(int visibility) {
        findViewById(R.id.ll_top_add_black_frend_container).setVisibility(visibility);
    }

    private void selectPicture() {
        PictureSelectorManager.selectPictureChatActivity(this);
    }

    /**
     * isLastOne marks the final item of a multi-select batch and is passed on to the presenter
     * unchanged.
     */
    private void sendImage(String originPath, boolean sendOriginImage, boolean isLastOne) {
        presenter.sendImageMessage(originPath, sendOriginImage, isLastOne);
    }

    private void sendGif(String path, boolean isLastOne) {
        presenter.sendGifMessage(path, isLastOne);
    }

    private void processReceiverGift(String giftCode) {
        // The gift data must be JSON with a giftCode string. Malformed data or a missing key is
        // only logged, and no animation plays.
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(giftCode);
            String code = jsonObject.getString("giftCode");
            SvgaGiftActivity.showSVGA(this, code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除好友
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteFriendEvent event) {
        // 是否是自己发起的
        if (!TextUtils.equals(event.senderID, MyApp.getInstance().getTalkId())) {
            return;
        }

        // 不是这个联系人不处理
        if (!TextUtils.equals(event.friendTalkID, identify)) {
            return;
        }
        if (mImUserInfo == null) {
            return;
        }
        mImUserInfo.setIsFriend(1);
        if (!event.fromBackList) {
            messageList.clear();
            mAdapter.notifyDataSetChanged();
            displayTopAddFriendContainer(View.VISIBLE);
        } else {
            displayTopAddFriendContainer(View.GONE);
        }
    }

    /**
     * A friend request from this user (system notice 15) shows the agree bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewFriendRequestEvent(NewFriendRequestEvent event) {
        if (event.mVisitorUserInfo != null && TextUtils.equals(event.mVisitorUserInfo.getTalkId(), identify)) {
            // The bar shown here is hidden again by processFriendRequestSuccess once the request
            // has been agreed.
            findViewById(R.id.ll_add_friend_request).setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFriendEvent(AddFriendEvent event) {
        // Any AddFriendEvent, regardless of peer, opens the recharge dialog after the same
        // debounce used for clicks.
        if (ClickUtil.cantClick()) {
            return;
        }
        RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.AddToBlacklistEvent event) {
        if (!TextUtils.equals(event.getUserId(), identify)) {
            return;
        }
        // Reposts TopChatViewAStateChangeEvent so onTopChatViewAStateChangeEvent recomputes the
        // prompt with the new blacklist flag.
        presenter.setBlacklist(event.isInList());
        EventBus.getDefault().post(new TopChatViewAStateChangeEvent());
    }

    /**
     * 更新用户信息
     *
     * @param userInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(io.rong.imlib.model.UserInfo userInfo) {
        // 对比是否一致
        if (!TextUtils.equals(userInfo.getUserId(), identify)) {
            return;
        }
        // 更新界面
        String realName = userInfo.getName();
        if (!TextUtils.isEmpty(userInfo.getExtra())) {
            RongUserInfoExtraInfo extraInfo = MyApp.getInstance().getGson().
                    fromJson(userInfo.getExtra(), RongUserInfoExtraInfo.class);
            if (!TextUtils.isEmpty(extraInfo.remark)) {
                realName = extraInfo.remark;
            }
        }
        if (tvTitle != null) {
            tvTitle.setText(realName);
            tvDdialogName.setText(realName);
        }

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the input view can consume the back press, so the result is
        // already OK even when back only closes a panel. On a real exit the draft is saved and
        // unread status cleared first.
        setResult(RESULT_OK);
        if (mChatInputView.consumeKeybackEvent()) {
            return;
        }
        updateConversationStatus();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Each selected item is sent in order. Videos, recognised by MIME type, get a
                // saved thumbnail and go through sendVideo, which repeats the ban and size checks.
                // GIFs are recognised by a ".gif" path suffix, compared in lower case. Everything
                // else is sent as an original image. The last-item flag is true only at the final
                // index; for three items, only at i = 2.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                int length = selectList.size();
                for (int i = 0; i < length; i++) {
                    LocalMedia media = selectList.get(i);
                    // 图片路径
                    String path = media.getAvailablePath();
                    if (PictureMimeType.isHasVideo(media.getMimeType())){
                        String thumbnailPath = FileUtil.saveVideoThumbnail(this, media.getAvailablePath());
                        sendVideo(media.getAvailablePath(), thumbnailPath, media.getDuration());
                    } else if (path.toLowerCase().endsWith(".gif")) {
                        sendGif(path, i == length - 1);
                        Log.e("sendGif", JSONObject.toJSONString(media));
                    } else {
                        boolean isLast = i == length - 1;
                        sendImage(media.getAvailablePath(),true, isLast);
                    }
                }
            }
        } else if (requestCode == CAMERA_REQ_CODE) {
            // CameraActivity returns its own result codes instead of RESULT_OK. For a video, the
            // cover is saved from the file and the duration read with MediaUtil.
            if (resultCode == CameraActivity.RESULT_IMAGE) {
                sendImage(data.getStringExtra("path"), true , true);
            } else if (resultCode == CameraActivity.RESULT_VIDEO) {
                String videoPath = data.getStringExtra("path");
                String coverPath = FileUtil.saveVideoThumbnail(this, videoPath);
                long duration = MediaUtil.getInstance().getDuration(videoPath);
                sendVideo(videoPath, coverPath, duration);
            }
        } else if (requestCode == REQUEST_CODE_REWARD) {
            if (resultCode == RESULT_OK) {
                // The gift animation plays locally first. The dollar and diamond prices come from
                // the gift-info JSON and stay 0 when it is absent. The gift message is then sent
                // with the order number.
                String giftCode = data.getStringExtra("bundle_gift_code");
                String orderNo = data.getStringExtra("bundle_gift_order_no");
                String giftInfo = data.getStringExtra("bundle_gift_info");
                int displayStatus = data.getIntExtra("bundle_gift_display_status", 0);
                data.getIntExtra("bundle_gift_type", 1);
                // 显示动画
                SvgaGiftActivity.showSVGA(this, giftCode);
                // 获取礼物信息
                int diaPrice = 0;
                float dollarPrice = 0;
                if (!TextUtils.isEmpty(giftInfo)) {
                    RewardGiftInfo info = MyApp.getInstance().getGson().fromJson(giftInfo, RewardGiftInfo.class);
                    dollarPrice = info.usPrice;
                    diaPrice = info.price;
                }
                // 发送消息
                sendGiftMessage(giftCode, dollarPrice, diaPrice, displayStatus, orderNo);
            }
        } else if (requestCode == REQUEST_CODE_SHOW_MULTI_OPTION) {
            // The keyboard is hidden whatever the option screen returned. Clearing the history
            // empties only the displayed list and announces it through ClearChatRecordEvent.
            KeyboardUtils.hideSoftKeyboard(this);
            if (resultCode == ChatOptionActivity.RESULT_SELECT_CLEAR_CHAT_HISTORY) {
                messageList.clear();
                mAdapter.notifyDataSetChanged();
                // 清空会话记录
                EventBus.getDefault().post(new ClearChatRecordEvent(identify));
            } else if (resultCode == ChatOptionActivity.RESULT_SELECT_ADD_FRIENDS) {
                // 发送加好友请求
                presenter.requestAddFriends();
                // 弹吐司
                ToastUtil.showShortMessage(R.string.chat_my_friends_request_send_success);
            }
        } else if (requestCode == REQUEST_CODE_RECHARGE) {
            if (resultCode == RESULT_OK) {
                // 充值来的
                if (SelectPayTypeActivity.paySuccess(data)) {
                    presenter.queryTranslationPackage();
                }
                setResult(RESULT_OK, data);
                if (mBuyTranslationDialog != null) {
                    mBuyTranslationDialog.dismiss();
                }
            }
        } else if (requestCode == REQUEST_CODE_CHAT_TYPE) {
            // The picker's result is sent on to videoCall or audioCall, which apply the full ban,
            // blacklist and permission checks.
            if (resultCode == ChatTypeOptionActivity.RESULT_CHAT_VIDOE_SELECT) {
                videoCall();
            } else if (resultCode == ChatTypeOptionActivity.RESULT_CHAT_AUDIO_SELECT) {
                audioCall();
            }
        } else if (requestCode == REQUEST_CODE_BUY_WORD_CHAT_TIME) {
            // 购买
            if (resultCode == EmptionPouringOptionActivity.RESULT_OK) {
                if (data != null) {
                    // If selectIndex is missing, the first price entry is used.
                    int index = data.getIntExtra("selectIndex", 0);
                    boolean isContinueBuy = data.getBooleanExtra("isContinueBuy", false);
                    if (!isContinueBuy) {
                        // 购买
                        buyWordChatTime(index);
                    } else {
                        //续费
                        renewWordChatTime(index);
                    }
                }
            }
        }
    }


    private void buyWordChatTime(int selectIndex) {
        this.selectWordChatInfoIndex = selectIndex;
        // The index chooses an entry in ApolloConfig.chatPriceInfos, and that entry is kept for
        // the success callbacks. With a known wallet whose totalPrice is at least the price, the
        // order is created; for example, a price of 300 with a balance of 300 orders, and with 250
        // opens recharge for that amount. A null wallet always leads to the recharge dialog.
        if (mImUserInfo == null || ApolloConfig.chatPriceInfos.size() <= 0) {
            return;
        }
        chatPriceInfo = ApolloConfig.chatPriceInfos.get(selectIndex);
        if (mMineWalletInfo != null && chatPriceInfo.getPrice() <= mMineWalletInfo.totalPrice) {
            WordChatOrderInfo info = new WordChatOrderInfo();
            info.setTalkId(MyApp.getInstance().getTalkId());
            info.setLanguage(MyApp.getInstance().getUserInfo().getLanguage());
            info.setName(MyApp.getInstance().getUserInfo().getName());
            info.setAnchorTalkId(identify);
            info.setAnchorName(mImUserInfo.getName());
            info.setAnchorCountry(mImUserInfo.getCountry());
            info.setProductPrice(chatPriceInfo.getPrice());
            info.setProductCode(chatPriceInfo.getCode());
            presenter.createWordChatOrder(info);
        } else {
            RechargeDialogActivity.startDialogBuyAppointBlueDiaNum(
                    this, REQUEST_CODE_RECHARGE_FOR_WORD_CHAT, 1, chatPriceInfo.getPrice());
        }
    }

    private void renewWordChatTime(int selectIndex) {
        // Works like buyWordChatTime but needs a running order number and sends it with the info,
        // so the presenter renews instead of creating a new order. Without an order number nothing
        // happens, and the selected index is not even stored.
        if (TextUtils.isEmpty(wordChatOrderNo)) {
            return;
        }

        this.selectWordChatInfoIndex = selectIndex;
        if (mImUserInfo == null || ApolloConfig.chatPriceInfos.size() <= 0) {
            return;
        }
        chatPriceInfo = ApolloConfig.chatPriceInfos.get(selectIndex);
        if (mMineWalletInfo != null && chatPriceInfo.getPrice() <= mMineWalletInfo.totalPrice) {
            WordChatOrderInfo info = new WordChatOrderInfo();
            info.setTalkId(MyApp.getInstance().getTalkId());
            info.setLanguage(MyApp.getInstance().getUserInfo().getLanguage());
            info.setName(MyApp.getInstance().getUserInfo().getName());
            info.setAnchorTalkId(identify);
            info.setAnchorName(mImUserInfo.getName());
            info.setAnchorCountry(mImUserInfo.getCountry());
            info.setProductPrice(chatPriceInfo.getPrice());
            info.setProductCode(chatPriceInfo.getCode());
            info.setOrderNo(wordChatOrderNo);
            presenter.renewWordChatOrder(info);
        } else {
            RechargeDialogActivity.startDialogBuyAppointBlueDiaNum(
                    this, REQUEST_CODE_RECHARGE_FOR_WORD_CHAT, 1, chatPriceInfo.getPrice());
        }
    }

    /**
     * 发送礼物消息
     *
     * @param giftCode
     * @param dollarPrice
     * @param diaPrice
     * @param displayStatus
     */
    private void sendGiftMessage(String giftCode, float dollarPrice,
                                 int diaPrice, int displayStatus, String orderNo) {
        // Sent directly through ImUtils to this peer rather than through the presenter.
        ImUtils.sendGiftMessage(giftCode, dollarPrice, diaPrice, displayStatus, orderNo, identify);
    }

    // =================================================================== //
    // ================================音视频通话相关===================== //
    // =================================================================== //

    /**
     * 视频通话
     */
    private void videoCall() {
        // Checks run in this order: the ban gate, our own blacklist, then an asynchronous check
        // whether the peer has blacklisted us, and then the video-chat permissions. Only when all
        // of them pass does startVideoCall run.
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return ;
        }

        if (presenter.inBlacklist()) {
            return;
        }

        if (mImUserInfo == null) {
            return;
        }

        BlackJustUtil.justBlackList(mImUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean inBlack) {
                if(!inBlack){
                    // 没有被对方拉黑，权限检查
                    PermissionUtils.videoChat(ChatActivity.this, new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted(boolean all) {
                            if (all) {
                                // 通话
                                startVideoCall();
                            }
                        }
                    });
                } else {
                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                }
            }
        });
    }

    @Override
    public void onChatTypeSelect() {
        if (mImUserInfo == null){
            return;
        }
        // The user type is checked again before the picker opens, so the picker knows whether the
        // peer is type 2 and shows the current order price. The overlay is hidden on both success
        // and failure.
        showProgressView();
        presenter.checkUserType(new ChatPresenter.OnCheckUserTypeLisener() {
            @Override
            public void onSuccess(int userType, int orderPirce) {
                hideProgressView();
                updateUserType(userType, orderPirce);
                ChatTypeOptionActivity.start(ChatActivity.this, REQUEST_CODE_CHAT_TYPE, userType == 2, mImUserInfo.getOrderPrice());
            }

            @Override
            public void onFailed() {
                hideProgressView();
            }
        });
    }

    @Override
    public void onInsertAddFriendsTips() {
        // When the adapter asks for the add-friend tip, the presenter inserts its message about
        // locked extra functions.
        presenter.showReceiveMsgLockMoreFun();
    }

    @Override
    public void updateTransStatus(boolean transOn) {
        TranslateManager.getInstance().setChatTrans(transOn);
    }

    @Override
    public boolean isCover() {
        // True only when the peer info is loaded and its cover value is 2. In that case
        // startVideoCall and startAudioCall hand off to VideoCallUtil before any wallet check.
        return null != mImUserInfo && mImUserInfo.getIsCover() == 2;
    }

    /**
     * 语音通话
     */
    private void audioCall() {
        // Runs the same sequence as videoCall: ban gate, our own blacklist, the peer's blacklist,
        // then the audio permissions, and only then startAudioCall.
        if (!BanUtils.isChat() && !ApolloConfig.officialIDList.contains(mImUserInfo.getTalkId())) {
            ToastUtil.showShortMessage(getString(R.string.this_function_can));
            return ;
        }

        // 检查不在黑名单列表
        if (presenter.inBlacklist()) {
            return;
        }

        if (mImUserInfo == null) {
            return;
        }

        BlackJustUtil.justBlackList(mImUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean inBlack) {
                if(!inBlack){
                    // 没有被对方拉黑，权限检查
                    PermissionUtils.audioChat(ChatActivity.this, new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted(boolean all) {
                            if (all) {
                                // 通话
                                startAudioCall();
                            }
                        }
                    });
                } else {
                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                }
            }
        });
    }

    /**
     * 开始视频通话
     */
    private void startVideoCall() {

        if (mImUserInfo == null) {
            return;
        }

        if (isCover()){
            VideoCallUtil.callOut(mImUserInfo.getTalkId(), true, true);
            return;
        }

        // A type-2 peer needs a known balance of at least their order price; for example, a price
        // of 60 with a balance of 59 opens the recharge dialog. Any other type goes straight to
        // VideoCallActivity5 without creating an order.
        if (userType == 2) {
            if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= mImUserInfo.getOrderPrice()) {
                presenter.createVideoCallOrder(MyApp.getInstance().getUserInfo(), mImUserInfo);
            } else {
                RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
            }
        } else {
            VideoCallActivity5.callOut(this, mImUserInfo.getTalkId());
        }

    }

    /**
     * 开始语音通话
     */
    private void startAudioCall() {
        if (mImUserInfo == null) {
            return;
        }

        if (isCover()){
            VideoCallUtil.callOut(mImUserInfo.getTalkId(), true, false);
            return;
        }

        // Same flow as video, but the balance is compared with ApolloConfig.voicePrice, and other
        // types go to Audio1CallActivity.
        if (userType == 2) {
            if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= ApolloConfig.voicePrice) {
                presenter.createAudioCallOrder(MyApp.getInstance().getUserInfo(), mImUserInfo);
            } else {
                RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
            }
        } else {
            Audio1CallActivity.callOut(this, mImUserInfo.getTalkId());
        }
    }

    private boolean checkVoiceRight(String audioPath, long recTime) {
        // Accepts a duration from 1 to 60 inclusive. A value of 0 shows the too-short message and
        // 61 shows the too-long message, each as a toast.
        if (audioPath == null) {
            LogUtil.e(TAG, "声音文件路径为空");
            return false;
        }
        // 判断文件不能小于 1 秒
        if (recTime < 1) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
            return false;
        }
        // 判断文件不能大于 60 秒
        if (recTime > 60) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_long), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void saveMedia(int messageType, Uri mediaUri) {
        // The save starts from the album permission callback without looking at its all flag. A
        // null URI shows the error toast; otherwise the URI string is handed to MediaSaver.
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean all) {
                if (mediaUri != null) {
                    saveMediaToLocal(messageType, mediaUri.toString());
                } else {
                    ToastUtil.showShortMessage(R.string.error_data);
                }
            }
        });
    }

    private void saveMediaToLocal(int type, String localPath) {
        MediaSaver saver = new MediaSaver(type, localPath);
        // type：1 图片，2 视频
        saver.startSaving((isSuccess, savePath) -> {
            if (isSuccess && type == 1) {
                ToastUtil.showShortMessage(R.string.save_succ);
                LogUtil.d("图片保存地址：" + savePath);
            } else if (isSuccess && type == 2) {
                ToastUtil.showShortMessage(R.string.downloading);
            } else if (!isSuccess && "error_media_path".equals(savePath)) {
                ToastUtil.showShortMessage(R.string.create_media_path_error);
            }
        });
    }


    // =================================================================== //
    // =========================== item点击事件=========================== //
    // =================================================================== //
    @Override
    public void onChatMsgAction(View actionView, MessageEntity message, final int actionId) {
        if (ClickUtil.cantClick()) {
            return;
        }
        // Actions on rows without a Message or without content are ignored.
        if (message == null || message.mMessage == null || message.mMessage.getContent() == null) {
            return;
        }
        MessageContent messageContent = message.mMessage.getContent();
        switch (actionId) {
            case 1002:
                // 长按消息
                mClickLongMsg = true;
                ChatMsgPopupWindow listPopWindow = new ChatMsgPopupWindow(ChatActivity.this, message);
                listPopWindow.setOnChatMsgActionListener(ChatActivity.this);
                listPopWindow.showOnMsgView(actionView);
                listPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mClickLongMsg = false;
                    }
                });
                break;
            case 1001:
                // 点击消息内容
                if (messageContent instanceof GIFMessage) {
                    // gif 相关
                    ChatUtil.viewGifMessage(this, actionView, (GIFMessage) messageContent, mAdapter.getData());
                } else if (messageContent instanceof CustomEmotionMessage) {
                    ChatUtil.viewCustomEmotionMessage(this, actionView, (CustomEmotionMessage) messageContent, mAdapter.getData());
                } else if (messageContent instanceof ImageMessage) {
                    // 图片相关
                    ChatUtil.viewImageMessage(ChatActivity.this, actionView, (ImageMessage) messageContent, mAdapter.getData());
                } else if (messageContent instanceof VoiceMessage) {
                    // 语音相关
                    if (!message.isPlaying) {
                        mVoiceMessage = message.mMessage;
                        VoiceMessagePlayer.getInstance().play(message.mMessage);
                        presenter.updateVoiceReadStatus(message.mMessage);
                    } else {
                        VoiceMessagePlayer.getInstance().stop(message.mMessage);
                    }
                } else if (messageContent instanceof FileMessage) {
                    // 文件消息
                    ChatUtil.switchFileMessage(this, messageContent);
                }

                break;
            case 1007:
                // 点击头像
                UMStatisticsManager.addClickToEnterThePersonalInformationPage(UMStatisticsManager.PersonalInforEnterChat);
                // Tapping your own avatar opens your own profile as a new task and returns. Any
                // other avatar opens the peer's profile.
                if(message.isSelf()){
                    NewPersonalInfoActivity.startNewTask(this, MyApp.getInstance().getUserInfo(), 5);
                    return;
                }
                NewPersonalInfoActivity.start(this, mImUserInfo, 5);
                break;
            case 1004:
                // 消息重发
                presenter.resendMessage(message.mMessage);

                break;
            case 1003:
                break;
            case 1005:
                // 翻译
                if (messageContent instanceof TextMessage) {
                    if (TranslateManager.getInstance().getShouldTranslate(((TextMessage) messageContent).getContent(), true)) {
                        presenter.translateMessageLocal(message.mMessage, null, false);
                    } else {
                        showBuyTranslationDialog(true);
                    }
                } else if (messageContent instanceof VoiceMessage) {
                    if (TranslateManager.getInstance().getShouldTranslate("", true)) {
                        presenter.recognizeMessage(message.mMessage);
                    } else {
                        showBuyTranslationDialog(true);
                    }
                } else if (ChatUtil.isCustomMessage(messageContent,
                        RongIMCustomMessage.Type.SAY_HI)) {
                    // hi 消息翻译
                    String hi = StringUtil.getLocalStringByLanguage(this, "en",
                            R.string.chat_message_hi);
                    presenter.translateMessageLocal(message.mMessage, hi, false);
                }
                break;
            case 1006:
                // 请求加好友
                if (mImUserInfo == null) {
                    return;
                }
                // An isFriend value of 0 already means a friend, so only a toast is shown. Any
                // other value sends the request.
                if (mImUserInfo.getIsFriend() == 0) {
                    // 已经是好友
                    ToastUtil.showShortMessage(R.string.other_has_been_your_friends);
                } else {
                    // 发送加好友请求
                    presenter.requestAddFriends();
                    // 弹吐司
                    ToastUtil.showShortMessage(R.string.chat_my_friends_request_send_success);
                }
                break;
            default:
                LogUtil.e(TAG, "未配置该事件");
                break;
        }
    }


    @Override
    public void onChatMsgSelected(int id, final MessageEntity msg) {
        // Choosing an item closes the popup, so the long-press flag is cleared and the panel's
        // keyboard space dropped to 0. Voice playback stops for every action except copy or save.
        mClickLongMsg = false;
        mChatInputView.updateKeyboardHeight(0);
        MessageContent mContent = msg.mMessage.getContent();
        // 10 添加表情，11 删除，12 重发，13 撤回，14 复制/保存
        if (mContent instanceof VoiceMessage && id != 14) {
            VoiceMessagePlayer.getInstance().stop(msg.mMessage);
        }
        if (id == 11) {
            // 删除
            presenter.deleteMessage(msg.mMessageId);
        } else if (id == 12) {
            // 重发
            presenter.resendMessage(msg.mMessage);
        } else if (id == 10) {
            // 添加表情
            presenter.addEmotionMessage(msg.mMessage);
        } else if (id == 13) {
            // 撤销
            presenter.revokeMessage(msg.mMessage);
        } else if (id == 14) {
            // 复制
            if (msg.mMessage.getContent() instanceof TextMessage) {
                ClipboardUtils.copyText(this, ((TextMessage) msg.mMessage.getContent()).getContent(), "chat message");
                ToastUtil.showShortMessage(getString(R.string.setting_feed_back_email_copy));
            } else if (msg.mMessage.getContent() instanceof VoiceMessage) {
                // Copies the first element of the parsed voice extra.
                String[] texts = ChatUtil.parseVoiceExtra(((VoiceMessage) msg.mMessage.getContent()).getExtra());
                ClipboardUtils.copyText(this, texts[0], "chat message");
                ToastUtil.showShortMessage(getString(R.string.setting_feed_back_email_copy));
            } else if (msg.mMessage.getContent() instanceof ImageMessage) {
                // Images go through the permission step in saveMedia. Custom emotions save their
                // remote URL directly. File messages are saved only when their extra marks them as
                // video.
                saveMedia(1, ((ImageMessage) msg.mMessage.getContent()).getMediaUrl());
            } else if (msg.mMessage.getContent() instanceof CustomEmotionMessage) {
                saveMediaToLocal(1, ((CustomEmotionMessage) msg.mMessage.getContent()).getRemoteUrl());
            } else if (msg.mMessage.getContent() instanceof FileMessage) {
                FileMessage fileMessage = (FileMessage) msg.mMessage.getContent();
                if (ChatUtil.isFileMessageTypeVideo(fileMessage.getExtra())) {
                    saveMedia(2, fileMessage.getMediaUrl());
                }
            }
        }
    }


    // =================================================================== //
    // ===============================滚动相关============================ //
    // =================================================================== //
    private void scrollToBottom() {
        // Posted, so it runs after pending adapter changes are laid out and the item count
        // includes rows just added.
        mRecyclerView.post(() -> mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0));
    }

    private void scrollToBottomFirstTime() {
        mRecyclerView.post(() -> {
            mLayoutManager.setStackFromEnd(true);
            mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, 0);
        });
    }

    /**
     * Scrolls only when the row is not fully visible. For example, with rows 5 to 12 fully shown,
     * updating row 8 leaves the list alone, while updating row 3 brings it to the top.
     */
    private void scrollToPosition(int position) {
        mRecyclerView.post(() -> {
            int first = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            int last = mLayoutManager.findLastCompletelyVisibleItemPosition();
            if (position < first || position > last) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
    }

    // =================================================================== //
    // ===============================融云相关============================ //
    // =================================================================== //

    /**
     * 接收到新消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageComming(NewMessageEvent event) {
        // 是否是这个会话
        if (event == null || event.message == null || !TextUtils.equals(identify, event.message.getTargetId())) {
            return;
        }

        // parse message
        if (event.message.getContent() instanceof TextMessage) {
            // 文本消息
            TextMessage msg = (TextMessage) event.message.getContent();
            // An incoming text with no saved translation, while translation is on, uses up a free
            // translation and is handed to the presenter for translation. It then returns before
            // showNewMessageOnly, so this handler does not add that row itself.
            if (TranslateManager.getInstance().shouldTranslate(msg.getContent(), false)) {
                // 翻译模式并且没有保存的翻译
                String transSaved = ChatUtil.parseTranslationExtra(msg.getExtra());
                if (TextUtils.isEmpty(transSaved)) {
                    // 翻译次数消耗
                    Config.consumeTransFreeNum("消耗次数", true);
                    presenter.translateMessageLocal(event.message, msg.getContent(), true);
                    return;
                }
            }
        } else if (event.message.getContent() instanceof RongIMCustomMessage) {
            // 自定义消息
            RongIMCustomMessage msg = (RongIMCustomMessage) event.message.getContent();
            if (TextUtils.equals(msg.getType(), RongIMCustomMessage.Type.GIFT.toString())) {
                // 礼物消息播放动画
                if (!TextUtils.equals(event.message.getSenderUserId(), MyApp.getInstance().getTalkId())) {
                    // 对方的礼物消息，自己的不播放动画
                    processReceiverGift(msg.getData());
                }
            }
            LogUtil.d("会话页面收到礼物消息：" + msg.getData());
        } else if (event.message.getContent() instanceof RecallNotificationMessage) {
            // 用户撤回通知消息
            // 更新消息
            updateMessageBySentTime(event.message, false, false, 0);
            // 不用更新界面
            return;
        }

        // 好友相关的自定义消息更新状态
        if (event.message.getContent() instanceof RongIMCustomMessage) {
            RongIMCustomMessage msg = (RongIMCustomMessage) event.message.getContent();
            if (msg.getType() != null) {
                // The type string must name a RongIMCustomMessage.Type constant, because
                // Enum.valueOf throws IllegalArgumentException otherwise. NEW_FRIEND sets isFriend
                // to 0, meaning a friend.
                switch (RongIMCustomMessage.Type.valueOf(msg.getType())) {
                    case NEW_FRIEND:
                        // 更新标记
                        mImUserInfo.setIsFriend(0);
                        displayTopAddFriendContainer(View.GONE);
                        break;
                    case BE_BLOCKED:
                        // 更新标记
                        displayTopAddFriendContainer(View.GONE);
                        break;
                    default:
                        break;
                }
            }

        }

        showNewMessageOnly(event.message);
    }

    /**
     * 更新消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessage(UpdateMessageEvent event) {
        // 是否是这个会话
        if (event == null || event.getMessage() == null) {
            return;
        }
        // The target id is compared with equals on the message side, so the message must carry a
        // non-null target id.
        if (!event.getMessage().getTargetId().equals(identify)) {
            return;
        }

        // Existing messages are updated in place with their translating and playing flags. New
        // ones are appended through showNewMessageOnly with the event's scroll and translating
        // flags.
        if (!event.isNew()) {
            // 更新消息
            boolean isTranslating = event.isTranslating();
            boolean isPlaying = event.isPlaying();
            updateMessageOnly(event.getMessage(), isTranslating, isPlaying, 0);
        } else {
            // 新加载的消息，设置上去
            showNewMessageOnly(event.getMessage(), event.isScrollToBottom(), event.isTranslating());
        }
    }

    // ============================================================= //
    // ==========================消息显示相关======================= //
    // ============================================================= //

    /**
     * 显示自己发送的新消息
     *
     * @param isTranslating
     */
    private void showNewMessageOnly(final Message message, boolean scrollToBottom, boolean isTranslating) {
        // Posts SendNewMessageEvent and appends the message as our own. The adapter is notified
        // only when scrollToBottom is true; otherwise the new row appears at the next notify.
        EventBus.getDefault().post(new SendNewMessageEvent(message, 0, isTranslating));
        // 正常消息
        ChatUtil.addRightNewMessage(messageList, message, mImUserInfo, isTranslating);
        if (scrollToBottom) {
            mAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    private void showNewMessageOnly(final Message message) {
        // Received messages are appended, always followed by a full notify and a jump to the
        // newest row.
        EventBus.getDefault().post(new SendNewMessageEvent(message, 0, false));
        // 正常消息
        ChatUtil.addNewMessage(messageList, message, mImUserInfo);
        mAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    /**
     * 更新消息
     *
     * @param message
     * @param translating
     * @param isPlaying
     */
    private void updateMessageOnly(Message message, boolean translating, boolean isPlaying, int progress) {
        int messageId = message.getMessageId();
        // Searches from the newest row backwards and stops at the first match. A positive progress
        // updates only the sent status and progress, keeping the translating and playing flags. A
        // progress of 0 replaces the message and both flags. An updated last row triggers a jump
        // to the bottom; any other row is scrolled to only if not fully visible.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            if (messageId == messageList.get(i).mMessageId) {
                // 更新
                MessageEntity entity = messageList.get(i);
                // 发送进度更新
                if (progress > 0) {
                    entity.mMessage.setSentStatus(message.getSentStatus());
                    entity.mProgress = progress;
                } else {
                    entity.updateMessage(message);
                    entity.isTranslating = translating;
                    entity.isPlaying = isPlaying;
                }
                mAdapter.notifyItemChanged(i);
                if (i == messageList.size() - 1) {
                    scrollToBottom();
                } else {
                    scrollToPosition(i);
                }
                break;
            }
        }
    }

    /**
     * 更新消息，撤回使用
     *
     * @param message
     * @param translating
     * @param isPlaying
     */
    private void updateMessageBySentTime(Message message, boolean translating, boolean isPlaying, int progress) {
        // Rows are matched by sent time in milliseconds, searching from the newest. If two rows
        // share a sent time, only the newer one is updated.
        long sentTime = message.getSentTime();
        for (int i = messageList.size() - 1; i >= 0; i--) {
            if (sentTime == messageList.get(i).mMessage.getSentTime()) {
                // 更新
                MessageEntity entity = messageList.get(i);
                if (progress > 0) {
                    entity.mProgress = progress;
                } else {
                    entity.updateMessage(message);
                    entity.isTranslating = translating;
                    entity.isPlaying = isPlaying;
                }
                mAdapter.notifyItemChanged(i);
                scrollToPosition(i);
                break;
            }
        }
    }

    @Override
    protected void onStop() {
        // The keyboard is hidden before the activity stops, so it is not left open over other
        // screens.
        KeyboardUtils.hideSoftKeyboard(ChatActivity.this);
        super.onStop();
    }

    // ============================================================= //
    // =============================其他========================= //
    // ============================================================= //

    private void initTopWidget() {
        tvTitle = findViewById(R.id.tv_chat_top_title);
        ImageView mBackBtn = findViewById(R.id.iv_chat_top_back);
        ImageView mMoreBtn = findViewById(R.id.iv_chat_top_more);
        CircleImageView mAvatarView = findViewById(R.id.iv_chat_top_head);

        ImageView ivCountryFlag = findViewById(R.id.iv_country_flag);

        tvDdialogName = findViewById(R.id.tv_dialog_name);
        TextView tvDialogCountry = findViewById(R.id.tv_dialog_country);

        ImageView ivSex = findViewById(R.id.iv_sex);


        // A sex value of 0 shows the woman icon. The flag and country name are set only when
        // RegionUtil recognises the country. The back button saves the draft and finishes
        // directly, without the RESULT_OK that onBackPressed sets.
        ivSex.setImageResource(sex == 0 ? R.mipmap.woman : R.mipmap.man);
        tvDdialogName.setText(name);
        Region region = RegionUtil.getRegion(getApplicationContext(), country);
        if (region != null) {
            Glide.with(this).load(region.getFlag()).circleCrop().into(ivCountryFlag);
            tvDialogCountry.setText(region.getName());
        }

        tvTitle.setText(name);
        mBackBtn.setOnClickListener(v -> {
            updateConversationStatus();
            ChatActivity.this.finish();
        });
        mMoreBtn.setOnClickListener(v -> showMoreDialog());
        mAvatarView.setOnClickListener(v -> {
            UMStatisticsManager.addClickToEnterThePersonalInformationPage(UMStatisticsManager.PersonalInforEnterChat);
            NewPersonalInfoActivity.start(this, mImUserInfo, 5);
        });
        GlideApp.with(this)
                .load(avatar)
                .into(mAvatarView);

    }

    private void showMoreDialog() {
        // The options screen gets the current blacklist state. Its choices come back under
        // REQUEST_CODE_SHOW_MULTI_OPTION.
        ChatOptionActivity.start(this, REQUEST_CODE_SHOW_MULTI_OPTION, identify, presenter.inBlacklist(false), true);
    }

    private void updateConversationStatus() {
        // The input text is posted as this conversation's draft even when empty, and the unread
        // count is cleared again.
        String draft = mChatInputView.getText().toString();
        EventBus.getDefault().post(new Event.DraftEvent(Conversation.ConversationType.PRIVATE, identify, draft));
        // 会话列表刷新消息读取状态
        ImUtils.clearUnreadMessageStatus(identify);
    }

    /**
     * 被拉黑
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeBlockedEvent(ChatBlockedEvent event) {
        // The error code is passed to the presenter, which decides what to do about the block.
        presenter.checkBeBlocked(event.errorCode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once any voice message has been started, leaving the screen stops playback.
        if (mVoiceMessage != null) {
            VoiceMessagePlayer.getInstance().playStop();
        }
    }

    @Override
    public boolean isFinishing() {
        return super.isFinishing();
    }

    @Override
    public void processFriendRequestSuccess() {
        // An isFriend value of 0 marks the peer as a friend, and the agree bar is hidden.
        // TopChatViewAStateChangeEvent makes the top prompt recompute, which now hides it, and
        // AgreeAddFriendRequestEvent informs other screens.
        if (mImUserInfo == null) {
            return;
        }
        mImUserInfo.setIsFriend(0);
        findViewById(R.id.ll_add_friend_request).setVisibility(View.GONE);
        // 更新和列表
        EventBus.getDefault().post(new TopChatViewAStateChangeEvent());
        // 更新好友界面
        EventBus.getDefault().post(new AgreeAddFriendRequestEvent(identify, 3));
    }

    @Override
    public void onQueryChatOrderSuccess(WordChatOrderInfo orderInfo) {
        // An order that has already ended is ignored, leaving the banner as it was. The remaining
        // time is rounded down to whole seconds; for example, 90,500 ms left becomes 90.
        if (System.currentTimeMillis() < orderInfo.getEndTime()) {
            // 显示倒计时
            long leftTime = (orderInfo.getEndTime() - System.currentTimeMillis()) / 1000;
            String talkId = orderInfo.getAnchorTalkId();
            ChatCountDownManager.ChatCountDownBean bean = new ChatCountDownManager.ChatCountDownBean((int) leftTime, orderInfo.getOrderNo());
            updateTime(bean);
            // The countdown is registered with the shared manager under the anchor's talk id; each
            // tick of this order updates the view. onDestroy removes the observer.
            ChatCountDownManager.getSharedInstance().addUserAndLeftTime(talkId, bean);
            ChatCountDownManager.getSharedInstance().setObserver(b -> { if (b == bean) updateTime(b); });
            ChatCountDownManager.getSharedInstance().startTimer();
        }
    }

    @Override
    public void onCreateChatOrderSuccess(String orderNo) {
        // 发送系统通知
        presenter.showBuyEmotionPouringChatSuccessMsg(1, chatPriceInfo.getDuration());
        initWordChat(true);
    }

    @Override
    public void onRenewWordChatOrderSuccess(String orderNo) {
        // 发送系统通知
        presenter.showBuyEmotionPouringChatSuccessMsg(2, chatPriceInfo.getDuration());
        initWordChat(true);
    }

    @Override
    public void replaceMessage(int oldId, Message newMessage) {
        // Swaps the stored message and id of the first row whose message has the old id, keeping
        // the row's position. The adapter is not notified here.
        for (MessageEntity item : messageList){
            if (item.mMessage.getMessageId() == oldId) {
                item.mMessageId = newMessage.getMessageId();
                item.mMessage = newMessage;
                break;
            }
        }
    }

    @Override
    public void onCheckUserTypeSuccess(int userType, int orderPrice) {
        // Receives the type and price that the presenter reports, and stores them through the same
        // path as the checks in onCreate and onChatTypeSelect.
        updateUserType(userType, orderPrice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChatVideoCallEvent(ChatVideoCallEvent event) {
        // type 0 为视频通话，其余为语音通话
        if (event.type == 0) {
            // Event-driven calls go through the same gated paths as calls chosen in the type
            // picker.
            videoCall();
        } else {
            audioCall();
        }
    }

}
