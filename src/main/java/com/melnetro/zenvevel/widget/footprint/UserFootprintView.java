/*
 * Places flag markers on a map for each country listed in a footprint record. init() loads the
 * region list and, once per process, parses the asset "country2pos.txt" into a static map of
 * country name to fractional map position. addFootPrint() waits until the view has a measured
 * size, then addChild() looks up each country of the record and disPlayFootPrintPoint() adds a
 * FootPrintChild at that spot with a pop-in animation. The delay field is shared across all
 * markers this view adds, so successive markers start their animations one after another.
 */
package com.melnetro.zenvevel.widget.footprint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class UserFootprintView extends FrameLayout {

    private static final String TAG = "UserFootprintView";
    /**
     * Divisor for the Pos(int, int) constructor, which turns grid coordinates into fractions; for
     * example Pos(15, 17) gives 15/75 = 0.2 and 17/75 ≈ 0.227.
     */
    public static final float MAX_LEN = 75.0f;

    /**
     * Each instance uses the size it measured itself once that size is non-zero.
     */
    private int UserFootprintView_W;//UserFootprintView的宽
    private int UserFootprintView_H;

    private ArrayList<Region> mRegionList;

    //控制显示动画延迟
    private Random random = new Random(1);
    /**
     * Start offset in milliseconds for the next marker's animation; disPlayFootPrintPoint advances
     * it after each marker.
     */
    private long delay = 0;


    public static class Pos {
        float percent_x;//该坐标在整张地图中的 x 坐标占比 [ 0.0f ~ 1.0f ]
        float percent_y;//该坐标在整张地图中的 y 坐标占比 [ 0.0f ~ 1.0f ]

        public Pos(int x, int y) {
            percent_x = (float) x / MAX_LEN;
            percent_y = (float) y / MAX_LEN;
        }

        //精准定位的坐标数据
        public Pos(int x, int y, boolean isSureCountryPos) {
            percent_x = (float) x / COUNTRY_X_LEN;
            percent_y = (float) y / COUNTRY_Y_LEN;
        }

    }

    private static final float COUNTRY_X_LEN = 4000.0f;
    private static final float COUNTRY_Y_LEN = 2462.0f;

    public UserFootprintView(Context context) {
        super(context);
        init();
    }

    public UserFootprintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserFootprintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        if (null == mRegionList) {
            mRegionList = RegionUtil.getRegionList(getContext());
        }

        // surePosMap is static, so the file is read only by the first instance; if reading throws
        // partway, the map keeps the lines parsed so far and is not read again.
        if (null == surePosMap) {
            //读取国家的精确地图坐标（每行：国家 y x）
            surePosMap = new HashMap<>();
            try (InputStream inputStream = MyApp.getInstance().getAssets().open("country2pos.txt");
                 InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                 BufferedReader bf = new BufferedReader(inputStreamReader)) {
                String data;
                while ((data = bf.readLine()) != null) {
                    // The file order is "name y x", so temp[2] is passed as x. Lines without
                    // exactly three space-separated fields are skipped, and a non-numeric field
                    // ends the whole read through the catch.
                    String[] temp = data.split(" ");
                    if (temp.length == 3) {
                        surePosMap.put(temp[0], new Pos(Integer.parseInt(temp[2]), Integer.parseInt(temp[1]), true));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void addFootPrint(final FootPrintInfo footPrintInfo) {
        // Before the first layout pass the size is still zero, so post() defers the work until
        // after pending layout and caches the measured size; later calls reuse that cached size.
        if (UserFootprintView_W == 0 || UserFootprintView_H == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    UserFootprintView_W = getMeasuredWidth();
                    UserFootprintView_H = getMeasuredHeight();
                    addChild(footPrintInfo);
                }
            });
        } else {
            addChild(footPrintInfo);
        }
    }

    private static Map<String, Pos> surePosMap;
    private Pos[] pos1 = new Pos[]{
            new Pos(16, 6),
            new Pos(16, 4),
            new Pos(15, 17),
            new Pos(18, 19),
            new Pos(20, 18),
            new Pos(32, 7),
    };

    private Pos[] pos2 = new Pos[]{
            new Pos(21, 24),
            new Pos(24, 22),
            new Pos(22, 27),
            new Pos(27, 26),
            new Pos(23, 29),
            new Pos(23, 32),
    };

    private Pos[] pos3 = new Pos[]{
            new Pos(38, 7),
            new Pos(41, 8),
            new Pos(35, 10),
            new Pos(38, 12),
            new Pos(42, 12),
            new Pos(35, 13),
            new Pos(36, 16),
            new Pos(34, 18),
            new Pos(44, 18),
            new Pos(36, 20),
            new Pos(40, 20),
            new Pos(34, 22),
            new Pos(36, 22),
            new Pos(42, 22),
            new Pos(46, 16)
    };

    private Pos[] pos4 = new Pos[]{
            new Pos(54, 8),
            new Pos(50, 12),
            new Pos(56, 12),
            new Pos(50, 16),
            new Pos(60, 14),
            new Pos(56, 16),
            new Pos(62, 15),
            new Pos(54, 19),
            new Pos(50, 20),
            new Pos(56, 20),
            new Pos(52, 22),
            new Pos(59, 22),
            new Pos(57, 24),
            new Pos(55, 20)
    };

    private Pos[] pos5 = new Pos[]{
            new Pos(39, 26),
            new Pos(39, 28),
            new Pos(42, 25),
            new Pos(44, 28),
            new Pos(40, 30)
    };

    private Pos[] pos6 = new Pos[]{
            new Pos(62, 30),
            new Pos(68, 34)
    };

    private void addChild(FootPrintInfo footPrintInfo) {
        footPrintInfo.getType();
        String[] countrys = FootPrintInfo.split(footPrintInfo.getCountryGroup());
        // Countries with no entry in surePosMap get no marker.
        if (countrys == null) return;

        for (int i = 0; i < countrys.length; i++) {
            Pos pos = surePosMap.get(countrys[i]);
            if (pos != null) {
                disPlayFootPrintPoint(pos, countrys[i]);
            }
        }
    }

    private void disPlayFootPrintPoint(Pos pos, String countryName) {
        Region region = RegionUtil.getRegion(mRegionList, countryName);
        FootPrintChild footPrintChild = new FootPrintChild(getContext());
        // The child is added first because FrameLayout gives it default LayoutParams on addView,
        // which the cast on the next lines relies on.
        addView(footPrintChild);
        footPrintChild.setFlag(region.getFlag());

        LayoutParams layoutParams = (LayoutParams) footPrintChild.getLayoutParams();
        // The marker is shifted so that the map point lies three quarters of the way into it; e.g.
        // percent_x 0.5, width 1000 and defaultWidthPx 80 give 500 - 60 = 440.
        layoutParams.leftMargin = (int) (pos.percent_x * UserFootprintView_W - footPrintChild.defaultWidthPx * 3 / 4);
        layoutParams.topMargin = (int) (pos.percent_y * UserFootprintView_H - footPrintChild.defaultHeightPx * 3 / 4);
        footPrintChild.setLayoutParams(layoutParams);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.foot_print_show_anim);
        animation.setStartOffset(delay);
        animation.setInterpolator(new OvershootInterpolator());
        footPrintChild.setAnimation(animation);

        // Offsets run 0, 200, …, 1000; the next step to 1200 exceeds 1100, so the offset restarts
        // at a random value in [0, 1100) and keeps growing by 200 from there.
        delay += 200;
        if (delay > 1100) {
            delay = random.nextInt(1100);
        }
    }
}
