/*
 * Immutable pairing of an item id with its PreviewLevelState. It can copy itself with a new state
 * and can turn the state into a bounded level.
 */
package unnamed;

import java.util.UUID;

// Moving-view state snapshot with preview-level state.
public final class MovingViewInfo2 {
    public final UUID itemId;
    public final PreviewLevelState previewLevelState;

    public MovingViewInfo2(UUID itemId, PreviewLevelState previewLevelState) {
        this.itemId = itemId;
        this.previewLevelState = previewLevelState;
    }

    /**
     * Copies only the item id from state and attaches t; a null id fails here with
     * NullPointerException.
     */
    public static MovingViewInfo2 withPreviewState(MovingViewInfo2 state, PreviewLevelState t) {
        UUID itemId = state.itemId;
        itemId.getClass();
        return new MovingViewInfo2(itemId, t);
    }

    /**
     * Returns 0 when the state is disabled. Otherwise it passes baseLevel plus levelOffset,
     * together with the range's first and second values, to coerceInInt. Both range values must be
     * Numbers, or the casts throw ClassCastException.
     */
    public final int computePreviewLevel() {
        PreviewLevelState state = previewLevelState;
        ObjectPair levelPair = state.range;
        if (!state.enabled) {
            return 0;
        }
        int level = state.baseLevel + state.levelOffset;
        int level2 = TaskDecoderBase.coerceInInt(level, ((Number) levelPair.first).intValue(), ((Number) levelPair.second).intValue());
        return level2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovingViewInfo2)) {
            return false;
        }

        if (!ObjectEquality.equalsNullSafe(itemId, ((MovingViewInfo2) other).itemId)) {
            return false;
        }
        return previewLevelState.equals(((MovingViewInfo2) other).previewLevelState);
    }

    @Override
    public final int hashCode() {
        UUID uuid = itemId;
        // Combines the id hash times 31 with the state hash, using the same two fields that equals
        // compares.
        return previewLevelState.hashCode() + (uuid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MovingViewInfo(itemId=" + itemId + ", previewLevelState=" + previewLevelState + ")";
    }
}
