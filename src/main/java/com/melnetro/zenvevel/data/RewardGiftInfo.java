/*
 * Models one gift option (name, price, code, image URL and a selected flag). Its static tables map
 * gift codes to drawable resources for each display context. getPresentID picks a drawable list by
 * context, asks getGiftIndex for the code's position, and falls back to the first drawable when
 * needed. showFrameAnim plays a frame animation over the whole window and removes it when the
 * frames end.
 */
package com.melnetro.zenvevel.data;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.eventbus.BalanceChangeEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RewardGiftInfo {
    //动态
    public static final int REWARD_CIRCLE = 0;
    //聊天
    public static final int REWARD_CHAT = 1;
    //聊天(收到)
    public static final int REWARD_CHAT_RECEIVER = 3;
    //视频聊天
    public static final int REWARD_VIDEO = 2;
    //视频通话礼物动画
    public static final int REWARD_GIFT_ANCHOR = 4;

    //名称
    public String name;
    //价格
    public int price;
    //code
    public String code;
    public float usPrice;
    //url
    public String imageUrl;
    //是否已选择
    public boolean mSelected;

    /**
     * The position in this array is the index getGiftIndex returns for the four list contexts:
     * gift01 to gift08 are 0 to 7, and gift11 to gift13 are 8 to 10.
     */
    private static final String[] GIFT_CODE = {
            "gift01", "gift02", "gift03", "gift04",
            "gift05", "gift06", "gift07", "gift08",
            "gift11", "gift12", "gift13"};

    /**
     * This list has eight entries, so it covers only indices 0 to 7; gift11 to gift13 fall past
     * its end.
     */
    private final static int[] GIFT_ID_CIRCLE = {
            R.drawable.present_gif_flower,
            R.drawable.present_gif_love,
            R.drawable.present_gif_hug,
            R.drawable.present_gif_kiss,
            R.drawable.present_gif_ring,
            R.drawable.present_gif_car,
            R.drawable.present_gif_ship,
            R.drawable.present_gif_rocket};
    /**
     * This is the same array object as GIFT_ID_CIRCLE, not a copy.
     */
    private final static int[] GIFT_ID_CHAT = GIFT_ID_CIRCLE;
    private final static int[] GIFT_ID_CHAT_RECEIVER = {
            R.drawable.present_gif_flower_receiver,
            R.drawable.present_gif_love_receiver,
            R.drawable.present_gif_hug_receiver,
            R.drawable.present_gif_kiss_receiver,
            R.drawable.present_gif_ring_receiver,
            R.drawable.present_gif_car_receiver,
            R.drawable.present_gif_ship_receiver,
            R.drawable.present_gif_rocket};

    /**
     * 主播赠送礼物
     */
    private final static int[] GIFT_ANCHOR = {R.drawable.anim_video_gift_hug,
                                R.drawable.anim_video_gift_kiss,
                                R.drawable.anim_video_gift_diamond};

    /**
     * Matches exactly three codes; the empty check also guards the switch, which would throw on a
     * null string.
     */
    public static boolean isBlueDiamond(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        switch (code) {
            case "gift11":
            case "gift12":
            case "gift13":
                return true;
        }
        return false;
    }

    /**
     * Parses what follows the first four characters and returns true above 10: gift12 gives 12 and
     * true, and gift05 gives 5 and false. Unlike isBlueDiamond, it also accepts codes such as
     * gift14, and a null, short or non-numeric code is caught and gives false.
     */
    public static boolean isBlueGift(String code) {
        try {
            int giftID = Integer.parseInt(code.substring(4));
            return giftID > 10;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The anchor context parses from the sixth character and subtracts 1, so gift12 gives 1; that
     * branch catches nothing, so a null or non-numeric code throws there.
     */
    public static int getGiftIndex(String code, int type) {
        if (type == REWARD_CHAT_RECEIVER || type == REWARD_CHAT || type == REWARD_VIDEO || type == REWARD_CIRCLE) {
            for (int i = 0; i < GIFT_CODE.length; i++) {
                if (GIFT_CODE[i].equals(code)) {
                    return i;
                }
            }
            return -1;
        } else if (type == REWARD_GIFT_ANCHOR) {
            return Integer.valueOf(code.substring(5)) - 1;
        } else {
            return -1;
        }
    }

    /**
     * This map is public and mutable, so entries added elsewhere change what getResByName returns.
     */
    public static Map<String, Integer> giftNameMap = new HashMap<>();

    static {
        giftNameMap.put("gift11", R.mipmap.video_reward_hug);
        giftNameMap.put("gift12", R.mipmap.video_reward_kiss);
        giftNameMap.put("gift13", R.mipmap.video_reward_diamond);
    }

    /**
     * Returns 0 when the name is not a key, null included, so 0 means no resource.
     */
    public static int getResByName(String name) {
        if (giftNameMap.containsKey(name)) {
            return giftNameMap.get(name);
        }
        return 0;
    }

    public static int getPresentID(String gitCode) {
        return getPresentID(gitCode, REWARD_CIRCLE);
    }

    /**
     * Any type not listed here uses the circle list. An unknown code gives index -1, which is
     * replaced by 0, so the first drawable is shown. A code with no drawable in the chosen list
     * also shows the first drawable.
     */
    public static int getPresentID(String gitCode, int type) {
        int[] presentList = GIFT_ID_CIRCLE;
        if (type == REWARD_CHAT) {
            presentList = GIFT_ID_CHAT;
        } else if (type == REWARD_VIDEO) {
            presentList = GIFT_ID_CHAT;
        } else if (type == REWARD_CHAT_RECEIVER) {
            presentList = GIFT_ID_CHAT_RECEIVER;
        } else if (type == REWARD_GIFT_ANCHOR) {
            presentList = GIFT_ANCHOR;
        }
        int giftIndex = getGiftIndex(gitCode, type);
        // For example, gift12 in REWARD_CHAT gets index 9, which is past the eight-entry list, so
        // index 0 is used.
        giftIndex = (giftIndex == -1 || giftIndex >= presentList.length) ? 0 : giftIndex;
        return presentList[giftIndex];
    }

    public interface onFrameAnimEndListener {
        void onAnimEnd();
    }

    /**
     * Ignores both arguments and only posts a new BalanceChangeEvent on the default EventBus.
     */
    public static void showGif(Activity activity, int resId) {
        EventBus.getDefault().post(new BalanceChangeEvent());
    }

    /**
     * resId must name an AnimationDrawable, or the cast of the background throws
     * ClassCastException.
     */
    public static void showFrameAnim(Activity activity, int resId, onFrameAnimEndListener onFrameAnimEndListener) {
        final ImageView imageView = new ImageView(activity);
        imageView.setBackgroundResource(resId);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        container.addView(imageView);
        final ViewGroup finalContainer = container;
        final AnimationDrawable anim = (AnimationDrawable) imageView.getBackground();
        // Sums the frame durations so removal fires when the frames end: for example, 12 frames of
        // 80 ms give 960 ms, and with zero frames the view is removed at once.
        int duration = 0;
        for (int i = 0; i < anim.getNumberOfFrames(); i++) {
            duration += anim.getDuration(i);
        }
        // 动画播放完毕后移除视图并回调
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                finalContainer.removeView(imageView);
                if (onFrameAnimEndListener != null) {
                    onFrameAnimEndListener.onAnimEnd();
                }

            }
        }, duration);
        anim.start();
    }
}
