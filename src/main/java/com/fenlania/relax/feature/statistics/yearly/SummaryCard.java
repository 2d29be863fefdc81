/*
 * Shows a yearly summary card with four figures, all computed from a SummaryData in setData. The
 * constructor inflates the card layout and looks up four TextViews, failing at once if any is
 * missing, and stores them in a YearlySummaryViews. setData then fills each view in turn: goals
 * done over the year, total focus time as hours and minutes, days with at least one check-in, and
 * days whose check-in rate reaches 50%. The card keeps no state between calls beyond those views,
 * so each setData call fully overwrites the text.
 */
package com.fenlania.relax.feature.statistics.yearly;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionSizes;
import unnamed.DailyRecord;
import unnamed.SummaryData;
import unnamed.TaskSupport;
import unnamed.YearlySummaryViews;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SummaryCard extends FrameLayout {
    /**
     * setData reads the four views back through the fields queue, animators, owner and listeners
     * of this holder.
     */
    public final YearlySummaryViews summaryViews;

    public SummaryCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes the only child of this FrameLayout.
        View addedView = LayoutInflater.from(context).inflate(
                R.layout.feature_main_fragment_statistics_yearly_summary_card, this, false);
        addView(addedView);
        TextView textView;
        TextView textView2;
        TextView textView3;
        // A missing ID throws a NullPointerException that names the resource, so a layout without
        // one of the four views fails when the card is built, not later in setData.
        textView = (TextView) ViewBindings.findChildViewById(addedView, R.id.checkInDaysCount);
        if (textView == null) {
            String missingId = addedView.getResources().getResourceName(R.id.checkInDaysCount);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        textView2 = (TextView) ViewBindings.findChildViewById(addedView, R.id.checkInRateOver50DaysCount);
        if (textView2 == null) {
            String missingId = addedView.getResources().getResourceName(R.id.checkInRateOver50DaysCount);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        textView3 = (TextView) ViewBindings.findChildViewById(addedView, R.id.doneGoalsCount);
        if (textView3 == null) {
            String missingId = addedView.getResources().getResourceName(R.id.doneGoalsCount);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        TextView textView4 = (TextView) ViewBindings.findChildViewById(addedView, R.id.totalFocusTime);
        if (textView4 == null) {
            String missingId = addedView.getResources().getResourceName(R.id.totalFocusTime);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        this.summaryViews = new YearlySummaryViews(textView, textView2, textView3, textView4);
    }

    /**
     * Nothing is cached between calls. Every figure is recomputed from the given data, and an
     * empty daily list yields "0m", "0d" and "0d".
     */
    public final void setData(SummaryData summaryData) {
        SummaryData data = summaryData;
        List<DailyRecord> dailySummaryList = data.dailySummaryList;

        YearlySummaryViews views = this.summaryViews;

        // 填充「全年完成目标数」
        ((TextView) views.queue).setText(String.valueOf(CollectionsKt.sumOfInt(data.monthlyDoneGoalsCount)));

        // 填充「累计专注时间」
        int totalSeconds = 0;
        for (DailyRecord next : dailySummaryList) {
            totalSeconds += next.focusSeconds;
        }
        // Leftover seconds are dropped. For example, 3725 s gives hours = 1 and minutes = (3725 -
        // 3600) / 60 = 2, so the text is "1h2m".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds - (hours * 3600)) / 60;
        // With no full hour the "h" part is omitted, so 125 s becomes "2m". indexOfH is then -1
        // and no span is set for it.
        String str = hours != 0 ? hours + "h" + minutes + "m" : minutes + "m";
        SpannableString spannableString = new SpannableString(str);
        int indexOfH = StringsKt.indexOf(str, 'h', 0, false);
        int indexOfM = StringsKt.indexOf(str, 'm', 0, false);
        // Unit 2 is COMPLEX_UNIT_SP, converted with the system display metrics. The spans below
        // use SPAN_EXCLUSIVE_EXCLUSIVE (33) and resize only the unit letters to 16sp, so the
        // digits keep the TextView's own size.
        int textSizePx = (int) TypedValue.applyDimension(2, 16.0F, Resources.getSystem().getDisplayMetrics());
        if (indexOfH != -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(textSizePx), indexOfH, indexOfH + 1, 33);
        }
        if (indexOfM != -1) {
            spannableString.setSpan(new AbsoluteSizeSpan(textSizePx), indexOfM, indexOfM + 1, 33);
        }
        ((TextView) views.animators).setText(spannableString);

        // 填充「总打卡天数」
        TextView txtCheckInDays = (TextView) views.owner;
        StringBuilder daysBuilder = new StringBuilder();
        Iterator it = dailySummaryList.iterator();
        int count = 0;
        while (it.hasNext()) {
            // Counts days with checkedInCount > 0. The counter goes negative only if it wraps past
            // Integer.MAX_VALUE, which is reported as an overflow.
            if (((DailyRecord) it.next()).checkedInCount > 0 && (count = count + 1) < 0) {
                TaskSupport.throwCountOverflow();
                throw null;
            }
        }
        daysBuilder.append(count);
        daysBuilder.append('d');
        txtCheckInDays.setText(daysBuilder.toString());

        // 填充「打卡率≥50%的天数」
        TextView txtDonePct = (TextView) views.listeners;
        StringBuilder rateBuilder = new StringBuilder();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(dailySummaryList, 10));
        Iterator it2 = dailySummaryList.iterator();
        while (it2.hasNext()) {
            DailyRecord dailyRecord = (DailyRecord) it2.next();
            int checkedIn = dailyRecord.checkedInCount;
            int unchecked = dailyRecord.uncheckedCount;
            int total = checkedIn + unchecked;
            // Each day's rate is checkedIn / (checkedIn + unchecked). A day with no tasks counts
            // as 0 rather than dividing by zero, so 1 checked and 1 unchecked gives 0.5.
            arrayList.add(Float.valueOf(total == 0 ? 0.0F : (float) checkedIn / total));
        }
        int rateDays = 0;
        if (!arrayList.isEmpty()) {
            Iterator it3 = arrayList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                // The threshold is inclusive, so a rate of exactly 0.5 counts toward the "≥50%"
                // days.
                if (((Number) it3.next()).floatValue() >= 0.5d && (rateDays = rateDays + 1) < 0) {
                    TaskSupport.throwCountOverflow();
                    throw null;
                }
            }
        }
        Object obj = rateDays;
        rateBuilder.append(obj);
        rateBuilder.append("d");
        txtDonePct.setText(rateBuilder.toString());
    }
}
