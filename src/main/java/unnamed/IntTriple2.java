/*
 * Mutable holder for three ints that all start at zero; the int constructor ignores its argument.
 */
package unnamed;

public final class IntTriple2 {
    public int first;
    public int second;
    public int third;

    public IntTriple2() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    public IntTriple2(int i) {
        this();
    }
}
