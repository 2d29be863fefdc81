/*
 * Builds a TimerDistributionByMonthCard with a themed context, feeds three daily records and
 * checks the hour total, the hidden minutes and the month summary. January holds 1800 + 1800 =
 * 3600 seconds and March holds 3600, so the total is 7200 seconds, exactly two hours. The zero
 * minutes hide the minutes field, and the two months tie at one hour, so the summary must name
 * both.
 */
package com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;
import com.fenlania.relax.R;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.DailyRecord;

/** The yearly focus-time card: whole hours hide the minutes, and every month tied for the most is named. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimerDistributionByMonthCardTest {

    @Test
    public void totalsAndTiedMonths() {
        // Wrapped in the app theme so the card's layout can resolve its theme attributes.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Relax);
        TimerDistributionByMonthCard card = new TimerDistributionByMonthCard(context, null, 0);
        card.setData(List.of(
                new DailyRecord(LocalDate.of(2025, 1, 3), 1, 0, 0, 1800),
                new DailyRecord(LocalDate.of(2025, 1, 9), 1, 0, 0, 1800),
                new DailyRecord(LocalDate.of(2025, 3, 2), 2, 1, 0, 3600)));

        assertEquals("2", ((TextView) card.findViewById(R.id.hours)).getText().toString());
        // 7200 seconds leaves no minutes over the two hours, so the minutes view is gone rather
        // than showing zero.
        assertEquals(View.GONE, card.findViewById(R.id.minutes).getVisibility());
        String summary = ((TextView) card.findViewById(R.id.summaryText)).getText().toString();
        // The summary text is the assertion message, so a failure shows what was actually written.
        assertTrue(summary, summary.contains("Jan") && summary.contains("Mar"));
    }
}
