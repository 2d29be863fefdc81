/*
 * Success listener for hmf tasks that accepts any result and does nothing with it.
 */
package unnamed;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class EmptySuccessListener implements OnSuccessListener {
    @Override
    public void onSuccess(Object result) {
    }
}
