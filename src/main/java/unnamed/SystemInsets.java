/*
 * Immutable inset values for four edges, kept in left, top, right, bottom order and convertible to
 * and from platform Insets. The factory of returns the shared ZERO instance when all edges are
 * zero, so going through of or fromPlatform reuses it, while the public constructor always
 * allocates a new object.
 */
package unnamed;

import android.graphics.Insets;

public final class SystemInsets {
    public static final SystemInsets ZERO = new SystemInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public SystemInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Example: of(0, 0, 0, 0) returns ZERO itself, while of(0, 8, 0, 0) allocates a new value.
     */
    public static SystemInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new SystemInsets(left, top, right, bottom);
    }

    public static SystemInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Builds platform Insets through InsetsFactory.create in the same edge order.
     */
    public final Insets toPlatform() {
        return InsetsFactory.create(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires this exact class, and since the class is final this matches an instanceof check
        // apart from null.
        if (other == null || SystemInsets.class != other.getClass()) {
            return false;
        }
        SystemInsets insets = (SystemInsets) other;
        return this.bottom == insets.bottom && this.left == insets.left && this.right == insets.right && this.top == insets.top;
    }

    @Override
    public final int hashCode() {
        // Example: left 1, top 2, right 3, bottom 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Insets{left=");
        stringBuilder.append(this.left);
        stringBuilder.append(", top=");
        stringBuilder.append(this.top);
        stringBuilder.append(", right=");
        stringBuilder.append(this.right);
        stringBuilder.append(", bottom=");
        // The text starts with Insets rather than SystemInsets and closes with a brace.
        return ErrorReporter.appendIntClose(stringBuilder, this.bottom, '}');
    }
}
