/*
 * Immutable value of a repeat rule while it is being edited: the loop type plus every value any
 * loop type reads, held together in one object. Edits go through copyWith$default, which builds a
 * new draft and never changes the one it is given. Equality and hash cover all eight fields, so
 * two drafts that match field by field can stand in for each other, in a change check or as a key.
 */
package unnamed;

import java.util.Set;

import com.fenlania.relax.domain.model.TaskLoopEveryXType;
import com.fenlania.relax.domain.model.TaskLoopFrequencyType;
import com.fenlania.relax.domain.model.TaskLoopType;

/**
 * The repeat rule a task editor edits before it is saved: the loop type with the values each type
 * reads (weekday mask, days of the month, every-x interval, custom frequency).
 */
public final class LoopInfoDraft {
    public final TaskLoopType loopType;
    /**
     * Held as one int; equals and hashCode use its numeric value.
     */
    public final int weekdays;
    /**
     * equals and hashCode call into this set without a null check, so every draft needs a non-null
     * set; the no-argument constructor supplies an empty one.
     */
    public final Set monthDays;
    public final TaskLoopEveryXType everyXType;
    public final int everyXCount;
    public final TaskLoopFrequencyType frequencyType;
    public final int frequencyDays;
    public final int frequencyTimes;

    public LoopInfoDraft(TaskLoopType loopType, int weekdays, Set monthDays, TaskLoopEveryXType everyXType, int everyXCount, TaskLoopFrequencyType frequencyType, int frequencyDays, int frequencyTimes) {
        this.loopType = loopType;
        this.weekdays = weekdays;
        this.monthDays = monthDays;
        this.everyXType = everyXType;
        this.everyXCount = everyXCount;
        this.frequencyType = frequencyType;
        this.frequencyDays = frequencyDays;
        this.frequencyTimes = frequencyTimes;
    }

    /** The empty rule: no loop, and every value zero or None. */
    public LoopInfoDraft() {
        this(TaskLoopType.None, 0, java.util.Collections.emptySet(), TaskLoopEveryXType.None, 0, TaskLoopFrequencyType.None, 0, 0);
    }

    // Flag bits 1 to 128 take the fields in declaration order from the given draft instead of the arguments.
    public static LoopInfoDraft copyWith$default(LoopInfoDraft draft, TaskLoopType loopType, int weekdays, Set monthDays, TaskLoopEveryXType everyXType, int everyXCount, TaskLoopFrequencyType frequencyType, int frequencyDays, int frequencyTimes, int flags) {
        // For example, flags 5 (1 + 4) keeps the draft's loopType and monthDays and takes the
        // other six values from the arguments; flags 0 takes all eight from the arguments, and 255
        // returns an equal copy of the draft.
        return new LoopInfoDraft((flags & 1) != 0 ? draft.loopType : loopType, (flags & 2) != 0 ? draft.weekdays : weekdays,
                (flags & 4) != 0 ? draft.monthDays : monthDays, (flags & 8) != 0 ? draft.everyXType : everyXType,
                (flags & 16) != 0 ? draft.everyXCount : everyXCount, (flags & 32) != 0 ? draft.frequencyType : frequencyType,
                (flags & 64) != 0 ? draft.frequencyDays : frequencyDays, (flags & 128) != 0 ? draft.frequencyTimes : frequencyTimes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoopInfoDraft)) {
            return false;
        }
        LoopInfoDraft that = (LoopInfoDraft) other;
        // The three enum fields compare with ==, which is enough for enum constants. monthDays
        // uses Set.equals, so two sets holding the same days in a different iteration order still
        // match.
        return loopType == that.loopType && weekdays == that.weekdays && monthDays.equals(that.monthDays) && everyXType == that.everyXType
                && everyXCount == that.everyXCount && frequencyType == that.frequencyType && frequencyDays == that.frequencyDays
                && frequencyTimes == that.frequencyTimes;
    }

    @Override
    public final int hashCode() {
        // Starts from loopType and folds each later field in by multiplying by 31, in declaration
        // order, so equal drafts hash alike. Enum hash codes are identity-based and can differ
        // between runs, so the result must not be stored.
        int result = loopType.hashCode();
        result = result * 31 + weekdays;
        result = result * 31 + monthDays.hashCode();
        result = result * 31 + everyXType.hashCode();
        result = result * 31 + everyXCount;
        result = result * 31 + frequencyType.hashCode();
        result = result * 31 + frequencyDays;
        return result * 31 + frequencyTimes;
    }

    @Override
    public final String toString() {
        return "LoopInfoDraft(loopType=" + loopType + ", weekdays=" + weekdays + ", monthDays=" + monthDays + ", everyXType=" + everyXType
                + ", everyXCount=" + everyXCount + ", frequencyType=" + frequencyType + ", frequencyDays=" + frequencyDays
                + ", frequencyTimes=" + frequencyTimes + ")";
    }
}
