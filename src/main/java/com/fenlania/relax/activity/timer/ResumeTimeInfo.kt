/*
 * Pairs the elapsed time banked before a resume with the wall-clock time of that resume.
 */
package com.fenlania.relax.activity.timer

data class ResumeTimeInfo(
    val prevElapsedMillSeconds: Long,
    val resumeTimeStamp: Long
)
