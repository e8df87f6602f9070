package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.report.ReportActivity;
import com.melnetro.zenvevel.ui.set.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Job 117 (report) and job 112 (forgotten-password help). */
@RunWith(AppTestRunner.class)
public class ReportJobsTest {

    /** Grants the media permissions a picker asks for. */
    static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** Answers the picture picker a screen opened with some PNGs of this device. */
    static void answerPicker(Activity screen, int count) {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(picker.getAction())) {
            picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File png = new File(screen.getCacheDir(), "picked" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            picked.add(LocalMedia.generateLocalMedia(png.getPath(), "image/png"));
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.settle(300);
    }

    /** Taps the report screen's add tile and picks one image. */
    private static void pickImage(Activity report) {
        grantMedia();
        RecyclerView images = report.findViewById(R.id.rv_report_images);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle(500);
        answerPicker(report, 1);
    }

    // Job 117: reporting a user needs an image and a text; then the report (type 2, user) reaches the server.
    @Test
    public void reportUserNeedsImageAndText() {
        String bad = Users.create("Spammer");
        String me = Users.login("Reporter");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        intent.putExtra("talkId", bad);
        intent.putExtra("country", "US");
        Activity report = AppHost.start(intent);
        AppHost.settle(1000);
        ((EditText) report.findViewById(R.id.et_report_remark)).setText("Sends links to everyone");
        report.findViewById(R.id.btn_report).performClick();
        assertEquals(report.getString(R.string.report_please_upload_image), ShadowToast.getTextOfLatestToast());

        pickImage(report);
        ((EditText) report.findViewById(R.id.et_report_remark)).setText("");
        report.findViewById(R.id.btn_report).performClick();
        assertEquals(report.getString(R.string.please_input_report_content), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Users.list("reports", me).size());

        ((EditText) report.findViewById(R.id.et_report_remark)).setText("Sends links to everyone");
        report.findViewById(R.id.btn_report).performClick();
        AppHost.settle(2000);
        assertTrue(report.isFinishing());
        JSONObject sent = Users.list("reports", me).getJSONObject(0);
        assertEquals(2, sent.getIntValue("type"));
        assertTrue(sent.toJSONString(), sent.toJSONString().contains(bad));
        assertTrue(sent.toJSONString(), sent.toJSONString().contains(".png"));
    }

    // Job 112: the forgotten-password help form wants an e-mail and at least 5 characters, then sends feedback type 2.
    @Test
    public void forgottenPasswordHelpSendsFeedback() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        intent.putExtra("fromForgetPWDUI", true);
        Activity help = AppHost.start(intent);
        ((EditText) help.findViewById(R.id.edt)).setText("help");
        help.findViewById(R.id.btn_commit).performClick();
        assertEquals(help.getString(R.string.please_input_email), ShadowToast.getTextOfLatestToast());
        ((EditText) help.findViewById(R.id.et_your_contacts)).setText("lost@example.com");
        help.findViewById(R.id.btn_commit).performClick();
        assertEquals(help.getString(R.string.feedback_length_min_words_tips), ShadowToast.getTextOfLatestToast());

        ((EditText) help.findViewById(R.id.edt)).setText("I forgot my password, phone is gone");
        help.findViewById(R.id.btn_commit).performClick();
        AppHost.settle(1500);
        assertTrue(help.isFinishing());
        JSONArray sent = Users.list("feedbacks", null);
        JSONObject mine = sent.getJSONObject(sent.size() - 1);
        assertEquals("lost@example.com", mine.getString("email"));
        assertEquals(2, mine.getIntValue("type"));
    }
}
