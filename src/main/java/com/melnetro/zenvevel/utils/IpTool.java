package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.app.MyApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IP 与所在地区：IP 取自本机网卡（不请求外部服务），地区取自绑定的用户国家
 */
public class IpTool {

    private static final String KEY_IP = "Key_IpTool_ip";
    private static final String KEY_COUNTRY = "Key_IpTool_country";
    private static String sCurrentIP;

    /**
     * 读取本机第一个非回环 IPv4 地址并保存
     */
    public static void checkIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        sCurrentIP = address.getHostAddress();
                        SPUtil.put(MyApp.getInstance(), KEY_IP, sCurrentIP);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上次保存的 IP，没有时为 ""
     */
    public static String loadIP() {
        return (String) SPUtil.get(MyApp.getInstance(), KEY_IP, "");
    }

    public static String getCurrentIP() {
        return sCurrentIP != null ? sCurrentIP : loadIP();
    }

    /**
     * 把用户和国家绑定到当前 IP；ip 为空时使用本机 IP
     */
    public static void bindIP(String talkId, String country, String ip, String imei) {
        if (ip != null && !ip.isEmpty()) {
            sCurrentIP = ip;
            SPUtil.put(MyApp.getInstance(), KEY_IP, ip);
        }
        SPUtil.put(MyApp.getInstance(), KEY_COUNTRY, country == null ? "" : country);
    }

    /**
     * 绑定的国家为中国大陆
     */
    public static boolean isInMainland() {
        return "CN".equalsIgnoreCase((String) SPUtil.get(MyApp.getInstance(), KEY_COUNTRY, ""));
    }

    /**
     * ip 在 [startIp, endIp] 范围内（IPv4）
     */
    public static boolean isBetweenIPs(String startIp, String endIp, String ip) {
        long value = ip2Long(ip);
        return value >= ip2Long(startIp) && value <= ip2Long(endIp);
    }

    private static long ip2Long(String ip) {
        long result = 0;
        for (String part : ip.trim().split("\\.")) {
            result = (result << 8) + Integer.parseInt(part);
        }
        return result;
    }
}
