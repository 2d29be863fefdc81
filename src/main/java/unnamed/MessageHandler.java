/*
 * Lifecycle observer that receives a LifecycleProvider source and a LifecycleEvent2 through one
 * method.
 */
package unnamed;

public interface MessageHandler extends LifecycleObserverInfo {
    void handleMessage(LifecycleProvider source, LifecycleEvent2 event);
}
