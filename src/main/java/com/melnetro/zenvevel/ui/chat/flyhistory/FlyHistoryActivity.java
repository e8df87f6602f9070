/*
 * Shows the current user's flight records in a paged list with pull-to-refresh and load-more, and
 * lets the user open a friend's profile, delete one record or clear them all. Requests go through
 * FlyHistoryPresenter. Results come back through the FlyHistoryView callbacks, which update
 * FlyHistoryAdapter. mPage is shared between the refresh and load-more listeners and the result
 * callbacks, which read it to choose between replacing and appending rows. A static helper also
 * builds diamond-icon text for system messages.
 */
package com.melnetro.zenvevel.ui.chat.flyhistory;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.FlightRecordInfo;
import com.melnetro.zenvevel.data.SystemMessageInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityFlyHistoryBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.List;

import io.reactivex.functions.Consumer;
import melnetro.basecode.utils.LogUtil;

/**
 *    飞行记录界面
 */
public class FlyHistoryActivity extends MvpActivity<ActivityFlyHistoryBinding, FlyHistoryContract.FlyHistoryView, FlyHistoryPresenter> implements FlyHistoryContract.FlyHistoryView {

    /**
     * Token that getDiamondStr(SystemMessageInfo) replaces with a diamond image.
     */
    private static final String DIAMOND_STR_PLACE_HOLDER = "{T}";
    private FlyHistoryAdapter mSystemMessageAdapter;
    /**
     * Page number starting at 1: refresh sets it to 1, load-more increments it and a failed later
     * page rolls it back. It must match the page of the response being handled, because
     * fillFlightRecordData and fillFlightRecordDataError branch on it.
     */
    private int mPage = 1;
    private RcvLoadManger mRcvLoadManger;

