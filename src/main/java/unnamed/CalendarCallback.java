/*
 * One callback serves two calendar events of ChangeDoneDateDialog, chosen by the index given at
 * construction. Index 0 takes a CalendarMonth, stores its YearMonth as the dialog's displayedMonth
 * and writes a locale-formatted month title into the binding's quaternaryField text view. Any
 * other index takes a LocalDate, stores it as selectedDate and makes the binding's CalendarView
 * redraw. Both paths return the shared unit value.
 */
package unnamed;

import com.kizitonwose.calendar.core.ExtensionsKt;
import android.widget.TextView;

import com.kizitonwose.calendar.view.CalendarView;

import java.time.LocalDate;
import java.time.YearMonth;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarCallback implements ResultMapper {
    public final int index;
    public final ChangeDoneDateDialog owner;

    public CalendarCallback(ChangeDoneDateDialog changeDoneDateDialog, int i) {
        this.index = i;
        this.owner = changeDoneDateDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.index;
        ChangeDoneDateDialog changeDoneDateDialog = this.owner;
        // Only 0 picks the month handler; every other index falls to the date-selection branch.
        switch (i) {
            case 0:
                com.kizitonwose.calendar.core.CalendarMonth visibleMonth = (com.kizitonwose.calendar.core.CalendarMonth) obj;
                Intrinsics.checkNotNullParameter(visibleMonth, "it");
                YearMonth yearMonth = visibleMonth.getYearMonth();
                changeDoneDateDialog.displayedMonth = yearMonth;
                ComponentContainerHelper homeBinding = changeDoneDateDialog.binding;
                // The binding must still be set when the callback fires, or this check throws
                // before any view is touched.
                Intrinsics.checkNotNull(homeBinding);
                TextView textView = (TextView) homeBinding.quaternaryField;
                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                // The title is formatted from the month's first day, using the first locale of the
                // context's configuration as the language tag.
                LocalDate firstDayOf = ExtensionsKt.atStartOfMonth(yearMonth);
                String languageTag = changeDoneDateDialog.requireContext().getResources().getConfiguration().getLocales().get(0).toLanguageTag();
                Intrinsics.checkNotNullExpressionValue(languageTag, "toLanguageTag(...)");
                textView.setText(DateTimeUtils.formatMonthYear(languageTag, firstDayOf));
                return unit;
            default:
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(localDate, "it");
                changeDoneDateDialog.selectedDate = localDate;
                ComponentContainerHelper homeBinding2 = changeDoneDateDialog.binding;
                Intrinsics.checkNotNull(homeBinding2);
                CalendarView calendarView = (CalendarView) homeBinding2.secondaryField;
                // Redrawing after selectedDate is stored lets the day cells show the new
                // selection.
                calendarView.notifyCalendarChanged();
                return unit;
        }
    }
}
