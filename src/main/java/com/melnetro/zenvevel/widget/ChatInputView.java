/*
 * A chat composer bar that switches between input modes (none, soft keyboard, voice recorder,
 * emoji panel and a row of media buttons) and forwards user actions to an IChatView. Every mode
 * change goes through updateView, which first undoes the current mode with leavingCurrentState and
 * then opens the new one, so the previous mode's panel is hidden before the next appears in the
 * shared llContainer. The voice and emoji panels are sized to mOtherPanelHeight. Keyboard height
 * reports from updateKeyboardHeight resize the same container, or collapse the bar when the
 * keyboard goes away. setChatView has to be called before any click or text edit, because those
 * handlers call mChatView without a null check.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.utils.PanelUtil;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.manager.LockNewFunctionManager;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.ui.chat.IChatView;
import com.melnetro.zenvevel.utils.BlackJustUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.internal.InternalUtils;
import com.melnetro.zenvevel.widget.emoji.EmojiPanel;
import com.melnetro.zenvevel.widget.voice.VoiceInputView;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class ChatInputView extends LinearLayout implements View.OnClickListener, VoiceInputView.OnVoiceInputListener {
    private static final String TAG = "ChatInputView";

    /**
     * llContainer hosts whichever of the voice view or emoji panel is active, and its height is
     * set to either the panel height or the reported keyboard height.
     */
    private LinearLayout llContainer, llEmotionTypeContainer;
    private EditText etInput;
    private View llLayoutChatInputEdit, llLayoutChatInputFunc;
    private ImageView ivVoice, ivTrans, ivSend;
    private ImageView ivImage, ivCamera, ivVideo, ivEmoji, ivGift;
    private VoiceInputView mVoiceInputView;
    private EmojiPanel mEmojiPanel;
    private RecyclerView rlEmotionTypes;
    /**
     * Page index read from the old EmojiPanel before it is discarded, so the rebuilt panel can
     * reopen on the same page; only the myself-emotion branch of showEmoji applies it.
     */
    private int preEmotionPage=0;
    /**
     * True while the text field holds at least one character; decides whether the send button
     * sends text or toggles the function row.
     */
    private boolean isSendEnable;
    /**
     * Local copy of the translation toggle, flipped by changeTransStatus or set from outside by
     * setTranslationOn.
     */
    private boolean isTransOn;

    /**
     * Read only when showEmoji builds a panel, so changing it affects the next build, not a panel
     * already on screen.
     */
    private boolean isShowMyselfEmotion=false;

    /**
     * Starts as NONE, so an early updateView(NONE) returns at once and closes nothing.
     */
    private InputMode inputMode = InputMode.NONE;
    public enum InputMode {NONE, TEXT, VOICE, EMOTICON, FUNCTION}
    /**
     * Set on entering TEXT and cleared by the first positive keyboard height; while it is set, a
     * zero-height report does not collapse the bar to NONE.
     */
    private boolean changeToText = false;

    private IChatView mChatView;

    /**
     * Last positive keyboard height; mOtherPanelHeight comes from a dimension resource and sizes
     * the voice and emoji panels.
     */
    private int mKeyboardHeight;
    private int mOtherPanelHeight;


    private View flChatVideo;
    private View flChatGift;

    /**
     * Null until setUserInfo; the gift button does nothing while it is null, and it is passed to
     * the lock checks for video, image and camera.
     */
    private IMUserInfo mImUserInfo;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating into this view makes the findViewById lookups below resolve the layout's
        // children; the panel height is read before any panel can be built.
        LayoutInflater.from(context).inflate(R.layout.layout_chat_input, this);
        mOtherPanelHeight = getResources().getDimensionPixelSize(R.dimen.chat_input_panel_default_height);

        llContainer = findViewById(R.id.ll_layout_chat_input_container);
        llEmotionTypeContainer=findViewById(R.id.ll_emotion_type_container);
        etInput = findViewById(R.id.et_layout_chat_input_text);
        llLayoutChatInputFunc = findViewById(R.id.ll_layout_chat_input_func);
        ivVoice = findViewById(R.id.iv_layout_chat_input_voice);
        ivTrans = findViewById(R.id.iv_layout_chat_input_trans);
        ivSend = findViewById(R.id.iv_layout_chat_input_send);
        ivImage = findViewById(R.id.iv_layout_chat_input_image);
        ivCamera = findViewById(R.id.iv_layout_chat_input_camera);
        ivVideo = findViewById(R.id.iv_layout_chat_input_video);
        ivEmoji = findViewById(R.id.iv_layout_chat_input_smile);
        ivGift = findViewById(R.id.iv_layout_chat_input_gift);
        llLayoutChatInputEdit = findViewById(R.id.ll_layout_chat_input_edit);
        rlEmotionTypes=findViewById(R.id.rl_emotion_types);
        flChatVideo = findViewById(R.id.fl_chat_video);
        flChatGift = findViewById(R.id.fl_chat_gift);

        // Sets the initial video button visibility; setVideoButtonShow or the public overload can
        // change it later.
        checkIsShowVideoBtn();

        ivVoice.setOnClickListener(this);
        ivTrans.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        ivImage.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        ivEmoji.setOnClickListener(this);
        ivGift.setOnClickListener(this);

        InternalUtils.inChatInputViewSend(this);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every edit. For example, typing "a" gives length 1, which shows
                // the enable icon and calls mChatView.sending(). Deleting back to length 0 only
                // swaps to the disabled icon, with no callback.
                isSendEnable = s != null && s.length() > 0;
                ivSend.setImageResource(isSendEnable ?
                        R.mipmap.ic_chat_input_send_enable :
                        R.mipmap.ic_chat_input_send_disable);
                if (isSendEnable) {
                    mChatView.sending();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focusing the field switches to TEXT mode; losing focus changes nothing here, because
        // leaving TEXT is handled by leavingCurrentState.
        etInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                updateView(InputMode.TEXT);
            }
        });
    }


    /**
     * 小米版本且配置关闭时隐藏视频通话按钮，否则显示
     */
    private void checkIsShowVideoBtn(){
        if (ReleaseUtils.isMiPlay() && !FuncSwitchConfig.isDisplayVideoBtn()) {
            flChatVideo.setVisibility(View.GONE);
        } else {
            flChatVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same visibility rule as the private no-argument version.
     */
    public void checkIsShowVideoBtn(IMUserInfo imUserInfo) {
        if (ReleaseUtils.isMiPlay() && !FuncSwitchConfig.isDisplayVideoBtn()) {
            flChatVideo.setVisibility(View.GONE);
        } else {
            flChatVideo.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The gift slot is made visible unconditionally.
     */
    public void checkIsShowGiftBtn(IMUserInfo imUserInfo) {
        flChatGift.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_layout_chat_input_voice:
                // Toggles: from VOICE it returns to TEXT, otherwise it only asks the chat view for
                // audio; this class enters VOICE through audio() or setInputMode.
                if (inputMode == InputMode.VOICE) {
                    updateView(InputMode.TEXT);
                } else {
                    mChatView.requestAudio();
                }
                break;
            case R.id.iv_layout_chat_input_trans:
                // When TranslateManager reports that translation is allowed, the toggle flips;
                // otherwise isTransOn and its icon stay unchanged and only the buy dialog is
                // requested.
                if (TranslateManager.getInstance().getShouldTranslate(null, false)) {
                    changeTransStatus();
                    LogUtil.d("满足翻译条件，可以点击翻译开关");
                } else {
                    mChatView.showBuyTranslationDialog(true);
                    LogUtil.d("不满足翻译条件，不能点击翻译开关，弹出购买弹窗");
                }
                break;
            case R.id.iv_layout_chat_input_send:
                // The send button has three roles. With text, it sends. With an empty field while
                // the function row is open, it focuses the field, and the focus listener then
                // switches to TEXT, closing the row. With an empty field in any other mode, it
                // opens the function row.
                if (isSendEnable || inputMode == InputMode.FUNCTION) {
                    if (isSendEnable) {
                        mChatView.sendText();
                    } else {
                        etInput.requestFocus();
                    }
                } else {
                    updateView(InputMode.FUNCTION);
                }
                break;
            case R.id.iv_layout_chat_input_video:
                // Panels are collapsed to NONE before the lock check. The check then picks either
                // the call flow or an add-friend tip; image and camera below follow the same
                // pattern.
                updateView(InputMode.NONE);
                if (!LockNewFunctionManager.getSharedInstance().isShowReceiveMsgLockFunctionTips(mImUserInfo)) {
                    mChatView.onChatTypeSelect();//视频通话
                } else {
                    mChatView.onInsertAddFriendsTips();
                }
                break;//视频
            case R.id.iv_layout_chat_input_gift:
                if(mImUserInfo==null)return;
                // The blacklist result arrives in the callback. Only when the user is not blocked
                // does the bar collapse and the gift get sent; otherwise a toast is shown and the
                // mode is left as it was.
                BlackJustUtil.justBlackList(mImUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                    @Override
                    public void inBlack(boolean b) {
                        if (!b) {
                            updateView(InputMode.NONE);
                            mChatView.sendGift();
                        } else {
                            ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                        }
                    }
                });

                break;//礼物
            case R.id.iv_layout_chat_input_image:
                updateView(InputMode.NONE);
                if (!LockNewFunctionManager.getSharedInstance().isShowReceiveMsgLockFunctionTips(mImUserInfo)) {
                    mChatView.requestStorage();
                } else {
                    mChatView.onInsertAddFriendsTips();
                }
                break;
            case R.id.iv_layout_chat_input_camera:
                updateView(InputMode.NONE);
                if (!LockNewFunctionManager.getSharedInstance().isShowReceiveMsgLockFunctionTips(mImUserInfo)) {
                    mChatView.requestCamera();
                } else {
                    mChatView.onInsertAddFriendsTips();
                }
                break;
            case R.id.iv_layout_chat_input_smile:
                // Toggles between the emoji panel and the keyboard.
                if (inputMode == InputMode.EMOTICON) {
                    updateView(InputMode.TEXT);
                } else {
                    updateView(InputMode.EMOTICON);
                }
                break;
            default:
                break;
        }
    }

    public void updateView(InputMode inputMode) {
        // Requesting the current mode is a no-op, so repeated calls do not rebuild the emoji panel
        // or re-show the keyboard.
        if (inputMode == this.inputMode) {
            return;
        }

        leavingCurrentState();

        // NONE gets the rounded-corner background, and every open mode gets a plain white one.
        if (inputMode == InputMode.NONE) { // 如果是None
            llLayoutChatInputEdit.setBackgroundResource(R.drawable.dialog_chat_bottom_cornor_bg);
        } else {
            llLayoutChatInputEdit.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // Assigned only after leavingCurrentState, which switches on the old value; reversing the
        // order would close the new mode's panel instead of the old one.
        this.inputMode = inputMode;
        switch (inputMode) {
            case TEXT:
                // Set before the keyboard is shown, so a zero-height report arriving in between
                // does not drop the bar back to NONE.
                changeToText = true;
                showKeyboard(1);
                break;
            case VOICE:
                showVoice();
                break;
            case EMOTICON:
                showEmoji();
                break;
            case FUNCTION:
                showFunction();
                break;
            default:
                break;
        }
    }

    /**
     * 显示功能列表{图片，相机，视频}
     */
    private void showFunction() {
        // While the row is open, the send button shows a close icon, so tapping it again (with
        // empty text) refocuses the field.
        ivSend.setImageResource(R.mipmap.ic_chat_input_function_layout_close);
        llLayoutChatInputFunc.setVisibility(VISIBLE);
    }

    /**
     * 隐藏功能列表
     */
    private void hideFunction() {
        llLayoutChatInputFunc.setVisibility(GONE);
        // Restores the disabled icon; the send button opens FUNCTION only when the field is empty.
        ivSend.setImageResource(R.mipmap.ic_chat_input_send_disable);
    }


    /**
     * 离开当前输入状态
     */
    private void leavingCurrentState() {
        switch (inputMode) {
            case TEXT:
                closeKeyboard();
                // Clearing focus lets a later tap on the field regain focus, which triggers the
                // focus listener and re-enters TEXT.
                etInput.clearFocus();
                llContainer.setVisibility(GONE);
                break;
            case VOICE:
                hideVoice();
                break;
            case EMOTICON:
                hideEmoji();
                break;
            case FUNCTION:
                hideFunction();
                break;
            default:
                break;
        }
    }

    /**
     * 表情面板显示时重新构建表情键盘界面
     */
    public void updateEmotion(){
        // Rebuilds only when the emoji panel is actually on screen; otherwise the next showEmoji
        // builds a fresh one anyway.
        if (inputMode == InputMode.EMOTICON && llContainer.getVisibility() == VISIBLE) {
            showEmoji();
        }
    }

    /**
     * 显示小黄人表情布局
     */
    public void showEmoji() {
        // Each call discards the previous panel and creates a new one, carrying over only its
        // current page.
        if (mEmojiPanel != null) {
            preEmotionPage= mEmojiPanel.getCurPage();
            llContainer.removeView(mEmojiPanel);
        }

        ivEmoji.setImageResource(R.mipmap.ic_chat_input_clise_layout);

        mEmojiPanel = new EmojiPanel(getContext());
        mEmojiPanel.setBackgroundColor(Color.TRANSPARENT);
        mEmojiPanel.bindTextView(etInput);

        if(isShowMyselfEmotion){
            mEmojiPanel.setOnMyselfEmotionClick(new EmojiPanel.OnMyselfEmotionClick() {
                @Override
                public void onClick(EmotionInfo emotionInfo) {
                    mChatView.sendMyselfEmotion(emotionInfo);
                }
            });
            llEmotionTypeContainer.setVisibility(VISIBLE);
            mEmojiPanel.setCurPage(preEmotionPage);
            mEmojiPanel.setShowMyselfEmotion(isShowMyselfEmotion);
            // The type row takes 48dp from the panel height. For example, with mOtherPanelHeight
            // 300px and a density of 3, 48dp is 144px, so the panel is fixed at 156px.
            mEmojiPanel.useFixedHeight(mOtherPanelHeight- DensityUtil.dp2px(getContext(), 48));
            mEmojiPanel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mOtherPanelHeight- DensityUtil.dp2px(getContext(), 48)));
            mEmojiPanel.setRlEmotionTypes(rlEmotionTypes);
        }else{
            llEmotionTypeContainer.setVisibility(GONE);
            mEmojiPanel.setShowMyselfEmotion(isShowMyselfEmotion);
            mEmojiPanel.useFixedHeight(mOtherPanelHeight);
            mEmojiPanel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Index 0 puts the emoji panel first in the container, ahead of a voice view that may
        // still be attached but hidden.
        llContainer.addView(mEmojiPanel, 0);

        mEmojiPanel.setVisibility(VISIBLE);

        llContainer.setVisibility(VISIBLE);

        // Gives the container the panel height, replacing any keyboard height set earlier.
        updateLayout(0, mOtherPanelHeight);
    }

    /**
     * 隐藏小黄人表情布局
     */
    private void hideEmoji() {
        // The panel is hidden, not removed, so showEmoji can still read its current page on the
        // next build.
        llContainer.setVisibility(GONE);
        ivEmoji.setImageResource(R.mipmap.ic_chat_input_smile_close);

        if (mEmojiPanel != null) {
            llEmotionTypeContainer.setVisibility(GONE);
            mEmojiPanel.setVisibility(GONE);
        }
    }


    /**
     * 显示语音布局
     */
    private void showVoice() {
        // The voice view is created once and reused. Creating it clears the container, which
        // detaches any emoji panel then present.
        if (mVoiceInputView == null) {
            mVoiceInputView = new VoiceInputView(getContext());
            mVoiceInputView.setOnVoiceInputListener(this);
            mVoiceInputView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            llContainer.removeAllViews();
            llContainer.addView(mVoiceInputView);
        }

        mVoiceInputView.setVisibility(VISIBLE);

        llContainer.setVisibility(VISIBLE);

        updateLayout(0, mOtherPanelHeight);

        ivVoice.setImageResource(R.mipmap.ic_chat_input_clise_layout);
    }

    /**
     * 隐藏语音布局
     */
    private void hideVoice() {
        llContainer.setVisibility(GONE);

        if (mVoiceInputView != null)
            mVoiceInputView.setVisibility(GONE);

        // 更新图标
        ivVoice.setImageResource(R.mipmap.ic_chat_input_voice_off);
    }

    @Override
    public void onVoiceAction(int action) {
        // 1 开始录音，2 发送，3 取消
        switch (action) {
            // Maps recorder gestures to the matching chat-view calls; any other action value is
            // ignored.
            case VoiceInputView.VOICE_RELEASED:
                mChatView.endSendVoice();
                break;
            case VoiceInputView.VOICE_CANCELED:
                mChatView.cancelSendVoice();
                break;
            case VoiceInputView.VOICE_PRESSED:
                mChatView.startSendVoice();
                break;
        }
    }

    /**
     * 切换翻译开关
     */
    private void changeTransStatus() {
        // Updates the flag, the icon, the chat view and the global TranslateManager setting;
        // setTranslationOn below does the first three but leaves the global setting alone.
        isTransOn = !isTransOn;
        // 更新图标
        int resId = isTransOn ?
                R.mipmap.ic_chat_input_translation_on :
                R.mipmap.ic_chat_input_translation_off;
        ivTrans.setImageResource(resId);

        mChatView.updateTransStatus(isTransOn);

        TranslateManager.getInstance().setChatTrans(isTransOn); //修改全局配置
    }

    public void setTranslationOn(boolean isTransOn) {
        this.isTransOn = isTransOn;
        // 更新图标
        int resId = isTransOn ?
                R.mipmap.ic_chat_input_translation_on :
                R.mipmap.ic_chat_input_translation_off;
        ivTrans.setImageResource(resId);

        mChatView.updateTransStatus(isTransOn);
    }

    public Editable getText() {
        return etInput.getText();
    }

    public void setText(String text) {
        etInput.setText(text);
    }


    public void setInputMode(InputMode mode) {
        // Public entry to updateView, so it has the same same-mode no-op rule.
        updateView(mode);
    }

    public void audio() {
        // Besides setInputMode, this is the only way into VOICE; the voice button itself only
        // calls requestAudio.
        updateView(InputMode.VOICE);
    }

    public void camera() {
        // camera and album only forward to the chat view and do not change the input mode.
        mChatView.sendPhoto();
    }

    public void album() {
        mChatView.sendImage();
    }

    /**
     * The panel modes collapse to NONE and consume the back key; in TEXT or NONE it returns false
     * and leaves the key to the caller.
     */
    public boolean consumeKeybackEvent() { // 如果是展开状态，先消耗掉事件
        if (inputMode == InputMode.EMOTICON
                || inputMode == InputMode.VOICE
                || inputMode == InputMode.FUNCTION) {
            updateView(InputMode.NONE);
            return true;
        }
        return false;
    }

    public void updateKeyboardHeight(int keyboardHeight) {
        // A positive height resizes the container to the keyboard and ends any pending text
        // switch. A zero or negative height collapses the bar to NONE, unless a text switch is
        // pending or a panel mode owns the container. For example, closing the keyboard in TEXT
        // collapses to NONE, but closing it while in EMOTICON keeps the emoji panel.
        if (keyboardHeight > 0) {
            mKeyboardHeight = keyboardHeight;
            updateLayout(0, keyboardHeight);
            if (changeToText) {
                changeToText = false;
            }
        } else if (!changeToText && (inputMode != InputMode.EMOTICON && inputMode != InputMode.VOICE
                && inputMode != InputMode.FUNCTION)) {
            updateView(InputMode.NONE);
        }
    }

    private void updateLayout(int startHeight, int endHeight) {
        ViewGroup.LayoutParams params = llContainer.getLayoutParams();
        // Writes layout params only when the height actually changes, so repeated reports of the
        // same height cause no relayout.
        if (params.height != endHeight) {
            params.height = endHeight;
            llContainer.setLayoutParams(params);
        }
    }


    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only while the field is attached to a window, since hideSoftInputFromWindow needs
        // its token.
        if (imm != null && etInput != null && etInput.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Type 1 focuses the field and asks InputMethodManager directly; any other value goes through
     * PanelUtil.showKeyboard. The container is made visible first in either case.
     */
    public void showKeyboard(int type) { // 显示输入法
        llContainer.setVisibility(VISIBLE);//防止录音状态下进入系统输入法，面板被关闭
        if (type == 1) {
            etInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && etInput != null) {
                imm.showSoftInput(etInput, 0);
            }
        } else {
            PanelUtil.showKeyboard(getContext(), etInput);
        }
        // Repaints the send icon from the text state, replacing the close icon left by FUNCTION.
        ivSend.setImageResource(isSendEnable ? R.mipmap.ic_chat_input_send_enable : R.mipmap.ic_chat_input_send_disable);
    }

    public void setInternalSending(boolean isSending) {
        InternalUtils.inChatInputViewSending(this, isSending);
    }

    public void setVideoButtonShow(boolean isShow) {
        // Overrides whatever checkIsShowVideoBtn decided.
        flChatVideo.setVisibility(isShow ? VISIBLE : GONE);
    }

    public boolean isShowMyselfEmotion() {
        return isShowMyselfEmotion;
    }

    public void setChatView(IChatView chatView) {
        this.mChatView = chatView;
    }

    public void setKeyboardHeight(int keyboardHeight) {
        // Only stores the value; unlike updateKeyboardHeight, it neither resizes the container nor
        // changes the mode.
        this.mKeyboardHeight = keyboardHeight;
    }

    public void setShowMyselfEmotion(boolean showMyselfEmotion) {
        // Takes effect at the next showEmoji or updateEmotion rebuild.
        isShowMyselfEmotion = showMyselfEmotion;
    }

    public void setUserInfo(IMUserInfo userInfo) {
        this.mImUserInfo = userInfo;
    }
}
