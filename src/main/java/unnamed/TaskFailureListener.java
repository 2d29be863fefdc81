/*
 * Failure callback for HMF tasks whose body takes no action on the exception it receives.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
   @Override
   public void onFailure(Exception exception) {
   }
}
