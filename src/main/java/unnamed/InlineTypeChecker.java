/*
 * Decides whether a type descriptor is inline and is also one of the four descriptors held in
 * INLINE_TYPES.
 */
package unnamed;

import java.util.Set;

public abstract class InlineTypeChecker {
    public static final Set INLINE_TYPES = rf.B(new f14[]{v76.b, a86.b, q76.b, f86.b});

    public static final boolean isSupportedInlineType(f14 descriptor) {
        // Throws NullPointerException right away if descriptor is null.
        descriptor.getClass();
        return descriptor.isInline() && INLINE_TYPES.contains(descriptor);
    }
}
