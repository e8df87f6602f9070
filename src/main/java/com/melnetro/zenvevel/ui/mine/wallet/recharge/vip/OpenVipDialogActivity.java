/*
 * Shows VIP purchase as a dialog-styled screen: a subclass of OpenVipActivity that binds its own
 * layout's views, lays the plan list out as a three-column grid and hands the chosen plan to
 * SelectPayTypeActivity. Callers open it through either start overload, passing an index that
 * getIntent stores as the "bundle_index" extra. fillRechargeSort installs a VipLevelDialogAdapter
 * only for a list of exactly three plans. buyVIP reads that adapter's selection, so buying does
 * nothing until such a list has arrived. Tapping the outer container or the close icon finishes
 * the activity.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.banner.ControlScrollSpeedLayoutManager;

import java.util.List;

public class OpenVipDialogActivity extends OpenVipActivity {

    /**
     * Set only by fillRechargeSort, and stays null until a three-plan list arrives; buyVIP checks
     * for null before reading it.
     */
    protected VipLevelDialogAdapter mVipLevelDialogAdapter;

    public static void start(Activity activity, Context context, int requestCode, int index) {
        activity.startActivityForResult(getIntent(context, index), requestCode);
    }

    /**
     * Starting from the Fragment delivers the result to that fragment rather than to its host
     * activity; the second Context is used only to build the intent.
     */
    public static void start(Fragment context, Context context2, int requestCode, int index) {
        context.startActivityForResult(getIntent(context2, index), requestCode);
    }

    /**
     * Replaces the base setup with this layout's views. The buy button goes through buyVIP, and
     * both the outer container and the close icon finish the screen.
     */
    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRcvBanner = findViewById(R.id.rcv_banner);
        mRcvVipLevel = findViewById(R.id.rcv_vip_level);
        mTextAskHelp = findViewById(R.id.text_ask_help);
        findViewById(R.id.txt_vip_buy).setOnClickListener(v -> buyVIP());
        findViewById(R.id.fyt_container).setOnClickListener(v -> clickOutSize());
        findViewById(R.id.iv_dialog_open_vip_close).setOnClickListener(v -> clickOutSize());
        mRcvBanner.setVisibility(View.GONE);
        // The window background is cleared only when the layout contains a toolbar; without one
        // the title is not set either.
        if (mToolbar != null) {
            getWindow().setBackgroundDrawable(null);
            mToolbar.init(this, R.string.dialog_vip_title);
        }

        initAskHelp();

        // The banner scrolls horizontally at a quarter of the layout manager's normal speed, and
        // the PagerSnapHelper settles it on one page at a time.
        mLayoutManager = new ControlScrollSpeedLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.setSpeed(0.25f);
        mRcvBanner.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mRcvBanner);

        // Three columns hold the three plans. Change animations are turned off on the next line,
        // so a selection change redraws a card in place without the default cross-fade.
        mRcvVipLevel.setLayoutManager(new GridLayoutManager(this, 3));
        ((SimpleItemAnimator) mRcvVipLevel.getItemAnimator()).setSupportsChangeAnimations(false);
        // Spacing example: position 0 gets 6dp on the right, position 1 gets 3dp on each side and
        // position 2 gets 6dp on the left. Each cell gives up 6dp in total, so the widths stay
        // equal, and both gaps come out at 9dp. Positions past 2 get no offset.
        mRcvVipLevel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = mRcvVipLevel.getChildLayoutPosition(view);
                switch (position) {
                    case 0:
                        outRect.set(0, 0, DensityUtil.dp2px(getApplicationContext(), 6), 0);
                        break;
                    case 1:
                        int dp3 = DensityUtil.dp2px(getApplicationContext(), 3);
                        outRect.set(dp3, 0, DensityUtil.dp2px(getApplicationContext(), 3), 0);
                        break;
                    case 2:
                        outRect.set(DensityUtil.dp2px(getApplicationContext(), 6), 0, 0, 0);
                        break;
                }
            }
        });
        // The banner was hidden at the top of this method and is shown again once its layout
        // manager and snap helper are attached.
        mRcvBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Both start overloads build their intent here; the index travels as the "bundle_index" extra.
     */
    public static Intent getIntent(Context context, int index) {
        Intent intent = new Intent(context, OpenVipDialogActivity.class);
        intent.putExtra("bundle_index", index);
        return intent;
    }

    @Override
    public void buyVIP() {
        // Nothing happens unless fillRechargeSort has installed a non-empty plan list.
        if (mVipLevelDialogAdapter != null && mVipLevelDialogAdapter.getItemCount() > 0) {
            RechargeSortInfo rechargeSortInfo = mVipLevelDialogAdapter.getSelectItem();
            // channelLocal comes from mCurrentIndex: 0 gives 1, 1 gives 11, 2 gives 6, 4 gives 8,
            // and 5 and 6 give 27. Index 3 and any other value keep 5. Indexes 2 through 5 also
            // increment a counter in AppCountInfoManage.
            int channelLocal = 5;
            switch (mCurrentIndex) {
                case 0:
                    channelLocal = 1;
                    break;
                case 1:
                    channelLocal = 11;
                    break;
                case 2:
                    AppCountInfoManage.addBackoutVipPayCount();
                    channelLocal = 6;
                    break;
                case 3:
                    AppCountInfoManage.addMatchLikePaidCount();
                    break;
                case 4:
                    AppCountInfoManage.addPrivatePaidCount();
                    channelLocal = 8;
                    break;
                // Case 5 has no break, so after counting it runs on into case 6 and also sets 27.
                case 5:
                    AppCountInfoManage.addLightVipPayCount();
                case 6:
                    channelLocal = 27;
                    break;
                default:
                    break;
            }
            // These fields are written onto the RechargeSortInfo object held in the adapter's list
            // before it is passed on with request code 1001, so the list entry itself carries them
            // afterwards.
            rechargeSortInfo.orderType = 23;
            rechargeSortInfo.channelLocal = channelLocal;
            rechargeSortInfo.localBuyVip = true;
            SelectPayTypeActivity.start(this, rechargeSortInfo, 1001);
        }
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> rechargeSorts) {
        // Any other list size leaves the previous adapter, or none, in place. Within the list, the
        // first plan whose number is 1 gets selected.
        if (rechargeSorts.size() > 0 && rechargeSorts.size() == 3) {
            boolean found = false;
            for (RechargeSortInfo rechargeSort : rechargeSorts) {
                if (rechargeSort.number == 1) {
                    rechargeSort.selected = true;
                    found = true;
                    break;
                }
            }
            // Fall back to the first item when no one-month plan exists
            if (!found) {
                rechargeSorts.get(0).selected = true;
            }
            mVipLevelDialogAdapter = new VipLevelDialogAdapter(rechargeSorts);
            mRcvVipLevel.setAdapter(mVipLevelDialogAdapter);
        }
    }

    /**
     * Bound to both the outer container and the close icon; it only finishes the activity, and no
     * result is set here.
     */
    public void clickOutSize() {
        finish();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_open_vip_dialog;
    }
}
