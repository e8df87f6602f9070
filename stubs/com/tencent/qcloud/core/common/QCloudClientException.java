// Stand-in for Tencent QCloud core's com.tencent.qcloud.core.common.QCloudClientException: a failure on the client side.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
