/*
 * Card that shows per-day timer totals, in seconds, as a stacked bar chart, together with the
 * average per day up to today as hours and minutes. The constructor builds a marker view, inflates
 * the layout, requires five child views, keeps a binding, styles the chart, and attaches the
 * marker and a root click listener. setData sums each day's inner list, averages the days not
 * after today, shows that average as text and as a dashed limit line, and builds one stacked bar
 * per day. The outer list of nodeDailyTotals is indexed by day from startDate; each inner list
 * holds that day's stacked values.
 */
package com.fenlania.relax.feature.statistics.timer_distribution_by_date_card;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.fenlania.relax.R;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.ValueMarkerView;
import unnamed.AxisScale;
import unnamed.TimerDistributionByDateData;
import unnamed.WidgetUtils;
import unnamed.TimeLabelFormatter;
import unnamed.MultiActionFunction;
import kotlin.collections.CollectionsKt;
import com.fenlania.relax.databinding.ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding;
import unnamed.FactorySwitchFunction;
import unnamed.ClickDispatcher2;
import unnamed.ListFactory;
import unnamed.DataLabelFormatter;
import unnamed.ErrorHelper;
import unnamed.CardLabelFormatter;

public final class TimerDistributionByDateCard extends FrameLayout {
    /**
     * Starts as today; each setData overwrites it with the data's start date.
     */
    public LocalDate selectedDate = LocalDate.now();
    /**
     * setData reads the text views and the chart from this binding.
     */
    public final ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding views;

    public TimerDistributionByDateCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Built before inflation and attached to the chart once the chart has been found.
        ValueMarkerView marker = new ValueMarkerView(
                context,
                new MultiActionFunction(8, this),
                new FactorySwitchFunction(context, 14));


