/*
 * Picks one TaskScheduler once, when the class initializes. If the kotlinx.coroutines.main.delay
 * property reads true, it uses the main-thread dispatcher from MainDispatcherHolder. Otherwise, or
 * when that dispatcher is null, it uses FallbackExecutor.INSTANCE.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final TaskScheduler mainDispatcher;

    static {
        // These reads force the owning classes to initialize in this order.
        int propsValue = SystemProps.value;
        String delay = null;
        try {
            delay = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch(SecurityException ignored) {
        }
        TaskScheduler dispatcher;
        // Same as delay != null && parseBoolean(delay); a missing property, a SecurityException or
        // any text other than "true" in any case picks the fallback.
        if(!(delay == null ? true : !Boolean.parseBoolean(delay))) {
            DispatcherBase defaultDispatcher = AppDispatchers.defaultDispatcher;
            MainThreadDispatcher main = MainDispatcherHolder.dispatcher;
            dispatcher = main;
            MainThreadDispatcher immediate = main == null ? null : main.immediate;
            if(dispatcher == null) {
                dispatcher = FallbackExecutor.INSTANCE;
            }
        }
        else {
            dispatcher = FallbackExecutor.INSTANCE;
        }
        mainDispatcher = dispatcher;
    }
}
