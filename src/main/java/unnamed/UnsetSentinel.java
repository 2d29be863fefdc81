/*
 * IndexedBase subclass whose shared NONE instance passes -1 to IndexedBase.
 */
package unnamed;

public final class UnsetSentinel extends IndexedBase {

    public static final UnsetSentinel NONE = new UnsetSentinel(-1);

    public UnsetSentinel(int i) {
        super(i);
    }
}
