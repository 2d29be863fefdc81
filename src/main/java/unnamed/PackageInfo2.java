package unnamed;

public abstract class PackageInfo2 {
    public static final int zeroIndex;

    static {
        // zeroIndex is assigned only here and is always 0.
        zeroIndex = 0;
        String name = AppUtilsKt.class.getName();
        // Package prefix of the class name; the result is not kept.
        name.substring(0, name.lastIndexOf('.') + 1);
    }
}
