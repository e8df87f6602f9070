/*
 * A chat input bar for video calls with four modes (NONE, TEXT, VOICE, EMOTICON), switched through
 * updateView, which first tears down the current mode and then sets up the new one. Typing, send
 * taps and voice events are forwarded to the IChatViewListener; setChatViewListener must be called
 * before the user types, because those paths call it directly. The host reports keyboard height
 * through updateKeyboardHeight, which sizes the panel container and drops back to NONE when the
 * keyboard hides during text input.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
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

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.ui.chat.IChatViewListener;
import com.melnetro.zenvevel.utils.internal.InternalUtils;
import com.melnetro.zenvevel.widget.emoji.EmojiPanel;
import com.melnetro.zenvevel.widget.video.BackEditText;
import com.melnetro.zenvevel.widget.voice.VoiceInputView;

import melnetro.basecode.utils.LogUtil;

/**
 * 视频通话中的聊天输入框
 * 切换状态功能 文本、语音、表情
 *
 * {@link IChatViewListener} 聊天接口
 * {@link EmojiPanel} 表情面板
 */
public class VideoChatInputView extends LinearLayout
		implements View.OnClickListener, VoiceInputView.OnVoiceInputListener {

	private static final String TAG = "VideoChatInputView";


	private IChatViewListener mChatView;
	/**
	 * mOtherPanelHeight comes from a dimension resource and sizes the emoji panel; mKeyboardHeight
	 * stores the last keyboard height reported.
	 */
	private int mOtherPanelHeight, mKeyboardHeight;
	/**
	 * isSendEnable is true while the text field is non-empty, and it gates the send button.
	 */
	private boolean isSendEnable, isTransOn;
	private InputMode inputMode = InputMode.NONE;

	private LinearLayout llContainer;
	private BackEditText etInput;
	private ImageView ivSend, ivEmoji;
	private EmojiPanel mEmojiPanel;

	public VideoChatInputView(Context context) {
		this(context,null);
	}

	public VideoChatInputView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	public VideoChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_video_chat_input, this);
		mOtherPanelHeight = getResources().getDimensionPixelSize(R.dimen.chat_input_panel_default_height);

		llContainer = findViewById(R.id.ll_layout_chat_input_container);
		etInput = findViewById(R.id.et_layout_chat_input_text);
		ivSend = findViewById(R.id.iv_layout_chat_input_send);
		ivEmoji = findViewById(R.id.iv_layout_chat_input_smile);

		ivSend.setOnClickListener(this);
		ivEmoji.setOnClickListener(this);

		InternalUtils.inChatInputViewSend(this);

		etInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// sending() is called on every change that leaves text in the field, so it fires
				// once per keystroke, not once per message.
				isSendEnable = (s != null && s.length() > 0);
				if (isSendEnable) {
					mChatView.sending();
				}
			}

			@Override
			public void afterTextChanged(Editable s) {}
		});

		// Gaining focus enters TEXT mode; losing focus only logs, so leaving TEXT happens through
		// the other paths.
		etInput.setOnFocusChangeListener((view, hasFocus) -> {
			if (hasFocus) {
				updateView(InputMode.TEXT);
			}else{
			    LogUtil.d("EditText丢失焦点 mode:"+inputMode.name());
            }
		});

	}

	/**
	 * Set when entering TEXT, so that a zero keyboard height reported before the keyboard opens
	 * does not drop the mode to NONE; the first positive height clears it.
	 */
	private boolean changeToText = false;

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_layout_chat_input_send:
				if (isSendEnable)
					mChatView.sendText();
				break;
			case R.id.iv_layout_chat_input_smile:
				updateView(InputMode.EMOTICON);
				break;
		}
	}

	/**
	 * 输入模式枚举
	 */
	public enum InputMode {
		NONE,
		TEXT,
		VOICE,
		EMOTICON
	}


	/**
	 * 更新输入框状态
	 */
	private void updateView(InputMode mode) {
		// Repeated requests for the current mode are ignored, so repeated focus events do not
		// reopen the keyboard.
		if (mode == inputMode) {
			return;
		}
		// Teardown runs before inputMode changes, because leavingCurrentState switches on the old
		// mode.
		leavingCurrentState();
		LogUtil.d("updateView:"+inputMode.name());
		inputMode = mode;
		switch (mode) {
			case TEXT:
				changeToText = true;
				showKeyboard();
				llContainer.setVisibility(View.VISIBLE);
				break;
			case VOICE:
				// VOICE hides the whole bar; leaving VOICE in leavingCurrentState does not make it
				// visible again.
				setVisibility(GONE);
				break;
			case EMOTICON:
				showEmoji();
				break;
		}
	}

	private void leavingCurrentState() {
		switch (inputMode) {
			case TEXT:
				closeKeyboard();
				etInput.clearFocus();
				llContainer.setVisibility(View.GONE);
				break;
			case EMOTICON:
				hideEmoji();
				break;
		}
	}

	private void showEmoji() {
		LogUtil.d("showEmoji");
		// The panel is created once, bound to etInput so emoji go into the text field, and added
		// to the container; later calls only show it and resize the container.
		if (mEmojiPanel == null) {
			mEmojiPanel = new EmojiPanel(getContext());
			mEmojiPanel.bindTextView(etInput);
			mEmojiPanel.useFixedHeight(mOtherPanelHeight);
			mEmojiPanel.setLayoutParams(
					new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
			llContainer.addView(mEmojiPanel);
		}
		mEmojiPanel.setVisibility(View.VISIBLE);
		llContainer.setVisibility(View.VISIBLE);
		updateLayout(0, mOtherPanelHeight);
	}

	private void hideEmoji() {
		llContainer.setVisibility(View.GONE);
		if (mEmojiPanel != null) {
			mEmojiPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * 语音输入回调
	 * @param inputAction 1开始，2结束，3取消
	 */
	@Override
	public void onVoiceAction(int inputAction) {
		// Maps VoiceInputView's pressed, released and canceled events to starting, ending and
		// cancelling a voice message.
		switch (inputAction) {
			case VoiceInputView.VOICE_PRESSED:
				mChatView.startSendVoice();
				break;
			case VoiceInputView.VOICE_RELEASED:
				mChatView.endSendVoice();
				break;
			case VoiceInputView.VOICE_CANCELED:
				mChatView.cancelSendVoice();
				break;
		}
	}

	/**
	 * 设置翻译是否开启
	 */
	public void setTranslationOn(boolean isTransOn) {
		this.isTransOn = isTransOn;
		mChatView.updateTransStatus(isTransOn);
	}

	//文本输入框
	public Editable getText() {
		return etInput.getText();
	}

	public void setText(String text) {
		etInput.setText(text);
	}

	public void setInputMode(InputMode mode) {
		updateView(mode);
	}

	//切换到语音输入
	public void audio() {
		updateView(InputMode.VOICE);
	}

	/**
	 * 消耗返回键
	 */
	public boolean consumeKeybackEvent() {
		// Consumes back only while a mode other than NONE is active, and closes that mode by
		// switching to NONE.
		if (inputMode != InputMode.EMOTICON
				&& inputMode != InputMode.VOICE
				&& inputMode != InputMode.TEXT) {
			return false;
		}
		updateView(InputMode.NONE);
		return true;
	}

	public void updateKeyboardHeight(int keyboardHeight) {
		// A positive height resizes the container to the keyboard; for example, 800 gives a
		// container height of 800. A zero height reported in TEXT mode after the flag is cleared
		// closes the input; EMOTICON and VOICE ignore it because they do not rely on the keyboard.
		if ( keyboardHeight > 0) {
			mKeyboardHeight = keyboardHeight;
			updateLayout(0, keyboardHeight);
			if (changeToText) {
				changeToText = false;
				return;
			}
		}else if (!changeToText
				&& inputMode != InputMode.EMOTICON
				&& inputMode != InputMode.VOICE) {
			updateView(InputMode.NONE);
			LogUtil.d("只有软键盘隐藏时才会回调");
		}
	}

	private void updateLayout(int startHeight, int endHeight) {
		ViewGroup.LayoutParams params = llContainer.getLayoutParams();
		// The layout params are reassigned only when the height differs, which avoids extra layout
		// passes.
		if (params.height != endHeight) {
			params.height = endHeight;
			llContainer.setLayoutParams(params);
		}
	}

	public void closeKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is only hidden when the field is attached to a window and has a token.
		if (imm != null && etInput != null && etInput.getWindowToken() != null) {
			imm.hideSoftInputFromWindow(etInput.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && etInput != null) {
			imm.showSoftInput(etInput, 0);
		}
	}

	public void setInternalSending(boolean isSending) {
		InternalUtils.inChatInputViewSending(this, isSending);
	}

	public EditText getEditText() {
		return this.etInput;
	}

	public void setChatViewListener(IChatViewListener chatView) {
		mChatView = chatView;
	}

	public void setKeyboardHeight(int keyboardHeight) {
		mKeyboardHeight = keyboardHeight;
	}
}
