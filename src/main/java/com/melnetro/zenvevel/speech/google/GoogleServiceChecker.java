/*
 * Probes a fixed Google API URL in the background and records in the static flag available whether
 * it answered HTTP 200. check() clears the flag and starts a new probe. The background step
 * returns 200 or 0, and the completion step sets the flag only for 200. Code reading available
 * right after check() sees false until the probe finishes.
 */
package com.melnetro.zenvevel.speech.google;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executors;

import melnetro.basecode.utils.LogUtil;

/**
 * 检测谷歌云服务是否正常
 */
public class GoogleServiceChecker {

    private static final String TAG = "GoogleServiceChecker";

    /**
     * Shared by every instance. It is false while a probe runs or after a failed one, and true
     * only after a probe got 200.
     */
    public static boolean available = false;

    public static void check() {
        // Cleared first so that a success from an earlier probe does not survive a later failure.
        available = false;
        final GoogleServiceChecker checker = new GoogleServiceChecker();
        checker.startCheck();

    }


    public void startCheck() {
        // Running on its own executor lets the probe start without waiting behind other AsyncTasks
        // on the default serial executor.
        new CheckTokenTask().executeOnExecutor(Executors.newCachedThreadPool());
    }

    private class CheckTokenTask extends AsyncTask<Void, Void, Integer> {

        private String URL = "https://www.googleapis.com/auth/cloud-platform";

        @Override
        protected Integer doInBackground(Void... voids) {
            LogUtil.d(TAG, "Google service check start.");
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(URL).openConnection();
                LogUtil.d(TAG, "Resp:" + connection.getResponseCode());
                LogUtil.d(TAG, "Resp:" + connection.getResponseMessage());
                // Any other status, such as 401 or 404, falls through to return 0, the same result
                // as an IOException.
                if (HttpURLConnection.HTTP_OK == connection.getResponseCode())
                    return HttpURLConnection.HTTP_OK;
            } catch (IOException e) {
                LogUtil.e(TAG, "Google service is unavailable :" + e.getMessage());
            } finally {
                // Runs on both the success and the exception paths, so the connection is released
                // either way.
                if (connection != null)
                    connection.disconnect();
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Guards the unboxing below. doInBackground only ever yields 200 or 0, and 0 leaves
            // the flag false as check() set it.
            if (result != null) {
                if (result == HttpURLConnection.HTTP_OK)
                    available = true;
            }
            LogUtil.d(TAG, "Google service check end.");
        }
    }


}
