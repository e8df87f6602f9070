package com.melnetro.zenvevel.mvp;

/**
 * 数据请求层的基类，T 为接口返回的数据类型
 */
public class BaseModel<T> {
}
