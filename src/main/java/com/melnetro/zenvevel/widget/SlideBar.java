/*
 * Draws a vertical column of index strings, set by setLetters and spread evenly over the view's
 * height, and reports which one a finger is on. dispatchTouchEvent maps the touch's y to a slot
 * and records it as the selected index. It tells the listener when the slot changes, and onDraw
 * draws that string larger, bold and in a highlight colour. Lifting the finger, cancelling or
 * leaving the column reports a cancel and clears the selection.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

public class SlideBar extends AppCompatButton {
  private String[] ASSORT_TEXT = {};
  // 文字大小
  private int mTextSize;
  private int mSelectedTextSize;
  // 文字颜色
  private static final int TEXT_COLOR = 0xFF5F5F5F;
  private static final int TEXT_SIZE_SP = 12;
  private static final int SELECTED_TEXT_SIZE_SP = 16;
  private static final int SELECTED_TEXT_COLOR = 0xFF3399FF;
  private Paint mPaint = new Paint();
  /**
   * -1 means no string is selected.
   */
  private int mSelectIndex = -1;
  private OnTouchAssortListener mListener = null;

  public SlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public SlideBar(Context context) {
    this(context, null);
  }

  public SlideBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void init(Context context) {
    mTextSize = sp2px(context, TEXT_SIZE_SP);
    mSelectedTextSize = sp2px(context, SELECTED_TEXT_SIZE_SP);
  }

  public void setOnTouchAssortListener(OnTouchAssortListener listener) {
    mListener = listener;
  }

  /**
   * The array itself is kept, not a copy. It must not be null, since drawing and touch handling
   * read its length. postInvalidate lets this be called from a non-UI thread.
   */
  public void setLetters(String[] letters) {
    ASSORT_TEXT = letters;
    postInvalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int height = getHeight();// 获取对应高度
    int width = getWidth(); // 获取对应宽度
    int length = ASSORT_TEXT.length;
    if (length == 0) {
      return;
    }
    // Integer division: with a height of 520 and 26 strings, each slot is 20 pixels. String i has
    // its baseline at the bottom of its slot, 20 * i + 20.
    int singleHeight = height / length;// 获取每一个字母的高度
    for (int i = 0; i < length; i++) {
      mPaint.setAntiAlias(true);
      mPaint.setTypeface(Typeface.DEFAULT);
      if (i == mSelectIndex) {
        mPaint.setColor(SELECTED_TEXT_COLOR);
        mPaint.setTextSize(mSelectedTextSize);
        mPaint.setFakeBoldText(true);
      } else {
        mPaint.setColor(TEXT_COLOR);
        mPaint.setTextSize(mTextSize);
      }
      // x坐标等于中间-字符串宽度的一半.
      float xPos = width / 2 - mPaint.measureText(ASSORT_TEXT[i]) / 2;
      float yPos = singleHeight * i + singleHeight;
      canvas.drawText(ASSORT_TEXT[i], xPos, yPos, mPaint);
      // Clears the bold and size set for the selected string so they do not carry over to the next
      // one.
      mPaint.reset();// 重置画笔
    }

  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    float y = event.getY();// 点击y坐标
    // For a height of 520, 26 strings and y = 130, the result is 130 / 520 * 26 = 6.5, truncated
    // to index 6. The cast truncates toward zero, so a y just above the top still gives index 0.
    int index = (int) (y / getHeight() * ASSORT_TEXT.length);// 点击y坐标所占总高度的比例*字母数组的长度就等于点击的字母下标.
    if (index >= 0 && index < ASSORT_TEXT.length) {
      int action = event.getAction();
      switch (action) {
        case MotionEvent.ACTION_DOWN:
          mSelectIndex = index;
          if (null != mListener) {
            mListener.onTouchAssort(ASSORT_TEXT[index]);
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if (mSelectIndex != index) {
            mSelectIndex = index;
            if (null != mListener) {
              mListener.onTouchAssort(ASSORT_TEXT[index]);
            }
          }
          break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          if (null != mListener) {
            mListener.onTouchCanceled();
          }
          mSelectIndex = -1;
          break;
      }
    } else {
      mSelectIndex = -1;
      if (null != mListener) {
        mListener.onTouchCanceled();
      }
    }
    invalidate();
    // super is never called and true is always returned, so the button's own click handling does
    // not run for these events.
    return true;
  }

  private int sp2px(Context context, float spValue) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
  }

  public interface OnTouchAssortListener {
    void onTouchAssort(String str);

    void onTouchCanceled();
  }
}
