package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A session source for the add-goal-review repository (UiActionFunction 2): each call reads the
 * current identity through the wrapped function reference. Only kind 2 is built.
 */
public final class IdentityProviderFunction implements Function0 {
    public final Function0 source;
    public final int kind;

    public IdentityProviderFunction(Function0 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return source.invoke();
    }
}
