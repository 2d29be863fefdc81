/*
 * Value holder for two byte arrays under ExperimentIds2 whose equals, hashCode and toString work
 * on array contents, so instances with equal bytes in separate arrays compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIds2 {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(final byte[] clearBlob, final byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExperimentIds2) {
            final ExperimentIds2 experimentIds2 = (ExperimentIds2) o;
            // Both ternary branches cast to ExperimentIds, so any other ExperimentIds2 subtype
            // reaching this check throws ClassCastException.
            if (Arrays.equals(this.clearBlob, (o instanceof ExperimentIds) ? ((ExperimentIds) experimentIds2).clearBlob : ((ExperimentIds) experimentIds2).clearBlob)) {
                if (Arrays.equals(this.encryptedBlob, (o instanceof ExperimentIds) ? ((ExperimentIds) experimentIds2).encryptedBlob : ((ExperimentIds) experimentIds2).encryptedBlob)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode(null) is 0, so two null arrays give (0 ^ 1000003) * 1000003, which wraps
        // in int arithmetic to -721379959.
        return (Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003 ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
