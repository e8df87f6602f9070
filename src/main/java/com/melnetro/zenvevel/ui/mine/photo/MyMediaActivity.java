/*
 * Shows one user's photos and videos in a three-column grid, starting from a list and a page
 * number handed over through the launching intent, and lets the owner select and delete items. The
 * intent's JSON list is shown as is when it holds at least a full page; otherwise a refresh
 * reloads page 1 through the presenter, and load-more fetches later pages after bumping
 * mCurrentPage. Taps flow from the adapter's subject into initData, which either updates the
 * select-all box or opens the full-screen viewer. Deletions go to the presenter and come back
 * through the success callbacks, which prune the adapter, adjust mTotal and post EventBus events.
 * The activity also listens on the bus for unlock events.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DeleteMediaInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.databinding.ActivitMyMediaBinding;
import com.melnetro.zenvevel.eventbus.DeleteMediaEvent;
import com.melnetro.zenvevel.eventbus.DeleteMediaWithOutEvent;
import com.melnetro.zenvevel.eventbus.LoadMorePhotoEvent;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.image.scan.MyMediaScanActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMediaActivity extends MvpActivity<ActivitMyMediaBinding, ShowAndEditMediaContract.ShowAndEditMediaView, ShowAndEditMediaPresenter> implements ShowAndEditMediaContract.ShowAndEditMediaView {


    private static final String BUNDLE_POSITION = "bundle_position";//当前选定的位置索引
    private static final String BUNDLE_TOTAL = "bundle_total";//当前总数
    /**
     * Key for the Gson JSON form of the already loaded list; start writes it and initEvent parses
     * it back.
     */
    private static final String BUNDLE_CURRENT = "bundle_current";
    private static final String BUNDLE_CURRENT_PAGE = "bundle_current_page";
    private static final String BUNDLE_TALK_ID_OTHER = "bundle_talk_id_other";

    private MyMediaAdapter mMediaAdapter;
    private int mPosition;//当前选定的位置索引
    private int mTotal;//当前总数
    /**
     * Last page requested: load-more increments it before querying, refresh resets it to 1, and
     * showPhotoList uses the value 1 to choose between replacing and appending.
     */
    private int mCurrentPage;
    /**
     * Talk ID whose media is listed; it goes to every page query and to the viewer.
     */
    private String mTalkIDOther;
    private RcvLoadManger mRcvLoadManger;

    /**
     * The media list travels as a Gson JSON string. The caller's page number is kept so that
     * load-more continues after the pages already loaded.
     */
    public static void start(Context context, int position, int total, int currentPage, String mTalkIDOther, List<MediaInfo> datas) {
        Intent intent = new Intent(context, MyMediaActivity.class);
        intent.putExtra(BUNDLE_TOTAL, total);
        intent.putExtra(BUNDLE_POSITION, position);
        intent.putExtra(BUNDLE_CURRENT_PAGE, currentPage);
        intent.putExtra(BUNDLE_TALK_ID_OTHER, mTalkIDOther);
        String data = MyApp.getInstance().getGson().toJson(datas);
        intent.putExtra(BUNDLE_CURRENT, data);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activit_my_media;
    }

    @Override
    protected ActivitMyMediaBinding onBindingView() {
        return ActivitMyMediaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so MyPhotoEvent updates reach the grid
        // only while the activity exists.
        EventBus.getDefault().register(this);
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
        RcvUtils.closeItemChangeAnimations(mBinding.rcv);
        mBinding.toolbar.setBackIcon(R.mipmap.ic_back_gray);
        Intent intent = getIntent();
        mPosition = intent.getIntExtra(BUNDLE_POSITION, 0);
        mTotal = intent.getIntExtra(BUNDLE_TOTAL, 0);
        // A missing page extra defaults to 1, the first page.
        mCurrentPage = intent.getIntExtra(BUNDLE_CURRENT_PAGE, 1);
        mTalkIDOther = intent.getStringExtra(BUNDLE_TALK_ID_OTHER);
        // Pull-to-refresh is off for the user, but initEvent and checkEmptyAndRefresh still
        // trigger the refresh path from code.
        mBinding.swipeLoad.setEnableRefresh(false);
        mBinding.toolbar.init(this, R.string.personal_info_media);
        // A 2dp gutter in pixels. Outer columns get the full gutter on their outer side and half
        // of it toward their neighbour, so every gap comes out equal: with size 6, edges get 6 and
        // the gap between two cells is 3 + 3 = 6.
        int size = DensityUtil.dp2px(this, 2);
        mBinding.rcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = size;
                // The column is the adapter position modulo 3. A view with no adapter position
                // (-1) gives -1 and falls to default, so it keeps only the top gutter.
                switch (position % 3) {
                    case 0:
                        RTLUtils.setRectStart(outRect, size);
                        RTLUtils.setRectEnd(outRect, size / 2);
                        break;
                    case 1:
                        RTLUtils.setRectStart(outRect, size / 2);
                        RTLUtils.setRectEnd(outRect, size / 2);
                        break;
                    case 2:
                        RTLUtils.setRectStart(outRect, size / 2);
                        RTLUtils.setRectEnd(outRect, size);
                        break;
                    default:
                        break;
                }
            }
        });
        mMediaAdapter = new MyMediaAdapter();
        mRcvLoadManger = new RcvLoadManger(mMediaAdapter, this);
        // The grid is marked as loading before any data is set.
        mRcvLoadManger.showLoading();
        mBinding.rcv.setAdapter(mMediaAdapter);
        RcvUtils.closeItemChangeAnimations(mBinding.rcv);
    }

    @Override
    protected void initData() {
        // Each emission is the adapter position of a tapped cell. In select mode the adapter has
        // already flipped that item's selected flag before emitting, so the checks below see the
        // new state.
        addSubscribe(mMediaAdapter.getPublishSubject().subscribe(integer -> {
            //如果绑定的页面是处于选取模式
            if (mMediaAdapter.isInSelect()) {
                MediaInfo info = mMediaAdapter.getItem(integer);
                if (info == null) {
                    return;
                }
                if (info.selected) {//如果当前选中的这条不是未选，则还要验证其他的选项
                    if (mMediaAdapter.isNeedSelectAll()) {//是否处于全选模式
                        if (mMediaAdapter.isSelectAll()) {//是否全部选中
                            mBinding.lytSelectAll.setSelected(true);
                        }
                    }
                } else {//当前这条未选中，即并非全选状态
                    mBinding.lytSelectAll.setSelected(false);
                }
            } else {
                // Outside select mode a tap opens the viewer at that position, with the whole
                // loaded list, the total and the current page.
                MyMediaScanActivity.start(this, integer, mTotal, mCurrentPage, mTalkIDOther, mMediaAdapter.getData());
            }
        }));
        mBinding.rcv.setAdapter(mMediaAdapter);
        // Position 0 is where the grid starts anyway, so no scroll is needed then.
        if (mPosition != 0) {
            mBinding.rcv.scrollToPosition(mPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageLockChanged(MyPhotoEvent event) {
        List<MediaInfo> mediaInfos = mMediaAdapter.getData();
        for (int i = 0; i < mediaInfos.size(); i++) {
            MediaInfo item = mediaInfos.get(i);
            if (item.id == event.mPhotoID) {
                item.isPay = 1;
                mMediaAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLoad.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // The page is advanced before the request, so showPhotoList appends the result
                // because mCurrentPage is no longer 1.
                mCurrentPage++;
                presenter.queryPhotoList(mCurrentPage, mTalkIDOther);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                mCurrentPage = 1;
                presenter.queryPhotoList(mCurrentPage, mTalkIDOther);
            }
        });
        mBinding.toolbar.setRightText(R.string.select);
        // Only the owner may select and delete, so the action shows only when the viewed talk ID
        // is the user's own.
        mBinding.toolbar.toggleRightTextVisible(TextUtils.equals(mTalkIDOther, MyApp.getInstance().getTalkId()));
        // Toggles select mode. Entering shows the delete bar and clears the select-all box;
        // leaving hides the bar. Either way, setInSelect clears every selection in the adapter.
        mBinding.toolbar.setRightTextClickListener(view -> {
            if (mMediaAdapter.isInSelect()) {
                mBinding.toolbar.setRightText(R.string.select);
                mMediaAdapter.setInSelect(false);
                mBinding.lytBottomDelete.setVisibility(View.GONE);
            } else {
                mBinding.lytBottomDelete.setVisibility(View.VISIBLE);
                mBinding.lytSelectAll.setSelected(false);
                mBinding.toolbar.setRightText(R.string.cancel);
                mMediaAdapter.setInSelect(true);
            }
        });
        List<MediaInfo> mediaInfos = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_CURRENT), new TypeToken<List<MediaInfo>>() {
        }.getType());
        // A list shorter than one page (18 items) is not used; page 1 is fetched fresh through the
        // refresh listener registered above. A full page is shown as is, and later pages are left
        // to load-more.
        if (mediaInfos.size() < MyMediaPresenter.getPageSize()) {
            mBinding.swipeLoad.onRefresh(mBinding.swipeLoad);
        } else {
            mMediaAdapter.setNewData(mediaInfos);
        }
        mBinding.lytSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAll();
            }
        });
        mBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMedia();
            }
        });
    }

    @Override
    public ShowAndEditMediaPresenter createPresenter() {
        return new ShowAndEditMediaPresenter(this);
    }


    @Override
    public void showPhotoList(List<MediaInfo> datas, int nexPage, int total) {
        // Page 1 replaces the list and later pages append. The loaded count, the total and whether
        // this was a first page are then passed on to end the swipe-load state.
        mTotal = total;
        if (mCurrentPage == 1) {
            mRcvLoadManger.showEmpty();
            mMediaAdapter.setNewData(datas);
        } else {
            mMediaAdapter.addData(datas);
        }
        // Each loaded page goes out on the bus with its page number.
        EventBus.getDefault().post(new LoadMorePhotoEvent(datas, mCurrentPage));
        mBinding.swipeLoad.endSwipeLoad(mMediaAdapter.getItemCount(), mTotal, mCurrentPage == 1);
    }

    @Override
    public void deleteMediaSuccess(List<DeleteMediaInfo> infos) {
        // Items are removed only when both the media id and the dynamic id match. The total then
        // drops by the number of deleted entries, for example 20 - 3 = 17.
        mMediaAdapter.removeIDs(infos);
        setTotal(mTotal - infos.size());
        checkEmptyAndRefresh();
        EventBus.getDefault().post(new DeleteMediaEvent(infos));
    }

    private void setTotal(int total) {
        // Floors the total at 0, so 2 - 5 gives 0 rather than -3.
        mTotal = Math.max(total, 0);
    }

    /**
     * 当前数据为空时，即进行刷新
     */
    private void checkEmptyAndRefresh() {
        if (mMediaAdapter.getData().isEmpty()) {
            mBinding.swipeLoad.onRefresh(mBinding.swipeLoad);
        }
    }

    @Override
    public void deleteMediaWithoutIDSuccess(List<DeleteMediaInfo> infos) {
        mMediaAdapter.removeWithOutIDs(infos);
        setTotal(infos.size());
        checkEmptyAndRefresh();
        EventBus.getDefault().post(new DeleteMediaWithOutEvent(infos));
    }

    @Override
    protected void onDestroy() {
        selectAll();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Flips the select-all box and mirrors the new state into the adapter. The adapter then sets
     * or clears the flag on every loaded item and also marks pages loaded later as selected.
     */
    public void selectAll() {
        if (mBinding.lytSelectAll.isSelected()) {
            mBinding.lytSelectAll.setSelected(false);
            mMediaAdapter.setNeedSelectAll(false);
        } else {
            mBinding.lytSelectAll.setSelected(true);
            mMediaAdapter.setNeedSelectAll(true);
        }
    }

    public void deleteMedia() {
        // With nothing selected there is nothing to delete, in either mode.
        if (mMediaAdapter.getRemoveIDs().isEmpty()) {
            return;
        }
        // In select-all mode the request lists the items the user deselected, which are the ones
        // to keep. Otherwise it lists the selected items.
        if (mMediaAdapter.isNeedSelectAll()) {
            presenter.deleteMediaWithoutID(mMediaAdapter.getWithoutIDs());
        } else {
            presenter.deleteMedia(mMediaAdapter.getRemoveIDs());
        }
    }
}
