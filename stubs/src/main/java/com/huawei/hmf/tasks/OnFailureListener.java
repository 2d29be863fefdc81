// Stand-in for Huawei's task listener interface (com.huawei.hmf.tasks.OnFailureListener), which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
