/*
 * Shows a full-screen horizontal pager over a media list that arrives as JSON through start(),
 * keeping an "n/total" title and posting the settled position on EventBus. When a talk ID for the
 * other side is given, it also loads the wallet and the pay product, and fetches more pages as the
 * user nears the end of the list. Once both the wallet and the product are loaded, a locked item
 * can trigger a dialog that either unlocks the item or leads to recharge. A successful unlock
 * marks the item paid, shows a splash countdown and finishes the activity when the countdown runs
 * out.
 */
package com.melnetro.zenvevel.ui.image.scan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.ShowUnlockImageEvent;
import com.melnetro.zenvevel.databinding.ActivityImageScanRcvBinding;
import com.melnetro.zenvevel.eventbus.LoadMorePhotoEvent;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.eventbus.ScanSelectPhotoEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.system.SystemMessageActivity;
import com.melnetro.zenvevel.ui.main.RequestBackListener;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaPresenter;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaVideoAdapter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.utils.CountDownTimerUtil;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.StatusBarUtil;
import com.melnetro.zenvevel.widget.banner.ControlScrollSpeedLayoutManager;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the view for ImageScanPresenter and as the host that lets one RequestBackListener
 * intercept back presses.
 */
public class MyMediaScanActivity extends MvpActivity<ActivityImageScanRcvBinding, ImageScanContract.ImageScanView, ImageScanPresenter> implements ImageScanContract.ImageScanView, SupportRequestBackListener {
    private static final String BUNDLE_TOTAL = "bundle_total";
    private static final String BUNDLE_POSITION = "bundle_position";
    private static final String BUNDLE_CURRENT_PAGE = "bundle_current_page";
    private static final String BUNDLE_TALK_ID_OTHER = "bundle_talk_id_other";
    private static final String BUNDLE_CURRENT = "bundle_current";
    public static final long MOMENTS_ID_NOT_MOMENTS = -1001;
    /**
     * The countdown length in milliseconds; with the one-second tick in mCountDownTimer, the
     * splash counts down from about 4 and shows 0 on finish.
     */
    private static final int DURATION_TIME = 5000;
    /**
     * Separates the first recharge dialog from the follow-up step started after a failed payment;
     * both are matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002;

    private MyMediaVideoAdapter mMediaAdapter;
    private String mTalkID;
    private String mTalkIDOther;
    private int mTotal;
    /**
     * mCurrentPage equal to mNextPage means no page request is pending; mNextPage moves ahead when
     * a request is sent, and mCurrentPage catches up only when a full page comes back.
     */
    private int mPosition, mCurrentPage, mNextPage;
    private PayDrillProductInfo mPayDrillProductInfo;
    private MineAssetInfo mMineWalletInfo;
    private ControlScrollSpeedLayoutManager mLayoutManager;
    /**
     * Stays null until a recharge result arrives; putResult acts only when it is true.
     */
    private Boolean mRechargeSuccess;  //充值完成回调状态

    private RequestBackListener mRequestBackListener;

    /**
     * The list is turned into JSON with the app's Gson so it can travel as an Intent extra;
     * position indexes this list, while total is used only as the title's denominator and can
     * exceed the list size.
     */
    public static void start(Context context, int position, int total, int currentPage, String talkIDOther, List<MediaInfo> currentDatas) {
        Intent intent = new Intent(context, MyMediaScanActivity.class);
        intent.putExtra(BUNDLE_TOTAL, total);
        intent.putExtra(BUNDLE_POSITION, position);
        intent.putExtra(BUNDLE_CURRENT_PAGE, currentPage);
        intent.putExtra(BUNDLE_TALK_ID_OTHER, talkIDOther);
        intent.putExtra(BUNDLE_CURRENT, MyApp.getInstance().getGson().toJson(currentDatas));
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        // FLAG_SECURE is set on the window before the layout is inflated, so the system blocks
        // screenshots and screen recording of this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_image_scan_rcv;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorRes(this, R.color.image_scan_title_bg);
        getWindow().setBackgroundDrawable(null);

        Intent intent = getIntent();
        mPosition = intent.getIntExtra(BUNDLE_POSITION, 0);
        mTotal = intent.getIntExtra(BUNDLE_TOTAL, 0);
        // Both page counters start from the same value, so the scroll listener sees no pending
        // request; the default is page 1.
        mCurrentPage = mNextPage = intent.getIntExtra(BUNDLE_CURRENT_PAGE, 1);
        mTalkIDOther = intent.getStringExtra(BUNDLE_TALK_ID_OTHER);
        initRcv();
    }

