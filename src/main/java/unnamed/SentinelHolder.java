package unnamed;

/**
 * NONE and ANY are two separate EmptyAction instances. Subclasses supply perform().
 */
public abstract class SentinelHolder {
    public static final EmptyAction NONE = new EmptyAction();
    public static final EmptyAction ANY = new EmptyAction();

    public abstract void perform();
}
