// Stand-in for Tencent COS's com.tencent.cos.xml.CosXmlService. The "bucket" is a folder on this machine:
// <java.io.tmpdir>/cos-stub/<bucket>/<key>, and an object's address is that file's file:// URL.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.PresignedUrlRequest;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import java.io.File;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Where the object key of the bucket is kept. */
    public static File objectFile(String bucket, String key) {
        return new File(System.getProperty("java.io.tmpdir") + "/cos-stub/" + bucket + "/" + key);
    }

    /** The object's file:// address; a local file needs no signature. */
    public String getPresignedURL(PresignedUrlRequest request) throws CosXmlClientException {
        return "file://" + objectFile(request.getBucket(), request.getCosPath()).getAbsolutePath();
    }
}
