/*
 * Models a timer's lifecycle as not started, running, paused, or done with a log id. Running can
 * compute live elapsed time from the clock, and it adds earlier time from ResumeTimeInfo when the
 * timer was resumed.
 */
package com.fenlania.relax.activity.timer

import java.util.UUID

sealed class TimerStatus {

    object NotStarted : TimerStatus()

    data class Running(
        val startTimeStamp: Long,
        val elapsedMillSeconds: Long,
        val resumeTimeInfo: ResumeTimeInfo?
    ) : TimerStatus() {
        val elapsedMillSecondsTillNow: Long
            get() {
                // Without resume info, elapsed time is measured from the start timestamp. After a
                // resume, it is the banked time plus the time since resuming, for example 60,000 +
                // 5,000 = 65,000 ms.
                return if (resumeTimeInfo == null) {
                    System.currentTimeMillis() - startTimeStamp
                } else {
                    (resumeTimeInfo.prevElapsedMillSeconds + (System.currentTimeMillis() - resumeTimeInfo.resumeTimeStamp))
                }
            }

        /**
         * Uses the stored elapsedMillSeconds, not the live value, and truncates, so 1,999 ms gives
         * 1.
         */
        val elapsedSeconds: Int
            get() = (elapsedMillSeconds / 1000).toInt()
    }

    data class Paused(
        val startTimeStamp: Long,
        val elapsedMillSeconds: Long
    ) : TimerStatus() {
        val elapsedSeconds: Int
            get() = (elapsedMillSeconds / 1000).toInt()
    }

    data class Done(
        val taskTimeLogId: UUID
    ) : TimerStatus()
}
