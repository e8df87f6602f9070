/*
 * Declares the methods the report screen exposes to its presenter and the operations the presenter
 * must provide. The view supplies the remark, reported talk ID, dynamic ID and report type, and
 * receives upload, commit, feedback and ban-state results.
 */
package com.melnetro.zenvevel.ui.report;

import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

import java.util.List;

public interface ReportContract {

    interface View extends BaseView {

        void uploadImageFailed(int result, String eMsg);

        void commitFinished();

        String getRemark();

        String getReportTalkId();

        /**
         * Returned as a boxed Long so it can be null when no moment is being reported.
         */
        Long getDynamicId();

        int getReportType();

        void userFeedBackSuccess();

        void showBanResult(String result);

    }


    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void queryBanState(String talkId, String country);

        public abstract void commit(BizService mBizService, List<String> fileList);

        /**
         * Takes the same service and file list as commit.
         */
        public abstract void userFeedBackcommit(BizService bizService, List<String> fileList);

    }
}
