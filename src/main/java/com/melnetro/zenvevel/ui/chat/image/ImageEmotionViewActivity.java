/*
 * Full-screen pager for chat images that grows out of the tapped thumbnail and shrinks back into
 * it. start serialises the opening item and the whole list to JSON, along with the thumbnail's
 * screen rectangle, and opens the activity with no window transition. onCreate decodes the list
 * into a ChatEmotionImageAdapter and selects the matching page. After the first layout, it maps
 * the pager onto the thumbnail rectangle and animates it to full size. A tap on the opening page,
 * or Back while it shows, reverses that mapping before finishing. Any other page, or a drag exit,
 * closes at once.
 */
package com.melnetro.zenvevel.ui.chat.image;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ChatImageInfo;
import com.melnetro.zenvevel.eventbus.DownloadImageSuccessEvent;
import com.melnetro.zenvevel.widget.DragPhotoView;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageEmotionViewActivity extends Activity {
    private static final String BUNDLE_URT_CURRENT = "bundle_current_url";   //当前的URL
    private static final String BUNDLE_URL_ALL = "bundle_all_url";
    public static final int URL_TYPE_NORMAL = 0;
    public static final int URL_TYPE_UUID = 1;
    public static final int URL_TYPE_LOCAL = 2;

    @BindView(R.id.vp_image_scan)
    ViewPager2 mViewPager;
    @BindView(R.id.view_container)
    View mViewContainer;
    /**
     * The thumbnail's screen rectangle, read from intent extras in the first layout callback; the
     * two center fields are derived from it.
     */
    int mOriginLeft;
    int mOriginTop;
    int mOriginWidth;
    int mOriginHeight;
    int mOriginCenterX;
    int mOriginCenterY;
    private int mIndexSelect;
    /**
     * The pager's size, plus the scale and offset that shrink it onto the thumbnail. They are set
     * once after layout, and the exit animation runs them in reverse.
     */
    private float mTargetWidth;
    private float mTargetHeight;
    private float mScaleX, mScaleY;
    private float mTranslationX, mTranslationY;
    private ChatImageInfo mUrlCurrent;
    private List<ChatImageInfo> mUrlAll;

    public static void start(Activity context, View view, ChatImageInfo urlInitPos, List<ChatImageInfo> urlAll) {
        // Does nothing when the opening item has no URL or the list is empty, so the viewer never
        // opens without a page to show.
        if (TextUtils.isEmpty(urlInitPos.url) || urlAll.size() == 0)
            return;
        Intent intent = new Intent(context, ImageEmotionViewActivity.class);
        int[] startingLocation = new int[2];
        Gson gson = MyApp.getInstance().getGson();
        // Screen coordinates, the same frame as the pager's getLocationOnScreen in onCreate, so
        // both rectangles share one origin.
        view.getLocationOnScreen(startingLocation);
        intent.putExtra(BUNDLE_URT_CURRENT, gson.toJson(urlInitPos));
        intent.putExtra(BUNDLE_URL_ALL, gson.toJson(urlAll));
        intent.putExtra("left", startingLocation[0]);
        intent.putExtra("top", startingLocation[1]);
        intent.putExtra("height", view.getHeight());
        intent.putExtra("width", view.getWidth());
        context.startActivity(intent);
        // Suppresses the system transition, because the activity animates its pager from the
        // thumbnail itself.
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);
        // Lets the content lay out beneath the status bar, which is made transparent on the next
        // line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // View sizes are only known after layout, so the mapping is computed here. The listener
        // removes itself first, so later layout passes do not replay the enter animation.
        mViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mOriginLeft = getIntent().getIntExtra("left", 0);
                mOriginTop = getIntent().getIntExtra("top", 0);
                mOriginHeight = getIntent().getIntExtra("height", 0);
                mOriginWidth = getIntent().getIntExtra("width", 0);
                mOriginCenterX = mOriginLeft + mOriginWidth / 2;
                mOriginCenterY = mOriginTop + mOriginHeight / 2;

                int[] targetViewLocation = new int[2];
                mViewPager.getLocationOnScreen(targetViewLocation);
                mTargetHeight = mViewPager.getHeight();
                mTargetWidth = mViewPager.getWidth();

                // Example: a 200x200 thumbnail over a 1080x1920 pager gives scale 200/1080 ≈ 0.185
                // horizontally and 200/1920 ≈ 0.104 vertically. Integer divided by float, so the
                // fraction is kept.
                mScaleX = mOriginWidth / mTargetWidth;
                mScaleY = mOriginHeight / mTargetHeight;

                float targetCenterX = targetViewLocation[0] + mTargetWidth / 2;
                float targetCenterY = targetViewLocation[1] + mTargetHeight / 2;
                // Example: thumbnail at (100,400) has its center at (200,500). A pager at (0,0)
                // has its center at (540,960), giving offsets (-340,-460).
                mTranslationX = mOriginCenterX - targetCenterX;
                mTranslationY = mOriginCenterY - targetCenterY;

                mViewPager.setTranslationX(mTranslationX);
                mViewPager.setTranslationY(mTranslationY);
                mViewPager.setScaleX(mScaleX);
                mViewPager.setScaleY(mScaleY);
                // With the pager now drawn over the thumbnail, the four animations take it back to
                // its laid-out size and place.
                performEnterAnimation();
            }
        });
        // Runs synchronously, so the adapter and starting page exist before the first layout
        // callback fires.
        initView();
    }


    private void initView() {
        Gson gson = MyApp.getInstance().getGson();
        Intent intent = getIntent();
        // Decodes the JSON written by start with the same shared Gson instance. The TypeToken
        // keeps the list's element type for deserialisation.
        mUrlCurrent = gson.fromJson(intent.getStringExtra(BUNDLE_URT_CURRENT), ChatImageInfo.class);
        Type type = new TypeToken<List<ChatImageInfo>>() {
        }.getType();
        mUrlAll = gson.fromJson(intent.getStringExtra(BUNDLE_URL_ALL), type);
        // A drag exit closes without the shrink animation.
        ChatEmotionImageAdapter adapter = new ChatEmotionImageAdapter(this, mUrlAll, new DragPhotoView.OnExitListener() {
            @Override
            public void onExit(DragPhotoView view, float x, float y, float w, float h) {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager.setAdapter(adapter);
        // Only the page that was opened maps back onto the thumbnail, so only a tap there gets the
        // animated exit.
        adapter.getPublishSubject().subscribe(integer -> {
            if (mIndexSelect == integer)
                finishWithAnimation();
            else {
                finish();
                overridePendingTransition(0, 0);
            }
        });
        // A page matches only when url, urlLocal and local all match the opening item; the first
        // match wins. With no match, mIndexSelect keeps its default of 0.
        int count = mUrlAll.size();
        for (int i = 0; i < count; i++) {
            ChatImageInfo chatImageInfo = mUrlAll.get(i);
            if (TextUtils.equals(chatImageInfo.url, mUrlCurrent.url) &&
                    TextUtils.equals(chatImageInfo.urlLocal, mUrlCurrent.urlLocal) &&
                    chatImageInfo.local == mUrlCurrent.local) {
                mIndexSelect = i;
                break;
            }
        }
        // Passing false jumps straight to the page without a visible scroll.
        mViewPager.setCurrentItem(mIndexSelect, false);
    }

    /**
     * Mirror of the enter animation: four 300 ms animators move the pager from position 0 back to
     * the offset, and shrink it from full size to the thumbnail scale, together.
     */
    private void finishWithAnimation() {
        ValueAnimator translationAnimatorX = ValueAnimator.ofFloat(0, mTranslationX);
        translationAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // setX sets the absolute position (left plus translation), so the offset is
                // reached only when the pager's left edge is 0.
                mViewPager.setX((float) animation.getAnimatedValue());
            }
        });
        translationAnimatorX.setDuration(300);
        translationAnimatorX.start();
        ValueAnimator translationAnimatorY = ValueAnimator.ofFloat(0, mTranslationY);
        translationAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setY((float) animation.getAnimatedValue());
            }
        });
        translationAnimatorY.setDuration(300);
        translationAnimatorY.start();
        ValueAnimator scaleAnimatorY = ValueAnimator.ofFloat(1, mScaleY);
        scaleAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setScaleY((float) animation.getAnimatedValue());
            }
        });
        scaleAnimatorY.setDuration(300);
        scaleAnimatorY.start();
        ValueAnimator scaleAnimatorX = ValueAnimator.ofFloat(1, mScaleX);
        scaleAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setScaleX((float) animation.getAnimatedValue());

            }
        });
        // Only this animator closes the activity. All four start together with the same 300 ms
        // duration, so its end stands for the end of the whole exit.
        scaleAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeAllListeners();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleAnimatorX.setDuration(300);
        scaleAnimatorX.start();
    }

    private void performEnterAnimation() {
        // Starts from getX(), which already includes the translation set in the layout callback,
        // and moves the absolute x to 0. The scale animators below go from the computed ratios to
        // 1.
        ValueAnimator translationAnimatorX = ValueAnimator.ofFloat(mViewPager.getX(), 0);
        translationAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setX((float) animation.getAnimatedValue());
            }
        });
        translationAnimatorX.setDuration(300);
        translationAnimatorX.start();
        ValueAnimator translationAnimatorY = ValueAnimator.ofFloat(mViewPager.getY(), 0);
        translationAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setY((float) animation.getAnimatedValue());
            }
        });
        translationAnimatorY.setDuration(300);
        translationAnimatorY.start();
        ValueAnimator scaleAnimatorY = ValueAnimator.ofFloat(mScaleY, 1);
        scaleAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setScaleY((float) animation.getAnimatedValue());
            }
        });
        scaleAnimatorY.setDuration(300);
        scaleAnimatorY.start();
        ValueAnimator scaleAnimatorX = ValueAnimator.ofFloat(mScaleX, 1);
        scaleAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mViewPager.setScaleX((float) animation.getAnimatedValue());

            }
        });
        scaleAnimatorX.setDuration(300);
        scaleAnimatorX.start();
    }

    @Override
    public void onBackPressed() {
        // super is not called; the opening page closes when the exit animation ends, any other page at once.
        if (mViewPager.getCurrentItem() == mIndexSelect)
            finishWithAnimation();
        else {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowImagEvent(DownloadImageSuccessEvent event) {

    }
}
