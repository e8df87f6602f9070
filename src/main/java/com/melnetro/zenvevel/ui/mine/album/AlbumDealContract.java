/*
 * Pairs the album screen's view callbacks with the presenter's query, insert and delete actions;
 * each view callback reports the success of one of these actions.
 */
package com.melnetro.zenvevel.ui.mine.album;

import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface AlbumDealContract {

    interface IAlbumDealDealView extends IBaseView {
        void onInsertAlbumsSuccess(ArrayList<AlbumInfo> albumInfos);

        void onDeleteAlbumsSuccess();

        /**
         * page and pagesize repeat the request's values.
         */
        void onQueryAlbumsSuccess(List<AlbumInfo> albumInfos, int page, int pagesize);
    }

    interface IAlbumDealDeal {
        void deleteAlbum(List<AlbumInfo> willDealEmotions, String othersTalkId);

        void insertAlbum(List<AlbumInfo> albumInfos);
        void qureyAlbum(int page, int pageSize, String othersTalkId);
    }
}
