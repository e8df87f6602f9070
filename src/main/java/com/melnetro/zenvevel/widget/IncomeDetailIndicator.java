/*
 * Shows a row of bold text tabs over a ViewPager, with a small rounded bar under the first tab
 * that slides toward the second tab and blends between two resource colours as the pager scrolls.
 * Call setTitles first, since it creates the tab views that onLayout and the click handlers need,
 * and then setViewPager, which subscribes to page changes, selects the starting page and
 * highlights its title. Page events drive scroll() for the bar and setHighLightText() for the
 * text, and are then passed on to any PageOnChangeListener. The bar's position is held in three
 * pixel offsets that layout and scrolling set and onDraw reads.
 */
package com.melnetro.zenvevel.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailIndicator extends LinearLayout {

    private static final int TAB_VISIBLE_COUNT = 4;
    /**
     * Field initialisers run after the LinearLayout constructor has stored the context, so
     * getContext() already works here. These two colours are the ends of the blend in scroll().
     */
    private int TAB_COLOR_ONE = ContextCompat.getColor(getContext(),R.color.income_detail_tab_color1);
    private int TAB_COLOR_TWO = ContextCompat.getColor(getContext(),R.color.income_detail_tab_color2);

    private Paint mPaint;
    private RectF mRecF;
    private ViewPager mViewPager;
    private List<String> mTitles;
    private List<View> mChildViews;
    /**
     * Read from the first styleable attribute, defaulting to 4. Values of zero or less also fall
     * back to 4, because onSizeChanged divides the width by this count.
     */
    private int mTabVisibleCount;
    private int mRectFWidth;
    private int mRectFHeight;
    /**
     * Left x of the bar when it rests under the first tab. mEndTranslationX is the same position
     * for the second tab, and mTranslationX is the scroll progress added on top of this value.
     */
    private int mInitTranslationX;
    private int mTranslationX;
    private int mEndTranslationX;

    private PageOnChangeListener mListener;

    public IncomeDetailIndicator(Context context) {
        this(context, null);
    }

    public IncomeDetailIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IncomeDetailIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        // A LinearLayout skips onDraw by default, and onDraw draws the bar.
        setWillNotDraw(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IncomeDetailIndicator);
        mTabVisibleCount = a.getInt(0, TAB_VISIBLE_COUNT);
        if (mTabVisibleCount <= 0) {
            mTabVisibleCount = TAB_VISIBLE_COUNT;
        }
        a.recycle();

        mTitles = new ArrayList<>();
    }

    /**
     * Tab clicks use the pager stored here. Highlighting right after setCurrentItem makes the
     * title correct without waiting for a selection event.
     */
    public void setViewPager(ViewPager mViewPager, int pos) {
        this.mViewPager = mViewPager;

        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
                scroll(pos, positionOffset);
                if (mListener != null) {
                    mListener.onPageScrolled(pos, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int pos) {
                if (mListener != null) {
                    mListener.onPageSelected(pos);
                }
                setHighLightText(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null){
                    mListener.onPageScrollStateChanged(state);
                }
            }
        });
        this.mViewPager.setCurrentItem(pos);
        setHighLightText(pos);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bar is 12dp by 4dp. Its rect spans y from -height to 0, so after onDraw moves the
        // origin to the view's bottom edge, the bar sits just above that edge.
        mRectFWidth = DensityUtil.dp2px(getContext(), 12);
        mRectFHeight = DensityUtil.dp2px(getContext(), 4);
        mRecF = new RectF(0, -mRectFHeight, mRectFWidth, 0);

        // Splits the width into equal tabs and centres the bar in the first. onLayout then
        // replaces this value using the first tab's real bounds.
        mInitTranslationX = w / mTabVisibleCount / 2 - mRectFWidth / 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b+25);

        // Needs at least two tabs from setTitles, and each offset centres the bar under one tab.
        // Example: a tab spanning 36 to 100 with a 36px bar gives 68 - 18 = 50.
        View v0 = mChildViews.get(0);
        int left0 = v0.getLeft();
        int right0 = v0.getRight();
        mInitTranslationX = (left0 + right0) / 2 - mRectFWidth / 2;

        View v1 = mChildViews.get(1);
        int left1 = v1.getLeft();
        int right1 = v1.getRight();
        mEndTranslationX = (left1 + right1) / 2 - mRectFWidth / 2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Moves the origin to the bar's current left edge at the bottom of the view. save and
        // restore keep this shift out of any later drawing.
        canvas.translate(mInitTranslationX + mTranslationX, getHeight());
        canvas.drawRoundRect(mRecF,mRectFHeight*2,mRectFHeight*2, mPaint);
        canvas.restore();
    }

    public void scroll(int pos, float offset) {
        // Moves the indicator from the first tab towards the second and blends its colour
        if (pos == 1) return;
        // Interpolates linearly between the two rest positions. With a start of 50, an end of 250
        // and an offset of 0.5, this gives 100, so the bar is drawn at 150. The same offset picks
        // the colour between the two tab colours.
        mTranslationX = (int) ((mEndTranslationX-mInitTranslationX) * offset);

        ArgbEvaluator evaluator = new ArgbEvaluator();
        int evaluate = (int) evaluator.evaluate(offset, TAB_COLOR_ONE, TAB_COLOR_TWO);

        mPaint.setColor(evaluate);
        invalidate();
    }

    public void setTitles(List<String> titles) {
        // Tabs are added after any children already present. mChildViews holds only the views from
        // this call, while click handlers are set on every child.
        mChildViews = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            View tabChild = generateTextView(titles.get(i),i);
            addView(tabChild);
            mChildViews.add(tabChild);
        }

        setTabClickEvent();
    }

    private View generateTextView(String title, int i) {
        TextView tab = new TextView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Index 1 gets a wider left gap and a right margin, and every other tab gets a 12dp left
        // margin. The 8dp bottom padding keeps the text clear of the 4dp bar drawn at the view's
        // bottom.
        if (i == 1){
            lp.leftMargin = DensityUtil.dp2px(getContext(),39);
            lp.rightMargin = DensityUtil.dp2px(getContext(),12);
        } else {
            lp.leftMargin = DensityUtil.dp2px(getContext(),12);
        }
        tab.setPadding(0,0,0,DensityUtil.dp2px(getContext(),8));
        tab.setLayoutParams(lp);
        tab.setGravity(Gravity.CENTER_HORIZONTAL);
        tab.setTextColor(ContextCompat.getColor(getContext(),R.color.text_mid));
        tab.setText(title);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return tab;
    }

    /**
     * Greys out every TextView child, not only the ones listed in mChildViews.
     */
    public void resetText() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setTextColor(ContextCompat.getColor(getContext(),R.color.text_mid));
            }
        }
    }

    /**
     * For a pos outside the children, getChildAt returns null, so every title stays grey.
     */
    public void setHighLightText(int pos) {
        resetText();
        View view = getChildAt(pos);
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextColor(ContextCompat.getColor(getContext(),R.color.text_dark));
        }
    }

    /**
     * A click selects the page whose index matches the child's index, and j is a final copy for
     * the inner class. setViewPager must have been called before any tab is clicked.
     */
    public void setTabClickEvent() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final int j = i;
            View view = getChildAt(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(j);
                }
            });
        }
    }

    public void setPageOnChangeListener(PageOnChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives scroll events after the bar has moved, and selection events before the title is
     * highlighted.
     */
    public interface PageOnChangeListener{
        void onPageScrolled(int i, float v, int i1);
        void onPageSelected(int i);
        void onPageScrollStateChanged(int i);
    }

}
