/*
 * Base share sheet: a grid of targets built from UMShareManager's platforms plus a copy entry,
 * filled from a ShareInfo passed as JSON in the launch intent. start and shareMoments build that
 * intent; shareMoments also stores the whole MomentInfo as JSON in ShareInfo.extra. initView
 * parses the ShareInfo and sizes the grid, and initData must run after it, since it reads
 * mShareInfo to parse the moment. processShare acts on the tapped type. It copies the link,
 * closes, opens a report, or shares through the SDK and, for moments, reports the share count to
 * the presenter. Subclasses reuse the layout, the adapter field, processShare and finishSelf.
 */
package com.melnetro.zenvevel.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.ShareInfo;
import com.melnetro.zenvevel.databinding.ActivityShareBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.report.ReportActivity;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.util.List;

import melnetro.basecode.utils.ToastUtil;

public class ShareActivity extends MvpActivity<ActivityShareBinding, ShareContract.ShareView, SharePresenter> implements ShareContract.ShareView {
    /**
     * The unfocus and report types are handled in processShare even though initEvent here only
     * adds platform types and TYPE_COPY.
     */
    protected static final String TYPE_UN_FOCUS = "type_un_focus";
    protected static final String TYPE_REPORT = "type_report";
    protected static final String TYPE_COPY = "type_copy";
    /**
     * Key of the ShareInfo JSON extra read back in initView.
     */
    private static final String BUNDLE_SHARE_INFO = "bundle_share_info";
    private ShareInfo mShareInfo;
    private MomentInfo mMomentInfo;
    /**
     * Shared with subclasses, which build their own adapter in initEvent and read types back by
     * position.
     */
    protected ShareAdapter mAdapter;

    public static void start(final Activity fragment, int code, @NonNull ShareInfo shareInfo) {
        Intent intent = new Intent(fragment, ShareActivity.class);
        intent.putExtra(BUNDLE_SHARE_INFO, MyApp.getInstance().getGson().toJson(shareInfo));
        fragment.startActivityForResult(intent, code);
    }

    public static void shareMoments(Context context, @NonNull MomentInfo momentInfo) {
        shareMoments(context, momentInfo, false);
    }

    public static void shareMoments(Context context, @NonNull MomentInfo momentInfo, boolean canEdit) {
        // The head portrait is the fallback image; the first attached image replaces it when the
        // list is not null and not empty.
        String image = momentInfo.getHeadPortrait();
        List<ImageInfo> imageInfos = momentInfo.getImages();
        if (imageInfos != null && imageInfos.size() > 0) {
            image = imageInfos.get(0).getUrl();
        }
        // mediaType is 2 when the moment can be edited and 1 otherwise; both values count as a
        // moment in isMoments, and 2 also widens the grid to four columns.
        ShareInfo shareInfo = new ShareInfo(context.getString(R.string.share_moments),
                "来自" + RegionUtil.getRegion(MyApp.getInstance(), momentInfo.getCountry()).getName() + "的" + momentInfo.getName(),
                momentInfo.getContent(),
                context.getString(R.string.share_moment_url, MyApp.getInstance().getTalkId(), momentInfo.getId()),
                image, canEdit ? 2 : 1);
        Gson gson = MyApp.getInstance().getGson();
        // The full moment travels inside extra so initData can rebuild it for reporting and for
        // the share count.
        shareInfo.extra = gson.toJson(momentInfo);
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(ShareActivity.BUNDLE_SHARE_INFO, gson.toJson(shareInfo));
        context.startActivity(intent);
    }

    @Override
    public SharePresenter createPresenter() {
        return new SharePresenter(this);
    }

