/*
 * Drives a collapsing profile header from the position of a dependent view with id info_container
 * or swipe_load in a CoordinatorLayout. onLayoutChild looks the header views up once.
 * onDependentViewChanged captures start and end geometry on its first run, or once when the
 * hosting activity reports a change. On every call it maps how far the dependency has risen above
 * that captured top into header translation, toolbar colour and alpha, avatar and name offsets,
 * and a swap to toolbar copies of the avatar and name. updataUI forces a fresh capture by
 * replaying the last call.
 */
package com.melnetro.zenvevel.ui.mine.behavior;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.StatusBarUtil;

import melnetro.basecode.utils.LogUtil;

public class NewPersonalHeadInfoBehavior extends CoordinatorLayout.Behavior {
    /**
     * Top of the dependency at capture time. A value of 0 doubles as the not-yet-captured flag, so
     * a dependency whose top really is 0 recaptures on every change.
     */
    private float scrollViewinitTopMargin = 0;
    /**
     * Extra rise of 80dp, in pixels, that the dependency must travel past its captured top before
     * the toolbar turns white and fades in.
     */
    private float rangDistance = 0;
    private float minScale = 0.46268657f;


    private Toolbar toolbar;
    private float mHeight;
    private ImageView ivHeadPortait;
    private ImageView ivHeadPortaitToolbar;
    private ImageView ivBack;
    private ImageView ivMore;
    private ImageView ivChatBtn;
    /**
     * Avatar top margin minus the toolbar's top padding: the rise over which every offset runs
     * from 0 to its end value. It is static, so all instances of this class share it and it holds
     * the latest capture.
     */
    private static float headPortaitStartTopMargin;
    private ConstraintLayout.LayoutParams ivHeadPortaitLayoutParams;
    private View llNameInfoContainer;
    private View headContainer;
    private View llNameInfoContainerToolbar;
    private ConstraintLayout.LayoutParams tvNameLayoutParams;

    /**
     * X end values are the screen distance from each original view to its toolbar copy. Y end
     * values move the avatar down and the name up until both meet at middleHeadAndName.
     */
    private float nameEndTranslationX;
    private float headEndTranslationX;
    private float headEndTranslationY;
    private float nameEndTranslationY;
    private float headPortaitToolbarY;
    private float middleHeadAndName;
    private View infoScrollViewContainer;
    private CoordinatorLayout coordinatorLayout;
    private View tvSign;
    private int preTvSignVisibility;
    private View child;
    /**
     * Set once the activity's isChange has triggered a recapture, so that trigger fires at most
     * once per behavior instance.
     */
    private boolean hasInit=false;

    public NewPersonalHeadInfoBehavior() {
    }

