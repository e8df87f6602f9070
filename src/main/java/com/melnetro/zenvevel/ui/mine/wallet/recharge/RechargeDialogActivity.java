/*
 * Shows the recharge screen as a dialog-style activity, reusing RechargeActivity's views, queries
 * and payment flow with its own layout, a title and tighter grid spacing. Each start method opens
 * it for a result and differs only in the extras placed on the intent. Tapping the close icon or
 * the view with id fyt_container finishes it.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.DensityUtil;

/**
 * 充值弹框
 */
public class RechargeDialogActivity extends RechargeActivity {

    TextView mTextTitle;

    /**
     * Every start method uses startActivityForResult, so the result RechargeActivity sets after
     * payment reaches the caller.
     */
    public static void startDialog(Activity activity, int requestCode, int rechargeType) {
        Intent intentRecharge = new Intent(activity, RechargeDialogActivity.class);
        intentRecharge.putExtra("rechargeType", rechargeType);
        activity.startActivityForResult(intentRecharge, requestCode);
    }

    public static void startDialog(Activity activity, int requestCode) {
        Intent intentRecharge = new Intent(activity, RechargeDialogActivity.class);
        activity.startActivityForResult(intentRecharge, requestCode);
    }

    /**
     * appointBlueDiaNum carries the requested count under its own key, apart from blueDiaNum.
     */
    public static void startDialogBuyAppointBlueDiaNum(Activity activity, int requestCode, int rechargeType, int specifyDias) {
        Intent intentRecharge = new Intent(activity, RechargeDialogActivity.class);
        intentRecharge.putExtra("rechargeType", rechargeType);
        intentRecharge.putExtra("appointBlueDiaNum", specifyDias);
        activity.startActivityForResult(intentRecharge, requestCode);
    }

    /**
     * Only this entry sets isNotEnough, and it puts the amount under the same blueDiaNum key as
     * the four-argument startDialog.
     */
    public static void startDialogNotEnough(Activity activity, int requestCode, int rechargeType, int diaNum) {
        Intent intentRecharge = new Intent(activity, RechargeDialogActivity.class);
        intentRecharge.putExtra("rechargeType", rechargeType);
        intentRecharge.putExtra("blueDiaNum", diaNum);
        intentRecharge.putExtra("isNotEnough", true);
        activity.startActivityForResult(intentRecharge, requestCode);
    }

    public static void startDialog(Activity activity, int requestCode, int rechargeType, int blueDiaNum) {
        Intent intentRecharge = new Intent(activity, RechargeDialogActivity.class);
        intentRecharge.putExtra("rechargeType", rechargeType);
        intentRecharge.putExtra("blueDiaNum", blueDiaNum);
        activity.startActivityForResult(intentRecharge, requestCode);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_recharge_dialog;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }


    @Override
    protected void initView() {
        // Must run first, because it finds mRcv and adds the parent's itemDecoration, which is
        // removed below.
        super.initView();
        mTextTitle = findViewById(R.id.text_title);
        mTextTitle.setText(R.string.coin_recharge_title);
        findViewById(R.id.fyt_container).setOnClickListener(v -> clickOutSize());
        findViewById(R.id.image_close).setOnClickListener(v -> clickOutSize());
        // With 2dp, each cell gives up 4dp horizontally and each gap is 6dp, e.g. column 0's right
        // 4dp plus column 1's left 2dp. The space goes above each row instead of below.
        int size = DensityUtil.dp2px(this, 2);
        mRcv.removeItemDecoration(itemDecoration);
        mRcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                outRect.top = size * 3;
                switch (childAdapterPosition % 3) {
                    case 0:
                        outRect.right = size * 2;
                        break;
                    case 1:
                        outRect.left = size;
                        outRect.right = size;
                        break;
                    case 2:
                        outRect.left = size * 2;
                        break;
                    default:
                }
            }
        });
    }

    public void clickOutSize() {
        // Finishes without setting a result, so unless a result was set earlier the caller gets
        // RESULT_CANCELED.
        finish();
    }

}