        View rootView = LayoutInflater.from(context).inflate(R.layout.feature_main_fragment_statistics_timer_distribution_by_date_card, this, false);
        addView(rootView);
        // viewId always names the view being looked up, so the error below reports the first one
        // that is missing.
        int viewId = R.id.barChart;
        CustomBarChart barChart = (CustomBarChart) ViewBindings.findChildViewById(rootView, R.id.barChart);
        if (barChart != null) {
            viewId = R.id.hourUnit;
            TextView hourUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.hourUnit);
            if (hourUnit != null) {
                viewId = R.id.hours;
                TextView hours = (TextView) ViewBindings.findChildViewById(rootView, R.id.hours);
                if (hours != null) {
                    viewId = R.id.minuteUnit;
                    TextView minuteUnit = (TextView) ViewBindings.findChildViewById(rootView, R.id.minuteUnit);
                    if (minuteUnit != null) {
                        viewId = R.id.minutes;
                        TextView minutes = (TextView) ViewBindings.findChildViewById(rootView, R.id.minutes);
                        if (minutes != null) {
                            LinearLayout rootLayout = (LinearLayout) rootView;

                            views = ActivityMainFragmentStatisticsTimingDistributionByDateCardBinding.bind(rootLayout);

                            // Set defaults
                            barChart.getDescription().setEnabled(false);
                            barChart.setDoubleTapToZoomEnabled(false);
                            barChart.setScaleEnabled(false);
                            barChart.getLegend().setEnabled(false);
                            // The library takes these extra offsets in dp.
                            barChart.setExtraTopOffset(46f);
                            barChart.setExtraLeftOffset(6f);
                            barChart.setExtraRightOffset(6f);
                            barChart.setExtraBottomOffset(6f);
                            barChart.getXAxis().enableGridDashedLine(16f, 6f, 0f);
                            barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
                            barChart.getXAxis().setDrawGridLines(false);
                            barChart.getXAxis().setDrawAxisLine(false);
                            barChart.getXAxis().setTextSize(12f);
                            barChart.getXAxis().setTextColor(Color.parseColor("#8C8C8C"));
                            // The left axis is hidden, but setData still gives it the same range
                            // as the right axis so both share one scale.
                            barChart.getAxisLeft().setEnabled(false);
                            barChart.getAxisRight().setGridLineWidth(1f);
                            // With resolveRefs true, data holds the final color value rather than
                            // a reference.
                            TypedValue gridLineColor = new TypedValue();
                            context.getTheme().resolveAttribute(R.attr.statisticsChartGridLineColor, gridLineColor, true);
                            barChart.getAxisRight().setGridColor(gridLineColor.data);
                            barChart.getAxisRight().setDrawAxisLine(false);
                            barChart.getAxisRight().setTextSize(11f);
                            barChart.getAxisRight().setTextColor(Color.parseColor("#8C8C8C"));
                            barChart.getAxisRight().setDrawZeroLine(true);
                            marker.setChartView(barChart);
                            barChart.setMarker(marker);

                            // Set listeners
                            rootLayout.setOnClickListener(new ClickDispatcher2(8, this));
                            // Returning here skips the throw below; it is reached only when every
                            // lookup succeeded.
                            return;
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

    public final void setData(TimerDistributionByDateData data) {
        // Used only when non-empty; otherwise the data set keeps its default colors.
        ArrayList colors = data.nodeColors;

        LocalDate today = LocalDate.now();
        LocalDate startDate = data.startDate;

        List<List<Integer>> originalGoalDailyTotals = data.nodeDailyTotals;
        // One total per day: an inner list [600, 300] gives 900.
        List<Integer> dayTotals = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(originalGoalDailyTotals, 10));
        for (List<Integer> goalDailyTotals : originalGoalDailyTotals) {
            dayTotals.add(CollectionsKt.sumOfInt(goalDailyTotals));
        }

        List<Integer> pastDailyTotals = new ArrayList<>();
        int index = 0;
        for (Integer dayTotal : dayTotals) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which then throws.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }

            // Check if date is in the past or today
            LocalDate currentDate = startDate.plusDays(index);
            // Day index i stands for startDate plus i days; a day is kept when it is not after
            // today.
            if (currentDate.compareTo(today) <= 0) {
                pastDailyTotals.add(dayTotal);
            }
            index = nextIndex;
        }

        // Average of the days up to today, 0 when there are none
        int pastCount = 0;
        double pastSum = 0.0;
        for (Integer dayTotal : pastDailyTotals) {
            pastSum += (double) dayTotal.intValue();
            if (++pastCount < 0) {
                ListFactory.throwCountOverflow();
                throw null;
            }
        }
        // No past days would give NaN, which is replaced by 0.
        double average = pastCount == 0 ? Double.NaN : pastSum / pastCount;
        if (Double.isNaN(average)) {
            average = 0.0;
        }

        // Example: an average of 5430.7 truncates to 5430 seconds, which is 1 hour and 1830 / 60 =
        // 30 minutes.
        int averageSeconds = (int) average;
        int averageHours = averageSeconds / 3600;
        int averageMinutes = averageSeconds % 3600 / 60;
        TextView hours = views.hours;
        TextView hourUnit = views.hourUnit;
        TextView minutes = views.minutes;
        TextView minuteUnit = views.minuteUnit;
        // Hours are hidden when zero. Minutes are hidden only when they are zero and hours are
        // not, so 0 h 0 m shows "0" minutes and 2 h 0 m shows just the hours.
        if (averageHours == 0) {
            hours.setVisibility(View.GONE);
            hourUnit.setVisibility(View.GONE);
        } else {
            hours.setVisibility(View.VISIBLE);
            hourUnit.setVisibility(View.VISIBLE);
            hours.setText(String.valueOf(averageHours));
        }
        if (averageMinutes == 0 && averageHours != 0) {
            minutes.setVisibility(View.GONE);
            minuteUnit.setVisibility(View.GONE);
        } else {
            minutes.setVisibility(View.VISIBLE);
            minuteUnit.setVisibility(View.VISIBLE);
            minutes.setText(String.valueOf(averageMinutes));
        }

        CustomBarChart chart = views.barChart;
        List<List<Integer>> dailyTotals = data.nodeDailyTotals;
        List<BarEntry> barEntryList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dailyTotals, 10));

