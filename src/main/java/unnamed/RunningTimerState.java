/*
 * Value type for a running timer: a wall-clock start, a stored elapsed count, optional resume info
 * and an optional monotonic start time. getElapsedMillis derives the live elapsed time from a
 * DeadlineClock, preferring monotonic readings and clamping overflow and negative results; copy
 * builds a modified instance.
 */
package unnamed;

import com.fenlania.relax.core.timer.model.ResumeTimeInfo;

public final class RunningTimerState extends TimerStatus {
   public final long startTimeStamp;
   public final long elapsedMillSeconds;
   public final ResumeTimeInfo resumeTimeInfo;
   public final Long startElapsedRealtimeMillis;

   public RunningTimerState(long startTimeStamp, long elapsedMillSeconds, ResumeTimeInfo resumeTimeInfo, Long startElapsedRealtimeMillis) {
      this.startTimeStamp = startTimeStamp;
      this.elapsedMillSeconds = elapsedMillSeconds;
      this.resumeTimeInfo = resumeTimeInfo;
      this.startElapsedRealtimeMillis = startElapsedRealtimeMillis;
   }

   // Bit 4 of mask keeps the state's resume info, bit 8 keeps its start realtime.
   public static RunningTimerState copy(RunningTimerState state, long elapsedMillSeconds, ResumeTimeInfo resumeTimeInfo, int mask) {
      long startTimeStamp = state.startTimeStamp;
      ResumeTimeInfo newResumeTimeInfo = (mask & 4) != 0 ? state.resumeTimeInfo : resumeTimeInfo;
      // A clear bit 8 drops the monotonic start, so getElapsedMillis falls back to wall-clock
      // time; startTimeStamp is always kept and elapsedMillSeconds always comes from the argument.
      Long startElapsedRealtimeMillis = (mask & 8) != 0 ? state.startElapsedRealtimeMillis : null;
      return new RunningTimerState(startTimeStamp, elapsedMillSeconds, newResumeTimeInfo, startElapsedRealtimeMillis);
   }

   public static long saturatingSubtract(long minuend, long subtrahend) {
      try {
         return Math.subtractExact(minuend, subtrahend);
      } catch (ArithmeticException e) {
         // Overflow is clamped in the true result's direction: Long.MAX_VALUE minus -1 gives
         // Long.MAX_VALUE, and Long.MIN_VALUE minus 1 gives Long.MIN_VALUE.
         return subtrahend < 0L ? Long.MAX_VALUE : Long.MIN_VALUE;
      }
   }

   /**
    * Measures from the latest resume if there is one, else from the start, and adds the elapsed
    * time saved before the resume. Example: prevElapsedMillSeconds 60000, resume realtime 1000,
    * clock realtime 31000 gives 30000 + 60000 = 90000. The stored elapsedMillSeconds field is not
    * used.
    */
   public final long getElapsedMillis(DeadlineClock clock) {
      long now = clock.timeStamp;
      Long nowRealtime = clock.elapsedRealtimeMillis;
      ResumeTimeInfo resumeTimeInfo = this.resumeTimeInfo;
      long elapsed;
      if (resumeTimeInfo == null) {
         Long startRealtime = this.startElapsedRealtimeMillis;
         // The monotonic reading is used only when both sides exist and it has not gone backwards;
         // otherwise the wall-clock difference is used.
         if (startRealtime != null && nowRealtime != null && nowRealtime >= startRealtime) {
            elapsed = saturatingSubtract(nowRealtime, startRealtime);
         } else {
            elapsed = saturatingSubtract(now, this.startTimeStamp);
         }
      } else {
         long prevElapsedMillSeconds = resumeTimeInfo.prevElapsedMillSeconds;
         Long resumeElapsedRealtimeMillis = resumeTimeInfo.resumeElapsedRealtimeMillis;
         if (resumeElapsedRealtimeMillis != null && nowRealtime != null && nowRealtime >= resumeElapsedRealtimeMillis) {
            elapsed = saturatingSubtract(nowRealtime, resumeElapsedRealtimeMillis);
         } else {
            elapsed = saturatingSubtract(now, resumeTimeInfo.resumeTimeStamp);
         }

         try {
            elapsed = Math.addExact(prevElapsedMillSeconds, elapsed);
         } catch (ArithmeticException e) {
            // An overflowing sum saturates in the direction of the measured span.
            if (elapsed >= 0L) {
               elapsed = Long.MAX_VALUE;
            } else {
               elapsed = Long.MIN_VALUE;
            }
         }
      }

      // A negative result, such as after the wall clock moves back past the start, reports 0.
      return elapsed < 0L ? 0L : elapsed;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RunningTimerState)) {
         return false;
      } else {
         RunningTimerState state = (RunningTimerState)other;
         if (this.startTimeStamp != state.startTimeStamp) {
            return false;
         } else if (this.elapsedMillSeconds != state.elapsedMillSeconds) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.resumeTimeInfo, state.resumeTimeInfo)) {
            return false;
         } else {
            return ObjectEquality.equalsNullSafe(this.startElapsedRealtimeMillis, state.startElapsedRealtimeMillis);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields equals compares, with a null field adding 0.
      int result = Long.hashCode(this.startTimeStamp) * 31;
      result = HashCombiner.combine(this.elapsedMillSeconds, result, 31);
      ResumeTimeInfo resumeTimeInfo = this.resumeTimeInfo;
      result = (result + (resumeTimeInfo == null ? 0 : resumeTimeInfo.hashCode())) * 31;
      Long startRealtime = this.startElapsedRealtimeMillis;
      return result + (startRealtime != null ? startRealtime.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Running(startTimeStamp=" + this.startTimeStamp + ", elapsedMillSeconds=" + this.elapsedMillSeconds + ", resumeTimeInfo=" + this.resumeTimeInfo + ", startElapsedRealtimeMillis=" + this.startElapsedRealtimeMillis + ')';
   }
}
