package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.CameraActivity;
import com.melnetro.zenvevel.ui.image.ImageScanActivity;
import com.melnetro.zenvevel.ui.image.scan.MyMediaScanActivity;
import com.melnetro.zenvevel.ui.like.LikeListActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaActivity;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaAdapter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 39-41 and 81: private photos, my media, face verification, like lists. */
@RunWith(AppTestRunner.class)
public class PhotoJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Job 39: in the photo viewer my own locked (type 2) photo shows plainly; someone else's shows behind the lock and
    // offers the unlock at the photo product's price (queryPayProduct): with 0 diamonds as a recharge, with 100 as an
    // unlock that spends the price, after which the photo counts as paid for me.
    @Test
    public void viewAndUnlockPrivatePhotos() {
        String alice = Users.create("Alice");
        long hers = publishLockedPhoto(alice);
        String me = Users.login("Bob");
        long mine = publishLockedPhoto(me);
        MainActivity main = JourneyJobsTest.openMain();
        assertEquals(View.GONE, openPhoto(main, me, mine).findViewById(R.id.iv_layout_image_scan_lock).getVisibility());
        Activity viewer = openPhoto(main, me, hers);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.iv_layout_image_scan_lock).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        assertEquals(RechargeDialogActivity.class.getName(), shadowOf(viewer).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Users.credit(me, 100);
        openPhoto(main, me, hers);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertEquals("Unlock for 10 diamonds", ((TextView) unlock.findViewById(R.id.txt)).getText().toString());
        unlock.findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1500);
        assertEquals(90, Users.balance(me));
        assertEquals(1, images(me, hers).getJSONObject(0).getIntValue("isPay"));
    }

    // Job 39 in the media viewer of someone's profile: unlocking her private photo there spends the price and pays it
    // to her, the photo's owner.
    @Test
    public void unlockInTheMediaViewerPaysTheOwner() {
        String alice = Users.create("Alice");
        long hers = publishLockedPhoto(alice);
        String me = Users.login("Bob");
        Users.credit(me, 100);
        MainActivity main = JourneyJobsTest.openMain();
        MyMediaScanActivity.start(main, 0, 1, 1, alice, images(me, hers).toJavaList(MediaInfo.class));
        Screens.next(main);
        AppHost.settle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1500);
        assertEquals(90, Users.balance(me));
        assertEquals(10, JSON.parseObject(Users.http("/app/queryIncomeDetails?talkId=" + alice, ""))
                .getJSONObject("data").getJSONObject("inomeTotals").getIntValue("diaTotal"));
    }

    static long publishLockedPhoto(String talkId) {
        return Long.parseLong(JSON.parseObject(Users.http("/app/publishMoment", "{\"talkId\":\"" + talkId
                + "\",\"content\":\"sky\",\"type\":1,\"images\":[{\"url\":\"http://img.example/a.jpg\",\"type\":2,\"width\":300,\"height\":400}]}"))
                .getString("data"));
    }

    // Job 40: my media, opened with fewer items than a page, loads its pages (queryUserImages, 18 a page); in select
    // mode one selected item is deleted (deleteUserMedia); "select all" with one item unselected deletes all the others
    // (deleteUserMediaWithoutIDs) and keeps that one.
    @Test
    public void deleteMyMedia() throws Exception {
        String me = Users.login("Bob");
        MainActivity main = JourneyJobsTest.openMain();
        JSONArray add = new JSONArray();
        for (int i = 0; i < 20; i++) add.add(new JSONObject().fluentPut("talkId", me).fluentPut("url", "http://img.example/" + i + ".jpg"));
        Users.http("/app/insertUserImages", add.toJSONString());
        MyMediaActivity.start(main, 0, 20, 1, me, myMedia(me).subList(0, 10));
        Activity media = Screens.next(main);
        AppHost.settle(1000);
        RecyclerView grid = media.findViewById(R.id.rcv);
        assertEquals(18, grid.getAdapter().getItemCount());
        ((SwipeLoadLayout) media.findViewById(R.id.swipe_load)).autoLoadMore();
        AppHost.settle(1000);
        assertEquals(20, grid.getAdapter().getItemCount());

        media.findViewById(R.id.tv_toolbar_right).performClick();
        AppHost.settle(300);
        tap(grid.getChildAt(0).findViewById(R.id.photo_view_image_splash));
        media.findViewById(R.id.img_delete).performClick();
        AppHost.settle(1500);
        assertEquals(19, grid.getAdapter().getItemCount());
        assertEquals(19, myMedia(me).size());

        media.findViewById(R.id.lyt_select_all).performClick();
        tap(grid.getChildAt(0).findViewById(R.id.photo_view_image_splash));
        long kept = ((MyMediaAdapter) grid.getAdapter()).getData().get(0).id;
        media.findViewById(R.id.img_delete).performClick();
        AppHost.settle(1500);
        assertEquals(1, myMedia(me).size());
        assertEquals(kept, myMedia(me).get(0).id);
    }

    static List<MediaInfo> myMedia(String me) {
        return JSON.parseObject(Users.http("/app/queryUserImages?myTalkId=" + me + "&targetTalkId=" + me + "&pageSize=40", ""))
                .getJSONObject("data").getJSONArray("images").toJavaList(MediaInfo.class);
    }

    // Job 41: face verification from the Me tab: submit stays disabled until the selfie (the camera's answer) is
    // cropped; then it is uploaded and sent (setIdentImage) and the account is in review.
    @Test
    public void verifyMyFace() throws Exception {
        String me = Users.login("Bob");
        MainActivity main = MeJobsTest.openMe();
        MeJobsTest.me(main).findViewById(R.id.ll_my_setting2).performClick();
        AppHost.settle(500);
        Activity face = Screens.next(main);
        assertFalse(face.findViewById(R.id.txt_commit).isEnabled());
        shadowOf(face.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        face.findViewById(R.id.img_face).performClick();
        AppHost.settle(500);
        Intent camera = shadowOf(face).getNextStartedActivityForResult().intent;
        shadowOf(face).receiveResult(camera, CameraActivity.RESULT_IMAGE, new Intent().putExtra("path", MeJobsTest.image(face).getPath()));
        Intent cropRequest = shadowOf(face).peekNextStartedActivityForResult().intent;
        Activity crop = Screens.next(face);
        shadowOf(face).receiveResult(cropRequest, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(face.findViewById(R.id.txt_commit).isEnabled());

        face.findViewById(R.id.txt_commit).performClick();
        AppHost.settle(3000);
        assertEquals(1, Users.user(me, me).getIntValue("identStatus"));
        assertTrue(face.isFinishing());
    }

    // Job 81: the like lists: "liked me" shows who liked me (getLikeMeList) and a non-VIP tap offers VIP; "I like"
    // shows whom I liked (getILikeList).
    @Test
    public void seeLikeLists() {
        String me = Users.login("Bob");
        String alice = Users.create("Alice");
        String carol = Users.create("Carol");
        Users.http("/app/insertUserLove?targetTalkId=" + me + "&myTalkId=" + alice, "");
        Users.http("/app/insertUserLove?targetTalkId=" + carol + "&myTalkId=" + me, "");
        MainActivity main = JourneyJobsTest.openMain();
        LikeListActivity.start(main, 1);
        Activity likes = Screens.next(main);
        AppHost.settle(1500);
        RecyclerView likeMe = likes.findViewById(R.id.rv_fragment_like_me);
        assertEquals("Alice", HomeJobsTest.nameOf(likeMe, 0, R.id.tv_item_like_list_name));
        likeMe.getChildAt(0).findViewById(R.id.ryt_container).performClick();
        assertEquals(OpenVipDialogActivity.class.getName(), shadowOf(likes).getNextStartedActivity().getComponent().getClassName());

        com.google.android.material.tabs.TabLayout tabs = likes.findViewById(R.id.tab_layout_like_list);
        tabs.getTabAt(1).select();
        AppHost.settle(1500);
        RecyclerView iLike = likes.findViewById(R.id.rv_fragment_i_like);
        assertEquals(1, iLike.getAdapter().getItemCount());
        assertEquals("Carol", HomeJobsTest.nameOf(iLike, 0, R.id.tv_item_like_list_name));
    }

    /** A finger's tap (a photo view takes taps through its gesture detector, not performClick). */
    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.settle(600);
    }

    static Activity openPhoto(Activity from, String me, long moment) {
        ImageScanActivity.show(from, images(me, moment).toJavaList(ImageInfo.class), moment, 0, true);
        Activity viewer = Screens.next(from);
        AppHost.settle(1500);
        return viewer;
    }

    /** The moment's images as I see them (getCircleDetail). */
    static JSONArray images(String me, long moment) {
        return JSON.parseObject(Users.http("/app/getCircleDetail?dynamicId=" + moment + "&talkId=" + me, ""))
                .getJSONObject("data").getJSONObject("dynamic").getJSONArray("images");
    }
}
