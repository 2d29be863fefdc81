/*
 * CoroutineKey that wraps a ThreadLocal and has value equality. Two keys are equal when their
 * ThreadLocals are equal, and the hash is the ThreadLocal's own, so keys for one ThreadLocal match
 * in hashed lookups.
 */
package unnamed;

public final class ThreadLocalKey implements CoroutineKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal2) {
        this.threadLocal = threadLocal2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ThreadLocalKey) && ObjectEquality.equalsNullSafe(this.threadLocal, ((ThreadLocalKey) obj).threadLocal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
