/*
 * Extends callable traits with flags for external, infix, inline, operator and suspend functions.
 */
package unnamed;

import kotlin.Function;

public interface FunctionTraits extends CallableTraits, Function {

    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
