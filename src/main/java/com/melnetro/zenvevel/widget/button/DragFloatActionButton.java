/*
 * Floating button that plays an SVGA animation from the app's assets, can be dragged inside its
 * parent and, when released, glides to a side edge. initView inflates the layout and starts
 * decoding the asset. onTouchEvent records the parent's size on ACTION_DOWN and moves the view
 * within that size and two vertical margins on ACTION_MOVE. On ACTION_UP it treats a short
 * movement as a click and then calls moveHide to animate toward an edge.
 */
package com.melnetro.zenvevel.widget.button;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;

import java.io.File;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class DragFloatActionButton extends LinearLayout {
    /**
     * Raw screen coordinates of the previous touch event. Each ACTION_MOVE moves the view by the
     * difference from these, then overwrites them; downX and downY keep the gesture's start for
     * click detection.
     */
    private int lastX;
    private int lastY;
    private ViewGroup parent;
    private int downX = 0;
    private int downY = 0;
    private int upX = 0;
    private int upY = 0;
    /**
     * Read again on each ACTION_DOWN and 0 until the first touch; drag clamping and moveHide
     * depend on them.
     */
    private int parentWidth;    //父视图宽度

    private int parentHeight;   //父视图高度

    private OnClickListener onClickListener;

    //下边

    private float bottomMargin;

    //上边

    private float topMargin;

    private TextView textAgree;

    public DragFloatActionButton(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Vertical drag limits in pixels. At a density of 3, 14dp gives 42px kept free above the
        // parent's bottom, and 72dp gives 216px as the smallest allowed Y.
        bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());

        LayoutInflater.from(context).inflate(R.layout.layout_svga, this);


        SVGAImageView svgaImageView = findViewById(R.id.mSVGAKninghtood);
        textAgree = findViewById(R.id.text_agree);
        SVGAParser parser = new SVGAParser(context);
        parser.decodeFromAssets("journey/plane_roll.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if(svgaImageView!=null){
                    svgaImageView.setVideoItem(videoItem);
                    // Jumps to the first frame and, with the true flag, starts playing from there;
                    // a failed decode is ignored and leaves no animation.
                    svgaImageView.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {

            }
        });

    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * Returning true for every action makes this view consume the whole gesture, so it keeps
     * receiving MOVE and UP after DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                ViewParent parent = getParent();
                lastX = x;
                downX = x;
                lastY = y;
                downY = y;

                if (null != parent) {
                    // Stops the parent from intercepting the later MOVE events. The cast requires
                    // the parent to be a ViewGroup.
                    parent.requestDisallowInterceptTouchEvent(true);
                    this.parent = (ViewGroup) parent;
                    parentWidth = this.parent.getWidth();
                    parentHeight = this.parent.getHeight();
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                int dy = y - lastY;
                float xPoint = getX() + dx;
                float yPoint = getY() + dy;
                float endSetYPoint = 0;


                // Horizontal clamp: with a 1080px parent and a 200px-wide view, a target X of 950
                // becomes 880 and -30 becomes 0.
                if (xPoint < 0) {
                    xPoint = 0;
                } else if (xPoint > parentWidth - getWidth()) {
                    xPoint = parentWidth - getWidth();
                }
                if (yPoint < 0) {
                    endSetYPoint = 0;
                } else {
                    // Caps Y so the view's bottom stays bottomMargin above the parent's bottom: a
                    // 1920px parent, a 200px view and a 42px margin give a maximum of 1678.
                    endSetYPoint = Math.min(yPoint, parentHeight - getHeight() - bottomMargin);
                }

                // Applied after the bottom cap, so the top limit wins when the parent is too short
                // for both; a negative Y first set to 0 is raised here to topMargin.
                if (endSetYPoint < topMargin) {
                    endSetYPoint = topMargin;
                }
                LogUtil.e("-------------->>>y:"+endSetYPoint);

                setX(xPoint);
                setY(endSetYPoint);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) event.getRawX();
                upY = (int) event.getRawY();
                // Takes the larger axis distance between the down and up raw positions. Down
                // (100,300) and up (104,309) give 9, which counts as a click at the 10px
                // threshold.
                int e = Math.max(Math.abs(Math.abs(upX) - Math.abs(downX)), Math.abs(Math.abs(upY) - Math.abs(downY)));
                // 移动的距离把控
                if (e <= 10 && onClickListener != null) {
                    onClickListener.OnClick();

                }
                // Runs after a click too, so a tap also snaps the button to an edge.
                moveHide(x);
                break;
            default:
                break;

        }
        return true;
    }


    /**
     * Picks a side by comparing the release point's raw X with half the parent width, then
     * animates for 500ms with deceleration. The right branch moves by a delta so X ends at
     * parentWidth - width - margin, for example 1080 - 200 - 42 = 838 from any start. The left
     * branch animates X straight to margin.
     */
    private void moveHide(int x){
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        //左右切换流程
        if (x >= parentWidth / 2) {
            //如果是右边的话
            this.animate().setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - this.getWidth() - this.getX() - margin)
                    .start();

        } else {
            //如果是左边的话
            ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), margin);
            oa.setInterpolator(new DecelerateInterpolator());
            oa.setDuration(500);
            oa.start();

        }
    }

    public void setText(String s) {
        textAgree.setText(s);
    }



    public interface OnClickListener {
        void OnClick();
    }

    /**
     * Takes the nested listener type, so it overloads rather than overrides
     * View.setOnClickListener, which still accepts a View.OnClickListener separately.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }



}