    /**
     * Starts the screen with no extras; everything shown is loaded from the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FlyHistoryActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.fly_history_title);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.deleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not cancelable, so only the sure or cancel button closes it.
                new CommonDialog.Builder(FlyHistoryActivity.this).setTitle(getString(R.string.confirm_clear)).setDes(getString(R.string.cannot_be_recovered)).setPositiveButton(R.string.new_sure, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        //点击确定，清空全部
                        dialog.dismiss();
                        // Only sends the request; rows are cleared later in
                        // deleteFlightRecordSuccess() once the presenter reports success.
                        presenter.deleteFlightRecordAll(1L);
                    }
                }).setNegativeButton(R.string.new_cancel, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).setCancelAble(false).show();
            }
        });
    }


    @Override
    protected void initData() {
        mSystemMessageAdapter = new FlyHistoryAdapter();
        // The retry callback runs the swipe layout's onRefresh, which resets mPage to 1 and
        // queries again.
        mRcvLoadManger = new RcvLoadManger(mSystemMessageAdapter, this, v -> mBinding.swipeLoadLayout.onRefresh(mBinding.swipeLoadLayout));
        mRcvLoadManger.setEmptyRes(R.mipmap.ic_no_flight_record);
        mRcvLoadManger.setEmptyTips(R.string.has_no_fly_history);
        // Shows the loading state before the first query, which is made with mPage still 1.
        mRcvLoadManger.showLoading();
        mBinding.recyclerView.setAdapter(mSystemMessageAdapter);
        presenter.queryFlightRecord(mPage);
    }


    @Override
    protected void initEvent() {
        // initEvent uses mSystemMessageAdapter, so it relies on initData having created the
        // adapter first.
        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                mPage++;
                presenter.queryFlightRecord(mPage);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                mPage = 1;
                presenter.queryFlightRecord(mPage);
            }
        });

        // A row tap builds a UserInfo from the record's friend fields and opens that friend's
        // profile.
        addSubscribe(mSystemMessageAdapter.getSubjectItem().subscribe(new Consumer<FlightRecordInfo>() {
            @Override
            public void accept(FlightRecordInfo item) throws Exception {
                UserInfo info = new UserInfo();
                info.setTalkId(item.getFriendTalkId());
                info.setName(item.getFriendName());
                info.setHeadPortrait(item.getFriendHeadPortrait());
                info.setSex(item.getFriendSex());
                info.setCountry(item.getFriendCountry());
                NewPersonalInfoActivity.start(FlyHistoryActivity.this, info, 7);
            }
        }));

        // A delete tap only forwards the record id; the row stays until the server confirms the
        // delete.
        addSubscribe(mSystemMessageAdapter.getSubjectDelete().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                presenter.deleteFlightRecord(aLong);
            }
        }));

    }

    @Override
    public FlyHistoryPresenter createPresenter() {
        return new FlyHistoryPresenter(this);
    }

    @Override
    public void fillFlightRecordData(List<FlightRecordInfo> data, int size) {
        // Page 1 replaces the list and later pages append. For example, with mPage 2, twenty rows
        // are added after the first twenty.
        if (mPage == 1) {
            mRcvLoadManger.showEmpty();
            mSystemMessageAdapter.setNewData(data);
        } else {
            mSystemMessageAdapter.addData(data);
        }
        // Passes the number of rows returned, the requested page size and whether this is the
        // first page.
        mBinding.swipeLoadLayout.endSwipeLoadWithPageSize(data.size(), size, mPage == 1);

        // The clear-all button depends on the adapter's merged data, not just this page, so an
        // empty later page keeps it visible.
        if (!mSystemMessageAdapter.getData().isEmpty()) {
            mBinding.deleteAll.setVisibility(View.VISIBLE);
        } else {
            mBinding.deleteAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void fillFlightRecordDataError() {
        mBinding.swipeLoadLayout.endSwipeLoad(false, mPage == 1);
        // Rolls back the load-more increment so the next load-more asks for the same page again.
        // For example, if page 3 fails, mPage goes back to 2 and the next load-more asks for 3.
        if (mPage > 1) {
            mPage--;
        }
        mRcvLoadManger.showLoadError();
    }

    @Override
    public void deleteFlightRecordSuccess(Long id) {
        // Removes only the matching row locally, without reloading the list.
        mSystemMessageAdapter.deleteFlightRecord(id);
    }

    @Override
    public void deleteFlightRecordSuccess() {
        // Clears the list after clear-all succeeds.
        mSystemMessageAdapter.setNewData(null);
    }

    /**
     * Logs the message type and title, then uses the default {T} placeholder.
     */
    public static SpannableString getDiamondStr(SystemMessageInfo item) {
        LogUtil.d(item.infoType + ";;;" + item.title);
        return getDiamondStr(item.info, item.infoType, DIAMOND_STR_PLACE_HOLDER);
    }

    /**
     * For "Got {T} x5", indexOf returns 4 and the span covers characters 4 to 7. Text that is
     * empty or lacks the placeholder is returned with no span.
     */
    public static SpannableString getDiamondStr(String str, int infoType, String placeholderStr) {
        SpannableString spannableString = new SpannableString(str);
        if (!TextUtils.isEmpty(str)
                && str.contains(placeholderStr)
        ) {
            // Only the first occurrence of the placeholder gets an image.
            int startIndex = str.indexOf(placeholderStr);
            // An infoType of 301 gets the blue diamond image and every other type gets the
            // complete-diamond image.
            spannableString.setSpan(infoType == 301
                            ? new ImageSpan(MyApp.getInstance(), R.mipmap.bg_system_message_blue_diamond, ImageSpan.ALIGN_BASELINE)
                            : new ImageSpan(MyApp.getInstance(), R.mipmap.ic_complete_diamond, ImageSpan.ALIGN_BASELINE),
                    startIndex, startIndex + placeholderStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    @Override
    protected ActivityFlyHistoryBinding onBindingView() {
        return ActivityFlyHistoryBinding.inflate(getLayoutInflater());
    }
}
