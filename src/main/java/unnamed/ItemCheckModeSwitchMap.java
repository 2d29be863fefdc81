package unnamed;

/**
 * Maps each ItemCheckMode ordinal to a switch case number: Check is 1, Skip is 2.
 */
public abstract class ItemCheckModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemCheckMode;

    static {
        int[] map = new int[ItemCheckMode.values().length];
        try {
            map[ItemCheckMode.Check.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ItemCheckMode.Skip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemCheckMode = map;
    }
}
