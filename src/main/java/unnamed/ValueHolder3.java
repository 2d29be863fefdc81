/*
 * Immutable holder for one PlaceholderList, set once in the constructor.
 */
package unnamed;

public final class ValueHolder3 {
    public final PlaceholderList value;

    public ValueHolder3(PlaceholderList list) {
        this.value = list;
    }
}
