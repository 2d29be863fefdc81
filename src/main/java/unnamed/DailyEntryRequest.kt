package unnamed

import java.time.LocalDate
import java.util.UUID

/** Records [amount] for a goal on [date], from [sourceId] (ResumableUseCase case 5). */
data class DailyEntryRequest(val goalId: UUID, val date: LocalDate, val sourceId: UUID, val amount: Double)
