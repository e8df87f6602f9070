package com.melnetro.zenvevel.widget.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * 未读数角标，画在绑定的目标 View 的浮层上：数字为 0 时不显示，超过 99 显示 99+
 */
public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private int mGravity = Gravity.END | Gravity.TOP;
    private int mNumber;
    private View mTarget;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
    }

    public void setShowShadow(boolean showShadow) {
        if (showShadow) {
            mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        refresh();
    }

    public void setBadgeTextSize(int size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        refresh();
    }

    public void setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
    }

    public void setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        refresh();
    }

    /**
     * 画到 target 上（再次绑定时从原来的 target 上移走）
     */
    public void bindTarget(View target) {
        if (mTarget == target) {
            return;
        }
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
        }
        mTarget = target;
        target.getOverlay().add(mDrawable);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> mDrawable.setBounds(0, 0, r - l, b - t));
        mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        refresh();
    }

    public void setBadgeNumber(int number) {
        mNumber = number;
        refresh();
    }

    private void refresh() {
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private class BadgeDrawable extends Drawable {

        @Override
        public void draw(Canvas canvas) {
            if (mNumber <= 0) {
                return;
            }
            String text = mNumber > 99 ? "99+" : String.valueOf(mNumber);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float height = fm.descent - fm.ascent + dp(4);
            float width = Math.max(height, mTextPaint.measureText(text) + dp(8));
            Rect bounds = getBounds();
            Rect outRect = new Rect();
            Gravity.apply(mGravity, (int) width, (int) height, bounds, outRect);
            float radius = height / 2;
            canvas.drawRoundRect(outRect.left, outRect.top, outRect.left + width, outRect.top + height, radius, radius, mBackgroundPaint);
            canvas.drawText(text, outRect.left + width / 2, outRect.top + height / 2 - (fm.ascent + fm.descent) / 2, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
