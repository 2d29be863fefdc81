package unnamed;

import java.util.HashMap;

/**
 * Keys sorted by DecompiledHelpers.buildKeyState: repeating keys in one map, single keys in the
 * other, each mapped to its kind's value; none is the value for no key.
 */
public final class KeyStateBuilder {
    public static final Object repeatingValue = new Object();
    public static final Object singleValue = new Object();
    public final HashMap repeatingKeys = new HashMap();
    public final HashMap singleKeys = new HashMap();
    public EmptyKeyMarker none;
}
