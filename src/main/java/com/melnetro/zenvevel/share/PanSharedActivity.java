/*
 * Shows the share grid for a PanInfo that arrives as JSON in the launch intent, and shares its
 * title, link, description and image. The static start method puts the JSON under
 * BUNDLE_SHARE_INFO, and initView parses it back and closes the screen if it is empty or parses to
 * null. A tap goes to processShare: the copy entry puts the link on the clipboard and closes, and
 * any other entry saves the position and calls startShared right away. When the share starts,
 * SheardPanStartEvent is posted, and a share result sets RESULT_OK and closes the screen.
 */
package com.melnetro.zenvevel.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.PanInfo;
import com.melnetro.zenvevel.eventbus.MakeFootPrintImageEndEvent;
import com.melnetro.zenvevel.eventbus.SheardPanStartEvent;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.utils.ClipboardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class PanSharedActivity extends ShareActivity {
    private static final String TAG = "PanSharedActivity";

    public static final String BUNDLE_SHARE_INFO = "BUNDLE_SHARE_INFO";
    public static final String FOOT_PRINT_JIMG_NAME = "foot_print.jpg";
    /**
     * Position of the chosen entry, set by processShare before startShared reads its type.
     */
    private int index = 0;
    /**
     * Parsed share content; startShared and the copy branch of processShare both read it.
     */
    private PanInfo panInfo;

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        // An empty or missing extra means there is nothing to share, so the screen closes at once.
        String jsonStr = getIntent().getStringExtra(BUNDLE_SHARE_INFO);
        if (TextUtils.isEmpty(jsonStr)) {
            finish();
            return;
        }
        // Gson returns null for input such as the text null, which is why a second check follows
        // the parse.
        panInfo = MyApp.getInstance().getGson().fromJson(jsonStr, PanInfo.class);
        if (panInfo == null) {
            finish();
            return;
        }
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.txtTitle.setText(R.string.shared_to_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request code is not used; the intent is started with startActivity and only carries the
     * JSON under BUNDLE_SHARE_INFO.
     */
    public static void start(final Activity fragment, int code, @NonNull String jsonStr) {
        Intent intent = new Intent(fragment, PanSharedActivity.class);
        intent.putExtra(BUNDLE_SHARE_INFO, jsonStr);
        fragment.startActivity(intent);
    }

    @Override
    public void initEvent() {
        String[] title = getResources().getStringArray(R.array.share_foot_print);

        int[] resId = new int[]{
                R.mipmap.friends_share_facebook,
                R.mipmap.friends_share_weixin,
                R.mipmap.friends_share_weixin_circle,
                R.mipmap.friends_share_qq,
                R.mipmap.friends_share_weibo,
                R.mipmap.friends_share_link
        };


        // Platform types first, then TYPE_COPY as the last entry, so the copy icon and the copy
        // type share the last position.
        String[] types = new String[UMShareManager.getPlatforms().length + 1];
        for (int i = 0; i < types.length - 1; i++) {
            types[i] = UMShareManager.getPlatforms()[i];
        }

        types[UMShareManager.getPlatforms().length] = TYPE_COPY;

        mAdapter = new ShareAdapter(resId, title, types);
        mBinding.rcv.setAdapter(mAdapter);
        addSubscribe(mAdapter.getIntegerPublishSubject().subscribe(this::processShare));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakeFootPrintImageEndEvent(MakeFootPrintImageEndEvent event) {
        startShared();
    }

    private void startShared() {
        String type = mAdapter.getMediaType(index);
        hideProgressView();
        UMShareManager umShareManager = new UMShareManager();
        umShareManager.setUmShareListener(new UMShareManager.UMShareListener() {
            @Override
            public void onStart() {
                LogUtil.d(TAG, "onStart");
                // Posted when the share starts, so other EventBus subscribers learn that a share
                // has begun.
                EventBus.getDefault().post(new SheardPanStartEvent());
            }

            @Override
            public void onResult() {
                LogUtil.d(TAG, "onResult");
                // Sets RESULT_OK before closing so a caller that waits for a result sees the
                // success.
                setResult(Activity.RESULT_OK);
                finishSelf();
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.d(TAG, "onError");
            }

            @Override
            public void onCancel() {
                LogUtil.d(TAG, "onCancel");
            }
        });
        // Passes the four PanInfo share fields together with the type taken from the saved
        // position.
        umShareManager.sharedPan(this, panInfo.getShareTitle(), panInfo.getShareUrl(), panInfo.getShareDescribe(), panInfo.getShareImage(), type);
    }

    @Override
    protected void processShare(Integer position) {
        // The copy entry puts the link on the clipboard instead of going to the share SDK.
        if (TYPE_COPY.equals(mAdapter.getMediaType(position))) {
            ClipboardUtils.copyText(this, panInfo.getShareUrl(), "pan_url");
            ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
            finishSelf();
            return;
        }
        // Unlike the footprint screen, no picture is made first, so the share starts right after
        // the progress view is shown, and startShared hides it again.
        index = position;
        showProgressView();
        startShared();
    }
}
