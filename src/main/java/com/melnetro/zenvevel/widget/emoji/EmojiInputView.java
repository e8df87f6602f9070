/*
 * Provides a comment input bar with a text field, an emoji button, a send button and a panel
 * container below them, switching between three modes: collapsed, soft keyboard and emoji panel.
 * Mode changes go through changeMode, which records a pending target mode. updateLayout then
 * resizes the container and commits that target, either straight away or when the host reports a
 * keyboard height through updateKeyboardHeight. A reply prefix set by setReplyName is tracked by
 * its length, so erasing into it cancels the reply. Sending strips the prefix before passing the
 * text to the send listener.
 */
package com.melnetro.zenvevel.widget.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.InputUtil;
import com.melnetro.zenvevel.utils.internal.InternalUtils;

public class EmojiInputView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = "EmojiInputView";

    private FrameLayout mEmojiContainer;
    private EditText etInput;
    private ImageView ivEmoji;
    private ImageView ivSend;
    /**
     * Last known soft keyboard height in pixels; 0 means not yet known, and then the emoji panel
     * uses its own height.
     */
    private int mKeyboardHeight = 0;
    private OnEmojiInputListener mInputListener;
    private OnReplyCancelListener mReplyCancelListener;

    private EmojiPanel mEmojiPanel;
    private static final int MODE_NONE=0;
    private static final int MODE_TEXT=1;
    private static final int MODE_EMOJI=2;
    /**
     * Committed mode; only updateLayout assigns it.
     */
    private int mMode=MODE_NONE;
    private static final int MODE_TARGET_NONE=-1;
    /**
     * Mode requested by changeMode but not yet committed; while it is set, further changeMode
     * calls are ignored.
     */
    private int mTargetMode=MODE_TARGET_NONE;

    private String replyName;
    private boolean replay;
    private int mReplyNameLength;

    public EmojiInputView(Context context) {
        this(context, null);
    }

    public EmojiInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_emoji_input_view, this);
        mEmojiContainer = findViewById(R.id.fl_layout_emoji_panel_container);
        etInput = findViewById(R.id.et_circle_comment_input);
        ivEmoji = findViewById(R.id.iv_circle_comment_emoji);
        ivSend = findViewById(R.id.iv_circle_comment_send);

        ivEmoji.setOnClickListener(this);
        ivSend.setOnClickListener(this);
        mEmojiPanel = findViewById(R.id.emoji_panel);
        // A zero color makes the panel background transparent.
        mEmojiPanel.setBackgroundColor(0);
        mEmojiPanel.bindTextView(etInput);

        setEditTextListener();

        InternalUtils.inCommentInputViewSend(this);
    }

    private void setEditTextListener() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Erasing any character of the reply prefix drops the reply. Example: name "Ann"
                // gives "@Ann: " of length 6; deleting its last character leaves 5 < 6, so the
                // field is cleared. mReplyNameLength is zeroed before setText, so the nested
                // callback sees 0 < 0 and does not repeat.
                if (s.toString().length() < mReplyNameLength) {
                    mReplyNameLength = 0;
                    replyName = "";
                    etInput.setText("");
                    if (mReplyCancelListener != null) {
                        mReplyCancelListener.onReplyCanceled();
                    }
                }
            }
        });

        etInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText, so cursor placement still
                // works.
                if(event.getAction()==MotionEvent.ACTION_UP){
                    changeMode(MODE_TEXT);
                }
                return false;
            }
        });

        etInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        &&  event.getAction() == KeyEvent.ACTION_UP
                        ) { // 按下返回键时收起表情面板和键盘
                    // Consumes Back only when something is open, so a collapsed bar lets the host
                    // handle Back.
                    if(mMode!= MODE_NONE) {
                        changeMode(MODE_NONE);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == ivSend) {
            // Collapses the bar first, then sends.
            changeMode(MODE_NONE);
            replay();
        } else if (v == ivEmoji) {
            changeMode(MODE_EMOJI);
        }
    }

    private void replay() {
        String content = etInput.getText().toString().trim();
        // Whitespace-only input is not sent.
        if (content.isEmpty()) {
            return;
        }

        if (replyName != null && !replyName.isEmpty()) {
            // Removes every occurrence of the prefix, then rejects a message that held only the
            // prefix.
            content = etInput.getText().toString().replace("@" + replyName + ": ", "").trim();
            if (content.isEmpty()) {
                return;
            }
        }

        if (mInputListener != null) {
            // replyName is null before any reply was set and empty after one was canceled.
            mInputListener.onSend(replyName, content);
        }
    }

    /* *
     * 隐藏键盘
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Without a window token, as when the view is not attached, nothing is hidden.
        if (imm != null && etInput != null && etInput.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(etInput.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null && etInput != null ) {
            imm.showSoftInput(etInput, 0);
        }
    }

    private void changeMode(int mode){
        // Ignored when already in the mode, or while an earlier change still waits for
        // updateLayout; for TEXT that wait ends only when updateKeyboardHeight receives a positive
        // height.
        if(mMode==mode){
            return;
        }
        if(mTargetMode!=MODE_TARGET_NONE){
            return;
        }
        // Resets the emoji icon; only EMOJI mode sets the selected one below.
        ivEmoji.setImageResource(R.mipmap.ic_circle_emoji);

        mTargetMode=mode;
        switch (mode){
            case MODE_NONE:
            default:{
                closeKeyboard();
                updateLayout(0, 0);
                break;
            }
            case MODE_TEXT:{
                etInput.requestFocus();
                etInput.requestFocusFromTouch();
                showKeyboard();
                ivEmoji.setImageResource(R.mipmap.ic_circle_emoji);
                // INVISIBLE rather than GONE keeps the panel taking layout space.
                mEmojiPanel.setVisibility(View.INVISIBLE);
                break;
            }
            case MODE_EMOJI:{

                ivEmoji.setImageResource(R.mipmap.ic_circle_emoji_select);

                closeKeyboard();

                etInput.requestFocus();
                etInput.requestFocusFromTouch();

                mEmojiPanel.setVisibility(View.VISIBLE);

                int panelHeight=mEmojiPanel.getPanelHeight();
                // Example: keyboard height 800 and panel height 600 give a container of 800 and a
                // panel fixed to 800; with no known keyboard height the container takes the
                // panel's 600 and no fixed height is set.
                int toHeight=(mKeyboardHeight>0)?mKeyboardHeight:panelHeight;
                updateLayout(0, toHeight);
                if(panelHeight!=toHeight){
                    mEmojiPanel.useFixedHeight(mKeyboardHeight);
                }
                break;
            }
        }
    }

    private void updateLayout(int fromHeight, int toHeight) {
        ViewGroup.LayoutParams params = mEmojiContainer.getLayoutParams();
        params.height = toHeight;
        mEmojiContainer.setLayoutParams(params);
        // Commits a pending mode; NONE and EMOJI reach here straight from changeMode, TEXT reaches
        // it through updateKeyboardHeight.
        if(mTargetMode!=MODE_TARGET_NONE){
            mMode=mTargetMode;
            mTargetMode=MODE_TARGET_NONE;
        }
    }

    public void updateKeyboardHeight(int height) {
        // A positive height means the keyboard is shown: the container takes that height and a
        // pending TEXT mode is committed.
        if (height > 0) {
            mKeyboardHeight = height;
            updateLayout(0, height);
        } else {
            // A height of 0 or less means the keyboard closed. A pending TEXT switch asks for the
            // keyboard again; in EMOJI mode the close came from changeMode itself and the panel
            // stays; otherwise the bar collapses.
            if (mTargetMode == MODE_TEXT) {
                showKeyboard();
            } else if(mMode!=MODE_EMOJI){
                changeMode(MODE_NONE);
            }
        }
    }

    public interface OnReplyCancelListener {
        void onReplyCanceled();
    }

    public interface OnEmojiInputListener {
        void onSend(String replay, String content);
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
        // The same prefix that replay later strips and whose length the text watcher guards.
        String replay = "@" + replyName + ": ";
        mReplyNameLength = replay.length();

        etInput.setText(replay);
        // Puts the cursor right after the prefix.
        etInput.setSelection(mReplyNameLength);
        changeMode(MODE_TEXT);
    }

    public void autoShowKeyboard() {
        // Posted, so the mode switch runs on a later pass of the UI thread rather than inside the
        // caller.
        post(new Runnable() {
            @Override
            public void run() {
                changeMode(MODE_TEXT);
            }
        });
    }

    public void clearInput() {
        // With a reply active this also runs the reply-cancel path in the text watcher, since
        // empty text is shorter than the prefix.
        etInput.setText("");
    }

    public void setHint(int text) {
        etInput.setHint(text);
    }

    public void setMaxLength(final int commentMaxLength) {
        if (commentMaxLength > 0) {
            // Each call with a positive limit adds a further watcher alongside any added before.
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the field rather than s; when InputUtil reports the text over the
                    // limit, the field is replaced with the shortened text and the cursor moved to
                    // its end.
                    String commentContent = etInput.getText().toString();
                    if (!TextUtils.isEmpty(commentContent)) {
                        if (InputUtil.checkOverLength(commentContent, commentMaxLength)) {
                            commentContent = InputUtil.getMaxEmxLengthText(commentContent, commentMaxLength);
                            etInput.setText(commentContent);
                            etInput.setSelection(etInput.length());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    public void setKeyboardHeight(int keyboardHeight) {
        // Only stores the height; the container is resized on the next EMOJI switch or keyboard
        // report.
        mKeyboardHeight=keyboardHeight;
    }

    public void setOnEmojiInputListener(OnEmojiInputListener listener){
        mInputListener=listener;
    }

    public void setOnReplyCancelListener(OnReplyCancelListener listener){
        mReplyCancelListener=listener;
    }
}
