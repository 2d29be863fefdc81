/*
 * Callback that receives one TaskAppUtils result through onResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(TaskAppUtils result);
}
