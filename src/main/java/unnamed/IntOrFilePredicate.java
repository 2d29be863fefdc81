/*
 * Tests a value by variant: variant 0 accepts a nonzero Integer, and any other variant accepts a
 * File that exists.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class IntOrFilePredicate implements Predicate {
    public final int variant;

    public IntOrFilePredicate(int i) {
        this.variant = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return ((Integer) obj).intValue() != 0;
            default:
                return ((File) obj).exists();
        }
    }
}
