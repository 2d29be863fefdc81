/*
 * Builds the RemoteViews for a home screen widget showing one task of a goal on a given date. The
 * view has a tinted colour bar, the title, seven weekday headers, seven day-cell bitmaps, a status
 * line and a check-in rate, plus three click targets. The weekly grid comes from the shared
 * helpers for this single goal and is narrowed to the task's id, and its headers and first item
 * feed the header and cell views. The status line comes from inclusion, skip, done and count
 * queries on the task tree for the date. The check-in button's rounded background is drawn into a
 * bitmap here, because a RemoteViews layout cannot take a drawable tinted at run time.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import kotlin.collections.CollectionsKt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.RemoteViews;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskCellItem;
import com.fenlania.relax.feature.widgets.check_in_tasks.WidgetCheckInTaskItem;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.List;

public abstract class TaskDetailWidget {
    /**
     * Fallback tint used for the cells, the button text and the button background when the goal
     * has no theme colour.
     */
    public static final int defaultThemeColor = Color.rgb(108, 140, 255);
    /**
     * The layout has seven header views and seven cell views. The grid's lists are cut to these
     * array lengths, so extra entries are dropped.
     */
    public static final int[] dateHeaderIds = {R.id.dateHeader1, R.id.dateHeader2, R.id.dateHeader3, R.id.dateHeader4,
            R.id.dateHeader5, R.id.dateHeader6, R.id.dateHeader7};
    public static final int[] dayCellIds = {R.id.dayCell1, R.id.dayCell2, R.id.dayCell3, R.id.dayCell4, R.id.dayCell5,
            R.id.dayCell6, R.id.dayCell7};

    /**
     * index and the task id go into the panel intent. pendingIntent is attached to the check-in
     * button and pendingIntent2 to the settings button.
     */
    public static RemoteViews buildRemoteViews(int index, GoalDetail goalDetail, DetailTaskTree detailTaskTree, PendingIntent pendingIntent, PendingIntent pendingIntent2, Context context, String widgetUniqueID, DayOfWeek firstDayOfWeek, LocalDate date) {
        PlanStatus planStatus;
        Goal goal = goalDetail.goal;
        Task task = detailTaskTree.task;
        firstDayOfWeek.getClass();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_task_detail_loop);
        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        // previousOrSame goes back to the week's first day and nextOrSame forward to the day six
        // after it. With Monday first and a Wednesday date, this gives the Monday before and the
        // Sunday after.
        LocalDate weekStart = date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
        weekStart.getClass();
        LocalDate weekEnd = date.with(TemporalAdjusters.nextOrSame(firstDayOfWeek.plus(6L)));
        weekEnd.getClass();
        TaskLoopInfo loopInfo = detailTaskTree.loopInfo;
        // Without loop info the target frequency is 0, which is shown as the denominator in the
        // partial status text.
        int frequencyTimes = loopInfo != null ? loopInfo.getFrequencyTimes() : 0;
        GoalThemeColor themeColor = goal.getThemeColor();
        final int themeColorArgb = themeColor != null ? themeColor.getArgb() : defaultThemeColor;
        Drawable loadDrawable = ProfileUtils.loadDrawable(context, R.drawable.theme_color_bar_background);
        Bitmap drawableToBitmap;
        if (loadDrawable != null) {
            Calendar calendar = CalendarColors.calendar;
            GoalColors.tint((GradientDrawable) loadDrawable, goal.getThemeColor());
            // The loaded drawable must be a GradientDrawable, or the cast above throws. The bar is
            // 4 by 15 dp rounded to pixels, so density 2.0 gives 8.5 and 30.5, truncated to 8 by
            // 30 px. A missing drawable sets a null bitmap.
            drawableToBitmap = MiscHelpers.drawableToBitmap(loadDrawable,
                    (int) (4.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f),
                    (int) (Resources.getSystem().getDisplayMetrics().density * 15.0f + 0.5f));
        } else {
            drawableToBitmap = null;
        }
        remoteViews.setImageViewBitmap(R.id.taskThemeColorView, drawableToBitmap);
        Resources resources = context.getResources();
        resources.getClass();
        String title = task.getTitle();
        // A null or empty title falls back to the localized unnamed string.
        if (title == null || title.length() == 0) {
            title = resources.getString(R.string.unnamed);
            title.getClass();
        }
        remoteViews.setTextViewText(R.id.taskTitle, title);
        // Builds the weekly grid for this goal alone, then keeps only this task's id in compact
        // layout. The first item of the result therefore holds this task's cells.
        WidgetCheckInTasksState checkInTasks = ParcelUtils2.buildCheckInTasks(SharedHelpers.buildWeeklyTaskGrid(TaskSupport.listOf(goalDetail), date, firstDayOfWeek, new FactorySwitchFunction(context, 13)), TaskSupport.listOf(task.getId()), date, WidgetLayoutMode.Compact);
        int headerIndex = 0;
        // At most seven headers are applied. With fewer, the remaining header views keep what the
        // layout defines.
        for (Object headerObject : CollectionsKt.take(checkInTasks.dateHeaders, dateHeaderIds.length)) {
            int nextHeaderIndex = headerIndex + 1;
            // take limits the list to seven entries, so the index stays between 0 and 6 and the
            // overflow branch is not reached.
            if (headerIndex >= 0) {
                WidgetCheckInTasksDateHeaderItem headerItem = (WidgetCheckInTasksDateHeaderItem) headerObject;
                int headerViewId = dateHeaderIds[headerIndex];
                Resources headerResources = context.getResources();
                headerResources.getClass();
                DayOfWeek dayOfWeek = headerItem.date.getDayOfWeek();
                dayOfWeek.getClass();
                remoteViews.setTextViewText(headerViewId, com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDaySimpleText(headerResources, dayOfWeek));
                remoteViews.setTextColor(dateHeaderIds[headerIndex], headerItem.textColor);
                // Each header gets its own text colour and background from its item, so days can
                // be styled individually.
                remoteViews.setInt(dateHeaderIds[headerIndex], "setBackgroundResource", headerItem.backgroundResId);
                headerIndex = nextHeaderIndex;
            } else {
                TaskSupport.throwIndexOverflow();
                throw null;
            }
        }
        // With no item, or an item without cells, the seven cell views stay as the layout defines
        // them.
        WidgetCheckInTaskItem widgetCheckInTaskItem = (WidgetCheckInTaskItem) CollectionsKt.firstOrNull(checkInTasks.items);
        if (widgetCheckInTaskItem != null) {
            List cells = widgetCheckInTaskItem.getCells();
            if (cells != null) {
                int cellIndex = 0;
                for (Object cellObject : CollectionsKt.take(cells, dayCellIds.length)) {
                    int nextCellIndex = cellIndex + 1;
                    if (cellIndex >= 0) {
                        // Cells are drawn with themeColorArgb, which is the fallback colour when
                        // the goal has none.
                        remoteViews.setImageViewBitmap(dayCellIds[cellIndex], WidgetRenderUtils.createCellBitmap(context, (WidgetCheckInTaskCellItem) cellObject, themeColorArgb));
                        cellIndex = nextCellIndex;
                    } else {
                        TaskSupport.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
        boolean isIncludedOn = detailTaskTree.isIncludedOn(date, firstDayOfWeek, new SingletonFactory(7));
        boolean isSkipped = detailTaskTree.isSkipped(date);
        boolean isDoneOn = detailTaskTree.isDoneOn(date, firstDayOfWeek, new SingletonFactory(7));
        int countOnDay = detailTaskTree.getCountOnDay(date, firstDayOfWeek);
        String zoneId = ZoneId.systemDefault().getId();
        zoneId.getClass();
        // Progress uses the system zone and the week bounds computed above. The int cast truncates
        // toward zero, so 66.7 becomes 66.
        int progressPercent = (int) detailTaskTree.getProgressPercent(date, firstDayOfWeek, zoneId, new ObjectPair(weekStart, weekEnd));
        // Checks run in priority order: not planned, then skipped, then done, then a count of zero
        // or less, and otherwise partial. Planned, not skipped, not done with count 2 gives
        // PartiallyCompleted.
        if (!isIncludedOn) {
            planStatus = PlanStatus.NoPlan;
        } else if (isSkipped) {
            planStatus = PlanStatus.Skipped;
        } else if (isDoneOn) {
            planStatus = PlanStatus.Completed;
        } else if (countOnDay <= 0) {
            planStatus = PlanStatus.ToBeCompleted;
        } else {
            planStatus = PlanStatus.PartiallyCompleted;
        }
        // Negative count and frequency are clamped to 0 only for display, after the status is
        // chosen, so -1 of 3 shows as 0/3.
        if (countOnDay < 0) {
            countOnDay = 0;
        }
        if (frequencyTimes < 0) {
            frequencyTimes = 0;
        }
        // The rate is clamped to 0 through 100, so 120 shows as 100% and -5 as 0%.
        int coerceIn = kotlin.ranges.RangesKt.coerceIn(progressPercent, 0, 100);
        // The ordinal order must match the text mapping: 0 no plan, 1 skipped, 2 completed, 3 to
        // be completed and 4 the count text. Reordering PlanStatus would show the wrong text.
        int ordinal = planStatus.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            // The partial text embeds count/frequency, so 2 done of 3 gives "2/3".
                            remoteViews.setTextViewText(R.id.taskStatus, context.getString(R.string.x_completed_today, countOnDay + "/" + frequencyTimes));
                        } else {
                            // Any other ordinal goes to the error helper, and null is returned
                            // after it.
                            ErrorReporter2.throwDefault();
                            return null;
                        }
                    } else {
                        remoteViews.setTextViewText(R.id.taskStatus, context.getString(R.string.to_be_completed_today));
                    }
                } else {
                    remoteViews.setTextViewText(R.id.taskStatus, context.getString(R.string.completed_today));
                }
            } else {
                remoteViews.setTextViewText(R.id.taskStatus, context.getString(R.string.skipped_today));
            }
        } else {
            remoteViews.setTextViewText(R.id.taskStatus, context.getString(R.string.no_plan_today));
        }
        remoteViews.setTextViewText(R.id.checkInRate, coerceIn + "%");
        int mainActivityValue = MainActivity.NO_VALUE;
        Intent taskDetailIntent = TaskTimerWidgetHelper.buildTaskDetailIntent(context, date, task.getId());
        // The task panel opens the detail screen for this task and date. The row index and task id
        // strings, with the "loop_panel" tag and the widget id, are passed to the helper that
        // wraps the intent.
        remoteViews.setOnClickPendingIntent(R.id.taskPanel, WidgetCalendarUtils.getWidgetActivity(context, taskDetailIntent, widgetUniqueID, "loop_panel", new String[]{String.valueOf(index), task.getId().toString()}));
        remoteViews.setOnClickPendingIntent(R.id.checkInButton, pendingIntent);
        remoteViews.setTextColor(R.id.checkInButton, themeColorArgb);
        // The button background is 54 by 31 dp with a 15 dp corner radius. At density 2.0 the size
        // is truncated to 108 by 62 px, while the radius stays 30.5 px because it is not cast.
        int buttonWidth = (int) (54.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        int buttonHeight = (int) (31.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        // Alpha 64 of 255, about 25 percent, gives a light tint of the same colour used for the
        // button text.
        int backgroundColor = Color.argb(64, Color.red(themeColorArgb), Color.green(themeColorArgb), Color.blue(themeColorArgb));
        Bitmap createBitmap = Bitmap.createBitmap(buttonWidth, buttonHeight, Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Canvas canvas = new Canvas(createBitmap);
        float px = 15.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        RectF rectF = new RectF(0.0f, 0.0f, buttonWidth, buttonHeight);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rectF, px, px, paint);
        remoteViews.setImageViewBitmap(R.id.checkInButtonBackground, createBitmap);
        remoteViews.setOnClickPendingIntent(R.id.settingButton, pendingIntent2);
        return remoteViews;
    }
}
