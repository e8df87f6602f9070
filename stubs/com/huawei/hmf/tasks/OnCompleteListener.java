// Stand-in for Huawei HMF's com.huawei.hmf.tasks.OnCompleteListener: told when a task is done.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
