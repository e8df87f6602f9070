/*
 * Shows a save-or-cancel sheet for one media item and, when the user picks save and grants album
 * permission, saves that media through MediaSaver. The caller starts it with start(), which packs
 * the media path and type into the Intent; initData reads them back before initEvent subscribes to
 * the adapter's choices. The list animates in on open, and a tap on the background, the back key
 * or any choice closes the screen with no transition. Permission is asked before the screen
 * closes, and the save result is reported only by toast.
 */
package com.melnetro.zenvevel.ui.circle.option;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityCicleOptionBinding;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.MediaSaver;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;

import melnetro.basecode.utils.ToastUtil;

/**
 * Holds no presenter logic of its own; the bare MvpBasePresenter only satisfies the MvpActivity
 * type.
 */
public class SaveOptionActivity extends MvpActivity<ActivityCicleOptionBinding, MvpView, MvpBasePresenter<MvpView>> {

    private static final String BUNDLE_MEDIA_PATH = "mediaPath";
    private static final String BUNDLE_MEDIA_TYPE = "mediaType";
    private static final String BUNDLE_IS_LOCAL = "isLocal";
    private SaveOptionAdapter mSaveOptionAdapter;
    private String mediaPath;
    private int mediaType;


    /**
     * The isLocal flag is stored in the Intent with the path and type.
     */
    public static void start(Context context, String path, int type, boolean isLocal) {
        Intent intent = new Intent(context, SaveOptionActivity.class);
        intent.putExtra(BUNDLE_MEDIA_PATH, path);
        intent.putExtra(BUNDLE_MEDIA_TYPE, type);
        intent.putExtra(BUNDLE_IS_LOCAL, isLocal);
        context.startActivity(intent);
    }

    @Override
    public MvpBasePresenter<MvpView> createPresenter() {
        return new MvpBasePresenter<>();
    }

    @Override
    protected void initView() {

        // The sheet slides up 200 px while fading from 0.6 to full opacity, both over the same 100
        // ms.
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));

        ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.rcv, "translationY", 200F, 0F);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBinding.rcv, "alpha", 0.6F, 1F);
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(animator2);
        set.setDuration(100).start();

        // The background view acts as the outside area of the sheet, so tapping it dismisses
        // without saving.
        mBinding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    @Override
    protected void initData() {
        mSaveOptionAdapter = new SaveOptionAdapter();
        mBinding.rcv.setAdapter(mSaveOptionAdapter);

        mediaPath = getIntent().getStringExtra(BUNDLE_MEDIA_PATH);
        // A missing type extra reads as 0, which matches neither the type 1 nor the type 2 branch
        // of the toast logic.
        mediaType = getIntent().getIntExtra(BUNDLE_MEDIA_TYPE, 0);
    }

    @Override
    protected void initEvent() {
        // The adapter emits 0 for save and 1 for cancel; both close the screen, but only 0 first
        // asks for the album permission.
        mSaveOptionAdapter.getIntegerPublishSubject()
                .compose(RxCommon.rxCommonWithLifeCycle(this))
                .subscribe(integer -> {
                    if (integer == 0) {
                        checkSavePermission();
                    }
                    finishSelf();
                });
    }

    public void hide() {
        finishSelf();
    }

    @Override
    protected ActivityCicleOptionBinding onBindingView() {
        return ActivityCicleOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        finishSelf();
    }

    /**
     * Passing 0, 0 turns off the close animation so the sheet simply disappears.
     */
    private void finishSelf() {
        finish();
        overridePendingTransition(0, 0);
    }


    /**
     * Returns without asking when ClickUtil.cantClick() reports a repeat tap; otherwise the save
     * runs only if every requested album permission is granted.
     */
    private void checkSavePermission() {
        if (ClickUtil.cantClick()) {
            return;
        }
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isAllGranted) {
                if (isAllGranted) {
                    saveMediaToLocal(mediaType, mediaPath);
                }
            }
        });

    }

    /**
     * A successful save of type 1 or of any path starting with "file:" shows the saved toast, and
     * a successful type 2 save of a remote path shows the downloading toast. A failure with the
     * message "error_media_path" shows the path-creation error, and any other failure shows
     * nothing. For example, type 2 with a remote path and isSave true skips the first branch and
     * shows downloading.
     */
    private void saveMediaToLocal(int type, String mediaUrl) {
        MediaSaver mediaSaver = new MediaSaver(type, mediaUrl);
        mediaSaver.startSaving((isSave, msg) -> {
            if (isSave && (type == 1 || mediaUrl.startsWith("file:"))) {
                ToastUtil.showShortMessage(R.string.save_succ);
            } else if (isSave && type == 2) {
                ToastUtil.showShortMessage(R.string.downloading);
            } else if (!isSave && "error_media_path".equals(msg)) {
                ToastUtil.showShortMessage(R.string.create_media_path_error);
            }
        });
    }
}
