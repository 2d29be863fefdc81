/*
 * Wraps another context together with a throwable. Each of the four interface methods forwards its
 * arguments unchanged to the wrapped context and returns that result. The throwable is only
 * stored, in a public final field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FailedContext implements h90 {
    public final h90 context;
    public final Throwable error;

    public FailedContext(h90 context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    @Override
    public final h90 A(h90 h) {
        return this.context.A(h);
    }

    @Override
    public final f90 E(g90 g) {
        return this.context.E(g);
    }

    @Override
    public final Object K(Object o, Function2 tc) {
        return this.context.K(o, tc);
    }

    @Override
    public final h90 N(g90 g) {
        return this.context.N(g);
    }
}
