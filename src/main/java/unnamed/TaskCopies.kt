package unnamed

import com.fenlania.relax.domain.model.Task
import java.time.LocalDate

/** A copy of the task with other dates; everything else, its parent and order included, is kept. */
fun Task.copy(startDate: LocalDate? = this.startDate, endDate: LocalDate? = this.endDate): Task =
    Task.`copyWith$default`(this, null, null, startDate, endDate, 0, 0x80D)
