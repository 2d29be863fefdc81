package unnamed

import android.content.Context
import android.content.Intent
import com.fenlania.relax.feature.create_edit_time_log.CreateEditTimeLogActivity
import java.time.LocalDate
import java.util.UUID

/** Starts editor screens from places that hold only a context. */
object LaunchHelpers {
    /**
     * Opens the time log editor to create a log for [taskId] on [date], through the plain extras the
     * editor reads when no route is given ("taskId", "defaultDate" as an ISO date). [defaultsMask] is
     * the callers' mask of defaulted arguments; no argument of this form has a default.
     */
    @JvmStatic
    fun openCreateEditTimeLog(context: Context, taskId: UUID, date: LocalDate?, defaultsMask: Int) {
        val intent = Intent(context, CreateEditTimeLogActivity::class.java)
        intent.putExtra("taskId", taskId.toString())
        if (date != null) {
            intent.putExtra("defaultDate", date.toString())
        }
        context.startActivity(intent)
    }
}
