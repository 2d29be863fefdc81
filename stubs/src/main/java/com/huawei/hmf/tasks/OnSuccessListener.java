// Stand-in for Huawei's task listener interface (com.huawei.hmf.tasks.OnSuccessListener), which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
