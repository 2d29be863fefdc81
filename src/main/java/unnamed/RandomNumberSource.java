/*
 * Adapts a java.util.Random, supplied by subclasses through getRandom, to the RandomSources
 * operations. Every call fetches getRandom again instead of caching it.
 */
package unnamed;

import java.util.Random;

public abstract class RandomNumberSource extends RandomSources {
    public abstract Random getRandom();

    public RandomNumberSource() {
        super(0);
    }

    /**
     * For i = 8, -8 >> 31 is all ones, so the mask keeps nextInt() >>> 24, a value from 0 to 255.
     */
    @Override // unnamed.RandomSources
    public final int nextBits(int i) {
        // upper i bits of a random int; 0 when i is 0
        return (getRandom().nextInt() >>> (32 - i)) & (-i >> 31);
    }

    @Override // unnamed.RandomSources
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override // unnamed.RandomSources
    public final long nextLong() {
        return getRandom().nextLong();
    }

    /**
     * The result lies in the range 0 up to but excluding i, and Random.nextInt throws
     * IllegalArgumentException when i is not positive.
     */
    public final int nextIntBounded(int i) {
        return getRandom().nextInt(i);
    }
}
