package com.melnetro.zenvevel.cache;

/**
 * 缓存的提供者
 */
public interface RxCacheProvider {
}
