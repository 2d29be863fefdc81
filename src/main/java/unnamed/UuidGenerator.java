/*
 * Produces UUIDs from a shared 48-bit linear congruential state, XOR-ed with a random base UUID.
 * INSTANCE is seeded once from randomUUID and SecureRandom. nextUuid draws two 64-bit values from
 * nextLong2, whose compare-and-set loop lets threads share the one AtomicLong seed.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidGenerator {
    public static final UuidGenerator INSTANCE;
    public final UUID seedUuid;
    public final AtomicLong seed;

    static {
        // Lets the random setup read from disk on this thread without a StrictMode disk-read
        // violation; the finally restores the previous policy even if construction throws.
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE = new UuidGenerator(UUID.randomUUID(),
                    new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }

    public UuidGenerator(UUID seedUuid, long seed) {
        this.seedUuid = seedUuid;
        // The seed is scrambled with the multiplier and cut to 48 bits, the same setup
        // java.util.Random uses.
        this.seed = new AtomicLong((seed ^ 0x5_DEECE66DL) & 0xFFFF_FFFF_FFFFL);
    }

    // Advances the 48-bit linear congruential generator twice and joins both outputs.
    public final long nextLong2() {
        while (true) {
            AtomicLong s = this.seed;
            long oldseed = s.get();
            long promotedOldseed = (oldseed * 0x5_DEECE66DL) + 11L;
            long nextseed = (promotedOldseed & 0xFFFF_FFFF_FFFFL);
            long newSeed = (nextseed * 0x5_DEECE66DL) + 11L;
            long nextSeed = (newSeed & 0xFFFF_FFFF_FFFFL);

            // If another thread moved the seed after get, the loop retries, so each successful
            // call consumes exactly two states.
            if (s.compareAndSet(oldseed, nextSeed)) {
                long high = (long) ((int) (nextseed >>> 16));
                long low = (long) ((int) (nextSeed >>> 16));

                return (high << 32) + low;
            }
        }
    }

    public final UUID nextUuid() {
        // Bits 12-15 of the high half and the top two bits of the low half are cleared, and the
        // XOR fills them from the base UUID, which keeps its version and variant bits; for
        // INSTANCE that means version 4, IETF variant.
        long highBits = nextLong2() & ~0xf000L;
        long lowBits = nextLong2() >>> 2;
        UUID seedUuid = this.seedUuid;

        return new UUID(highBits ^ seedUuid.getMostSignificantBits(),
                lowBits ^ seedUuid.getLeastSignificantBits());
    }
}
