/*
 * Immutable value holder for one row of the progress-tasks list. The constructor stores the six
 * values as given and the getters return them unchanged, with no checks, so null strings and any
 * int progress or colour pass through.
 */
package com.fenlania.relax.feature.widgets.progress_tasks;

/**
 * One task row of the progress-tasks widget: the task id, title, progress text, owner, progress
 * percent and goal colour.
 */
public final class WidgetProgressTaskItem {
    private final String taskId;
    private final String title;
    private final String progressText;
    private final String ownerUserId;
    private final int progress;
    private final int themeColor;

    /**
     * Argument order matters because four parameters are Strings, so swapping title and
     * progressText still compiles.
     */
    public WidgetProgressTaskItem(String taskId, String title, String progressText, String ownerUserId, int progress, int themeColor) {
        this.taskId = taskId;
        this.title = title;
        this.progressText = progressText;
        this.ownerUserId = ownerUserId;
        this.progress = progress;
        this.themeColor = themeColor;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getProgressText() {
        return this.progressText;
    }

    public final String getOwnerUserId() {
        return this.ownerUserId;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getThemeColor() {
        return this.themeColor;
    }
}
