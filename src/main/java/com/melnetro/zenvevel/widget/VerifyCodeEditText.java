/*
 * Draws a fixed six-slot numeric code entry on top of an EditText whose own background, cursor,
 * selection menu and text drawing are suppressed. onMeasure splits the width into six equal slots
 * and caches the underline and baseline positions. onDraw then uses these to paint one underline
 * per slot and one typed character per filled slot. Acting as its own TextWatcher, the view cuts
 * input longer than six characters and notifies the listener when the code reaches exactly six.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.RTLUtils;

/**
 * 验证码控件
 */
public class VerifyCodeEditText extends AppCompatEditText implements TextWatcher {
    private static final String TAG = "VerifyCodeEditText";

    /**
     * 验证码长度
     */
    private static final int CODE_LENGTH = 6;

    private static final float LINE_WIDTH_DP = 0.5f;
    /**
     * 控件尺寸
     */
    private int mWidth, mHeight;

    /**
     * 画笔
     */
    private Paint mPaintText, mPaintLine;

    private Paint mPaintCursor;

    /**
     * 绘制验证码的下划线和居中Y坐标
     */
    private int mLineY, mTextY, mCenterY;

    /**
     * 每个字符下划线的长度的一半
     */
    private int mLineLengthHalf;

    /**
     * 每个文本中心X坐标
     */
    private int[] mCenterX = new int[CODE_LENGTH];

    private OnCodeInputListener mOnCodeInputListener;

    private int mCursorTop, mCursorBottom;

    private int mLineWidth;

    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle keeps the default EditText styling for the two
        // shorter constructors.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化相关属性
     */
    private void init() {
        // 去除原有的背景
        setBackground(null);
        // 隐藏光标
        setCursorVisible(false);
        // 取消长按屏幕弹出或剪切或全选
        setLongClickable(false);
        setSelected(false);
        // 横屏时不使用全屏输入界面
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        // Returning false from onCreateActionMode cancels the selection action mode, so no copy or
        // paste menu appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // 设置只能输入数字
        if(!RTLUtils.isRight2Left()) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        addTextChangedListener(this);
        // 初始化画笔
        int lineWidth = dp2px(getContext(), LINE_WIDTH_DP);

        mPaintLine = new Paint();
        mPaintLine.setStrokeWidth(lineWidth);
        mPaintLine.setColor(0xFFD9D9D9);

        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setColor(0xFF333333);
        mPaintText.setTextAlign(Paint.Align.CENTER);

        mPaintCursor = new Paint();
        mPaintCursor.setColor(getResources().getColor(R.color.colorAccent));

        requestFocus();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Positions come from the spec sizes and are recomputed on every measure pass before
        // onDraw reads them.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);

        // 下划线位置
        mLineY = (int) (mHeight * 0.95f);
        mCenterY = mHeight / 2;

        mCursorTop = (int) (mHeight * 0.1f);
        mCursorBottom = (int) (mHeight * 0.9f);

        // 每个size的宽度及中心位置点
        float sizeWidth = mWidth * 1.0f / CODE_LENGTH;
        float sizeWidthHalf = sizeWidth / 2;
        mLineLengthHalf = (int) (sizeWidthHalf * 0.8);
        for (int i = 0; i < mCenterX.length; i++) {
            mCenterX[i] = (int) ((2 * i + 1) * sizeWidthHalf);
        }

        mPaintText.setTextSize(mHeight * 0.6f);
        Paint.FontMetrics fm = mPaintText.getFontMetrics();
        // Ascent is negative, so subtracting half of it places the baseline below the center by
        // half the ascent, which roughly centers the digits vertically.
        mTextY = (int) (mCenterY - fm.ascent / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only what this method paints is visible. An empty or null
        // text still draws all six underlines.
        Editable editable = getText();
        String code = "";
        if (editable != null) {
            code = editable.toString();
        }

        for (int i = 0; i < CODE_LENGTH; i++) {
            canvas.drawLine(mCenterX[i] - mLineLengthHalf, mLineY, mCenterX[i] + mLineLengthHalf, mLineY, mPaintLine);
            if (i < code.length()) {
                canvas.drawText(String.valueOf(code.charAt(i)), mCenterX[i], mTextY, mPaintText);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace is trimmed before counting. Example: pasting 1234567 calls setText with
        // 123456, which re-enters this method and reports 123456 once. The outer call then sees
        // length 7 and does not report again.
        String code = s.toString().trim();
        if (code.length() > CODE_LENGTH) {
            setText(code.substring(0, CODE_LENGTH));
            setSelection(CODE_LENGTH);
        }
        if (code.length() == CODE_LENGTH) {
            if (mOnCodeInputListener != null) {
                mOnCodeInputListener.onCodeDone(code);
            }
        }
    }

    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 0.5 dp gives 2 px at density 3 and 1 px at
        // density 1.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null disables the callback.
     */
    public void setOnCodeInputListener(OnCodeInputListener onCodeInputListener) {
        mOnCodeInputListener = onCodeInputListener;
    }

    public interface OnCodeInputListener {
        void onCodeDone(String content);
    }
}
