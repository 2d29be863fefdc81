package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation

/*
 * The shapes ActivityEventCollector's cases read, with only the members they use. Kinds 1 and 6 are
 * built (LifecycleLambda 0, NotificationAccessLambda); kind 1 reads the editor's goal picker states
 * (GoalSelection, ApplyGoalPending, GoalLoadFailedState) and kind 6 the gate's GateState. Kinds 7, 9 and 10 are built by no caller.
 */

/** The task editor's goal picker once closed: the editor's own closed state, NoGoalState. */
class GoalListDismissed private constructor() {
    companion object {
        @JvmField val INSTANCE: GoalState = NoGoalState.INSTANCE
    }
}

/** The notification test screen's views that kind 7 sets. */
class NotificationTestBinding(
    @JvmField val root: LinearLayout,
    @JvmField val titleView: TextView,
    @JvmField val hintView: TextView,
    @JvmField val resultPanel: LinearLayout,
    @JvmField val primaryButton: Button,
    @JvmField val secondaryButton: Button,
    @JvmField val tertiaryButton: Button,
)

/** The notification test screen kind 7 renders; what its fallback shows is left to the screen. */
abstract class NotificationTestFragment : Fragment() {
    @JvmField var binding: NotificationTestBinding? = null

    fun getViewOrNull(): View? = view

    abstract fun showFallback()
}

/** The session kind 9 falls back to, by its identity's id. */
class FallbackSession(@JvmField val identity: Identity) {
    class Identity(@JvmField val id: String)
}

enum class TaskTypeKind { GENERAL }

/** The session-scoped source kind 9 feeds: the session it follows, and a refresh asked for before one arrived. */
abstract class SessionDataSource {
    @JvmField var session: FallbackSession? = null
    @JvmField var refreshPending: Boolean = false

    abstract fun refresh()

    abstract fun load(id: String, kind: TaskTypeKind, continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun load(source: SessionDataSource, id: String, kind: TaskTypeKind, continuation: Continuation<Any?>): Any? =
            source.load(id, kind, continuation)
    }
}

/** A task-tree row with a switch: whether it is enabled, and whether it is checked. */
class ToggleItem(@JvmField val enabled: Boolean, @JvmField val checked: Boolean)
