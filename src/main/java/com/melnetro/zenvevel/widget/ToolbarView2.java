/*
 * Toolbar built from an inflated layout holding a back icon, a title, right-hand text and a
 * right-hand icon area inside a frame container. Backgrounds are moved onto that container: init
 * moves any background applied during construction, and the setBackground override forwards later
 * ones. The init(Activity, …) overloads fill in defaults and all funnel into the five-argument
 * version, which sets the title, background, right-side visibility and back action.
 */
package com.melnetro.zenvevel.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnetro.zenvevel.R;

public class ToolbarView2 extends LinearLayout {

    private TextView tvTitle;
    private ImageView ivBack;
    private TextView tvRight;
    private ImageView ivRight;
    private FrameLayout mFytContainer;
    private View mViewRight;

    public ToolbarView2(Context context) {
        this(context, null);
    }

    public ToolbarView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_toolbar_2,this);

        ivBack = findViewById(R.id.iv_toolbar_back);//导航栏返回键
        tvTitle = findViewById(R.id.tv_toolbar_title);//导航栏标题
        tvRight = findViewById(R.id.tv_toolbar_right);//导航栏右侧键
        ivRight =findViewById(R.id.iv_toolbar_right);
        mViewRight =findViewById(R.id.view_toolbar_right);
        mFytContainer = findViewById(R.id.fyt_container);
        // A background from XML attributes is applied by the View constructor before init, while
        // mFytContainer is still null, so it lands on this view and is moved here.
        Drawable bg = getBackground();
        if (bg != null) {
            // Calls super directly because the override would otherwise put null on the container.
            super.setBackground(null);
            mFytContainer.setBackground(bg);
        }
    }


    public void init(final Activity activity, int title) {
        // A resource id of 0 means no title, giving null text.
        String titleStr = title == 0 ? null : getResources().getString(title);
        // Defaults: coloured background, back button and right-side items all shown.
        init(activity, titleStr, true,true,true);
    }

    public void init(final Activity activity, int title, boolean showRight) {
        String titleStr = title == 0 ? null : getResources().getString(title);
        init(activity, titleStr, true,true,showRight);
    }

    public void init(final Activity activity, String title, boolean hasColorBg, boolean showBack) {
        init(activity, title, hasColorBg, showBack, true);
    }

    public void init(final Activity activity, String title, boolean hasColorBg, boolean showBack,boolean showRight) {
        tvTitle.setText(title);
        if (!hasColorBg) {
            // Goes through the override, so this clears the container's background.
            setBackground(null);
        }
        // Right text and right icon area are hidden together; true leaves them as the layout set
        // them.
        if (!showRight) {
            tvRight.setVisibility(GONE);
            mViewRight.setVisibility(GONE);
        }

        // With showBack false the back icon keeps its layout visibility and gets no click action.
        if (showBack) {
            ivBack.setVisibility(VISIBLE);
            ivBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
    }

    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * 设置标题字体颜色
     */
    public void setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    public void setBackIcon(int resId) {
        ivBack.setImageResource(resId);
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightText(int resId) {
        tvRight.setText(resId);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void toggleRightTextVisible(boolean visible) {
        tvRight.setVisibility(visible?VISIBLE:GONE);
    }

    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
    }

    public void setRightIconClickListener(OnClickListener listener){
        // The listener goes on the surrounding area rather than the ImageView, and
        // toggleRightIconVisible targets the same view.
        mViewRight.setOnClickListener(listener);
    }

    public void toggleRightIconVisible(boolean visible){
        mViewRight.setVisibility(visible?VISIBLE:GONE);
    }

    public View getViewRight(){
        return mViewRight;
    }

    @Override
    public void setBackground(Drawable background) {
        // Null while the super constructor runs, so early calls fall through to the plain
        // LinearLayout behaviour.
        if (mFytContainer == null) {
            super.setBackground(background);
            return;
        }
        mFytContainer.setBackground(background);
    }
}
