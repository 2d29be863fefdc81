/*
 * Holds a shared AppUtils3 created once when the class loads, and resolves the name of a class on
 * the current call stack through the platform VMStack API. The static initializer probes that API
 * and reads the build fingerprint before it creates the shared state.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class CallerClassResolver extends StackWalkerBase {

    public static final AppUtils3 sharedState;

    static {
        // Probe for the hidden Android API getStackClass2 method; the results are not kept.
        try {
            Class<?> vmstack = Class.forName("dalvik.system.VMStack");
            vmstack.getMethod("getStackClass2");
            String callerName = getCallerClassName();
            ParcelUtils2.class.getName().equals(callerName);
        } catch (Throwable e) {
            // Just fall through
        }

        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }
        sharedState = new AppUtils3(19);
    }

    /**
     * Returns the class name that VMStack.getStackClass2 reports, or null if the call throws any
     * Throwable, such as on a runtime that lacks the method.
     */
    public static String getCallerClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable unused) {
            return null;
        }
    }
}
