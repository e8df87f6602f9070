/*
 * Computes MD5 hashes of media as RxJava Singles that do their work on the io scheduler once
 * subscribed. The path-based methods delegate to MD5Utils.calculateFileMD5 and treat a null result
 * as failure. For a single file that failure becomes an error. For a list the file is skipped, so
 * the output can be shorter than the input and its positions need not match. The Uri method opens
 * the content through the ContentResolver and digests the stream itself.
 */
package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class MediaMD5Helper {

    public static Single<String> getFileMD5(String filePath) {
        return Single.<String>create(emitter -> {
            String md5 = MD5Utils.calculateFileMD5(filePath);
            if (md5 != null) {
                emitter.onSuccess(md5);
            } else {
                emitter.onError(new Throwable("Failed to calculate MD5"));
            }
        }).subscribeOn(Schedulers.io());
    }

    public static Single<List<String>> getFilesMD5(List<String> filePaths) {
        return Single.<List<String>>create(emitter -> {
            List<String> md5List = new ArrayList<>();
            // A null list throws here, and Single.create turns that into an error; an empty list
            // succeeds with an empty list.
            for (String filePath : filePaths) {
                String md5 = MD5Utils.calculateFileMD5(filePath);
                if (md5 != null) {
                    md5List.add(md5);
                }
            }
            emitter.onSuccess(md5List);
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Holds a hashed file's path, name, MD5 and size; the fields are set only by the constructor
     * and have no setters.
     */
    public static class FileMD5Result {
        private String filePath;
        private String fileName;
        private String md5;
        private long fileSize;

        public FileMD5Result(String filePath, String fileName, String md5, long fileSize) {
            this.filePath = filePath;
            this.fileName = fileName;
            this.md5 = md5;
            this.fileSize = fileSize;
        }

        @Override
        public String toString() {
            return "FileMD5Result{" +
                    "fileName='" + fileName + '\'' +
                    ", md5='" + md5 + '\'' +
                    ", fileSize=" + fileSize +
                    '}';
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getMd5() {
            return md5;
        }
    }

    public static Single<List<FileMD5Result>> getFilesMD5WithInfo(List<String> filePaths) {
        return Single.<List<FileMD5Result>>create(emitter -> {
            List<FileMD5Result> results = new ArrayList<>();
            for (String filePath : filePaths) {
                String md5 = MD5Utils.calculateFileMD5(filePath);
                if (md5 != null) {
                    // Name and size are read after hashing succeeds; File.length() gives 0 if the
                    // file has gone by then.
                    File file = new File(filePath);
                    FileMD5Result result = new FileMD5Result(
                            filePath,
                            file.getName(),
                            md5,
                            file.length()
                    );
                    results.add(result);
                }
            }
            emitter.onSuccess(results);
        }).subscribeOn(Schedulers.io());
    }

    public static Single<String> getMediaMD5FromUri(Context context, Uri uri) {
        return Single.<String>create(emitter -> {
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    emitter.onError(new Throwable("Cannot open input stream"));
                    return;
                }

                MessageDigest md = MessageDigest.getInstance("MD5");
                // The stream is hashed in 8192-byte chunks, so large media is never loaded whole
                // into memory.
                byte[] buffer = new byte[8192];
                int read;
                try {
                    while ((read = inputStream.read(buffer)) != -1) {
                        md.update(buffer, 0, read);
                    }
                } finally {
                    // Closing in finally releases the stream even when a read throws; that
                    // exception still reaches onError below.
                    inputStream.close();
                }

                byte[] md5Bytes = md.digest();
                // Signum 1 makes the 16 digest bytes a non-negative number, and %032x restores
                // leading zeros: a digest starting with byte 0x00 would otherwise print as 30 hex
                // digits instead of 32.
                BigInteger bigInt = new BigInteger(1, md5Bytes);
                String md5 = String.format("%032x", bigInt);

                emitter.onSuccess(md5);
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io());
    }


}
