package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.circle.comment.TypeCommentTextActivity;
import com.melnetro.zenvevel.ui.circle.option.CircleOptionActivity;
import com.melnetro.zenvevel.apollo.ShieldModel;
import com.melnetro.zenvevel.ui.mine.circle.MyCircleActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.ui.publish.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 70-75: moments. */
@RunWith(AppTestRunner.class)
public class MomentJobsTest {

    private static Activity start(Class<?> screen) {
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static MomentInfo momentInfo(long id, String viewer) {
        return MyApp.getInstance().getGson().fromJson(Users.circle(id, viewer).toJSONString(), MomentInfo.class);
    }

    /** The rows a list shows (its adapter's data). */
    private static String rows(Activity screen, int listId) {
        return MyApp.getInstance().getGson().toJson(((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getData());
    }

    // Jobs 73 and 70: My moments' add icon opens the publish screen; the text moment sent there is listed when My
    // moments (CircleListFragment, one user's list) is opened again, and in another user's world list.
    @Test
    public void publishedMomentIsListedInMyMomentsAndForOthers() {
        Users.login("Poster");
        Activity mine = start(MyCircleActivity.class);
        AppHost.settle(1000);
        mine.findViewById(R.id.view_toolbar_right).performClick();
        Activity publish = AppHost.start(shadowOf(mine).getNextStartedActivity());
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("Sunset at the harbour");
        publish.findViewById(R.id.tv_toolbar_btn_right).performClick();
        AppHost.settle(1500);
        assertTrue(publish.isFinishing());

        mine = start(MyCircleActivity.class);
        AppHost.settle(1500);
        Fragment list = ((FragmentActivity) mine).getSupportFragmentManager().getFragments().get(0);
        RecyclerView moments = list.getView().findViewById(R.id.rv_fragment_circle);
        assertTrue(MyApp.getInstance().getGson().toJson(((BaseQuickAdapter<?, ?>) moments.getAdapter()).getData()).contains("Sunset at the harbour"));

        String reader = Users.create("Reader");
        assertTrue(Users.http("/app/getWorldCircleList?talkId=" + reader + "&statisticalWeight=9999999999999&pageSize=10", "")
                .contains("Sunset at the harbour"));
    }

    /** Adds photos to the publish grid: add tile, album in the sheet, the picker answered with PNGs. */
    private static void addPhotos(Activity publish, int count) {
        ReportJobsTest.grantMedia();
        AppHost.settle(300);
        RecyclerView grid = publish.findViewById(R.id.rv_publish_content);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        AppHost.settle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_publish_album).performClick();
        AppHost.settle(1000);
        ReportJobsTest.answerPicker(publish, count);
    }

    private static void lockFirstPhoto(Activity publish) {
        while (shadowOf(publish).getNextStartedActivityForResult() != null) {
            AppHost.settle(0);
        }
        RecyclerView grid = publish.findViewById(R.id.rv_publish_content);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_publish_lock_on).performClick();
        AppHost.settle(300);
    }

    // Rules of job 73: an empty moment is not sent; locking a photo needs VIP (others get the VIP offer);
    // a VIP's locked photo is published locked.
    @Test
    public void publishNeedsContentAndPhotoLockNeedsVip() {
        Users.login("Plain");
        Activity publish = start(PublishActivity.class);
        publish.findViewById(R.id.tv_toolbar_btn_right).performClick();
        AppHost.settle(500);
        assertEquals(publish.getString(R.string.publish_no_content), ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        addPhotos(publish, 3);
        lockFirstPhoto(publish);
        assertEquals(OpenVipDialogActivity.class.getName(),
                shadowOf(publish).getNextStartedActivityForResult().intent.getComponent().getClassName());

        String vip = Users.login("Gold", "vip", 1);
        publish = start(PublishActivity.class);
        addPhotos(publish, 3);
        lockFirstPhoto(publish);
        publish.findViewById(R.id.tv_toolbar_btn_right).performClick();
        AppHost.settle(3000);
        assertTrue(publish.isFinishing());
        String published = Users.http("/app/queryDynamicInfoListByUser?ownerTalkId=" + vip + "&myTalkId=" + vip, "");
        assertTrue(published, published.contains("\"type\":2"));
    }

    // Job 73: the publish grid shows a photo's lock button while a lock is free, and the locked mark once it is locked.
    @Test
    public void publishGridShowsLockState() {
        Users.login("Gold", "vip", 1);
        Activity publish = start(PublishActivity.class);
        addPhotos(publish, 3);
        View photo = ((RecyclerView) publish.findViewById(R.id.rv_publish_content)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv_item_publish_lock_on).getVisibility());
        assertEquals(View.INVISIBLE, photo.findViewById(R.id.iv_item_publish_locked).getVisibility());
        lockFirstPhoto(publish);
        photo = ((RecyclerView) publish.findViewById(R.id.rv_publish_content)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv_item_publish_locked).getVisibility());
        assertEquals(View.INVISIBLE, photo.findViewById(R.id.iv_item_publish_lock_on).getVisibility());
    }

    /** A comment (to 0) or a reply to a comment, as the app sends it; returns its id. */
    private static long comment(String talkId, long moment, long to, String content) {
        JSONObject c = new JSONObject();
        c.put("talkId", talkId);
        c.put("dynamicId", moment);
        c.put("receiveCommentId", to);
        c.put("content", content);
        return JSONObject.parseObject(Users.http("/app/" + (to == 0 ? "addCircleComment2" : "addCircleSecondLevleComment"), c.toJSONString()))
                .getJSONObject("data").getLongValue("id");
    }

