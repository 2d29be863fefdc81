package unnamed;

/**
 * The key of one indexed value in AppUtils' collection (getDescriptor): whether the key repeats,
 * so that its values are gathered into a list, and the type its values are cast to.
 */
public class StateKey {
    public final Class valueType;
    public final boolean isList;

    public StateKey(Class valueType, boolean isList) {
        this.valueType = valueType;
        this.isList = isList;
    }
}
