package unnamed;

/**
 * The "last day of the month" entry of a monthly loop, listed after days 1 to 31 and stored as -1.
 */
public final class PlaceholderItem implements Rankable {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    private PlaceholderItem() {
    }

    @Override
    public int compareTo(Object o) {
        Rankable rankable = (Rankable) o;
        return Integer.compare(getRank(), rankable.getRank());
    }

    /**
     * Ranks after day 31, so the entry sorts last.
     */
    @Override
    public int getRank() {
        return 32;
    }

    public String toString() {
        return "LastDay";
    }
}
