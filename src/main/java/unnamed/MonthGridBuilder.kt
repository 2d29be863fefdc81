package unnamed

import com.fenlania.relax.domain.model.Goal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Locale

/**
 * The week and month widgets' window: the calendar's slot grid (CalendarData.dayCells, slot ->
 * item per date) for the days first..last, as CalendarTaskSlotFacts per date.
 */
object MonthGridBuilder {

    fun build(today: LocalDate, startOfWeek: DayOfWeek, goals: List<*>, first: LocalDate, last: LocalDate): CalendarWidgetFacts {
        val collator = createLocaleCollator(Locale.getDefault().toLanguageTag())
        val calendar = CalendarData(YearMonth.from(today), goals, startOfWeek, collator, ZoneId.systemDefault().id, TaskDecoderBase.rangeOf(first, last), 32)
        val cells = calendar.dayCells.value as Map<LocalDate, Map<Int, CalendarMonthDayItemData>>
        val days = LinkedHashMap<LocalDate, DayEntries>()
        var date = first
        while (!date.isAfter(last)) {
            val slots = cells[date].orEmpty().map { (slot, item) ->
                val task = item.detailTaskTree.task
                val payload = CalendarTaskRenderPayload(task.id.toString(), task.title, (item.goal as Goal).themeColor?.argb, item.status)
                // isInRange / isHighlighted are the bar's first and last day in this week.
                CalendarTaskSlotFacts(slot, payload, item.isInRange, item.isHighlighted)
            }
            days[date] = DayEntries(slots)
            date = date.plusDays(1L)
        }
        return CalendarWidgetFacts(today, startOfWeek, days)
    }
}
