package com.fenlania.relax.feature.statistics.summary_card;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.DetailTaskTree;
import unnamed.WidgetUtils;
import unnamed.DayStatistics;
import unnamed.ViewModelLazy;
import kotlin.collections.EmptyList;
import unnamed.ErrorHelper;

public final class SummaryCard extends FrameLayout {
    public final ViewModelLazy views;

    public SummaryCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);


        View rootView = LayoutInflater.from(context).inflate(R.layout.feature_main_fragment_statistics_summary_card, this, false);
        addView(rootView);
        TextView completionRate = null;
        TextView doneTasksCount = null;
        TextView skippedTasksCount = null;
        TextView todoTasksCount = null;
        TextView totalFocusTime = null;

        // viewId always names the view being looked up, so the error below reports the first one
        // that is missing.
        int viewId = R.id.completionRate;
        completionRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.completionRate);
        if (completionRate != null) {
            viewId = R.id.completionRateTitle;
            TextView completionRateTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.completionRateTitle);
            if (completionRateTitle != null) {
                viewId = R.id.doneTasksCount;
                doneTasksCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.doneTasksCount);
                if (doneTasksCount != null) {
                    viewId = R.id.doneTasksTitle;
                    TextView doneTasksTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.doneTasksTitle);
                    if (doneTasksTitle != null) {
                        viewId = R.id.skippedTasksCount;
                        skippedTasksCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.skippedTasksCount);
                        if (skippedTasksCount != null) {
                            viewId = R.id.skippedTasksTitle;
                            TextView skippedTasksTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.skippedTasksTitle);
                            if (skippedTasksTitle != null) {
                                viewId = R.id.todoTasksCount;
                                todoTasksCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.todoTasksCount);
                                if (todoTasksCount != null) {
                                    viewId = R.id.todoTasksTitle;
                                    TextView todoTasksTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.todoTasksTitle);
                                    if (todoTasksTitle != null) {
                                        viewId = R.id.totalFocusTime;
                                        totalFocusTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalFocusTime);
                                        if (totalFocusTime != null) {
                                            viewId = R.id.totalFocusTimeTitle;
                                            TextView totalFocusTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalFocusTimeTitle);
                                            if (totalFocusTimeTitle != null) {
                                                LinearLayout rootLayout = (LinearLayout) rootView;

                                                // Create the structured view holder
                                                views = new ViewModelLazy(completionRate, doneTasksCount, skippedTasksCount, todoTasksCount, totalFocusTime, 7);

                                                // Returning here skips the throw below; it is
                                                // reached only when all ten lookups succeeded.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; throwJavaNpe throws a NullPointerException,
        // and the following throw marks the constructor as unable to finish without assigning
        // views.
        String missingId = rootView.getResources().getResourceName(viewId);
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
        throw null;
    }

    /**
     * data must not be null; any day's task list may be null and then counts as zero. An empty
     * list gives 0 for every count, 0% and "0m".
     */
    public final void setData(List<DayStatistics> data) {
        // Bindind views
        TextView completionRate = (TextView) views.first;
        TextView doneTasksCount = (TextView) views.second;
        TextView skippedTasksCount = (TextView) views.third;
        TextView todoTasksCount = (TextView) views.fourth;
        TextView totalFocusTime = (TextView) views.fifth;

        List<DayStatistics> detailedInfo = data;

        // Sums list sizes across all days; days with 2, null and 3 done tasks give 5.
        int doneCount = 0;
        Iterator<DayStatistics> it = detailedInfo.iterator();
        while (it.hasNext()) {
            DayStatistics item = it.next();
            List<DetailTaskTree> d = item.doneTasks;
            doneCount += d != null ? d.size() : 0;
        }
        doneTasksCount.setText(String.valueOf(doneCount));

        int skippedCount = 0;
        Iterator<DayStatistics> it2 = detailedInfo.iterator();
        while (it2.hasNext()) {
            DayStatistics item = it2.next();
            List<DetailTaskTree> d = item.skippedTasks;
            skippedCount += d != null ? d.size() : 0;
        }
        skippedTasksCount.setText(String.valueOf(skippedCount));

        // Todo count: distinct goals of the todo items that are not enabled,
        // plus every enabled todo item

        List<DetailTaskTree> allGoals = new ArrayList<>();
        for (DayStatistics item : detailedInfo) {
            List<DetailTaskTree> c = item.todoTasks;
            List<DetailTaskTree> disabledGoals;
            if (c != null) {
                disabledGoals = new ArrayList<>();
                for (Object element : c) {
                    if (!((DetailTaskTree) element).isEnabled()) {
                        disabledGoals.add((DetailTaskTree) element);
                    }
                }
            } else {
                disabledGoals = EmptyList.INSTANCE;
            }
            CollectionsKt.addAll(allGoals, disabledGoals);
        }
        List<Object> uniqueGoalNames = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(allGoals, 10));
        for (Object element : allGoals) {
            uniqueGoalNames.add(((DetailTaskTree) element).task.getId());
        }

        // Counts distinct task IDs among the disabled items, so a disabled task present on three
        // days adds 1.
        int enabledTodoTasksCount2 = CollectionsKt.distinct(uniqueGoalNames).size();
        int enabledTodoTasksCount = 0;

        Iterator<DayStatistics> it3 = detailedInfo.iterator();
        while (it3.hasNext()) {
            DayStatistics item = it3.next();
            List<DetailTaskTree> c = item.todoTasks;
            int todoCount = 0;
            if (c != null) {
                List<DetailTaskTree> enabled = new ArrayList<>();
                for (Object element : c) {
                    if (((DetailTaskTree) element).isEnabled()) {
                        enabled.add((DetailTaskTree) element);
                    }
                }
                todoCount = enabled.size();
            }
            enabledTodoTasksCount += todoCount;
        }
        int todoTasksTotal = enabledTodoTasksCount + enabledTodoTasksCount2;
        todoTasksCount.setText(String.valueOf(todoTasksTotal));

        // Uses the system clock in the default time zone.
        LocalDate today = LocalDate.now();

        List<DayStatistics> pastItems = new ArrayList<>();
        Iterator<DayStatistics> it4 = detailedInfo.iterator();
        while (it4.hasNext()) {
            DayStatistics item = it4.next();
            // Keeps days up to and including today, so future days do not lower the completion
            // average.
            if (item.date.compareTo(today) <= 0) {
                pastItems.add(item);
            }
        }

        List<Float> completionRatios = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(pastItems, 10));
        for (Object element : pastItems) {
            DayStatistics item = (DayStatistics) element;
            int doneInDay = 0;
            List<DetailTaskTree> b = item.doneTasks;
            if (b != null) {
                doneInDay = b.size();
            }
            List<DetailTaskTree> c = item.todoTasks;
            int totalInDay = doneInDay + (c != null ? c.size() : 0);
            float ratio = (totalInDay == 0) ? 0.0f : (float) doneInDay / totalInDay;
            completionRatios.add(ratio);
        }

        // Averaging an empty list gives NaN, and casting NaN to int in Java gives 0, so with no
        // past days the text reads "0%".
        double completionRatioAverage = CollectionsKt.averageOfFloat(completionRatios);

        // Formatting completion rate
        int completionRate2 = (int) (completionRatioAverage * 100.0);
        String text = completionRate2 + "%";
        SpannableString spannable = new SpannableString(text);
        // The text always ends with '%', so start is its last index and the check below always
        // passes.
        int start = StringsKt.indexOf(text, '%', 0, false);
        // 16 sp converted to pixels with the system display metrics, not the view's own resources.
        int bigSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                Resources.getSystem().getDisplayMetrics()
        );
        if (start != -1) {
            spannable.setSpan(
                    new AbsoluteSizeSpan(bigSize),
                    start,
                    start + 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                    1,
                    start,
                    start + 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        completionRate.setText(spannable);

        // Formatting total focus time
        int totalSeconds = 0;
        // Sums focusSeconds over all days, including future ones, in an int.
        Iterator<DayStatistics> it5 = detailedInfo.iterator();
        while (it5.hasNext()) {
            int sec = it5.next().focusSeconds;
            totalSeconds += sec;
        }

        // Example: 3725 seconds give 1 hour and (3725 - 3600) / 60 = 2 minutes, so "1h2m"; the
        // leftover 5 seconds are dropped.
        int totalHours = totalSeconds / 3600;
        int totalRemainingMinutes = (totalSeconds - (totalHours * 3600)) / 60;

        // Under an hour the hour part is omitted, so 125 seconds show as "2m".
        String timeText = (totalHours != 0)
                ? totalHours + "h" + totalRemainingMinutes + "m"
                : totalRemainingMinutes + "m";
        SpannableString timeSpannable = new SpannableString(timeText);
        // hourIndex is -1 when there is no hour part; the 'm' is always present.
        int hourIndex = StringsKt.indexOf(timeText, 'h', 0, false);
        int minuterIndex = StringsKt.indexOf(timeText, 'm', 0, false);

        int bigTimeSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                16f,
                Resources.getSystem().getDisplayMetrics()
        );
        // Only the single unit letters are enlarged; the digits keep the TextView's own size.
        if (hourIndex != -1) {
            timeSpannable.setSpan(
                    new AbsoluteSizeSpan(bigTimeSize),
                    hourIndex,
                    hourIndex + 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        if (minuterIndex != -1) {
            timeSpannable.setSpan(
                    new AbsoluteSizeSpan(bigTimeSize),
                    minuterIndex,
                    minuterIndex + 1,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        totalFocusTime.setText(timeSpannable);
    }
}
