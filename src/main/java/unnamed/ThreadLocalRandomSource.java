/*
 * Random source backed by ThreadLocalRandom, so each calling thread draws from its own generator.
 * Upper bounds are exclusive, and nextLongBelow and nextLongBounded both return values in [0,
 * max). Invalid bounds, max ≤ 0 or min ≥ max, throw IllegalArgumentException.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomNumberSource {
    @Override
    public final int nextIntInRange(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max);
    }

    @Override
    public final long nextLongBelow(long maxExclusive) {
        return ThreadLocalRandom.current().nextLong(maxExclusive);
    }

    @Override
    public final long nextLongBounded(long maxExclusive) {
        return ThreadLocalRandom.current().nextLong(0L, maxExclusive);
    }

    @Override
    public final Random getRandom() {
        // The returned Random belongs to the current thread and should be used only there.
        return ThreadLocalRandom.current();
    }
}
