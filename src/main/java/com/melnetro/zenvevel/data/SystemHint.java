package com.melnetro.zenvevel.data;

/**
 * 系统提示语
 */
public class SystemHint {

    public static String curContent;

    public String language;
    public String content;
}
