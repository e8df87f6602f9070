// Stand-in for Tencent COS's com.tencent.cos.xml.model.PresignedUrlRequest: asks for a signed address of an object.
package com.tencent.cos.xml.model;

import java.util.HashSet;
import java.util.Set;

public class PresignedUrlRequest extends CosXmlRequest {
    private String requestMethod = "GET";
    private final Set<String> noSignHeaders = new HashSet<>();

    public PresignedUrlRequest(String bucket, String cosPath) {
        super(bucket, cosPath);
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void addNoSignHeader(String header) {
        noSignHeaders.add(header);
    }
}
