package com.melnetro.zenvevel.data;

/**
 * 敏感词提示
 */
public class SensitiveWordInfo {

    public String language;
    public String content;
}
