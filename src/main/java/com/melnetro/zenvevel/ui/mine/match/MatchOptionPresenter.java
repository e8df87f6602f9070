/*
 * Match-option presenter whose editState sends the given result code back to the view when a view
 * is attached; the OPTION_ constants define codes 1 to 3.
 */
package com.melnetro.zenvevel.ui.mine.match;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

public class MatchOptionPresenter extends WrapMvpBasePresenter<MatchOptionContract.MatchOptionView> implements MatchOptionContract.IMatchOption {
    /**
     * Result codes that are passed to editState and then to view.editSuccess.
     */
    public static final int OPTION_LIKE = 1;
    public static final int OPTION_UN_LIKE = 2;
    public static final int OPTION_MUTUAL_LIKE = 3;
    private String mUserID;

    public MatchOptionPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mUserID = MyApp.getInstance().getTalkId();
    }

    @Override
    public void editState(int result, String mateID) {

        // ifViewAttached runs the callback only while a view is attached.
        ifViewAttached(view -> {
            view.editSuccess(result);
        });
    }
}
