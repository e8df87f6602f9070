/*
 * Full-screen pager for browsing a list of images, which also offers paid unlocking of locked
 * images that belong to other users. It reads the images, moment ID, start position and world flag
 * from the launch intent, finishes at once if the ID or the list is invalid, and sets FLAG_SECURE
 * on the window. The presenter delivers wallet balance and photo product price in either order,
 * and whichever arrives second triggers the unlock dialog for the first-shown image. That dialog
 * either unlocks through the presenter or, when the balance is too low, opens recharge, and a
 * successful recharge refreshes the wallet. EventBus brings in save and unlock requests and
 * carries unlock results out.
 */
package com.melnetro.zenvevel.ui.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.ShowUnlockImageEvent;
import com.melnetro.zenvevel.data.UnlockImageSuccessEvent;
import com.melnetro.zenvevel.databinding.ActivityImageScanBinding;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.eventbus.SaveMediaEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.system.SystemMessageActivity;
import com.melnetro.zenvevel.ui.circle.option.SaveOptionActivity;
import com.melnetro.zenvevel.ui.image.scan.ImageScanViewPagerAdapter;
import com.melnetro.zenvevel.ui.image.unlock.UnlockImageContract;
import com.melnetro.zenvevel.ui.image.unlock.UnlockImagePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.utils.StatusBarUtil;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;

/**
 * @Description: 图片预览界面
 */

