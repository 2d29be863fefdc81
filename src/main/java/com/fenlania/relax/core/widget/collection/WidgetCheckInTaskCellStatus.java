/*
 * Four fixed statuses a check-in task cell can take: scheduled, done, skipped or not scheduled.
 */
package com.fenlania.relax.core.widget.collection;

public enum WidgetCheckInTaskCellStatus {
    Scheduled,
    Done,
    Skipped,
    NotScheduled;
}
