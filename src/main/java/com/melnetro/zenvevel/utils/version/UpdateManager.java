package com.melnetro.zenvevel.utils.version;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.databinding.LayoutUpdateDialogBinding;
import com.melnetro.zenvevel.eventbus.InstallApkEvent;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.app.MyApp;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 版本更新。getAppVersion 返回的 JSON（{"channel":{currentVersionCode, attribute, downloadUrl, content}}）
 * 保存在 Config 中；attribute："1" 小版本，"2" 中版本，"3" 强制更新。
 * 服务端版本号与 "V" + 本地 versionName 不同即为有新版本。安装包由系统下载，下载完成后发 InstallApkEvent
 */
public class UpdateManager {

    private static final String KEY_VERSION_INFO_DATE = "Key_VersionInfoDate";
    public static final String ATTR_SMALL = "1";
    public static final String ATTR_MIDDLE = "2";
    public static final String ATTR_FORCE = "3";

    public interface OnUpdateListener {
        void onUpdate(String attr, VersionInfo versionInfo);

        void onCancel(String attr);
    }

    private final Context mContext;
    private boolean mShowDialog;

    public UpdateManager(Context context) {
        mContext = context;
    }

    public static void saveVersionInfo(Context context, String versionInfo) {
        Config.setVersionInfo(versionInfo);
        SPUtil.put(context, KEY_VERSION_INFO_DATE, DateUtil.getYYMMDDHorizontalLineToday());
    }

    /**
     * 今天还没有取过版本信息
     */
    public static boolean needUpdateVersionInfo() {
        return !DateUtil.getYYMMDDHorizontalLineToday().equals(SPUtil.get(MyApp.getInstance(), KEY_VERSION_INFO_DATE, ""));
    }

    private static JSONObject getChannel() {
        String info = Config.getVersionInfo();
        if (TextUtils.isEmpty(info)) {
            return null;
        }
        JSONObject json = JSON.parseObject(info);
        return json == null ? null : json.getJSONObject("channel");
    }

    private String getAttr() {
        JSONObject channel = getChannel();
        return channel == null ? null : channel.getString("attribute");
    }

    public boolean checkHasNewVer() {
        JSONObject channel = getChannel();
        String code = channel == null ? null : channel.getString("currentVersionCode");
        return !TextUtils.isEmpty(code) && !code.equals("V" + VersionUtil.getVersionName(mContext));
    }

    /**
     * 中版本更新在首页显示更新提示条
     */
    public boolean checkShowTitle() {
        return checkHasNewVer() && ATTR_MIDDLE.equals(getAttr());
    }

    /**
     * 上一次检查是否弹出了更新弹窗
     */
    public boolean ifShowDialog() {
        return mShowDialog;
    }

    /**
     * 只对中版本和强制更新弹窗
     */
    public void checkUpdateIgnoreSmall(OnUpdateListener listener) {
        String attr = getAttr();
        if (checkHasNewVer() && (ATTR_MIDDLE.equals(attr) || ATTR_FORCE.equals(attr))) {
            showDialog(attr, listener);
        }
    }

    /**
     * showSmall 为 false 时不对小版本弹窗
     */
    public void checkUpdate(boolean showSmall, OnUpdateListener listener) {
        String attr = getAttr();
        if (checkHasNewVer() && (showSmall || !ATTR_SMALL.equals(attr))) {
            showDialog(attr, listener);
        }
    }

    private void showDialog(String attr, OnUpdateListener listener) {
        JSONObject channel = getChannel();
        Dialog dialog = new Dialog(mContext, R.style.dialogTransparent);
        LayoutUpdateDialogBinding binding = LayoutUpdateDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        String content = channel.getString("content");
        binding.tvLayoutUpdateVer.setText(TextUtils.isEmpty(content) ? channel.getString("currentVersionCode")
                : channel.getString("currentVersionCode") + "\n" + content);
        binding.llUpdateProgressContainer.setVisibility(View.GONE);
        binding.ivLayoutUpdateDialogClose.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel(attr);
        });
        binding.btnLayoutUpdateNow.setOnClickListener(v -> {
            listener.onUpdate(attr, channel.toJavaObject(VersionInfo.class));
            binding.llCheckUpdateContainer.setVisibility(View.GONE);
            binding.btnLayoutUpdateNow.setVisibility(View.GONE);
            binding.llUpdateProgressContainer.setVisibility(View.VISIBLE);
            startDownload(channel.getString("downloadUrl"), channel.getString("currentVersionCode"), binding);
        });
        dialog.show();
        mShowDialog = true;
    }

    private void startDownload(String url, String versionCode, LayoutUpdateDialogBinding binding) {
        Context app = mContext.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, versionCode + ".apk")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = manager.enqueue(request);
        Config.setApkDownloadId(id);
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == id) {
                    app.unregisterReceiver(this);
                    EventBus.getDefault().post(new InstallApkEvent());
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        showProgress(manager, id, binding);
    }

    /**
     * 每半秒刷新一次下载进度，直到下载结束
     */
    private void showProgress(DownloadManager manager, long id, LayoutUpdateDialogBinding binding) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
                    if (cursor == null || !cursor.moveToFirst()) {
                        return;
                    }
                    long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    binding.progressbar2.setProgress(progress);
                    binding.tvProgress.setText(progress + "%");
                    if (status != DownloadManager.STATUS_SUCCESSFUL && status != DownloadManager.STATUS_FAILED) {
                        handler.postDelayed(this, 500);
                    }
                }
            }
        });
    }

    /**
     * 下载任务保存的文件路径，没有时为 null
     */
    public static String getApkFilePath(Context context, long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (cursor != null && cursor.moveToFirst()) {
                String uri = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                return uri == null ? null : Uri.parse(uri).getPath();
            }
        }
        return null;
    }

    /**
     * 打开系统安装界面（通过 FileProvider：包名 + ".fileprovider"）
     */
    public static void installApk(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
