package unnamed;

import com.fenlania.relax.domain.model.TaskLoopType;

/** The task editor's repeat-row summary of a progress task's days: the loop type and how it is labelled. */
public final class LoopSummary {
    public final TaskLoopType loopType;
    public final LoopOptionDisplayMode displayMode;

    public LoopSummary(TaskLoopType loopType, LoopOptionDisplayMode displayMode) {
        this.loopType = loopType;
        this.displayMode = displayMode;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LoopSummary && loopType == ((LoopSummary) other).loopType
                && displayMode == ((LoopSummary) other).displayMode;
    }

    @Override
    public final int hashCode() {
        return loopType.hashCode() * 31 + displayMode.hashCode();
    }

    @Override
    public final String toString() {
        return "LoopSummary(loopType=" + loopType + ", displayMode=" + displayMode + ")";
    }
}
