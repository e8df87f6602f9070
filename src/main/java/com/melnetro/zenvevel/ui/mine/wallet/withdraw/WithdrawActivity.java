/*
 * Withdrawal screen. It is opened through start with a MineAssetInfo that travels as a Gson JSON
 * string in the Intent. initData parses that string back, builds a tip line with an inline icon,
 * shows the balance, switches the layout to its convertible state, and asks the presenter for
 * withdrawal options. The presenter answers through fillWithDrawSortInfo, which puts a
 * WithdrawSortAdapter on the 3-column grid, and through showMineWalletInfo, which refreshes the
 * balance. Three private methods switch the bottom area between the states count not enough,
 * convertible and time not allowed.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.WithDrawSortInfo;
import com.melnetro.zenvevel.databinding.ActivityWithdrawBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.WithdrawRecordActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.widget.CenterAlignImageSpan;

import java.util.List;

public class WithdrawActivity extends MvpActivity<ActivityWithdrawBinding,WithDrawContract.WithDrawView,WithDrawPresenter>
        implements WithDrawContract.WithDrawView{

    /**
     * Intent extra key under which start stores the JSON form of MineAssetInfo and initData reads
     * it back.
     */
    private static final String BUNDLE_ALL = "bundle_all";

    private static final int REQUEST_CODE_BIND_ACCOUNT = 0;

    private MineAssetInfo mMineWalletInfo;

    /**
     * The asset info is serialized with the app's shared Gson instance, and initData uses the same
     * instance to parse it, so both sides agree on the field mapping.
     */
    public static void start(Context context, MineAssetInfo mineWalletInfo) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(mineWalletInfo));
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected ActivityWithdrawBinding onBindingView() {
        return ActivityWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.wallet_withdraw);
        mBinding.toolbar.toggleRightTextVisible(true);
        mBinding.toolbar.setRightText(getString(R.string.wallet_withdraw_record_title));
        mBinding.toolbar.setRightTextColor(ContextCompat.getColor(this,R.color.colorAccent));
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void initData() {

        // Mirrors start: the extra string is parsed back into a MineAssetInfo with the same Gson
        // instance.
        mMineWalletInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_ALL), MineAssetInfo.class);

        SpannableStringBuilder tip = new SpannableStringBuilder();
        tip.append(getString(R.string.wallet_withdraw_tip_content_1));
        // The single character is a placeholder that the image span covers (range 0 to 1), so the
        // icon is drawn in its place between the two tip strings.
        SpannableString sps = new SpannableString("A");
        Drawable drawable = getResources().getDrawable(R.mipmap.wallet_withdrawal_drill_tip);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//这一步必须要做,否则不会显示.
        sps.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        tip.append(sps);
        tip.append(getString(R.string.wallet_withdraw_tip_content_2));
        mBinding.txtTipContent.setText(tip);

        // Shows the balance passed in through the Intent; showMineWalletInfo may replace it later
        // with presenter data.
        mBinding.txtBalance.setText(String.valueOf(mMineWalletInfo.totalPrice));

        // The grid and an enabled apply button are shown before the options have loaded, so the
        // grid stays empty until fillWithDrawSortInfo sets its adapter.
        showConvertible();

        presenter.queryWithDrawSortInfo();
    }

    @Override
    protected void initEvent() {
        // Outer columns get the full 4dp on their inner side and the middle column gets half on
        // each side. That gives equal 6dp gaps (4 + 2) between columns and no padding on the outer
        // edges.
        final int size = DensityUtil.dp2px(this, 4f);

        mBinding.rcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int lookup = parent.getChildAdapterPosition(view) % 3;
                switch (lookup) {
                    case 0:
                        outRect.right = size;
                        break;
                    case 1:
                        outRect.left = size / 2;
                        outRect.right = size / 2;
                        break;
                    case 2:
                        outRect.left = size;
                        break;
                }
            }
        });

        mBinding.toolbar.setRightTextClickListener(view -> WithdrawRecordActivity.start(WithdrawActivity.this));

        mBinding.txtApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyWithDraw();
            }
        });

    }

    /**
     * State for a balance that is too low: the message is shown, and the option grid and apply
     * button are hidden.
     */
    private void showCountNotEnough() {
        mBinding.txtCountNotEnough.setVisibility(View.VISIBLE);
        mBinding.rcv.setVisibility(View.GONE);
        mBinding.txtApply.setVisibility(View.GONE);
        mBinding.viewBgBottom.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mBinding.txtNotAuth.setVisibility(View.GONE);
    }

    /**
     * State for a withdrawal that can be made: the grid and an enabled apply button are visible,
     * with the grey bottom background. It leaves txtNotAuth untouched.
     */
    private void showConvertible() {
        mBinding.txtCountNotEnough.setVisibility(View.GONE);
        mBinding.rcv.setVisibility(View.VISIBLE);
        mBinding.txtApply.setVisibility(View.VISIBLE);
        mBinding.txtApply.setText(R.string.wallet_withdraw_apply);
        mBinding.viewBgBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_common_grey));
        mBinding.txtApply.setEnabled(true);
    }

    /**
     * State where the grid is hidden but the apply button stays visible and disabled.
     */
    private void showTimeNotAllow() {
        mBinding.txtCountNotEnough.setVisibility(View.GONE);
        mBinding.rcv.setVisibility(View.GONE);
        mBinding.txtApply.setVisibility(View.VISIBLE);
        mBinding.viewBgBottom.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mBinding.txtNotAuth.setVisibility(View.GONE);
        mBinding.txtApply.setText(R.string.wallet_withdraw_apply);
        mBinding.txtApply.setEnabled(false);
    }

    public void applyWithDraw() {
    }

    @Override
    public WithDrawPresenter createPresenter() {
        return new WithDrawPresenter(this);
    }

    @Override
    public void fillWithDrawSortInfo(List<WithDrawSortInfo> withDrawSortInfos) {
        // Builds a new adapter on each call, so the grid is replaced by the latest list rather
        // than merged with it.
        WithdrawSortAdapter adapter = new WithdrawSortAdapter(withDrawSortInfos);
        mBinding.txtNotAuth.setVisibility(View.GONE);
        mBinding.rcv.setAdapter(adapter);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // Presenter callback that overwrites the balance first set from the Intent data.
        mBinding.txtBalance.setText(String.valueOf(mineWalletInfo.totalPrice));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; REQUEST_CODE_BIND_ACCOUNT is not checked here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