public class ImageScanActivity extends MvpActivity<ActivityImageScanBinding, UnlockImageContract.UnlockImageView, UnlockImagePresenter>
        implements UnlockImageContract.UnlockImageView {

    private List<ImageInfo> mImageInfos;
    /**
     * Marks images that are not tied to a moment. It is the only negative ID that initView
     * accepts.
     */
    public static final long MOMENTS_ID_NOT_MOMENTS = -1001;
    private long mMomentId;
    /**
     * Used both to set the opening page and by showCurrentUnlockDialog, which checks only this
     * image.
     */
    private int mFirstShowPosition;
    /**
     * Set by showMineWalletInfo. The unlock dialog needs both this and mPayDrillProductInfo to be
     * non-null.
     */
    private MineAssetInfo mMineWalletInfo;
    private PayDrillProductInfo mPayDrillProductInfo;
    /**
     * Passed to the unlock counters so they count separately for the two kinds of screen.
     */
    private boolean mIsWorld;
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002;
    private static final String BUNDLE_IS_WORLD = "bundle_is_world";
    /**
     * Boxed, so null means no paid recharge has finished yet. It is true after a successful
     * recharge and false after a failed one.
     */
    private Boolean mRechargeSuccess;


    public static void show(Context context, List<ImageInfo> imageInfos, long momentsID, int firstShowPosition, boolean isWorld) {
        Intent intent = new Intent(context, ImageScanActivity.class);
        // The cast requires a serializable List implementation such as ArrayList; any other List
        // throws ClassCastException here.
        intent.putExtra("images", (Serializable) imageInfos);
        intent.putExtra("momentId", momentsID);
        intent.putExtra("imagePosition", firstShowPosition);
        intent.putExtra(BUNDLE_IS_WORLD, isWorld);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        // Set while the layout is being chosen, so the window is secure from the start and is kept
        // out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_image_scan;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColorRes(this, R.color.image_scan_title_bg);
        getWindow().setBackgroundDrawable(null);
        mIsWorld = getIntent().getBooleanExtra(BUNDLE_IS_WORLD, false);
        mFirstShowPosition = getIntent().getIntExtra("imagePosition", 0);
        // The default of -1 for a missing extra is rejected below. Example: -1001 passes, while -1
        // or -5 finishes the activity.
        mMomentId = getIntent().getLongExtra("momentId", -1);
        try {
            // If the extra is not a List, the catch leaves mImageInfos null, and the empty check
            // below closes the screen.
            mImageInfos = (List<ImageInfo>) getIntent().getSerializableExtra("images");
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        if (mMomentId < 0 && mMomentId != MOMENTS_ID_NOT_MOMENTS) {
            LogUtil.e(TAG, "动态Id为负");
            finish();
            return;
        }
        if (mImageInfos == null || mImageInfos.isEmpty()) {
            LogUtil.e(TAG, "images 图片数据为空");
            finish();
            return;
        }
        setTitleOrder(mFirstShowPosition);
        ImageScanViewPagerAdapter adapter = new ImageScanViewPagerAdapter(getSupportFragmentManager(),
                mImageInfos);
        // The limit is one more than the image count, so every page stays alive and swiping never
        // recreates an image page.
        mBinding.vpImageScan.setOffscreenPageLimit(mImageInfos.size()+1);
        mBinding.vpImageScan.setAdapter(adapter);
        mBinding.vpImageScan.addOnPageChangeListener(mPageChangeListener);
        mBinding.vpImageScan.setCurrentItem(mFirstShowPosition);

        setProgressViewCancelable(false);
        // Wallet and product are not loaded yet, so onShowUnlockEvent returns early here. In
        // practice the dialog comes from whichever presenter callback arrives later.
        showCurrentUnlockDialog(mImageInfos);
    }

    @Override
    protected void initData() {
        //请求钱包信息和查询产品价格
        presenter.queryMineWalletInfo();
        presenter.queryPayProduct();
    }

    @Override
    protected void initEvent() {
        // Paired with unregister in onDestroy. EventBus rejects a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);
        mBinding.ivImageScanBack.setOnClickListener(v -> finish());
    }

    @Override
    public UnlockImagePresenter createPresenter() {
        return new UnlockImagePresenter(this);
    }

    @Override
    public void unlockSuccess(long momentsID, long imageId) {
        AppCountInfoManage.addPrivatePhotoUnlockCount(mIsWorld);
        //解锁图片成功，发送通知
        EventBus.getDefault().post(new UnlockImageSuccessEvent(momentsID, imageId));
        //找出需要更新的数据，回传给EventBus
        int position = -1;
        // Finds the image that matches both the moment ID and the image ID, so the photo screen
        // can update that item.
        for (int i = 0, size = mImageInfos.size(); i < size; i++) {
            if (mImageInfos.get(i).getDynamicId() == momentsID && mImageInfos.get(i).getId() == imageId) {
                position = i;
                break;
            }
        }
        //我的照片界面更新item
        EventBus.getDefault().post(new MyPhotoEvent(mImageInfos.get(position).getDynamicId(),
                mImageInfos.get(position).getId()));
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo data) {
        // Only stores the product unless the wallet is already known. That way the dialog is shown
        // once, after both values exist.
        mPayDrillProductInfo = data.getPhotoProduct();
        if (mMineWalletInfo != null) {
            showCurrentUnlockDialog(mImageInfos);
        }
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        this.mMineWalletInfo = mineWalletInfo;
        if (mPayDrillProductInfo != null) {
            showCurrentUnlockDialog(mImageInfos);
        }
    }

    private void putResult() {
        // Only a successful recharge leads on to the bind-phone-or-email check, called here with
        // request code 9527. A null or false result does nothing.
        if (mRechargeSuccess != null && mRechargeSuccess) {
            RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this,
                    9527, mRechargeSuccess);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed finishes the activity.
        putResult();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled recharge leaves mRechargeSuccess
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE_FREE:
                    //奖励充值的回调
                    presenter.queryMineWalletInfo();
                    break;
                case REQUEST_CODE_RECHARGE:
                    //正常充值的回调
                    if (SelectPayTypeActivity.paySuccess(data)) {
                        presenter.queryMineWalletInfo();
                        mRechargeSuccess = true;
                    } else {
                        mRechargeSuccess = false;
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(
                                this, REQUEST_CODE_RECHARGE_FREE, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置顶部标签页面
     */
    private void setTitleOrder(int position) {
        int p = position;
        // The label counts from one. Example: position 0 of 5 images shows 1/5.
        String text = (p + 1) + "/" + mImageInfos.size();
        mBinding.tvImageScanOrder.setText(text);
    }

    /**
     * Keeps the counter label in step with swipes.
     */
    private ViewPager.SimpleOnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            setTitleOrder(position);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageSaveEvent(SaveMediaEvent event) {
        // Events without a media path are ignored. Otherwise the save options open for that path,
        // with fixed arguments 1 and false.
        if (event != null && !TextUtils.isEmpty(event.getMediaPath())) {
            SaveOptionActivity.start(this, event.getMediaPath(), 1, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUnlockEvent(ShowUnlockImageEvent showUnlockImageEvent) {
        if (mPayDrillProductInfo == null || mMineWalletInfo == null) {//数据异常
            return;
        }
        View rootView = View.inflate(this, R.layout.dialog_friends_unlock_img, null);
        TextView txt = rootView.findViewById(R.id.txt);

        // A balance equal to the price is enough. Example: unit price 10 with balance 10 shows the
        // confirm dialog, while balance 9 shows the recharge dialog.
        if (mMineWalletInfo.totalPrice >= mPayDrillProductInfo.unitPrice) {
            //余额足够解锁照片
            txt.setText(SystemMessageActivity.getDiamondStr(getString(R.string.circle_block_img_tip_input,
                    mPayDrillProductInfo.unitPrice), "*"));
            new CommonDialog.Builder(this)
                    .setContentView(rootView)
                    .setPositiveClickListener(dialog -> {
                        AppCountInfoManage.addUnlockPrivatePhotosOk();
                        dialog.dismiss();
                        // The moment ID comes from the intent. The image and owner IDs come from
                        // the event, and the product code is sent as a string together with the
                        // user's country.
                        presenter.unlock(mMomentId,
                                showUnlockImageEvent.imageID,
                                MyApp.getInstance().getTalkId(),
                                showUnlockImageEvent.talkID,
                                String.valueOf(mPayDrillProductInfo.code), MyApp.getInstance().getUserInfo().getCountry());

                    })
                    .setNegativeListener(dialog -> {
                        //不解锁照片
                        AppCountInfoManage.addUnlockPrivatePhotosCancel();
                        dialog.dismiss();
                    })
                    .show();
        } else {
            txt.setText(getString(R.string.circle_block_img_tip_input_not_enough));
            new CommonDialog.Builder(this)
                    .setContentView(rootView)
                    .setPositiveButton(R.string.wallet_recharge, dialog -> {
                        //充值
                        dialog.dismiss();
                        AppCountInfoManage.addPrivatePhotosPaidCount();
                        // The result comes back through onActivityResult under
                        // REQUEST_CODE_RECHARGE.
                        RechargeDialogActivity.startDialog(this, REQUEST_CODE_RECHARGE, 1);
                    })
                    .show();
        }
    }

    @Override
    protected ActivityImageScanBinding onBindingView() {
        return ActivityImageScanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showCurrentUnlockDialog(List<ImageInfo> currentDatas) {
        // Only the first-shown image is checked. It is offered for unlock when it belongs to
        // another user, its type is 2 and its isPay value is 2.
        ImageInfo imageInfo = currentDatas.get(mFirstShowPosition);
        if (!TextUtils.equals(imageInfo.getTalkId(), MyApp.getInstance().getTalkId())
                && imageInfo.getType() == 2
                && imageInfo.getIsPay() == 2) {
            // Calls the handler directly instead of posting, so the dialog opens synchronously on
            // the calling thread.
            onShowUnlockEvent(new ShowUnlockImageEvent(imageInfo));
        }
    }


}
