package com.melnetro.zenvevel.retrofit;

/**
 * 接口返回的统一格式 {"code":0,"msg":"","data":{...}}，code 为 0 表示成功
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;
    // 数据来自本地缓存时为 true
    private boolean cache;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }
}
