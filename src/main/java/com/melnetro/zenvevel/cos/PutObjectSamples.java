/*
 * Uploads one file or a list of files to object storage on an AsyncTask and reports back to a
 * listener on the main thread. doInBackground takes the first BizService given to execute and
 * builds the path list: LIST mode uses getListPath, and every other mode wraps srcPath. Each path
 * gets its own service, its own TransferManager upload and a presigned GET URL. The upload
 * callbacks share uploadStatus, hasUploadNum and resultList. Each success stores its URL at its
 * index, and the last one calls onFinish. A failure marks the status as an error and calls
 * onError. Progress is reported only when there is a single file.
 */
package com.melnetro.zenvevel.cos;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import melnetro.basecode.utils.LogUtil;

public class PutObjectSamples extends AsyncTask<BizService, Long, String> {
    private static final String TAG = PutObjectSamples.class.getSimpleName();
    private static final String CREATE_SIGN_URL = "/services/v1/create_upload_sign";
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread rather than on
     * the background or upload threads.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public enum PUT_TYPE {
        SAMPLE(1, "简单文件上传模式"),
        SLICE(2, "分片文件上传模式"),
        LIST(3, "一键文件上传模式");

        private int id;
        private String desc;

        PUT_TYPE(int id, String desc) {
            this.id = id;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
    /**
     * Sent to onError when the task was already cancelled when the background work began.
     */
    public static final int FIELD_SIGN_ERROR = -1;
    public static final int FIELD_CANCEL = -99;

    //0: 成功 -2：失败
    public static final int FIELD_SUCCESS = 0;
    public static final int FIELD_ERROR = -2;
    /**
     * Shared by every upload callback of one run and reset to success at the start of
     * putObjectFile; any single failure sets it to FIELD_ERROR.
     */
    private int uploadStatus = FIELD_SUCCESS;
    /**
     * Counts successful uploads across all callback threads. When it reaches the number of files,
     * the last upload has finished.
     */
    private final AtomicInteger hasUploadNum = new AtomicInteger();
    private int upLoadFileType;
    /**
     * Only LIST changes the behaviour here: SAMPLE and SLICE both upload the single srcPath.
     */
    private PUT_TYPE put_type;
    private BizService mBizService;
    private onUpLoadListener onUpLoadListener;

    /**
     * localPath is not stored; the files always come from the BizService passed to execute.
     */
    public PutObjectSamples(String localPath, PUT_TYPE type, onUpLoadListener listener) {
        this.onUpLoadListener = listener;
        this.put_type = type;
    }

    @Override
    protected String doInBackground(BizService... servers) {
        // 先判断是否取消
        if (isCancelled()) {
            // If the task was cancelled before this point, nothing is uploaded, and the listener
            // gets onError with FIELD_SIGN_ERROR and an empty message.
            if (onUpLoadListener != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onUpLoadListener.onError(FIELD_SIGN_ERROR, "");
                    }
                });
            }
            return "";
        }

