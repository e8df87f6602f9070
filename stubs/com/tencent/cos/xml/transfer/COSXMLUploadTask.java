// Stand-in for Tencent COS's com.tencent.cos.xml.transfer.COSXMLUploadTask: one upload, done by copying the local file
// into the bucket folder on a worker thread. Progress reports the full size once copied; the result carries the
// object's file:// address. Listeners set after the copy finished are told at once. Like the SDK, listeners are called
// off the main thread.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskRequest extends CosXmlRequest {
        public final String srcPath;

        COSXMLUploadTaskRequest(String bucket, String cosPath, String srcPath) {
            super(bucket, cosPath);
            this.srcPath = srcPath;
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final COSXMLUploadTaskRequest request;
    private TransferState state = TransferState.WAITING;
    private long size;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException error;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private boolean progressTold;
    private boolean resultTold;
    private TransferState stateTold;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        request = new COSXMLUploadTaskRequest(bucket, cosPath, srcPath);
        Thread worker = new Thread(() -> run(service), "cos-upload");
        worker.setDaemon(true);
        worker.start();
    }

    private void run(CosXmlService service) {
        synchronized (this) {
            state = TransferState.IN_PROGRESS;
        }
        tell();
        try {
            File target = CosXmlService.objectFile(request.getBucket(), request.getCosPath());
            target.getParentFile().mkdirs();
            Files.copy(new File(request.srcPath).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            COSXMLUploadTaskResult done = new COSXMLUploadTaskResult();
            done.accessUrl = "file://" + target.getAbsolutePath();
            synchronized (this) {
                size = target.length();
                result = done;
                state = TransferState.COMPLETED;
            }
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                error = new CosXmlClientException("upload of " + request.srcPath + " failed", e);
                state = TransferState.FAILED;
            }
        }
        tell();
    }

    /** Tells each listener what it has not heard yet. */
    private void tell() {
        CosXmlProgressListener progress = null;
        CosXmlResultListener results = null;
        TransferStateListener states = null;
        TransferState current;
        long total;
        synchronized (this) {
            current = state;
            total = size;
            if (stateListener != null && stateTold != state) {
                states = stateListener;
                stateTold = state;
            }
            boolean finished = state == TransferState.COMPLETED || state == TransferState.FAILED;
            if (progressListener != null && state == TransferState.COMPLETED && !progressTold) {
                progress = progressListener;
                progressTold = true;
            }
            if (resultListener != null && finished && !resultTold && (progress != null || progressTold
                    || progressListener == null || state == TransferState.FAILED)) {
                results = resultListener;
                resultTold = true;
            }
        }
        if (states != null) {
            states.onStateChanged(current);
        }
        if (progress != null) {
            progress.onProgress(total, total);
        }
        if (results != null) {
            if (result != null) {
                results.onSuccess(request, result);
            } else {
                results.onFail(request, error, null);
            }
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        synchronized (this) {
            progressListener = listener;
        }
        tell();
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        synchronized (this) {
            resultListener = listener;
        }
        tell();
    }

    public void setTransferStateListener(TransferStateListener listener) {
        synchronized (this) {
            stateListener = listener;
        }
        tell();
    }
}