        // One BarEntry per day at x equal to the day index, whose y array holds that day's values
        // as stacked segments.
        for (int currentIndex = 0; currentIndex < dailyTotals.size(); currentIndex++) {
            List<Integer> goalTotals = dailyTotals.get(currentIndex);
            List<Float> goalValues = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(goalTotals, 10));
            for (Integer goalTotal : goalTotals) {
                goalValues.add((float) goalTotal.intValue());
            }
            float[] barYs = new float[goalValues.size()];
            for (int valueIndex = 0; valueIndex < goalValues.size(); valueIndex++) {
                barYs[valueIndex] = goalValues.get(valueIndex);
            }
            BarEntry barEntry = new BarEntry((float) currentIndex, barYs);
            barEntryList.add(barEntry);
        }

        // Create a dataset for a list of bar entries
        BarDataSet dataSet = new BarDataSet(barEntryList, "");
        dataSet.setDrawValues(false);

        // Set colors.
        if (!colors.isEmpty()) {
            dataSet.setColors(colors);
        }

        Context chartContext = chart.getContext();
        TypedValue highlightLineColor = new TypedValue();
        chartContext.getTheme().resolveAttribute(R.attr.statisticsChartHighlightLineColor, highlightLineColor, true);
        dataSet.setHighLightColor(highlightLineColor.data);
        dataSet.setHighLightAlpha(255); // Reset to opaque

        // Sets the desired rendering for the DataSet
        IBarDataSet dataSets[] = {dataSet};
        BarData chartData = new BarData(dataSets);
        // Bar width is in x units, so each bar takes half of its one-day slot.
        chartData.setBarWidth(0.5f);
        chart.setData(chartData);

        LocalDate chartStartDate = startDate;
        // Resets the selection to the first day of the new data.
        selectedDate = chartStartDate;

        // For stacked entries the library stores the sum of the segments as y, so this is the
        // largest day total.
        float lineHeight = chart.getData().getYMax();

        AxisScale horizontalLabelData;
        // Up to one hour the axis tops out at 3600; otherwise the maximum rounds up to a multiple
        // of 3 hours, so 12000 seconds give ceil(1.11) = 2 and a maximum of 21600.
        if (lineHeight <= 3600) {
            horizontalLabelData = new AxisScale(3_600, new TimeLabelFormatter(3));
        } else {
            float rounded = (float) Math.ceil(lineHeight / 10_800);
            float upperLimit = rounded * 3 * 60 * 60;
            horizontalLabelData = new AxisScale(upperLimit, new TimeLabelFormatter(4));
        }

        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisRight().setAxisMaximum(horizontalLabelData.maximum);
        YAxis rightAxis = chart.getAxisRight();
        // Forcing four labels spaces them evenly: a maximum of 21600 gives 0, 7200, 14400 and
        // 21600, and 3600 gives steps of 1200.
        rightAxis.setLabelCount(4, true);
        chart.getAxisRight().setValueFormatter(horizontalLabelData.formatter);
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setAxisMaximum(horizontalLabelData.maximum);
        // A span under 7 labels every day; seven days starting at 0 span 6 and so still get a
        // label per day, while longer ranges label every seventh day.
        chart.getXAxis().setGranularity((chart.getData().getXMax() - chart.getData().getXMin()) < 7 ? 1f : 7f);
        // The half-unit margins keep the first and last bars, which are centred on their x values,
        // inside the axis.
        chart.getXAxis().setAxisMinimum(chart.getData().getXMin() - 0.5f);
        chart.getXAxis().setAxisMaximum(chart.getData().getXMax() + 0.5f);
        // Uses the same span test as the granularity, so daily labels and the per-day formatter go
        // together.
        chart.getXAxis().setValueFormatter((chart.getData().getXMax() - chart.getData().getXMin()) < 7 ? new DataLabelFormatter(data, 2, chart) : new CardLabelFormatter(3, this));


        // Removing earlier lines stops repeated setData calls from stacking several average lines.
        chart.getAxisRight().removeAllLimitLines();
        YAxis heightLimitAxis = chart.getAxisRight();
        // Uses the untruncated average in seconds, on the same scale as the bars.
        LimitLine heightLimit = new LimitLine((float) average);
        heightLimit.setLineColor(Color.parseColor("#6c8cff"));
        heightLimit.setLineWidth(1f);
        heightLimit.enableDashedLine(16f, 6f, 0f);
        heightLimitAxis.addLimitLine(heightLimit);

        // Redraws the chart with the new data, axes and limit line.
        chart.invalidate();
    }

    public static final int DEFAULT_VALUE = 0;
}
