/*
 * Shows a user's photo album in a three-column grid, with AlbumDealPresenter doing the paging,
 * uploading and deleting. In own mode, position 0 is a blank AlbumInfo that acts as an add tile:
 * it opens the picture selector, and onActivityResult passes the picked files to the presenter,
 * whose inserted rows return through onInsertAlbumsSuccess. Owners and users in the official list
 * tap photos to collect them in willDealEmotions and delete them with tvDelete; other users' taps
 * open a full-screen viewer. Page-1 results replace the grid and later pages append to it.
 */
package com.melnetro.zenvevel.ui.mine.album;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.databinding.ActivityAlbumDealBinding;
import com.melnetro.zenvevel.manager.PictureSelectorManager;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.image.scan.MyMediaScanActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AlbumDealActivity extends MvpActivity<ActivityAlbumDealBinding, AlbumDealContract.IAlbumDealDealView, AlbumDealPresenter> implements AlbumDealContract.IAlbumDealDealView {
    /**
     * Backing list handed to the adapter; in own mode it starts with one blank AlbumInfo, so the
     * add tile shows before the first query returns.
     */
    private LinkedList<AlbumInfo> mAlbumInfos = new LinkedList<>();
    private AlbumDealAdapter emotionDealAdapter;

    /**
     * Photos currently marked for deletion, in tap order; cleared on a page-1 reload and after a
     * confirmed delete.
     */
    private LinkedList<AlbumInfo> willDealEmotions = new LinkedList<>();

    /**
     * Read from the "isOwn" extra; when false the album belongs to someone else, has no add tile
     * and starts with tvDelete hidden.
     */
    private boolean isOwn = true;
    /**
     * True when the signed-in talk id is in ApolloConfig.officialIDList, which lets taps select
     * photos even in an album that is not the user's.
     */
    private boolean isRoot;
    /**
     * Album owner id sent with every query and delete; in own mode it is the signed-in user's id.
     */
    private String othersTalkId;
    /**
     * 1-based page of the last query; load-more raises it before asking, and refresh resets it to
     * 1.
     */
    private int mPage = 1;
    private int mPageSize = 40;

    @Override
    protected int getContentView() {
        return R.layout.activity_album_deal;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected ActivityAlbumDealBinding onBindingView() {
        return ActivityAlbumDealBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tlEmotionToolbar.init(this, R.string.album);
        isOwn = getIntent().getBooleanExtra("isOwn", true);
        isRoot = ApolloConfig.officialIDList.contains(MyApp.getInstance().getTalkId());
        if (isOwn) {
            othersTalkId = MyApp.getInstance().getTalkId();
            mAlbumInfos.add(new AlbumInfo());
        } else {
            othersTalkId = getIntent().getStringExtra("othersTalkId");
            mBinding.tvDelete.setVisibility(View.GONE);
        }

        emotionDealAdapter = new AlbumDealAdapter(mAlbumInfos, isOwn);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mBinding.rvEmotions.setAdapter(emotionDealAdapter);
        mBinding.rvEmotions.setLayoutManager(manager);
        emotionDealAdapter.setOnItemClickListener((adapter, view, position) -> {
            //判断删除和可编辑
            if (isOwn || isRoot) {
                AlbumInfo info = (AlbumInfo) adapter.getItem(position);
                // A blank url marks the add tile, so tapping it opens the picker instead of
                // selecting it.
                if (TextUtils.isEmpty(info.url)) {
                    //添加
                    selectPic();
                } else {
                    //选择item加入删除内容或删除
                    if (info.isSelected) {
                        willDealEmotions.remove(info);
                    } else {
                        willDealEmotions.add(info);
                    }
                    mBinding.tvDelete.setVisibility(willDealEmotions.size() > 0 ? View.VISIBLE : View.GONE);
                    //标记选中
                    info.isSelected = !info.isSelected;
                    emotionDealAdapter.notifyItemChanged(position);
                }
            } else {
                // Viewers get every loaded photo wrapped as MediaInfo, together with the tapped
                // position, the count, the current page and the owner id.
                List<MediaInfo> list = new ArrayList<>();
                for (AlbumInfo info : emotionDealAdapter.getData()) {
                    list.add(new MediaInfo(info.url));
                }
                MyMediaScanActivity.start(this, position,list.size(), mPage, othersTalkId,list);
            }
        });

        // 2dp in pixels, used as the outer margin; neighbouring cells each add half of it, so
        // inner gaps match the edges.
        int size = DensityUtil.dp2px(this, 2);

        mBinding.rvEmotions.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.top = size;
                // Example with size 4px: column 0 gets start 4 and end 2, column 1 gets 2 and 2,
                // and column 2 gets 2 and 4, so every horizontal gap is 4px. With an odd size,
                // integer division loses a pixel.
                if (position % 3 == 0) {
                    RTLUtils.setRectStart(outRect, size);
                    RTLUtils.setRectEnd(outRect, size / 2);
                } else if (position % 3 == 1) {
                    RTLUtils.setRectStart(outRect, size / 2);
                    RTLUtils.setRectEnd(outRect, size / 2);
                } else if (position % 3 == 2) {
                    RTLUtils.setRectStart(outRect, size / 2);
                    RTLUtils.setRectEnd(outRect, size);
                }
            }
        });
        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper loadHelper) {
                mPage += 1;
                presenter.qureyAlbum(mPage, mPageSize, othersTalkId);
            }

            @Override
            public void onRefresh(SwipeLoadHelper loadHelper) {
                mPage = 1;
                presenter.qureyAlbum(mPage, mPageSize, othersTalkId);
            }
        });

        presenter.qureyAlbum(1, mPageSize, othersTalkId);
        initListener();
    }

    private void initListener() {
        mBinding.tvDelete.setOnClickListener(view -> onClick(view));
    }

    /**
     * The tap is ignored when ClickUtil.cantClick() returns true. Otherwise every selected photo
     * is sent with the owner id, and the grid changes only when onDeleteAlbumsSuccess runs.
     */
    public void onClick(View view) {
        if (ClickUtil.cantClick()) {
            return;
        }
        if (view.getId() == R.id.tv_delete) {
            presenter.deleteAlbum(willDealEmotions, othersTalkId);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public AlbumDealPresenter createPresenter() {
        return new AlbumDealPresenter(this);
    }

    private void selectPic() {
        PermissionUtils.album(this, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean isStorage) {
                if (isStorage) {
                    PictureSelectorManager.selectPictureDealAlbum(AlbumDealActivity.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed selection under PictureConfig.CHOOSE_REQUEST is handled. Each file
        // becomes an AlbumInfo whose url is its local path, and the whole list goes to the
        // presenter in one call.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            ArrayList<AlbumInfo> albumInfos = new ArrayList<>();
            for (LocalMedia media : result) {
                String path = media.getAvailablePath();
                int width = media.getWidth();
                int height = media.getHeight();
                // The selector's width and height are replaced by the file header's when the file
                // can be decoded. inJustDecodeBounds reads only the bounds and allocates no pixels.
                // If the file cannot be decoded, BitmapFactory leaves both at -1.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                if (options.outWidth > 0 && options.outHeight > 0) {
                    width = options.outWidth;
                    height = options.outHeight;
                }
                albumInfos.add(new AlbumInfo(path, width, height));
            }

            presenter.uploadImages(albumInfos);
        }
    }

    @Override
    public synchronized void showProgressView() {
        super.showProgressView();
    }

    @Override
    public synchronized void hideProgressView() {
        super.hideProgressView();
    }

    /**
     * Inserts at index 1, right after the add tile, so new uploads appear first; a null or empty
     * list leaves the grid untouched.
     */
    @Override
    public void onInsertAlbumsSuccess(ArrayList<AlbumInfo> albumInfos) {
        if (albumInfos != null && albumInfos.size() > 0) {
            emotionDealAdapter.addData(1, albumInfos);
        }
    }

    @Override
    public void onDeleteAlbumsSuccess() {
        mBinding.tvDelete.setVisibility(View.GONE);
        emotionDealAdapter.getData().removeAll(willDealEmotions);
        willDealEmotions.clear();
        emotionDealAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryAlbumsSuccess(List<AlbumInfo> albumInfos, int page, int pagesize) {
        if (page == 1) {
            willDealEmotions.clear();
            mBinding.tvDelete.setVisibility(View.GONE);
            ArrayList<AlbumInfo> addInfos = new ArrayList<>();
            if (isOwn) {
                addInfos.add(new AlbumInfo());
            }
            addInfos.addAll(albumInfos);
            emotionDealAdapter.setNewData(addInfos);
            mBinding.swipeLoadLayout.finishRefresh();
        } else {
            emotionDealAdapter.addData(albumInfos);
        }
        mBinding.swipeLoadLayout.endSwipeLoadWithPageSize(albumInfos.size(), pagesize, page == 1);
    }
}
