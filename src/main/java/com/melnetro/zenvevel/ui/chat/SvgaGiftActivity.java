/*
 * Plays a full-screen SVGA animation for a gift code and closes itself when playback ends.
 * showSVGA posts a BalanceChangeEvent on every call. It then looks the code up in a static table
 * of eleven gift codes and starts this activity with no transition only when a file name is found.
 * onCreate reads that name back from the intent, shrinks the view for names in the small-size set,
 * and hands the view to SVGAUtils with a listener that finishes the activity.
 */
package com.melnetro.zenvevel.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.eventbus.BalanceChangeEvent;
import com.melnetro.zenvevel.utils.SVGAUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SvgaGiftActivity extends AppCompatActivity {
    /**
     * Intent extra key that carries the resolved file name, not the gift code.
     */
    private static final String SVGA_NAME = "svga_name";
    private SVGAImageView svgaImageView;

    public static void showSVGA(Activity activity, String codeName) {
        // An unknown code gives null, which TextUtils.isEmpty treats as empty, so no activity is
        // started.
        String svgaName = svagNameMap.get(codeName);
        // Posted before the lookup is checked, so the balance event fires even for codes with no
        // animation.
        EventBus.getDefault().post(new BalanceChangeEvent());
        if (TextUtils.isEmpty(svgaName)) {
            return;
        }
        Intent intent = new Intent(activity, SvgaGiftActivity.class);
        intent.putExtra(SVGA_NAME, svgaName);
        activity.startActivity(intent);
        // Passing zero for both enter and exit resources suppresses the default activity
        // transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The static block pairs entries by index with file names, so reordering this array changes
     * which animation each code plays.
     */
    private final static String GIFT_CODE[] = {"gift01", "gift02", "gift03", "gift04", "gift05", "gift06", "gift07", "gift08", "gift11", "gift12", "gift13"};
    private static Map<String, String> svagNameMap = new HashMap<>();
    /**
     * Holds file names, not gift codes; names found here get a reduced width in onCreate.
     */
    private static Set<String> svagMinSizeNameMap;


    static {
        svagNameMap.put(GIFT_CODE[0], "flower.svga");
        svagNameMap.put(GIFT_CODE[1], "love.svga");
        svagNameMap.put(GIFT_CODE[2], "chocolate.svga");
        svagNameMap.put(GIFT_CODE[3], "lips.svga");
        svagNameMap.put(GIFT_CODE[4], "ring.svga");
        svagNameMap.put(GIFT_CODE[5], "car.svga");
        svagNameMap.put(GIFT_CODE[6], "steamship.svga");
        svagNameMap.put(GIFT_CODE[7], "rocket.svga");
        svagNameMap.put(GIFT_CODE[8], "lipstick.svga");
        svagNameMap.put(GIFT_CODE[9], "balloon.svga");
        svagNameMap.put(GIFT_CODE[10], "lover.svga");

        svagMinSizeNameMap = new HashSet<>();
        svagMinSizeNameMap.add("love.svga");
        svagMinSizeNameMap.add("chocolate.svga");
        svagMinSizeNameMap.add("lips.svga");
        svagMinSizeNameMap.add("ring.svga");
        svagMinSizeNameMap.add("lipstick.svga");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_svga_gift);
        final String name = getIntent().getStringExtra(SVGA_NAME);
        // Returns before the view is looked up, so with no name nothing is played.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        svgaImageView = findViewById(R.id.mSVGAKninghtood);

        if (svagMinSizeNameMap.contains(name)) {
            // Posted so it runs once the view is attached, when its layout params are available to
            // cast and change.
            svgaImageView.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) svgaImageView.getLayoutParams();
                    // Width is 70% of the screen width; on a 1080 px wide screen this gives 756
                    // px.
                    layoutParams.width = (int) (MyApp.getInstance().getResources().getDisplayMetrics().widthPixels * 0.7);
                    // Only love.svga also gets a height of 70% of the screen height and is pinned
                    // top-centre; the other small names keep the layout's height and gravity.
                    if (TextUtils.equals(name, "love.svga")) {
                        layoutParams.height = (int) (MyApp.getInstance().getResources().getDisplayMetrics().heightPixels * 0.7);
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    }
                    svgaImageView.setLayoutParams(layoutParams);
                }
            });
        }


        // The activity's lifetime is tied to the animation: when playback reports finished, the
        // activity closes.
        SVGAUtils.showSVAG(svgaImageView, name, new SVGAUtils.OnSVGALisener() {
            @Override
            public void onFinished() {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Repeats the zero transition so closing is as instant as opening.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means no touch ever reaches the window's views.
        return false;
    }
}
