/*
 * Lets the user share a footprint picture from a grid of share targets, using EventBus to wait for
 * the picture to be made. A tap calls processShare, which records the chosen position, shows the
 * progress view and posts MakeFootPrintImageStartEvent. When MakeFootPrintImageEndEvent arrives on
 * the main thread, startShared hides the progress view and hands the cached file at localPath to
 * UMShareManager with the chosen target type. The activity is registered with EventBus from
 * initView until onDestroy, so it only hears the end event while it is alive.
 */
package com.melnetro.zenvevel.share;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.eventbus.MakeFootPrintImageEndEvent;
import com.melnetro.zenvevel.eventbus.MakeFootPrintImageStartEvent;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;

public class FootPrintSharedActivity extends ShareActivity {
    private static final String TAG = "FootPrintSharedActivity";

    public static final String FOOT_PRINT_JIMG_NAME = "foot_print.jpg";
    private String localPath;
    /**
     * Position of the tapped entry, saved by processShare and read back by startShared once the
     * picture is ready, because the end event carries no position.
     */
    private int index = 0;

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Cache path of foot_print.jpg, from which the shared picture is read.
        localPath = FileUtil.getCacheFilePath(FOOT_PRINT_JIMG_NAME);
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.txtTitle.setText(R.string.shared_to_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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


        // One slot per UMShareManager platform plus one final slot for the copy entry; with five
        // platforms, types has six entries and index 5 holds TYPE_COPY.
        String[] types = new String[UMShareManager.getPlatforms().length + 1];
        for (int i = 0; i < types.length - 1; i++) {
            types[i] = UMShareManager.getPlatforms()[i];
        }

        // The copy type always sits right after the last platform, in the same position as the
        // last icon in resId.
        types[UMShareManager.getPlatforms().length] = TYPE_COPY;

        mAdapter = new ShareAdapter(resId, title, types);
        mBinding.rcv.setAdapter(mAdapter);
        addSubscribe(mAdapter.getIntegerPublishSubject().subscribe(this::processShare));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakeFootPrintImageEndEvent(MakeFootPrintImageEndEvent event) {
        // The picture has been written, so the share that processShare began can go on.
        startShared();
    }

    private void startShared() {
        // The type is looked up from the position saved before the picture was requested, not from
        // the event.
        String type = mAdapter.getMediaType(index);
        hideProgressView();
        UMShareManager umShareManager = new UMShareManager();
        umShareManager.setUmShareListener(new UMShareManager.UMShareListener() {
            @Override
            public void onStart() {
                LogUtil.d(TAG, "onStart");
            }

            @Override
            public void onResult() {
                LogUtil.d(TAG, "onResult");
                // The screen closes only when the share reports a result; on error or cancel it
                // stays open.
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
        umShareManager.sheredFootPrint(this, localPath, type);
    }

    @Override
    protected void processShare(Integer position) {
        // Saved first because startShared reads it later, when the end event comes in.
        index = position;
        showProgressView();
        // Picture making starts elsewhere; the share itself waits for MakeFootPrintImageEndEvent.
        EventBus.getDefault().post(new MakeFootPrintImageStartEvent());
    }
}
