/*
 * Pairs the two media-deletion requests with the view callbacks that report their success. Each
 * callback receives the list that was passed in.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import com.melnetro.zenvevel.data.DeleteMediaInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

public interface EditMyMediaContract {
    interface IEditMyMedia {
        void deleteMedia(List<DeleteMediaInfo> list);

        void deleteMediaWithoutID(List<DeleteMediaInfo> list);
    }

    interface EditMyMediaView extends IBaseView {
        void deleteMediaSuccess(List<DeleteMediaInfo> list);

        void deleteMediaWithoutIDSuccess(List<DeleteMediaInfo> list);
    }
}
