/*
 * Narrows Function1 to a single invoke that maps an untyped result to another object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResultMapper extends Function1 {
    Object invoke(Object result);
}
