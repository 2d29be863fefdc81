package com.fenlania.relax.activity.main.statistics.timing_distribution_by_date_card

import android.graphics.Color
import com.fenlania.relax.data.db.relation_entity.DetailGoal
import java.time.LocalDate
import kotlin.ranges.ClosedRange

/**
 * Rows are days, columns are goals ordered by total time, largest first; goalThemeColors follows
 * that same column order.
 */
data class TimingDistributionByDateData(
    private val detailGoals: List<DetailGoal>,
    private val dateRange: ClosedRange<LocalDate>
) {
    val startDate = dateRange.start
    
    // Ma trận: [Date Index][Goal Index] = Seconds
    // Mỗi hàng là một ngày, các cột là thời gian tập trung của từng goal tại ngày đó
    val dailyFocusTimingList: List<List<Int>>
    
    // Danh sách màu sắc tương ứng với mỗi goal
    val goalThemeColors: List<Int>

    /**
     * A range whose start is after its end yields no dates and an empty matrix; equal totals keep
     * input order, as the sort is stable.
     */
    init {
        // Read once so all dates compare to one day; later dates count as 0 without reading logs.
        val today = LocalDate.now()
        
        // 1. Chuẩn bị danh sách các ngày trong phạm vi
        val datesInPeriod = generateSequence(dateRange.start) { it.plusDays(1) }
            .takeWhile { it <= dateRange.endInclusive }
            .toList()
        
        // 2. Tính toán dữ liệu cho từng Goal theo từng ngày
        // Map: Goal -> (Date -> TotalSeconds)
        val goalDateDataMap = detailGoals.associateWith { goal ->
            datesInPeriod.associateWith { date ->
                if (date <= today) {
                    goal.detailTaskTreeNodes.sumOf { it.getLoggedTimeInSecondsAtDate(date) }
                } else {
                    0
                }
            }
        }

        // 3. Sắp xếp goal giảm dần theo tổng thời gian trong toàn phạm vi
        val sortedGoals = goalDateDataMap.entries
            .sortedByDescending { it.value.values.sum() }
            .map { it.key }

        // 4. Chuyển đổi sang ma trận List<List<Int>>
        // [Day Index][Goal Index]
        dailyFocusTimingList = datesInPeriod.map { date ->
            sortedGoals.map { goal ->
                goalDateDataMap.getValue(goal).getValue(date)
            }
        }
        
        // 5. Lấy danh sách màu theo thứ tự goal đã sắp xếp
        goalThemeColors = sortedGoals.map { goal ->
            goal.goal.themeColor?.toArgb() ?: Color.rgb(108, 140, 255)
        }
    }
}