    private void initRcv() {
        mLayoutManager = new ControlScrollSpeedLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mLayoutManager.setSpeed(0.25f);
        mBinding.rcv.setLayoutManager(mLayoutManager);

        RcvUtils.closeItemChangeAnimations(mBinding.rcv);
        // Snapping leaves one item fully on screen after a fling, which is what makes
        // findFirstCompletelyVisibleItemPosition usable as the current page when scrolling goes
        // idle.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.rcv);
    }

    @Override
    protected void initData() {
        // The unlock dialog needs both of these results, and they may arrive in either order; see
        // fillProduct and showMineWalletInfo.
        if (mTalkIDOther != null) {
            presenter.queryMineWalletInfo();
            presenter.queryPayProduct();
        }

        Intent intent = getIntent();
        List<MediaInfo> mediaList = MyApp.getInstance().getGson().fromJson(intent.getStringExtra(BUNDLE_CURRENT), new TypeToken<List<MediaInfo>>() {
        }.getType());
        mMediaAdapter = new MyMediaVideoAdapter(mediaList);
        mBinding.rcv.setAdapter(mMediaAdapter);
        // Position 0 is where the list already starts, so a scroll is only needed for a later
        // item.
        if (mPosition != 0) {
            mBinding.rcv.scrollToPosition(mPosition);
        }
        mTalkID = MyApp.getInstance().getTalkId();
        // The scroll listener fires only after the user scrolls, so the title and the selection
        // event for the first item are set up here.
        fillPosition(mPosition);
        // At this point the wallet and the product are usually not loaded yet, so
        // onShowUnlockEvent returns early; the check runs again once both responses are in.
        showCurrentUnlockDialog(mediaList);
    }

    private void showCurrentUnlockDialog(@NonNull List<MediaInfo> currentDatas) {
        MediaInfo mediaInfo = currentDatas.get(mPosition);
        // The dialog is offered only when the other talk ID differs from the user's own ID and the
        // item has type 2 and isPay 2.
        if (!TextUtils.equals(mTalkID, mTalkIDOther)
                && mediaInfo.type == 2
                && mediaInfo.isPay == 2) {
            onShowUnlockEvent(new ShowUnlockImageEvent(mediaInfo.id, mTalkIDOther, mediaInfo.dynamicId));
        }
    }

    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
        mBinding.ivImageScanBack.setOnClickListener(v -> finish());

