package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.app.MyApp;

import java.io.File;

/**
 * 后台把图片下载到 Glide 磁盘缓存，返回本地文件路径（失败为 null）
 */
public class ImageLoadTask extends AsyncTask<String, Void, String> {

    public interface OnImageLoadListener {
        void onImageLoaded(boolean isSuccess, String filePath);
    }

    private final OnImageLoadListener mListener;

    public ImageLoadTask(OnImageLoadListener listener) {
        mListener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            File file = Glide.with(MyApp.getInstance()).downloadOnly().load(urls[0]).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String filePath) {
        mListener.onImageLoaded(filePath != null, filePath);
    }

    /**
     * 图片宽度铺满屏幕宽度的缩放比例
     */
    public static float getImageScale(Context context, String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0) {
            return 1f;
        }
        return context.getResources().getDisplayMetrics().widthPixels / (float) options.outWidth;
    }
}
