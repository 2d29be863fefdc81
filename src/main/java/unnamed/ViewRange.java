package unnamed;

/**
 * The tasks calendar's two modes. key is the text stored under "mode" in the tasks page extras
 * ("week", "month").
 */
public enum ViewRange {
    WEEK("week"),
    MONTH("month");

    public static final ViewRangeLookup Companion = new ViewRangeLookup();
    public final String key;

    ViewRange(String key) {
        this.key = key;
    }
}
