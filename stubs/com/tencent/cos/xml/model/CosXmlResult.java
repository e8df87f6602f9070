// Stand-in for Tencent COS's com.tencent.cos.xml.model.CosXmlResult: a request's answer; accessUrl is the object's address.
package com.tencent.cos.xml.model;

public abstract class CosXmlResult {
    public String accessUrl;
}
