// Stand-in for Tencent COS's com.tencent.cos.xml.exception.CosXmlClientException: a client-side COS failure.
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