    public NewPersonalHeadInfoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        boolean propresulvalue = super.onLayoutChild(parent, child, layoutDirection);
        // Runs only while toolbar is null, i.e. on the first layout. onDependentViewChanged
        // dereferences these fields, so it relies on a layout having happened first.
        if (toolbar == null) {
            toolbar = parent.findViewById(R.id.toolbar);
            ivBack = parent.findViewById(R.id.iv_back);
            ivMore = parent.findViewById(R.id.iv_more);
            ivHeadPortait = parent.findViewById(R.id.iv_head_portait);
            llNameInfoContainer = parent.findViewById(R.id.ll_name_info_container);
            ivHeadPortaitToolbar = parent.findViewById(R.id.iv_head_portait_toolbar);
            llNameInfoContainerToolbar = parent.findViewById(R.id.ll_name_info_container_toolbar);
            headContainer = parent.findViewById(R.id.cyt_personal_head);
            ivChatBtn = parent.findViewById(R.id.iv_chat_btn);
            tvSign = parent.findViewById(R.id.tv_sign);


        }
        return propresulvalue;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // A child with either id makes this behavior react; CoordinatorLayout then calls
        // onDependentViewChanged when that view changes.
        return dependency.getId() == R.id.info_container || dependency.getId() == R.id.swipe_load;
    }

    /**
     * Finds the activity through ActivityUtils. Returns true only the first time an activity
     * implementing onViewChangeLisenter answers isChange with true.
     */
    private boolean isViewChange(View dependency) {
        Activity activity = ActivityUtils.getActivityFromView(dependency);
        if (activity instanceof NewPersonalHeadInfoBehavior.onViewChangeLisenter) {
            boolean change = ((onViewChangeLisenter) activity).isChange();
            if (change&&!hasInit) {
                hasInit = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Zeroing the captured top forces the next pass to recapture, then replays the stored parent,
     * child and dependency. Those fields are null until the first onDependentViewChanged, so this
     * must not be called before it.
     */
    public void updataUI() {
        scrollViewinitTopMargin=0;
        onDependentViewChanged(coordinatorLayout, child, infoScrollViewContainer);
    }

    public interface onViewChangeLisenter {
       public boolean isChange();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // Stored so updataUI can replay this call.
        infoScrollViewContainer = dependency;
        coordinatorLayout = parent;
        this.child = child;

        // Capture step. It reads on-screen positions of the originals and the toolbar copies, so
        // the views must already be laid out.
        if ((scrollViewinitTopMargin == 0 || isViewChange(parent))) {

            preTvSignVisibility = tvSign.getVisibility();
            //初始化一些数据
            ivHeadPortait.setPivotX(0);
            ivHeadPortait.setPivotY(0);
            ivHeadPortaitLayoutParams = (ConstraintLayout.LayoutParams) ivHeadPortait.getLayoutParams();
            headPortaitStartTopMargin = ivHeadPortaitLayoutParams.topMargin - toolbar.getPaddingTop();
            tvNameLayoutParams = (ConstraintLayout.LayoutParams) llNameInfoContainer.getLayoutParams();
            rangDistance = DensityUtil.dp2px(MyApp.getInstance(), 80);
            int[] location = new int[2];
            llNameInfoContainerToolbar.getLocationOnScreen(location);
            int nameToolbarX = location[0];
            llNameInfoContainer.getLocationOnScreen(location);
            int nameY = location[1];


            // Horizontal distance from the in-header name container to its toolbar copy. For
            // example, a copy at x=200 and an original at x=40 give 160.
            int nameX = nameToolbarX - location[0];
            nameEndTranslationX = nameX;

            ivHeadPortaitToolbar.getLocationOnScreen(location);
            int headToolbarX = location[0];
            headPortaitToolbarY = location[1];
            ivHeadPortait.getLocationOnScreen(location);
            int headY = location[1];

            int headX = headToolbarX - location[0];
            headEndTranslationX = headX;

            // Integer midpoint: head Y 300 and name Y 401 give 350, so the avatar's end offset is
            // +50 and the name's is 51 upward.
            middleHeadAndName = (headY + nameY) / 2;
            headEndTranslationY = middleHeadAndName - headY;
            nameEndTranslationY = nameY - middleHeadAndName;
            // Copies start hidden; the visibility swap at the end reveals them.
            llNameInfoContainerToolbar.setVisibility(View.INVISIBLE);
            ivHeadPortaitToolbar.setVisibility(View.INVISIBLE);
            mHeight = toolbar.getHeight();

            // Read last, so a nonzero value marks the capture as complete.
            scrollViewinitTopMargin = infoScrollViewContainer.getTop();

        }

        float scrollViewCurrentTopMargin = infoScrollViewContainer.getTop();
        // Negative while the dependency rises, so the header moves up in step with it.
        float headerContainerTranslationY = scrollViewCurrentTopMargin - scrollViewinitTopMargin;
        LogUtil.d("NewPersonalHeadInfoBehavior", "headContainerTranslationY:" + headerContainerTranslationY);
        headContainer.setTranslationY(headerContainerTranslationY);

        // Past the 80dp margin the toolbar turns white, with dark icons and dark status-bar text.
        // Alpha is the extra rise over the toolbar height: captured top 600, margin 240, current
        // top 300 and height 150 give 60/150 = 0.4.
        if (scrollViewinitTopMargin - rangDistance > infoScrollViewContainer.getTop()) {
            ivBack.setImageResource(R.mipmap.ic_back);
            ivMore.setImageResource(R.mipmap.ic_chat_more);
            StatusBarUtil.setStatusBarFont(parent, true);
            toolbar.setBackgroundColor(Color.WHITE);

            float scrooY = scrollViewinitTopMargin - rangDistance - infoScrollViewContainer.getTop();
            float tempAlpha = scrooY / (1.0f);
            float alpha = tempAlpha / mHeight;
            toolbar.setAlpha(alpha);
        } else {
            ivBack.setImageResource(R.mipmap.ic_back_white);
            ivMore.setImageResource(R.mipmap.ic_more_white);
            StatusBarUtil.setStatusBarFont(parent, false);
            toolbar.setBackgroundColor(0);
            toolbar.setAlpha(1);
        }


        // Each offset is its end value times rise / headPortaitStartTopMargin, clamped to 0..end.
        // With a start margin of 200, a rise of 100 and an end of 160, the name shifts 80px.
        float tvNameTranslationX = nameEndTranslationX * (scrollViewinitTopMargin - infoScrollViewContainer.getTop()) / headPortaitStartTopMargin;
        if (tvNameTranslationX <= 0) {
            tvNameTranslationX = 0;
        } else if (tvNameTranslationX > nameEndTranslationX) {
            tvNameTranslationX = nameEndTranslationX;
        }
        llNameInfoContainer.setTranslationX(tvNameTranslationX);

        float headTranslationX = headEndTranslationX * (scrollViewinitTopMargin - infoScrollViewContainer.getTop()) / headPortaitStartTopMargin;
        if (headTranslationX <= 0) {
            headTranslationX = 0;
        } else if (headTranslationX > headEndTranslationX) {
            headTranslationX = headEndTranslationX;
        }
        ivHeadPortait.setTranslationX(headTranslationX);

        float tvNameTranslationY = nameEndTranslationY * (scrollViewinitTopMargin - infoScrollViewContainer.getTop()) / headPortaitStartTopMargin;
        if (tvNameTranslationY <= 0) {
            tvNameTranslationY = 0;
        } else if (tvNameTranslationY > nameEndTranslationY) {
            tvNameTranslationY = nameEndTranslationY;
        }
        // Negated so the name moves up while the avatar moves down.
        llNameInfoContainer.setTranslationY(-tvNameTranslationY);
        float headTranslationY = headEndTranslationY * (scrollViewinitTopMargin - infoScrollViewContainer.getTop()) / headPortaitStartTopMargin;
        if (headTranslationY <= 0) {
            headTranslationY = 0;
        } else if (headTranslationY > headEndTranslationY) {
            headTranslationY = headEndTranslationY;
        }
        ivHeadPortait.setTranslationY(headTranslationY);
        // Compares the avatar's translated screen Y with the toolbar copy's captured Y. Once the
        // avatar is at or above that Y, the copies replace the originals.
        int[] location = new int[2];
        ivHeadPortait.getLocationOnScreen(location);
        if (headPortaitToolbarY >= location[1]) {
            ivHeadPortaitToolbar.setVisibility(View.VISIBLE);
            llNameInfoContainerToolbar.setVisibility(View.VISIBLE);
            ivHeadPortait.setVisibility(View.INVISIBLE);
            llNameInfoContainer.setVisibility(View.INVISIBLE);
        } else {
            ivHeadPortaitToolbar.setVisibility(View.INVISIBLE);
            llNameInfoContainerToolbar.setVisibility(View.INVISIBLE);
            ivHeadPortait.setVisibility(View.VISIBLE);
            llNameInfoContainer.setVisibility(View.VISIBLE);
        }

        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true;

    }
}
