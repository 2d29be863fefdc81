/*
 * Builds a yearly SummaryCard with a themed context, gives it three daily records and checks the
 * four counters it shows. Its counts come out as follows: two days have a check-in, and only the
 * 2-of-2 day is at half or more, while 1-of-3 is under half and 0/0 does not count. Focus seconds
 * sum 3000 + 0 + 725 = 3725, which is 62 minutes, shown as 1h2m with the leftover seconds dropped.
 */
package com.fenlania.relax.feature.statistics.yearly;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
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
import unnamed.SummaryData;

/** The yearly summary's counters: check-in days, days at half or more checked in (a 0/0 day is not one), focus time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SummaryCardTest {

    @Test
    public void countsDaysAndFocusTime() {
        // The card's layout needs the app theme's attributes, so the application context is
        // wrapped in the app theme.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Relax);
        SummaryCard card = new SummaryCard(context, null);
        LocalDate day = LocalDate.of(2025, 3, 1);
        card.setData(new SummaryData(List.of(1, 2), List.of(
                new DailyRecord(day, 2, 2, 0, 3000),
                new DailyRecord(day.plusDays(1), 0, 0, 0, 0),
                new DailyRecord(day.plusDays(2), 1, 3, 0, 725))));

        assertEquals("2d", ((TextView) card.findViewById(R.id.checkInDaysCount)).getText().toString());
        assertEquals("1d", ((TextView) card.findViewById(R.id.checkInRateOver50DaysCount)).getText().toString());
        assertEquals("3", ((TextView) card.findViewById(R.id.doneGoalsCount)).getText().toString());
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds; the seconds are not shown.
        assertEquals("1h2m", ((TextView) card.findViewById(R.id.totalFocusTime)).getText().toString());
    }
}
