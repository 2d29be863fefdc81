/*
 * Constant tables of attribute resource ids, shaped as styleable arrays that are read by position.
 * The class is abstract and holds only static fields, so it cannot be instantiated directly and
 * serves as a holder.
 */
package unnamed;

public abstract class StyleableResources {

    /**
     * Several tables are empty arrays, and a lookup against them yields no attributes.
     */
    public static final int[] EMPTY_ATTRS = new int[] {};

    public static final int[] ATTRS_DISABLED = new int[] {0x010100b3};

    public static final int[] ATTRS_CHECKABLE = new int[] {0x0101013f};

    /**
     * Order inside each array matters, because code that reads attributes by index relies on each
     * id keeping its position. Reordering entries would shift those indexes.
     */
    public static final int[] ATTRS_THEMED = new int[] {
        2130968648, 2130968656, 2130968809, 2130969161, 2130969795, 2130969965
    };

    public static final int[] EMPTY_STATE = new int[] {};

    public static final int[] ATTRS_PANEL = new int[] {
        0x01010119, 2130969749, 2130969948, 2130969949
    };

    public static final int[] ATTRS_SWITCH = new int[] {
        0x01010142, 2130969939, 2130969940, 2130969941
    };

    public static final int[] ATTRS_CONTAINER = new int[] {
        0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
    };

    public static final int[] EMPTY_GROUP = new int[] {};

    public static final int[] EMPTY_LIST = new int[] {};

    public static final int[] ATTRS_BADGE = new int[] {2130968624};

    public static final int[] ATTRS_SLIDER = new int[] {
        0x01010108, 2130968752, 2130968753, 2130968754
    };

    public static final int[] ATTRS_TOOLBAR = new int[] {
        0x01010107, 2130968717, 2130968727, 2130968728
    };

    public static final int[] EMPTY_MENU = new int[] {};

    public static final int[] ATTRS_TEXT = new int[] {0x010102ac, 0x010102ad};

    public static final int[] ATTRS_ITEM = new int[] {
        0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0
    };

    public static final int[] EMPTY_FRAME = new int[] {};

    public static final int[] EMPTY_ROOT = new int[] {};

    public static final int[] ATTRS_ICON = new int[] {
        0x01010176, 0x010102c9, 2130969572
    };

    public static final int[] ATTRS_BUTTON = new int[] {2130969574, 2130969580};

    public static final int[] ATTRS_CARD = new int[] {
        0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 2130969607
    };

    public static final int[] EMPTY_TAB = new int[] {};

    public static final int[] EMPTY_TAG = new int[] {};

    public static final int[] EMPTY_TILE = new int[] {};

    public static final int[] ATTRS_LAYOUT = new int[] {
        0x01010000, 0x010100da, 2130969576, 2130969579, 2130969923
    };

    public static final int[] ATTRS_RECYCLER = new int[] {
        0x010100d4, 2130968658, 2130968659
    };

    public static final int[] ATTRS_SCROLL = new int[] {
        0x010100d0, 0x010100f2, 0x010100f3
    };

    /**
     * Refers to the AppCompat library's own AppCompatTheme table rather than a copy, so its
     * indexes line up with that library's R.styleable constants.
     */
    public static final int[] appCompatTheme = androidx.appcompat.R.styleable.AppCompatTheme;
}
