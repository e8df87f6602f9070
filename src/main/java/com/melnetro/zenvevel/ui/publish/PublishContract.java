package com.melnetro.zenvevel.ui.publish;

import com.melnetro.zenvevel.adapter.publish.PublishItem;
import com.melnetro.zenvevel.cos.BizService;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

import java.util.List;

/**
 * 发布动态：先上传图片或视频，再提交动态
 */
public interface PublishContract {

    interface View extends BaseView {
        String getContent();

        String getAddress();

        /**
         * 没有填写内容
         */
        void promptInputContent();

        /**
         * @param process 上传进度
         */
        void viewUploading(int process);

        void viewUploadFailed();

        void viewUploadCanceled();

        void viewPublishSuccess(String message);

        void viewPublishFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public abstract void publish(BizService bizService, MomentInfo momentInfo, List<PublishItem> itemList);

        /**
         * 取消上传
         */
        abstract void cancel();
    }
}
