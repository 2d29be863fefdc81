/*
 * Fills a RemoteViews calendar widget from a CalendarWidgetDateGridPlan. It shows an abbreviated
 * month label in the device's first locale, one weekday header per column in the plan's weekday
 * order, and a date cell for each day of each week appended beneath its column. Columns come from
 * calendarColumnIds by position, so the weekday list and each week may hold at most seven entries
 * before the lookup fails. Saturdays and Sundays are drawn in #8c8c8c, and today gets its own
 * background.
 */
package unnamed;

import com.fenlania.relax.utils.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.fenlania.relax.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CalendarWidgetBuilder {

   /**
    * Column container ids in display order; index i receives the i-th weekday header and the i-th
    * day of every week.
    */
   public static final List calendarColumnIds = CollectionsKt.listOf(
      new Integer[]{
         R.id.column_1,
         R.id.column_2,
         R.id.column_3,
         R.id.column_4,
         R.id.column_5,
         R.id.column_6,
         R.id.column_7
      }
   );


   public static RemoteViews buildRemoteViews(Context context, CalendarWidgetDateGridPlan plan) {
      context.getClass();
      RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_today_tasks_calendar);
      DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
      LocalDate focusedDate = plan.focusedDate;
      String languageTag = context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
      languageTag.getClass();
      views.setTextViewText(R.id.month, DateTimeUtils.formatMonthAbbrev(languageTag, focusedDate));
      ArrayList weekdayOrder = plan.weekdayOrder;
      int weekdayCount = weekdayOrder.size();
      int column = 0;
      int position = 0;
      List columnIds;
      while (true) {
         columnIds = calendarColumnIds;
         if (position >= weekdayCount) {
            break;
         }

         Object item = weekdayOrder.get(position);
         position++;
         int nextColumn = column + 1;
         // The counter is negative only after int overflow, which is reported rather than used as
         // an index.
         if (column < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         DayOfWeek dayOfWeek = (DayOfWeek)item;
         int columnId = ((Number)columnIds.get(column)).intValue();
         // Each column is cleared before its header is added, so a rebuilt widget does not stack
         // new cells under old ones. The date loop only appends, so it depends on this clearing.
         views.removeAllViews(columnId);
         RemoteViews dayView = new RemoteViews(context.getPackageName(), R.layout.widget_shared_calendar_day_of_week);
         Resources resources = context.getResources();
         resources.getClass();
         dayView.setTextViewText(R.id.dayOfWeek, com.fenlania.relax.utils.StringUtils.INSTANCE.getWeekDaySimpleText(resources, dayOfWeek));
         if (dayOfWeek == DayOfWeek.SUNDAY || dayOfWeek == DayOfWeek.SATURDAY) {
            dayView.setTextColor(R.id.dayOfWeek, Color.parseColor("#8c8c8c"));
         }

         views.addView(columnId, dayView);
         column = nextColumn;
      }

      ArrayList weeks = plan.weeks;
      int weekCount = weeks.size();
      int weekIndex = 0;
      while (weekIndex < weekCount) {
         Object week = weeks.get(weekIndex);
         weekIndex++;
         Iterator days = ((List)week).iterator();
         int dayColumn = 0;
         while (days.hasNext()) {
            Object item = days.next();
            int nextColumn = dayColumn + 1;
            if (dayColumn < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            CalendarWidgetDayPlan day = (CalendarWidgetDayPlan)item;
            int columnId = ((Number)columnIds.get(dayColumn)).intValue();
            RemoteViews dateView = new RemoteViews(context.getPackageName(), R.layout.widget_today_tasks_calendar_date);
            // Days outside the focused month still get a cell, left without text, so that later
            // days stay aligned under their weekday.
            boolean visible = day.inFocusedMonth;
            LocalDate date = day.date;
            if (visible) {
               dateView.setTextViewText(R.id.date, String.valueOf(date.getDayOfMonth()));
               // Today takes precedence over the weekend color: it gets white text on the
               // current-date background even on a Saturday or Sunday.
               if (day.isToday) {
                  dateView.setTextColor(R.id.date, Color.parseColor("#ffffff"));
                  dateView.setInt(R.id.date, "setBackgroundResource", R.drawable.widget_calendar_current_date_background);
               } else if (date.getDayOfWeek() == DayOfWeek.SUNDAY || date.getDayOfWeek() == DayOfWeek.SATURDAY) {
                  dateView.setTextColor(R.id.date, Color.parseColor("#8c8c8c"));
               }
            }

            views.addView(columnId, dateView);
            dayColumn = nextColumn;
         }
      }

      return views;
   }
}
