package com.melnetro.zenvevel.utils.logcat;

import com.melnetro.zenvevel.app.MyApp;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常写入应用外部文件目录下的 crash 文件夹，再交给原来的处理器
 */
public class AppCrashUtils {

    public static void init() {
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            File dir = new File(MyApp.getInstance().getExternalFilesDir(null), "crash");
            if (dir.exists() || dir.mkdirs()) {
                String name = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(new Date()) + ".log";
                try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name)))) {
                    writer.println("thread: " + thread.getName());
                    throwable.printStackTrace(writer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }
}
