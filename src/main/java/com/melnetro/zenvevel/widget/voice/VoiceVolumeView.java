/*
 * Volume meter drawn as a fixed row of MAX_LEVEL_COUNT thin vertical bars. The first measure with
 * a nonzero height fixes the view size and builds one rectangular Path per bar. onDraw then paints
 * each bar dark or light from the current level and the side set by setToLeft. The left-side meter
 * fills from its right end and the other from its left end, so the two meters mirror each other.
 */
package com.melnetro.zenvevel.widget.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.DensityUtil;

public class VoiceVolumeView extends View{

    public static final int MAX_LEVEL_COUNT = 12;

    /* 每个长条之间的间距 */
    private int mGapWidth = DensityUtil.dp2px(MyApp.getInstance(),4);
    /* 每个长条的宽度 */
    private int mOneLevelWidth = DensityUtil.dp2px(MyApp.getInstance(),2);
    /* 当前高度 */
    private int mHeight;
    /* 当前宽度 */
    private int mWidth;
    /* 音量 */
    private double mVolumeLevel = 0;
    /* 是否是靠左边的音量 */
    private boolean isToLeft = false;
    /* 暂时不做 */
    private int mFirstHeight = -1;
    /* 每个长条的样式从左到右 */
    private Path[] mAllVolumePath;
    private Context mContext;
    private Paint mPaint;

    public VoiceVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VoiceVolumeView(Context context) {
        this(context,null);
    }

    public VoiceVolumeView(Context context,AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        mContext = context;

        mAllVolumePath = new Path[MAX_LEVEL_COUNT];
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(context, R.color.chat_voice_level_content));
    }

    /**
     * 填充绘制的长条高度配置
     */
    private void fillVolumeLevelConfig() {
        for (int i = 0; i < MAX_LEVEL_COUNT; i++) {
            //每个长条的左边距
            float left = mOneLevelWidth * i + mGapWidth * i;

            // Bar i starts at i times (bar width + gap), e.g. bar 3 at 18dp. Its path traces a
            // full-height rectangle one bar wide: down, across and back up.
            Path levelPath = new Path();
            levelPath.moveTo(left, 0);

            levelPath.rLineTo(0, mHeight);
            levelPath.rLineTo(mOneLevelWidth, 0);
            levelPath.rLineTo(0, -mHeight);
            levelPath.close();

            mAllVolumePath[i] = levelPath;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mHeight == 0){
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Width fits 12 bars and 11 gaps: 12*2dp + 11*4dp = 68dp. The height is kept from the
            // first nonzero measure and later specs are ignored; a zero height leaves mHeight at 0
            // and is retried on the next pass.
            mWidth = mGapWidth * (MAX_LEVEL_COUNT -1) + mOneLevelWidth * MAX_LEVEL_COUNT;
            fillVolumeLevelConfig();
        }
        // Spec modes are ignored and the computed size is always reported as exact.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // On every draw, the colour set in init is replaced by these fixed colours.
        for (int i = 0; i < MAX_LEVEL_COUNT; i++) {
            if (isToLeft) {
                // The left-side meter darkens from the right end: level 3 darkens indices 8..11.
                // The other side darkens 0..3 for the same level, so both show four dark bars.
                if (i >= (MAX_LEVEL_COUNT - 1 - mVolumeLevel)) {
                    mPaint.setColor(Color.parseColor("#333333"));
                } else {
                    mPaint.setColor(Color.parseColor("#C2C2C2"));
                }
            } else {
                //如果这根的高度低于当前音量 则变颜色
                if (i <= mVolumeLevel) {
                    mPaint.setColor(Color.parseColor("#333333"));
                } else {
                    mPaint.setColor(Color.parseColor("#C2C2C2"));
                }
            }
            canvas.drawPath(mAllVolumePath[i], mPaint);
        }
    }

    public void setVolumeLevel(double mVolumeLevel) {
        // Clamps to 0..MAX_LEVEL_COUNT - 1, so a random 12 from setVolume draws the same as 11,
        // with every bar dark.
        if (mVolumeLevel > MAX_LEVEL_COUNT - 1) {
            mVolumeLevel = MAX_LEVEL_COUNT - 1;
        } else if (mVolumeLevel < 0) {
            mVolumeLevel = 0;
        }
        this.mVolumeLevel = mVolumeLevel;
        invalidate();
    }

    public void setToLeft(boolean toLeft) {
        isToLeft = toLeft;
    }
}
