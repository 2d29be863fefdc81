/*
 * A state that always reports itself visible and not transient, and returns itself from self().
 */
package unnamed;

public final class AlwaysVisibleState extends BaseState implements ValueHolder {
    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final AlwaysVisibleState self() {
        return this;
    }

    @Override
    public final boolean isTransient() {
        return false;
    }
}
