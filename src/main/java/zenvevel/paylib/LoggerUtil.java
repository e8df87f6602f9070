/*
 * Offers logging hooks whose bodies are all empty, so calls print nothing; the overloads accept
 * error codes, a Purchase, bill token and id, ranges or a start time for a subclass to format.
 */
package zenvevel.paylib;

import com.android.billingclient.api.Purchase;

/**
 * 输出日志的工具类，目前是空实现，可根据需求继承这个类
 */
public class LoggerUtil {
    private String Tag;

    public void setTag(String tag) {
        this.Tag = tag;
    }

    public void printDebugLog(String message) {
    }

    public void printErrorLog(String message) {
    }

    public void printErrorLog(String message, int errorCode) {
    }

    public void printErrorLog(String message, Purchase purchase) {
    }

    public void printErrorLog(String message, int errorCode, String billToken, String billId) {
    }

    public void printDebugLog(String message, int start, int end) {
    }

    public void printDebugLog(String message, long startTime) {
    }
}
