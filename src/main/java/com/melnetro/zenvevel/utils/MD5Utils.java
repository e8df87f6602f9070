package com.melnetro.zenvevel.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * 文件的 MD5（字符串的 MD5 见 MD5Util）
 */
public class MD5Utils {

    /**
     * 文件内容的 MD5，32 位小写十六进制；读取失败为 null
     */
    public static String calculateFileMD5(String filePath) {
        MessageDigest digest = MD5Util.newDigest();
        try (InputStream in = new FileInputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return MD5Util.hex(digest.digest());
    }
}
