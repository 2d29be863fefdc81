package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlania.relax.shared.ui.NonScrollingTextView

/*
 * ClickDispatcher2 kinds 0 and 6 (no caller builds them): a list row that hands its clicks on
 * by adapter position; kind 5: the task details sheet's description fold toggle (RouteDialogFragment).
 */

/** Takes the position actions of a list's rows. */
fun interface PositionActions {
    fun dispatch(action: PositionAction)
}

/** A click on the row [holder] bound at [position]; [kind] 0 is a task row, 1 another row. */
class PositionAction(
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val position: Int,
    @JvmField val kind: Int,
)

/** A task row: its clicks go to [actions] with its adapter position. */
open class TaskItemHolder(itemView: View, @JvmField val actions: PositionActions) : RecyclerView.ViewHolder(itemView) {
    /** The bound adapter position, or -1 when not bound. */
    fun position(): Int = bindingAdapterPosition
}

/** A plain row: its clicks go to [actions] with its adapter position. */
open class RowItemHolder(itemView: View, @JvmField val actions: PositionActions) : RecyclerView.ViewHolder(itemView) {
    /** The bound adapter position, or -1 when not bound. */
    fun position(): Int = bindingAdapterPosition
}

/** The description fold: how many lines to show, the state that gives the toggle's label. */
class ExpandRequest(
    @JvmField val animate: Boolean,
    @JvmField val userInitiated: Boolean,
    @JvmField val text: CharSequence?,
    @JvmField val maxLines: Int,
    @JvmField val state: ExpandState,
    @JvmField val immediate: Boolean,
)

/** The task details screen's description views. */
class DescriptionToggleViews(
    @JvmField val description: NonScrollingTextView,
    @JvmField val descriptionContainer: ViewGroup,
    @JvmField val toggleButton: TextView,
)

/** The task details screen as the toggle sees it: its fragment. */
class TaskDetailsBinding(@JvmField val fragment: Fragment)

/** Holds the description's current line limit and what the toggle animates. */
class ToggleHolder(
    @JvmField val owner: Any,
    @JvmField val transitions: Any,
    @JvmField val text: CharSequence?,
    private val views: DescriptionToggleViews,
) {
    @JvmField var maxLines: Int = 6

    fun binding(): DescriptionToggleViews = views
}
