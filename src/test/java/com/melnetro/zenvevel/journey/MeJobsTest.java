package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.main.me.MeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Jobs 36-38: my own profile, tags and album, reached from the Me tab. */
@RunWith(AppTestRunner.class)
public class MeJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Job 36: edit -> change nickname and signature -> back saves them (updateUserInfo) and updates the stored user.
    @Test
    public void editMyProfile() {
        String me = Users.login("Bob", "birthday", 800000000000L);
        MainActivity main = openMe();
        me(main).findViewById(R.id.img_edit).performClick();
        Activity edit = Screens.next(main);
        ((EditText) edit.findViewById(R.id.edt_nickname)).setText("Bobby");
        ((EditText) edit.findViewById(R.id.edt_personal_signature)).setText("Pilot");
        edit.onBackPressed();
        AppHost.settle(1500);
        assertTrue(edit.isFinishing());
        assertEquals("Bobby", Users.user(me, me).getString("name"));
        assertEquals("Pilot", Users.user(me, me).getString("introduce"));
        assertEquals("Bobby", MyApp.getInstance().getUserInfo().getName());
    }

    // Job 37: "add interest" opens the chips; the chosen ones are saved as my interests (updateUserInfo). Rule: at most
    // 8 can be chosen.
    @Test
    public void editMyInterests() {
        String me = Users.login("Bob", "birthday", 800000000000L);
        MainActivity main = openMe();
        ((ViewGroup) me(main).findViewById(R.id.tabLayout)).getChildAt(0).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity chips = Screens.next(main);
        RecyclerView list = chips.findViewById(R.id.rcv_can_select);
        for (int i = 0; i < 9; i++) list.getChildAt(i).performClick();
        TextView selected = chips.findViewById(R.id.tv_has_selected);
        assertTrue(selected.getText().toString().contains("8"));
        for (int i = 2; i < 8; i++) list.getChildAt(i).performClick();
        selected.performClick();
        ShadowActivity result = shadowOf(chips);
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
        AppHost.settle(1500);
        assertEquals("travel,music", Users.user(me, me).getString("interest"));
    }

    // Job 38: the album's add tile picks an image (the picker's answer), uploads it and stores it (insertUserImages);
    // selecting it and "delete" removes it (deleteUserImages).
    @Test
    public void manageMyAlbum() throws Exception {
        String me = Users.login("Bob", "birthday", 800000000000L);
        MainActivity main = openMe();
        me(main).findViewById(R.id.photo_album_view).performClick();
        Activity album = Screens.next(main);
        AppHost.settle(1000);
        RecyclerView tiles = album.findViewById(R.id.rv_emotions);
        // the person allows the gallery when asked
        shadowOf(album.getApplication()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        tiles.getChildAt(0).performClick();
        AppHost.settle(500);
        Intent picker = shadowOf(album).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(LocalMedia.generateLocalMedia(album, image(album).getPath()));
        picked.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
        shadowOf(album).receiveResult(picker, Activity.RESULT_OK, picked);
        AppHost.settle(3000);
        assertEquals(1, albumSize(me));
        assertEquals(2, tiles.getAdapter().getItemCount());

        tiles.getChildAt(1).performClick();
        AppHost.settle(600);
        album.findViewById(R.id.tv_delete).performClick();
        AppHost.settle(1500);
        assertEquals(0, albumSize(me));
        assertEquals(1, tiles.getAdapter().getItemCount());
    }

    // Job 38: the Me tab's album strip loads page after page (40 a page) as it is scrolled to its end.
    @Test
    public void albumStripLoadsEveryPage() {
        String me = Users.login("Bob", "birthday", 800000000000L);
        JSONArray add = new JSONArray();
        for (int i = 0; i < 100; i++) add.add(new JSONObject().fluentPut("talkId", me).fluentPut("url", "http://img.example/" + i + ".jpg"));
        Users.http("/app/insertUserImages", add.toJSONString());
        RecyclerView strip = me(openMe()).findViewById(R.id.photo_album);
        assertEquals(41, strip.getAdapter().getItemCount());
        for (int page = 2; page <= 3; page++) {
            strip.scrollBy(100000, 0);
            AppHost.settle(1500);
        }
        assertEquals(101, strip.getAdapter().getItemCount());
    }

    static MainActivity openMe() {
        MainActivity main = JourneyJobsTest.openMain();
        main.findViewById(R.id.me_layout).performClick();
        AppHost.settle(2000);
        return main;
    }

    static View me(MainActivity main) {
        return JourneyJobsTest.fragment(main, MeFragment.class).requireView();
    }

    static int albumSize(String me) {
        return JSON.parseObject(Users.http("/app/queryUserImages?myTalkId=" + me + "&targetTalkId=" + me + "&page=1&pageSize=20", ""))
                .getJSONObject("data").getJSONArray("images").size();
    }

    /** A photo on the device, as the gallery would hold it. */
    static File image(Activity activity) throws Exception {
        File f = new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }
}
