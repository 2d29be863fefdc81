/*
 * Callback set with start, stop, destroy, update and event notifications.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();

    void onEvent(CallbackEvent event);

    void onUpdate();
}