    @Override
    protected ActivityShareBinding onBindingView() {
        return ActivityShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        String jsonStr = getIntent().getStringExtra(BUNDLE_SHARE_INFO);
        mShareInfo = MyApp.getInstance().getGson().fromJson(jsonStr, ShareInfo.class);
        // Four columns for media type 2, three for any other value.
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 2 == mShareInfo.mediaType ? 4 : 3));
        mBinding.txtTitle.setText(mShareInfo.popTitle);
    }

    @Override
    protected void initData() {
        // Reads mShareInfo, which only initView fills, so this needs initView to have run first.
        if (isMoments()) {
            mMomentInfo = MyApp.getInstance().getGson().fromJson(mShareInfo.extra, MomentInfo.class);
        }
    }

    private boolean isMoments() {
        return mShareInfo.mediaType == 2
                || mShareInfo.mediaType == 1;
    }

    @Override
    public void initEvent() {
        String[] title = getResources().getStringArray(R.array.share_title);
        int[] resId = new int[]{
                R.mipmap.friends_share_facebook,
                R.mipmap.friends_share_weixin,
                R.mipmap.friends_share_weixin_circle,
                R.mipmap.friends_share_qq,
                R.mipmap.friends_share_weibo,
                R.mipmap.friends_share_link
        };
        String[] types = new String[UMShareManager.getPlatforms().length + 1];
        for (int i = 0; i < types.length - 1; i++) {
            types[i] = UMShareManager.getPlatforms()[i];
        }

        // The copy type always comes right after the last platform, matching the last icon in
        // resId.
        types[UMShareManager.getPlatforms().length] = TYPE_COPY;
        mAdapter = new ShareAdapter(resId, title, types);
        mBinding.rcv.setAdapter(mAdapter);
        // Each tap on the grid emits the tapped position, which processShare turns into a type.
        addSubscribe(mAdapter.getIntegerPublishSubject().subscribe(this::processShare));
        // Tapping the dimmed background and tapping cancel both close the sheet the same way.
        mBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        mBinding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    protected void processShare(Integer position) {
        String type = mAdapter.getMediaType(position);
        switch (type) {
            case TYPE_COPY:
                ClipboardUtils.copyText(this, mShareInfo.shareUrl, "moments_url");
                ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
                finishSelf();
                break;
            case TYPE_UN_FOCUS:
                finishSelf();
                break;
            case TYPE_REPORT:
                // Uses mMomentInfo, which initData sets only for media types 1 and 2.
                ReportActivity.report(this, mMomentInfo.getTalkId(), mMomentInfo.getCountry());
                finishSelf();
                break;
            default:
                UMShareManager umShareManager = new UMShareManager();
                umShareManager.setUmShareListener(new UMShareManager.UMShareListener() {

                    @Override
                    public void onStart() {
                        // The daily luck task is counted as soon as the share starts, whether or
                        // not it later succeeds.
                        DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Shared);
                    }

                    @Override
                    public void onResult() {
                        if (isMoments()) {
                            // For moments the screen stays open here; the presenter records the
                            // share, and shareSuccess then sets RESULT_OK and closes.
                            presenter.addMomentsShareCount(mMomentInfo);
                        } else {
                            setResult(Activity.RESULT_OK);
                            finishSelf();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onCancel() {
                    }
                });
                umShareManager.sharedMomment(mShareInfo, this, type);
                // Counted right after the share is started, before any listener result arrives.
                AppCountInfoManage.addInviteFriendsShareCount();

                break;
        }
    }

    public void hide() {
        finishSelf();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareManager, so a share that goes through another
        // app can report back to the listener.
        UMShareManager.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void shareSuccess() {
        // ShareView callback: sets RESULT_OK and closes, the same way unFocusSuccess does.
        setResult(Activity.RESULT_OK);
        finishSelf();
    }

    @Override
    public void unFocusSuccess() {
        setResult(Activity.RESULT_OK);
        finishSelf();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets UMShareManager drop what it holds for this activity once the activity is destroyed.
        UMShareManager.release(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishSelf();
    }

    protected void finishSelf() {
        finish();
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0);
    }
}