        mBinding.rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION is returned when no item is fully visible, and then the title is
                    // left unchanged.
                    int firstPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition != RecyclerView.NO_POSITION) {
                        fillPosition(firstPosition);
                    }
                    // Example: with 20 items, settling on positions 16 to 19 passes the threshold;
                    // mNextPage goes from 1 to 2 while mCurrentPage stays 1, which blocks any
                    // further request until a full page arrives.
                    if (mTalkIDOther != null) {
                        // Load the next page when close to the end and no request is pending
                        if (firstPosition > mMediaAdapter.getItemCount() - 5 && mCurrentPage == mNextPage) {
                            mNextPage++;
                            presenter.queryPhotoList(mNextPage, mTalkIDOther);
                        }
                    }
                }
            }
        });

    }

    private void fillPosition(int firstPosition) {
        setTitleOrder(firstPosition);

        // Posted on every settle, so that subscribers elsewhere can follow the item being viewed.
        EventBus.getDefault().post(new ScanSelectPhotoEvent(firstPosition));
        MediaInfo mediaInfo = mMediaAdapter.getData().get(firstPosition);
        // Unlike showCurrentUnlockDialog, this compares the item's own talkId with the user's ID
        // before handing the item and its size to longImageViewer.
        if (mediaInfo.type == 2
                && !TextUtils.equals(mediaInfo.talkId, mTalkID)
                && mediaInfo.isPay == 2) {
            mBinding.longImageViewer.showImage(mediaInfo, mediaInfo.width, mediaInfo.height);
        }
    }

    @Override
    public ImageScanPresenter createPresenter() {
        return new ImageScanPresenter(this);
    }

    @Override
    public void unlockSuccess(long dynamicId, long imageId) {
        // The counter is updated, then the local item, and then MyPhotoEvent tells other
        // subscribers which dynamic and image were unlocked.
        AppCountInfoManage.addPrivatePhotoUnlockCount(false);
        unLockItem(dynamicId, imageId);
        EventBus.getDefault().post(new MyPhotoEvent(dynamicId, imageId));
    }

    public void unLockItem(long dynamicId, long imageId) {
        // Searches linearly for the first item matching both dynamicId and id; if nothing matches,
        // it returns without the splash or the timer.
        List<MediaInfo> mediaList = mMediaAdapter.getData();
        int lockPosition = -1;
        int size = mediaList.size();
        for (int i = 0; i < size; i++) {
            MediaInfo mediaInfo = mediaList.get(i);
            if (mediaInfo.dynamicId == dynamicId && mediaInfo.id == imageId) {
                lockPosition = i;
                break;
            }
        }
        if (lockPosition == -1) {
            return;
        }
        MediaInfo mediaInfo = mediaList.get(lockPosition);
        // Setting isPay to 1 keeps the isPay == 2 checks from treating this item as locked again,
        // and notifyItemChanged rebinds only that row.
        mediaInfo.isPay = 1;
        mMediaAdapter.notifyItemChanged(lockPosition);
        // The splash overlay appears and the countdown starts; onFinish closes the activity.
        mBinding.fytSplash.setVisibility(View.VISIBLE);
        mCountDownTimer.start();
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo profile) {
        // Whichever of this call and showMineWalletInfo arrives second triggers the unlock check
        // for the item at the starting position mPosition.
        mPayDrillProductInfo = profile.getPhotoProduct();
        if (mMineWalletInfo != null) {
            showCurrentUnlockDialog(mMediaAdapter.getData());
        }
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // This is also called after a recharge re-queries the wallet, so a successful top-up
        // offers the unlock dialog again with the new balance.
        mMineWalletInfo = mineWalletInfo;
        if (mPayDrillProductInfo != null) {
            showCurrentUnlockDialog(mMediaAdapter.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE:
                    // On success, the wallet is queried again and the flag is set; on failure, the
                    // bind step is started, and its result comes back under
                    // REQUEST_CODE_RECHARGE_FREE, which also refreshes the wallet.
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, REQUEST_CODE_RECHARGE_FREE, mRechargeSuccess);
                    }
                    break;
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
                default:
                    break;
            }
        }
    }

    private void setTitleOrder(int firstPosition) {
        StringBuilder builder = new StringBuilder();
        // Example: position 0 with mTotal 12 gives "1/12".
        builder.append(firstPosition + 1)
                .append("/")
                .append(mTotal);
        mBinding.tvImageScanOrder.setText(builder.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUnlockEvent(ShowUnlockImageEvent event) {
        // Events that arrive before both loads finish are dropped, not queued.
        if (mPayDrillProductInfo == null || mMineWalletInfo == null) {
            return;
        }
        final View view = View.inflate(this, R.layout.dialog_friends_unlock_img, null);
        TextView txt = view.findViewById(R.id.txt);
        // With enough balance, confirming calls presenter.unlock with the product code as a string
        // and the user's country, and the result comes back through unlockSuccess; with too
        // little, the single button opens the recharge dialog under REQUEST_CODE_RECHARGE.
        if (mMineWalletInfo.totalPrice >= mPayDrillProductInfo.unitPrice) {
            txt.setText(SystemMessageActivity.getDiamondStr(getString(R.string.circle_block_img_tip_input, mPayDrillProductInfo.unitPrice), "*"));
            new CommonDialog.Builder(this)
                    .setContentView(view)
                    .setPositiveClickListener(dialog -> {
                        AppCountInfoManage.addUnlockPrivatePhotosOk();
                        dialog.dismiss();
                        presenter.unlock(event.dynamicId, event.imageID,
                                MyApp.getInstance().getTalkId(), event.talkID,
                                String.valueOf(mPayDrillProductInfo.code),
                                MyApp.getInstance().getUserInfo().getCountry());
                    })
                    .setNegativeListener(dialog -> {
                        AppCountInfoManage.addUnlockPrivatePhotosCancel();
                        dialog.dismiss();
                    })
                    .show();
        } else {
            txt.setText(getString(R.string.circle_block_img_tip_input_not_enough));
            new CommonDialog.Builder(this)
                    .setContentView(view)
                    .setPositiveButton(R.string.wallet_recharge, dialog -> {
                        dialog.dismiss();
                        AppCountInfoManage.addPrivatePhotosPaidCount();
                        RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
                    })
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Created together with the activity and cancelled in onDestroy, so onFinish cannot call
     * finish after the activity is destroyed.
     */
    private CountDownTimerUtil mCountDownTimer = new CountDownTimerUtil(DURATION_TIME, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 4999 ms left is shown as 4.
            String temp = getString(R.string.image_splash_time, (int) (millisUntilFinished / 1000));
            mBinding.tvImageSplashTime.setText(temp);
        }

        @Override
        public void onFinish() {
            String temp = getString(R.string.image_splash_time, 0);
            mBinding.tvImageSplashTime.setText(temp);
            finish();
        }
    };

    @Override
    protected ActivityImageScanRcvBinding onBindingView() {
        return ActivityImageScanRcvBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initEvent.
        EventBus.getDefault().unregister(this);
        mCountDownTimer.cancel();
    }

    /**
     * 我的媒体列表
     */
    @Override
    public void showPhotoList(List<MediaInfo> photos, int isMoreDataAndNextPageNum, int totalPage) {
        // Based on the page that was requested, which mNextPage holds when the response arrives.
        boolean firstPage = mNextPage == 1;
        // Only a full page moves mCurrentPage up to mNextPage. With a page size of 20, a reply of
        // 7 items leaves them unequal, so the scroll listener sends no further requests.
        if (photos.size() == MyMediaPresenter.getPageSize()) {
            mCurrentPage = mNextPage;
        }
        // The adapter is given the page number together with the items.
        mMediaAdapter.fillData(photos, mNextPage);
        // Later pages are broadcast with LoadMorePhotoEvent, and the first page is not.
        if (!firstPage) {
            EventBus.getDefault().post(new LoadMorePhotoEvent(photos, mNextPage));
        }
    }

    @Override
    public void onBackPressed() {
        // A registered listener gets the first chance, and returning true consumes the back press,
        // so putResult is skipped.
        if (mRequestBackListener != null && mRequestBackListener.requestBack()) {
            return;
        }
        putResult();
        super.onBackPressed();
    }

    //返回逻辑
    private void putResult() {
        // The check runs only after a recharge that reported success; null and false both skip it.
        if (mRechargeSuccess != null && mRechargeSuccess) {
            RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, 9527, mRechargeSuccess);
        }
    }

    @Override
    public void setRequestBackListener(RequestBackListener listener) {
        // Only one listener is held; setting a new one replaces the previous one.
        mRequestBackListener = listener;
    }
}
