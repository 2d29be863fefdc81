/*
 * Wraps a LoopDataActionBottomSheet so its arguments can be read by key, and exposes a reference
 * to the sheet's readRawArgument method as its state.
 */
package unnamed;

import kotlin.Function;
import android.os.BaseBundle;

public final class RawArgumentReaderRef implements StateHolder2 {
    public final LoopDataActionBottomSheet owner;

    public RawArgumentReaderRef(LoopDataActionBottomSheet owner) {
        this.owner = owner;
    }

    public final Object getRawArgument(String key) {
        BaseBundle arguments = owner.getArguments();
        // A sheet with no arguments bundle gives null for every key.
        return arguments != null ? arguments.get(key) : null;
    }

    @Override
    public final boolean equals(Object o) {
        // Equality and hash go through a reference newly built on each call, so they rest on that
        // reference's own equals and hashCode.
        return o instanceof RawArgumentReaderRef && getState().equals(((StateHolder2) o).getState());
    }

    @Override
    public final int hashCode() {
        return getState().hashCode();
    }

    @Override
    public final Function getState() {
        return new NoReceiverFunctionReference(1, 0, LoopDataActionBottomSheet.class, owner, "readRawArgument", "readRawArgument(Ljava/lang/String;)Ljava/lang/Object;");
    }
}
