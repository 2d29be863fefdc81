/*
 * Shows goals completed per month for a year: a headline total, a sentence naming the peak month
 * or months, and a smoothed line chart. The constructor inflates the card, requires four child
 * views, keeps three of them plus the root in an EmojiRepository, and configures the
 * CustomLineChart once: interaction off, a fixed 12-label x axis, a themed grid and a value
 * marker. setData takes one count per list position, uses each position as the x value, and
 * rebuilds the headline, the peak summary, the line data and both y-axis ranges on each call.
 * After setting new data it invalidates the chart so it redraws.
 */
package com.fenlania.relax.feature.statistics.yearly.done_goals_card;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ChartLabelFormatter;
import unnamed.ClickDispatcher;
import unnamed.CollectionSizes;
import unnamed.EmojiRepository;
import unnamed.ErrorHelper;
import unnamed.ErrorReporter;
import unnamed.FactorySwitchFunction;
import unnamed.TaskSupport;
import unnamed.UiActionFunction;
import unnamed.ValueMarkerView;
import unnamed.WidgetUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DoneGoalsCard extends FrameLayout {
    /**
     * setData reads the count TextView as first, the chart as second and the summary TextView as
     * third.
     */
    public final EmojiRepository doneGoalsViews;
    public static final int DEFAULT_COUNT = 0;

    public DoneGoalsCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout is inflated without attaching and then added, so its root is this card's only
        // child.
        View addedView = LayoutInflater.from(context).inflate(
                R.layout.feature_main_fragment_statistics_yearly_done_goals_card, this, false);
        addView(addedView);
        TextView textView;
        CustomLineChart customLineChart;
        // A missing required view throws a NullPointerException naming its resource ID at
        // construction time.
        textView = (TextView) ViewBindings.findChildViewById(addedView, R.id.doneGoalsCount);
        if (textView == null) {
            String missingId = addedView.getResources().getResourceName(R.id.doneGoalsCount);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        customLineChart = (CustomLineChart) ViewBindings.findChildViewById(addedView, R.id.lineChart);

        if (customLineChart == null) {
            String missingId = addedView.getResources().getResourceName(R.id.lineChart);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        TextView textView2 = (TextView) ViewBindings.findChildViewById(addedView, R.id.summaryText);
        if (textView2 == null) {
            String missingId = addedView.getResources().getResourceName(R.id.summaryText);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        TextView textView3 = (TextView) ViewBindings.findChildViewById(addedView, R.id.title);
        if (textView3 == null) {
            String missingId = addedView.getResources().getResourceName(R.id.title);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        // The inflated root is cast to LinearLayout, so the layout's root element must be a
        // LinearLayout or construction fails with a ClassCastException.
        this.doneGoalsViews = new EmojiRepository((LinearLayout) addedView, textView, customLineChart, textView2, 25);
        // Description, legend, double-tap zoom and scaling are turned off, and fixed extra offsets
        // pad the drawing area on all four sides.
        customLineChart.getDescription().setEnabled(false);
        customLineChart.setDoubleTapToZoomEnabled(false);
        customLineChart.setScaleEnabled(false);
        customLineChart.getLegend().setEnabled(false);
        customLineChart.setExtraTopOffset(46.0F);
        customLineChart.setExtraLeftOffset(6.0F);
        customLineChart.setExtraRightOffset(6.0F);
        customLineChart.setExtraBottomOffset(6.0F);
        // The x axis spans 0 to 11 with granularity 1, and setLabelCount(12, true) forces exactly
        // twelve labels. This lines up with setData using list positions 0 to 11 as x values.
        customLineChart.getXAxis().setGranularity(1.0F);
        customLineChart.getXAxis().setAxisMinimum(0.0F);
        customLineChart.getXAxis().setAxisMaximum(11.0F);
        XAxis xAxis = customLineChart.getXAxis();
        int labelCount = 12;
        xAxis.setLabelCount(labelCount, true);
        customLineChart.getXAxis().setDrawGridLines(false);
        customLineChart.getXAxis().setDrawAxisLine(false);
        customLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        customLineChart.getXAxis().setTextSize(12.0F);
        customLineChart.getXAxis().setTextColor(Color.parseColor("#8C8C8C"));
        customLineChart.getXAxis().setValueFormatter(new ChartLabelFormatter(0));
        customLineChart.getAxisLeft().setEnabled(false);
        // Both y minima sit at -0.1, so a zero month is drawn just above the bottom edge instead
        // of on it. The left axis is hidden but still gets the same bounds in setData.
        customLineChart.getAxisLeft().setAxisMinimum(-0.1F);
        customLineChart.getAxisRight().setAxisMinimum(-0.1F);

        customLineChart.getAxisRight().setGridLineWidth(1.0F);
        YAxis axisRight = customLineChart.getAxisRight();
        TypedValue gridLineColor = new TypedValue();
        // The grid colour is resolved from the theme attribute, and gridLineColor.data holds the
        // colour value that resolveAttribute produced.
        context.getTheme().resolveAttribute(R.attr.statisticsChartGridLineColor, gridLineColor, true);
        axisRight.setGridColor(gridLineColor.data);

        customLineChart.getAxisRight().setDrawAxisLine(false);
        customLineChart.getAxisRight().setTextSize(11.0F);
        customLineChart.getAxisRight().setTextColor(Color.parseColor("#8C8C8C"));
        customLineChart.getAxisRight().setValueFormatter(new ChartLabelFormatter(1));

        // The marker is bound to this chart before being installed, so it can position itself
        // relative to the chart.
        MarkerView markerView = new ValueMarkerView(context, new FactorySwitchFunction(context, 4), new FactorySwitchFunction(context, 5));
        markerView.setChartView(customLineChart);
        customLineChart.setMarker(markerView);

        addedView.setOnClickListener(new ClickDispatcher(9, this));
    }

    /**
     * The list is read in order, and each element's position becomes its x value on the chart.
     */
    public final void setData(List<Integer> list) {

        EmojiRepository views = this.doneGoalsViews;
        final TextView textView = (TextView) views.first;
        final TextView textView2 = (TextView) views.third;

        int Id = CollectionsKt.sumOfInt(list);

        String str;
        // For English the total is shown as plain digits; for other languages it gets the '个'
        // suffix. For example, 37 becomes "37个".
        if (Locale.getDefault().getLanguage().equals("en")) {
            str = String.valueOf(Id);
        } else {
            str = Id + "个";
        }
        SpannableString spannableString = new SpannableString(str);
        int indexOfChar = StringsKt.indexOf(str, '个', 0, false);
        float fontSizeDp = 16.0F;
        int fontSizePx = (int) TypedValue.applyDimension(2, fontSizeDp, Resources.getSystem().getDisplayMetrics());
        // If '个' is present, only that character is made 16sp and bold (unit 2 is SP, style 1 is
        // BOLD). For English, where there is no suffix, the whole number gets those spans instead.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        if (indexOfChar != -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(fontSizePx), indexOfChar, indexOfChar + 1, 33);
            spannableString.setSpan(new StyleSpan(1), indexOfChar, indexOfChar + 1, 33);
        } else {
            spannableString.setSpan(new AbsoluteSizeSpan(fontSizePx), 0, str.length(), 33);
            spannableString.setSpan(new StyleSpan(1), 0, str.length(), 33);
        }
        textView.setText(spannableString);

        List byteArrays = list;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(byteArrays, 10));
        int index = 0;
        Iterator iterator = byteArrays.iterator();
        Float maxEntryValue = null;
        while (true) {
            boolean hasNext = iterator.hasNext();
            if (hasNext) {
                Object patternString = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from wrapping past Integer.MAX_VALUE and is
                // reported as an overflow.
                if (index < 0) {
                    TaskSupport.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(new Entry(index, ((Number) patternString).intValue()));
                index = nextIndex;
            } else {
                // maxEntryValue stays null for an empty list, and that case then falls back to 0.
                Iterator iterator2 = arrayList.iterator();
                if (iterator2.hasNext()) {
                    Entry elem = (Entry) iterator2.next();
                    float max = elem.getY();
                    while (iterator2.hasNext()) {
                        Entry entry = (Entry) iterator2.next();
                        max = Math.max(max, entry.getY());
                    }
                    maxEntryValue = max;
                }
                float maxNumber = maxEntryValue != null ? maxEntryValue : 0.0F;


                List list2 = arrayList;

                // Every entry equal to the maximum is kept, so ties name several months. For [3,
                // 7, 7] both index 1 and index 2 are collected.
                ArrayList filteredList = new ArrayList();
                Iterator iterator3 = list2.iterator();
                while (true) {
                    boolean hasNext2 = iterator3.hasNext();
                    if (!hasNext2) {
                        break;
                    }
                    Object another = iterator3.next();
                    float count = ((Entry) another).getY();
                    if (count == maxNumber) {
                        filteredList.add(another);
                    }
                }
                List maxEntries = filteredList;

                // A peak of 0, which includes an empty list, hides the summary line entirely,
                // since there is no month to name.
                if (maxNumber == 0.0F) {
                    textView2.setVisibility(8);
                } else {
                    textView2.setVisibility(0);
                    Context context = getContext();
                    int resId = R.string.statistics_yearly_done_goals_count_summary;
                    Object[] objects = new Object[2];
                    String separator = getContext().getString(R.string.separator);

                    UiActionFunction tranform = new UiActionFunction(20, this);
                    // A limit of -1 means no truncation, so all tied entries are joined with the
                    // localized separator and the "..." is never added. Each entry is turned into
                    // text by the UiActionFunction.
                    String namesStr = CollectionsKt.joinToString(maxEntries, separator, "", "", -1, "...", tranform);
                    objects[0] = namesStr;

                    Locale locale = Locale.getDefault();
                    String language = locale.getLanguage();
                    Object countText;
                    // The peak count follows the same locale rule as the headline: plain digits in
                    // English, otherwise built by ErrorReporter.appendWithSuffix with '个'.
                    if (language.equals("en")) {
                        countText = String.valueOf((int) maxNumber);
                    } else {
                        Character zhSuffix = '个';
                        countText = ErrorReporter.appendWithSuffix(new StringBuilder(), (int) maxNumber, zhSuffix);
                    }
                    objects[1] = countText;

                    textView2.setText(context.getString(resId, objects));
                }
                CustomLineChart lineChart = (CustomLineChart) views.second;
                // A fresh data set is built on every call and replaces any previous chart data. It
                // is drawn as a horizontal bezier line with a top-to-bottom gradient fill, and
                // without circles, value labels or a horizontal highlight line.
                LineDataSet set = new LineDataSet(arrayList, "");

                set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                String hex = "#FFCC26";
                int lineColor = Color.parseColor(hex);
                set.setColor(lineColor);
                set.setDrawCircles(false);
                float lineWidth = 2.0F;
                set.setLineWidth(lineWidth);
                set.setDrawValues(false);
                set.setDrawHorizontalHighlightIndicator(false);
                set.setHighlightLineWidth(1.0F);
                Context chartContext = lineChart.getContext();
                TypedValue highlightColor = new TypedValue();
                chartContext.getTheme().resolveAttribute(R.attr.statisticsChartHighlightLineColor, highlightColor, true);
                set.setHighLightColor(highlightColor.data);
                set.setDrawFilled(true);
                int[] argb = new int[]{Color.parseColor("#33FFC300"), Color.parseColor("#0AFFC300")};
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, argb);
                set.setFillDrawable(drawable);
                LineData lineData = new LineData(set);
                lineChart.setData(lineData);

                // yMax is raised to at least 1 so an all-zero year still gets a usable axis. The
                // top is ceil(yMax / 3) * 3 * 1.05 with granularity ceil(yMax / 3). For example,
                // yMax 10 gives a step of 4, a maximum of 12.6 and granularity 4, while yMax 0
                // becomes 1, giving a step of 1 and a maximum of 3.15.
                float yMax = ((LineData) lineChart.getData()).getYMax();
                if (yMax < 1.0F) {
                    yMax = 1.0F;
                }
                float divisions = 3.0F;
                YAxis axisRight = lineChart.getAxisRight();
                double rightStep = yMax / divisions;
                float stepCeil = (float) Math.ceil(rightStep);
                float axisMaxBase = stepCeil * divisions;

                float headroom = 1.05F;
                axisRight.setAxisMaximum(axisMaxBase * headroom);

                YAxis axisRight2 = lineChart.getAxisRight();
                double step = yMax / divisions;
                float granularity = (float) Math.ceil(step);
                axisRight2.setGranularity(granularity);
                YAxis axisLeft = lineChart.getAxisLeft();
                // The hidden left axis receives the same maximum and granularity as the right
                // axis, so both map values to the same heights.
                axisLeft.setAxisMaximum(((float) Math.ceil(step)) * divisions * headroom);
                YAxis axisLeft2 = lineChart.getAxisLeft();
                float leftGranularity = (float) Math.ceil(step);
                axisLeft2.setGranularity(leftGranularity);
                // The chart is invalidated so it redraws with the new data and axis ranges.
                lineChart.invalidate();
                return;
            }
        }
    }
}
