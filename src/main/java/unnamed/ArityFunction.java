/*
 * Extends Kotlin's Function marker with one method, getArity, returning an int.
 */
package unnamed;

import kotlin.Function;

public interface ArityFunction extends Function {
    int getArity();
}
