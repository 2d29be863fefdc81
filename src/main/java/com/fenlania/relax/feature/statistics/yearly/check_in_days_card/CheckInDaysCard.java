/*
 * Shows how many days of a year had check-ins, both as a highlighted sentence and as a
 * month-by-month heatmap. The constructor inflates the card and requires three child views,
 * keeping the details text and the Heatmap in a Pair. setData hides the card for an empty list.
 * Otherwise it derives a scale from the busiest day, writes a plural sentence with the year and
 * day count, and buckets every record's level into twelve per-month lists that are handed to the
 * Heatmap in one call.
 */
package com.fenlania.relax.feature.statistics.yearly.check_in_days_card;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.viewbinding.ViewBindings;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CheckInLevel;
import unnamed.DailyRecord;
import unnamed.TaskSupport;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CheckInDaysCard extends FrameLayout {
    /**
     * first is the checkInDetails TextView and second is the Heatmap, as paired at the end of the
     * constructor.
     */
    public final Pair<TextView, Heatmap> checkInDaysViews;

    public CheckInDaysCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View addedView = LayoutInflater.from(context).inflate(
                R.layout.feature_main_fragment_statistics_yearly_check_in_days_card, this, false);
        addView(addedView);
        TextView textView;
        Heatmap heatmapView;
        textView = (TextView) ViewBindings.findChildViewById(addedView, R.id.checkInDetails);
        if (textView == null) {
            String missingId = addedView.getResources().getResourceName(R.id.checkInDetails);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        heatmapView = (Heatmap) ViewBindings.findChildViewById(addedView, R.id.heatmap);
        if (heatmapView == null) {
            String missingId = addedView.getResources().getResourceName(R.id.heatmap);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        TextView textView2 = (TextView) ViewBindings.findChildViewById(addedView, R.id.title);
        if (textView2 == null) {
            String missingId = addedView.getResources().getResourceName(R.id.title);
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
            throw null;
        }
        this.checkInDaysViews = new Pair<>(textView, heatmapView);
    }

    public final void setData(List<DailyRecord> dailyRecordList) {
        // 8 is View.GONE and 0 is View.VISIBLE. Returning early on an empty list also ensures the
        // later CollectionsKt.first call always has an element.
        if (dailyRecordList.isEmpty()) {
            setVisibility(8);
            return;
        }
        setVisibility(0);
        List<DailyRecord> list = dailyRecordList;
        // 派生 -------------------------------------------------------------------------
        // 全年最大单日打卡数（用作热力图等级的分组参考），最小取 4
        Iterator<DailyRecord> iterator = list.iterator();
        // The loop finds the largest checkedInCount. A null result can only come from an empty
        // list, which the early return already excludes.
        Integer maxCount;
        if (!iterator.hasNext()) {
            maxCount = null;
        } else {
            maxCount = iterator.next().checkedInCount;
            while (iterator.hasNext()) {
                Integer candidate = iterator.next().checkedInCount;
                if (maxCount.compareTo(candidate) < 0) {
                    maxCount = candidate;
                }
            }
        }

        if (maxCount == null) maxCount = 0;

        // The scale is clamped to at least 4. Without this, a year whose busiest day had 1
        // check-in would put every active day in the top level.
        if (maxCount < 4) {
            maxCount = 4;
        }

        // 每月一组的热力图等级
        int MAX_MONTH_OF_YEAR = 12;
        // There is one bucket per month, indexed by month value minus 1. Records are appended in
        // list order, so each bucket's order follows the input order.
        ArrayList arrayList = new ArrayList(MAX_MONTH_OF_YEAR);
        for (int i = 0; i < MAX_MONTH_OF_YEAR; i++) {
            arrayList.add(new ArrayList());
        }

        // 渲染 -------------------------------------------------------------------------
        Pair<TextView, Heatmap> views = this.checkInDaysViews;

        final TextView tvCheckIn = (TextView) views.first;
        final Resources res = getResources();
        List<DailyRecord> records = dailyRecordList;
        // The year in the sentence comes from the first record only.
        DailyRecord specialRecord = (DailyRecord) CollectionsKt.first(records);

        // 填入「全年打卡天数描述」------------------------------------------
        int year = (specialRecord).date.getYear();
        Iterator it = records.iterator();
        int count = 0;
        while (it.hasNext()) {
            // Counts days with at least one check-in. A negative counter can only come from
            // wrapping past Integer.MAX_VALUE.
            if (((DailyRecord) it.next()).checkedInCount > 0 && (count = count + 1) < 0) {
                TaskSupport.throwCountOverflow();
                throw null;
            }
        }
        // The plural form is chosen by the day count, and the format arguments are the year and
        // then the count.
        String content = res.getQuantityString(R.plurals.statistics_check_in_days_desc, count, Integer.valueOf(year), Integer.valueOf(count));
        SpannableString spannableString = new SpannableString(content);
        // The span covers the first occurrence of the count's digits in the formatted text. Those
        // digits are set to 32sp (unit 2 is COMPLEX_UNIT_SP), bold (style 1) and R.color.blue,
        // with flag 33 (SPAN_EXCLUSIVE_EXCLUSIVE).
        int startIndex = StringsKt.indexOf(content, String.valueOf(count), 0, false);
        float targetStartSize = 32.0F;
        int sizeWriteDay = (int) TypedValue.applyDimension(2, targetStartSize, Resources.getSystem().getDisplayMetrics());
        spannableString.setSpan(new AbsoluteSizeSpan(sizeWriteDay), startIndex, String.valueOf(count).length() + startIndex, 33);
        spannableString.setSpan(new StyleSpan(1), startIndex, String.valueOf(count).length() + startIndex, 33);
        spannableString.setSpan(new ForegroundColorSpan(res.getColor(R.color.blue)), startIndex, String.valueOf(count).length() + startIndex, 33);
        tvCheckIn.setText(spannableString);

        // 构造热力图对应格子的填充等级
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            DailyRecord record = (DailyRecord) it2.next();
            CheckInLevel level;
            // Levels use quarters of maxCount as thresholds. With maxCount 8 the cut points are 2,
            // 4 and 6, so 1 → LEVEL_1, 3 → LEVEL_2, 5 → LEVEL_3 and 8 → LEVEL_4. Only zero gives
            // EMPTY.
            if (record.checkedInCount == 0) {
                level = CheckInLevel.EMPTY;
            } else {
                float count2 = record.checkedInCount;
                if (count2 < maxCount / 4.0F) {
                    level = CheckInLevel.LEVEL_1;
                } else if (count2 < maxCount / 2.0F) {
                    level = CheckInLevel.LEVEL_2;
                } else if (count2 < (maxCount * 3.0F) / 4.0F) {
                    level = CheckInLevel.LEVEL_3;
                } else {
                    level = CheckInLevel.LEVEL_4;
                }
            }
            // The month value must be 1 to 12. Any other value would index outside the twelve
            // buckets and throw.
            Object obj = arrayList.get(record.date.getMonthValue() - 1);
            ((List) obj).add(level);
        }
        // 填入「填充等级二维数组」给热力图
        ((Heatmap) views.second).setData(arrayList);
    }
}
