package com.melnetro.zenvevel.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.eventbus.ScreenRecordSuccessEvent;
import com.melnetro.zenvevel.im.FileUtil;

import org.greenrobot.eventbus.EventBus;

import java.nio.ByteBuffer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Android O 以上的录屏截图：MediaProjection 须在前台服务中使用。截取一帧存入缓存，
 * 通过 ScreenRecordSuccessEvent 把文件路径交给通话页举报，然后结束服务。
 */
public class ScreenRecorderService extends Service {

    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    private ImageReader mImageReader;
    private Disposable mDisposable;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationChannel channel = new NotificationChannel("screen_record", "screen_record", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(channel);
        Notification notification = new NotificationCompat.Builder(this, "screen_record")
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.notification_icon_stroke)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1002, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(1002, notification);
        }

        int resultCode = intent.getIntExtra("resultCode", 0);
        Intent data = intent.getParcelableExtra("data");
        mDisposable = Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(s -> capture(resultCode, data))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    EventBus.getDefault().post(new ScreenRecordSuccessEvent(path));
                    stopSelf();
                }, throwable -> {
                    throwable.printStackTrace();
                    stopSelf();
                });
        return START_NOT_STICKY;
    }

    private String capture(int resultCode, Intent data) throws InterruptedException {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        mImageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        mMediaProjection = projectionManager.getMediaProjection(resultCode, data);
        mVirtualDisplay = mMediaProjection.createVirtualDisplay("screen-mirror", width, height, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mImageReader.getSurface(), null, null);
        // 等待虚拟屏幕输出第一帧
        Image image = mImageReader.acquireLatestImage();
        while (image == null) {
            Thread.sleep(300);
            image = mImageReader.acquireLatestImage();
        }
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int pixelStride = plane.getPixelStride();
        int rowPadding = plane.getRowStride() - pixelStride * image.getWidth();
        Bitmap bmp = Bitmap.createBitmap(image.getWidth() + rowPadding / pixelStride, image.getHeight(), Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(buffer);
        bmp = Bitmap.createBitmap(bmp, 0, 0, image.getWidth(), image.getHeight());
        image.close();
        release();
        String name = FileUtil.createFileName("videoCallReport" + MyApp.getInstance().getTalkId(), ".jpg");
        return FileUtil.saveBitmapInCache(this, name, bmp);
    }

    private void release() {
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        release();
    }
}
