/*
 * Forwards random-number requests to the shared RandomSources.defaultSource and keeps no generator
 * state in the instance, which is also Serializable.
 */
package unnamed;

import java.io.Serializable;

public final class DelegatingRandomSource extends RandomSources implements Serializable
{
    @Override
    public final int nextInt(final int n) {
        return RandomSources.defaultSource.nextInt(n);
    }
    
    @Override
    public final int nextIntAny() {
        return RandomSources.defaultSource.nextIntAny();
    }
    
    @Override
    public final int nextIntRange(final int n, final int n2) {
        return RandomSources.defaultSource.nextIntRange(n, n2);
    }
    
    @Override
    public final long nextLong() {
        return RandomSources.defaultSource.nextLong();
    }
    
    @Override
    public final long nextLongBounded(final long n) {
        return RandomSources.defaultSource.nextLongBounded(n);
    }
    
    @Override
    public final long nextLongRange(final long n) {
        throw null;
    }
    
    /**
     * Passes 0 to the superclass constructor; the overridden methods read defaultSource, not any
     * state that argument sets up.
     */
    public DelegatingRandomSource() {
        super(0);
    }
}
