/*
 * Immutable value holding a previous elapsed duration, a resume timestamp and an optional
 * elapsed-realtime reading, with equals, hashCode and toString built from all three fields.
 */
package com.fenlania.relax.feature.timer;

import unnamed.HashCombiner;
import unnamed.ObjectEquality;

public final class ResumeTimeInfo {
    private final long prevElapsedMillSeconds;
    /**
     * May be null. equals compares it through ObjectEquality, and hashCode counts it as 0 when
     * null.
     */
    private final Long resumeElapsedRealtimeMillis;
    private final long resumeTimeStamp;

    /**
     * Parameter order differs from field order: the timestamp comes second and the nullable
     * realtime reading third, and the two primitive longs can be swapped by a caller without any
     * compile error.
     */
    public ResumeTimeInfo(long prevElapsedMillSeconds, long resumeTimeStamp, Long resumeElapsedRealtimeMillis) {
        this.prevElapsedMillSeconds = prevElapsedMillSeconds;
        this.resumeTimeStamp = resumeTimeStamp;
        this.resumeElapsedRealtimeMillis = resumeElapsedRealtimeMillis;
    }

    public final long getPrevElapsedMillSeconds() {
        return this.prevElapsedMillSeconds;
    }

    public final Long getResumeElapsedRealtimeMillis() {
        return this.resumeElapsedRealtimeMillis;
    }

    public final long getResumeTimeStamp() {
        return this.resumeTimeStamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumeTimeInfo)) {
            return false;
        }
        ResumeTimeInfo resumeTimeInfo = (ResumeTimeInfo) obj;
        return this.prevElapsedMillSeconds == resumeTimeInfo.prevElapsedMillSeconds && this.resumeTimeStamp == resumeTimeInfo.resumeTimeStamp && ObjectEquality.areEqual(this.resumeElapsedRealtimeMillis, resumeTimeInfo.resumeElapsedRealtimeMillis);
    }

    public final int hashCode() {
        // Takes the Long hash of prevElapsedMillSeconds times 31 and passes it, the resume
        // timestamp and 31 to HashCombiner; the realtime reading is left out of that call and
        // added onto its result.
        int result = HashCombiner.combine(this.resumeTimeStamp, Long.hashCode(this.prevElapsedMillSeconds) * 31, 31);
        Long elapsedRealtime = this.resumeElapsedRealtimeMillis;
        return result + (elapsedRealtime == null ? 0 : elapsedRealtime.hashCode());
    }

    public final String toString() {
        return "ResumeTimeInfo(prevElapsedMillSeconds=" + this.prevElapsedMillSeconds + ", resumeTimeStamp="
                + this.resumeTimeStamp + ", resumeElapsedRealtimeMillis=" + this.resumeElapsedRealtimeMillis + ")";
    }
}