        // execute must be given at least one BizService; only the first is used.
        mBizService = servers[0];
        putObjectFile(mBizService);
        return "";
    }

    protected void putObjectFile(BizService bizServer) {
        try {
            final List<String> filePaths;
            // In list mode setListPath must have been called with a non-null list, because size()
            // is called on it below.
            if (put_type == PUT_TYPE.LIST) {
                filePaths = bizServer.getListPath();
            } else {
                filePaths = new ArrayList<>();
                filePaths.add(bizServer.getSrcPath());
            }
            //本地图片数量
            final int size = filePaths.size();
            //上传状态 默认成功
            uploadStatus = FIELD_SUCCESS;
            //上传结果 用来排序和存储上传返回的url
            final List<String> resultList = new ArrayList<>();
            // Filled with the local paths first, so set(index) is always within range. Slots not
            // yet replaced keep their local path: with paths [a, b], if b finishes first the list
            // is [a, urlB].
            resultList.addAll(filePaths);
            for (int i = 0; i < size; i++) {
                final String filePath = filePaths.get(i);

                // A new service and transfer manager is built for each file, each with the region
                // and acceleration flag read from the BizService.
                CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                        .setRegion(bizServer.getRegion())
                        .setAccelerate(bizServer.isAccelerate)
                        .isHttps(true)
                        .builder();
                CosXmlService cosXmlService = new CosXmlService(MyApp.getInstance(), serviceConfig, new MySessionCredentialProvider());

                /**
                 * 初始化 TransferConfig，这里使用默认配置，
                 * 详细配置请查看{@link TransferConfig}
                 */
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                /**
                 * 初始化 TransferManager
                 */
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

                /**
                 * 上传服务
                 * bucket: 存储桶
                 * cosPath：根据本地文件路径和序号生成的随机文件名
                 * srcPath：本地文件路径名
                 * uploadId: 不使用续传，传 null
                 */
                final String bucket = bizServer.getBucket();
                // The remote name comes from the local path and the loop index i; the success
                // handler later asks FileUtil for an index from the signed URL.
                String cosPath = FileUtil.createRandomFileName(filePath,i);
                COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, filePath, null);
                // The GET URL is signed before the upload finishes, and this URL, not the upload
                // result, is what goes into resultList. The Host header is left out of the
                // signature.
                PresignedUrlRequest presignedUrlRequest = new PresignedUrlRequest(bizServer.getBucket(), cosPath);
                presignedUrlRequest.setRequestMethod("GET");
                presignedUrlRequest.addNoSignHeader("Host");
                final String urlWithSign = cosXmlService.getPresignedURL(presignedUrlRequest);
                //设置进度回调
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        // Floating-point division gives the percentage, so a zero target does not
                        // throw: 512 of 2048 gives 25.
                        final long progress = (long) ((100.0 * complete) / target);
                        LogUtil.d(TAG, "onProgress complete:" + complete + " target:" + target + " progress:" + progress);
                        //只有一张图片时才需要回调进度
                        if (onUpLoadListener != null && size == 1) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onUpLoadListener.onProgress(progress);
                                }
                            });
                        }
                    }
                });
                final int finalIndexOut = i;
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        //上传成功
                        if (uploadStatus != FIELD_SUCCESS) {
                            return;
                        }
                        int index = FileUtil.getIndexFromFileName(urlWithSign);
                        // If no index can be read from the URL, the loop index of this file is
                        // used instead.
                        if (index < 0) index = finalIndexOut;
                        resultList.set(index, urlWithSign);
                        // Results come on the upload threads, possibly at once: the count goes up
                        // atomically after the URL is in place, so only the last one finishes.
                        //上传完成回调
                        if (size == hasUploadNum.incrementAndGet()) {
                            if (onUpLoadListener != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        onUpLoadListener.onFinish(resultList);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                        // Prints whichever exception is present; a failure carries either a client
                        // or a service exception.
                        if (clientException != null) {
                            clientException.printStackTrace();
                        } else {
                            serviceException.printStackTrace();
                        }
                        //上传失败变量
                        uploadStatus = FIELD_ERROR;
                        int finalCode;
                        try {
                            // A client-side failure has no serviceException, so this throws and
                            // the code becomes -1; a non-numeric service code also becomes -1.
                            finalCode = Integer.parseInt(serviceException.getErrorCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                            finalCode = -1;
                        }
                        final int finalCode1 = finalCode;
                        final String errorMessage = serviceException != null
                                ? serviceException.getErrorMessage() : clientException.getMessage();
                        // Posted once for each failed file, so a list with several failures calls
                        // onError several times.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                //回调上传失败信息
                                if (onUpLoadListener != null) {
                                    onUpLoadListener.onError(finalCode1, errorMessage);
                                }
                            }
                        });
                    }
                });
                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });
            }

        } catch (CosXmlClientException e) {
            // A CosXmlClientException while a file's request is built ends the loop: later files
            // are not started, and no listener callback is made.
            e.printStackTrace();
        }
    }

    /**
     * Cancels only while the task is RUNNING and after doInBackground has stored the BizService;
     * in the PENDING state it does nothing. Uploads already started are not touched here.
     */
    public void cancel() {
        if (isCancelled()) {
            return;
        }
        AsyncTask.Status status = getStatus();
        if (status == AsyncTask.Status.RUNNING) {
            if (mBizService != null) {
                cancel(true);
            }
        }
    }

    /**
     * All three callbacks are posted through the main-thread handler.
     */
    public interface onUpLoadListener {
        void onFinish(List<String> urlList);

        void onError(int errorCode, String errorMessage);

        void onProgress(long progress);
    }
}
