/*
 * Lays out emoji strings in a seven-column grid, draws them as centred text, and turns a finger
 * lift into a click or delete callback. setEmojis fills the list that both onDraw and onTouchEvent
 * read. onMeasure sets the cell sizes that drawing and hit-testing share, so both depend on a
 * measure pass first. Cell index 6 is always painted with a delete bitmap and reported as a
 * delete.
 */
package com.melnetro.zenvevel.widget.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description: Emoji 表情 View
 */
public class EmojiView extends FrameLayout {

    private static final String TAG = "EmojiView";

    private static final String DELETE_CHAR = "delete_char";
    /**
     * With seven columns, index 6 is the last cell of the first row.
     */
    private static final int DELETE_CHAR_INDEX = 6;

    private static final int MIN_EMOJI_DP = 18;
    private static final int HORIZONTAL_NUM = 7;
    public int vertivalNum = 5;

    private Paint mCharPaint;
    private int mCharSize;
    private int mWidth, mHeight, mCellWidth, mCellHeight;
    private OnEmojiViewListener mEmojiViewListener;

    private Bitmap mBmpDelete;
    private Rect mRectDelete;

    private List<String> mEmojis;

    private boolean useFixedHeight = false;

    public int getVertivalNum() {
        return vertivalNum;
    }

    public void setVertivalNum(int vertivalNum) {
        this.vertivalNum = vertivalNum;
    }

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setEmojiViewListener(OnEmojiViewListener listener) {
        mEmojiViewListener = listener;
    }

    /**
     * Entries are appended to any earlier ones. The marker is inserted only when more than six
     * entries exist, pushing the seventh emoji to index 7 so that no emoji is hidden under the
     * delete cell.
     */
    public void setEmojis(List<String> data) {
        mEmojis.addAll(data);
        if (mEmojis.size() > DELETE_CHAR_INDEX) {
            mEmojis.add(DELETE_CHAR_INDEX, DELETE_CHAR);
        }
        postInvalidate();
    }

    public void setGridSize(int verticalNum, int horizontalNum) {
        this.vertivalNum = verticalNum;
    }

    /**
     * The height is kept until the next measure, where each row gets an equal share of it instead
     * of a size based on the text.
     */
    public void setFixedHeight(int height) {
        mHeight = height;
        useFixedHeight = true;
        invalidate();
    }

    private void init(Context ctx) {
        setWillNotDraw(false);

        mEmojis = new ArrayList<>();

        mCharPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCharPaint.setTextAlign(Paint.Align.CENTER);

        mRectDelete = new Rect();
        mBmpDelete = BitmapFactory.decodeResource(getResources(), R.mipmap.withdraw_password_delete);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The remainder is dropped before dividing. For example, a width of 720 gives (720 - 6) /
        // 7 = 102, then a text size of 40, a cell height of 80 and, with 5 rows, a height of 400.
        mCellWidth = (mWidth - mWidth % HORIZONTAL_NUM) / HORIZONTAL_NUM;
        mCharSize = (int) (mCellWidth / 2.5f);
        mCharPaint.setTextSize(mCharSize);
        if (useFixedHeight)
            mCellHeight = mHeight / vertivalNum;
        else {
            mCellHeight = mCharSize * 2;
            mHeight = mCellHeight * vertivalNum;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mEmojis == null)
            return;

        final int halfCellWidth = mCellWidth / 2;
        final int halfCellHeight = mCellHeight / 2;
        // Ascent is negative and descent is positive, so subtracting their average moves the
        // baseline down until the glyphs sit centred in the cell.
        final int textOffset = (int) ((mCharPaint.getFontMetrics().ascent + mCharPaint.getFontMetrics().descent) / 2f);

        for (int i = 0; i < mEmojis.size(); i++) {
            if (i == DELETE_CHAR_INDEX)
                continue;
            int x = halfCellWidth + (i % HORIZONTAL_NUM) * mCellWidth;
            int y = halfCellHeight + (i / HORIZONTAL_NUM) * mCellHeight - textOffset;
            canvas.drawText(mEmojis.get(i), x, y, mCharPaint);
        }

        // The icon is drawn here even when the list is too short to hold the marker.
        int col = DELETE_CHAR_INDEX % HORIZONTAL_NUM;
        int row = DELETE_CHAR_INDEX / HORIZONTAL_NUM;

        int x = halfCellWidth + col * mCellWidth;
        int y = halfCellHeight + row * mCellHeight;

        // The bitmap is centred at its own pixel size and is not scaled to the cell.
        mRectDelete.left = x - mBmpDelete.getWidth() / 2;
        mRectDelete.right = mRectDelete.left + mBmpDelete.getWidth();
        mRectDelete.top = y - mBmpDelete.getHeight() / 2;
        mRectDelete.bottom = mRectDelete.top + mBmpDelete.getHeight();

        canvas.drawBitmap(mBmpDelete, null, mRectDelete, mCharPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Only a lift selects a cell. Returning true for every event keeps this view receiving the
        // gesture until the ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int position = calPosition(x, y);
            if (mEmojiViewListener == null)
                return true;

            // The delete cell is checked first because the list holds a placeholder string at that
            // index.
            if (position == DELETE_CHAR_INDEX)
                mEmojiViewListener.onEmojiDelete();
            else if (position >= 0 && position < mEmojis.size())
                mEmojiViewListener.onEmojiClick(mEmojis.get(position));
            else
                Log.d(TAG, "Illegal emoji index :" + position);
        }
        return true;
    }


    // 通过坐标计算在一个第几个表情
    private int calPosition(int x, int y) {
        // The result is not clamped to the grid, so a touch beyond the last entry falls through to
        // the log branch.
        int horIndex = x / mCellWidth;
        int verIndex = y / mCellHeight;

        return verIndex * HORIZONTAL_NUM + horIndex;
    }


    public interface OnEmojiViewListener {
        void onEmojiDelete();

        void onEmojiClick(String emoji);
    }

}
