package com.melnetro.zenvevel.rong;

/**
 * Callback for history message query result.
 */
public interface IHistoryDataResultCallback<T> {
    /**
     * success callback
     */
    void onResult(T data);

    /**
     * error callback
     */
    void onError();
}