    /** The comment text that a row of a moment's or a comment's list shows. */
    private static String shown(Activity screen, int row) {
        return ((TextView) row(screen, row).findViewById(R.id.tv_item_circle_comment_content)).getText().toString();
    }

    /** A moment's detail screen, loaded. */
    private static Activity detail(long moment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class);
        intent.putExtra(CircleDetailActivity.BUNDLE_MOMENTS_ID, moment);
        Activity detail = AppHost.start(intent);
        AppHost.settle(1500);
        return detail;
    }

    /** A row of a moment's or a comment's list, scrolled into view. */
    private static View row(Activity screen, int row) {
        RecyclerView list = screen.findViewById(R.id.rv_circle_detail);
        list.scrollToPosition(row);
        AppHost.settle(0);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    // Job 71: a double-tap like and a comment on another user's moment reach the backend and the detail screen; a
    // comment's replies open on their own screen, which lists them and sends a new one to the backend and the list.
    @Test
    public void detailLikesCommentsAndReplies() {
        String author = Users.create("Author");
        long moment = Users.moment(author, "My new bike");
        long asked = comment(Users.create("Asker"), moment, 0, "Is it electric?");
        comment(author, moment, asked, "Yes, 250 W");
        String me = Users.login("Fan");
        Activity detail = detail(moment);
        row(detail, 0).findViewById(R.id.fl_item_circle_like).performClick();
        ((EditText) detail.findViewById(R.id.et_circle_comment_input)).setText("Nice colour");
        detail.findViewById(R.id.iv_circle_comment_send).performClick();
        AppHost.settle(1500);

        JSONObject after = Users.circle(moment, me);
        assertEquals(1, after.getIntValue("laudNum"));
        assertEquals(1, after.getIntValue("isLaud"));
        assertTrue(rows(detail, R.id.rv_circle_detail).contains("Nice colour"));
        assertEquals("Nice colour", after.getJSONArray("dynamicComments").getJSONObject(0).getString("content"));

        row(detail, 2).findViewById(R.id.cl_two_level_comment).performClick();
        Activity replies = AppHost.start(shadowOf(detail).getNextStartedActivity());
        AppHost.settle(1500);
        assertTrue(shown(replies, 1).endsWith("Yes, 250 W"));
        row(replies, 1).findViewById(R.id.tv_item_circle_comment_content).performClick(); // answers that reply
        AppHost.settle(600);
        ((EditText) replies.findViewById(R.id.et_circle_comment_input)).append("How far does it go?");
        replies.findViewById(R.id.iv_circle_comment_send).performClick();
        AppHost.settle(1500);
        assertTrue(shown(replies, 1).endsWith("How far does it go?"));
        JSONObject sent = JSONObject.parseObject(Users.http("/app/getCommentSubList?commentId=" + asked, ""))
                .getJSONObject("data").getJSONArray("comments").getJSONObject(1);
        assertEquals("How far does it go?", sent.getString("content"));
        assertEquals(author, sent.getString("receiveTalkId"));
    }

    // Job 72: the comment screen sends a first-level comment and closes.
    @Test
    public void typeCommentSendsComment() {
        String author = Users.create("Author");
        long moment = Users.moment(author, "Cooking tonight");
        String me = Users.login("Commenter");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeCommentTextActivity.class);
        intent.putExtra("bundle_all", MyApp.getInstance().getGson().toJson(momentInfo(moment, me)));
        Activity comment = AppHost.start(intent);
        ((EditText) comment.findViewById(R.id.et_circle_comment_input)).setText("Save me a plate");
        comment.findViewById(R.id.iv_circle_comment_send).performClick();
        AppHost.settle(1500);

        assertTrue(comment.isFinishing());
        JSONObject c = Users.circle(moment, me).getJSONArray("dynamicComments").getJSONObject(0);
        assertEquals("Save me a plate", c.getString("content"));
        assertEquals(me, c.getString("talkId"));
    }

    // Job 74: the options sheet of another user's moment shields the author and reports the moment.
    @Test
    public void optionsShieldAuthorAndReportMoment() {
        String author = Users.create("Author");
        long moment = Users.moment(author, "Buy my stuff");
        String me = Users.login("Viewer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleOptionActivity.class);
        intent.putExtra(CircleOptionActivity.BUNDLE_MOMENTS_INFO, MyApp.getInstance().getGson().toJson(momentInfo(moment, me)));
        Activity options = AppHost.start(intent);
        AppHost.settle(1000);
        RecyclerView rows = options.findViewById(R.id.rcv);
        clickRow(rows, R.string.circle_option_shield);
        AppHost.settle(1000);
        assertTrue(ShieldModel.getShieldList().contains(author));

        options = AppHost.start(intent);
        AppHost.settle(1000);
        clickRow(options.findViewById(R.id.rcv), R.string.share_report);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1000);
        JSONObject report = Users.list("reports", me).getJSONObject(0);
        assertEquals(1, report.getIntValue("type"));
    }

    // Job 74 (follow): following the author from a moment's detail follows on the backend and says so
    @Test
    public void followAuthorFromMomentDetail() {
        String author = Users.create("Author");
        long moment = Users.moment(author, "New song out");
        String me = Users.login("Listener");
        Activity detail = detail(moment);
        row(detail, 0).findViewById(R.id.fl_item_circle_follow).performClick();
        AppHost.settle(1000);
        assertEquals(0, Users.user(author, me).getIntValue("isConcern")); // 0 is "I follow"
        assertEquals(detail.getString(R.string.personal_info_friend_focused), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row of a list that shows a text. */
    static void clickRow(RecyclerView rows, int text) {
        String label = RuntimeEnvironment.getApplication().getString(text);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (has(rows.getChildAt(i), label)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
