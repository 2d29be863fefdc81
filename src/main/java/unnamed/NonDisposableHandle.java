/*
 * Shared singleton handle whose b method does nothing, whose c returns false for every throwable,
 * and which reports no parent.
 */
package unnamed;

public final class NonDisposableHandle implements tq0, dy {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void b() {
    }

    @Override
    public final boolean c(Throwable th) {
        return false;
    }

    @Override
    public final u32 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
