/*
 * Static helpers: a zero DEFAULT_FLAGS constant and a test that treats null and empty strings
 * alike.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class TextUtils2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.getLogger(TextUtils2.class.getName());
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
