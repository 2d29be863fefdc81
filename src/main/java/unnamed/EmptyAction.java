/*
 * SentinelHolder subclass whose execute() does nothing.
 */
package unnamed;

public final class EmptyAction extends SentinelHolder {
    @Override
    public final void execute() {
    }
}
