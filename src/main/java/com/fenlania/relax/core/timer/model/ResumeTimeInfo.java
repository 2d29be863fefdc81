/*
 * Immutable value made of two long readings and one nullable Long, all public final and set only
 * by the constructor. equals compares the two longs with != and the Long through
 * ObjectEquality.equalsNullSafe, and hashCode folds the same three fields, so the two methods
 * agree on which fields define identity. toString prints every field by name.
 */
package com.fenlania.relax.core.timer.model;

import unnamed.ObjectEquality;
import unnamed.HashCombiner;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

public final class ResumeTimeInfo {
    public final long prevElapsedMillSeconds;
    public final long resumeTimeStamp;
    /**
     * The only boxed field, so it may be null; hashCode counts a null here as 0 rather than
     * dereferencing it.
     */
    public final Long resumeElapsedRealtimeMillis;

    public ResumeTimeInfo(long prevElapsedMillSeconds, long resumeTimeStamp, Long resumeElapsedRealtimeMillis) {
        this.prevElapsedMillSeconds = prevElapsedMillSeconds;
        this.resumeTimeStamp = resumeTimeStamp;
        this.resumeElapsedRealtimeMillis = resumeElapsedRealtimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResumeTimeInfo)) {
            return false;
        }
        ResumeTimeInfo info = (ResumeTimeInfo) o;
        // The primitive fields are checked first, since they cannot be null and need no helper
        // call.
        if (prevElapsedMillSeconds != info.prevElapsedMillSeconds) {
            return false;
        }
        if (resumeTimeStamp != info.resumeTimeStamp) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(resumeElapsedRealtimeMillis, info.resumeElapsedRealtimeMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(prevElapsedMillSeconds) * 31;
        int combined = HashCombiner.combine(resumeTimeStamp, result, 31);
        Long resumeElapsedRealtimeMillis = this.resumeElapsedRealtimeMillis;
        return combined + (resumeElapsedRealtimeMillis == null ? 0 : resumeElapsedRealtimeMillis.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("ResumeTimeInfo(prevElapsedMillSeconds=").append(prevElapsedMillSeconds)
                .append(", resumeTimeStamp=").append(resumeTimeStamp).append(", resumeElapsedRealtimeMillis="),
                resumeElapsedRealtimeMillis, ')');
    }
}
