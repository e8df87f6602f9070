package com.melnetro.zenvevel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.melnetro.zenvevel.databinding.ActivityCameraBinding;
import com.melnetro.zenvevel.utils.FileUtil;

/**
 * 拍照（轻触）或录像（长按）。结果码：101 照片（path、width、height），102 视频（path、firstFramePath），
 * 103 相机打开失败，104 没有录音权限；点返回则取消
 */
public class CameraActivity extends BaseActivity<ActivityCameraBinding> {
    public static final int RESULT_IMAGE = 101;
    public static final int RESULT_VIDEO = 102;
    public static final int RESULT_CAMERA_ERROR = 103;
    public static final int RESULT_AUDIO_PERMISSION_ERROR = 104;

    private static final String BUNDLE_ONLY_CAPTURE = "bundle_only_capture";

    /**
     * @param onlyCapture 只能拍照（不能录像）
     * @param front       自拍（人脸认证）；JCameraView 没有指定摄像头的接口，由用户在界面上切换
     */
    public static void camera(Activity activity, int requestCode, boolean onlyCapture, boolean front) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(BUNDLE_ONLY_CAPTURE, onlyCapture);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityCameraBinding onBindingView() {
        return ActivityCameraBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JCameraView cameraView = mBinding.jcameraview;
        cameraView.setSaveVideoPath(getCacheDir().getAbsolutePath());
        cameraView.setFeatures(getIntent().getBooleanExtra(BUNDLE_ONLY_CAPTURE, false)
                ? JCameraView.BUTTON_STATE_ONLY_CAPTURE : JCameraView.BUTTON_STATE_BOTH);
        cameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                setResult(RESULT_CAMERA_ERROR);
                finish();
            }

            @Override
            public void AudioPermissionError() {
                setResult(RESULT_AUDIO_PERMISSION_ERROR);
                finish();
            }
        });
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                Intent data = new Intent();
                data.putExtra("path", FileUtil.saveBitmapInCache(CameraActivity.this, FileUtil.createFileName("camera_", ".jpg"), bitmap));
                data.putExtra("width", bitmap.getWidth());
                data.putExtra("height", bitmap.getHeight());
                setResult(RESULT_IMAGE, data);
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Intent data = new Intent();
                data.putExtra("path", url);
                data.putExtra("firstFramePath", FileUtil.saveBitmapInCache(CameraActivity.this, FileUtil.createFileName("camera_frame_", ".jpg"), firstFrame));
                setResult(RESULT_VIDEO, data);
                finish();
            }
        });
        cameraView.setLeftClickListener(this::finish);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.jcameraview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.jcameraview.onPause();
    }
}
