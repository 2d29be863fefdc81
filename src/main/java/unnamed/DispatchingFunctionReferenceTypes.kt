package unnamed

import android.content.SharedPreferences
import androidx.fragment.app.Fragment

/*
 * The receivers DispatchingFunctionReference's kinds call, with only the members they use. No
 * caller builds kinds 1, 2, 5, 6, 9, 10, 24 or 26. Kind 25 is bound by TaskSwipeCallback to its
 * TaskViewHolder's "onTouchDown", which TaskRowHolder does not join yet (the swipe drag engine is open).
 */

/** A fragment hosting a screen part; what kind 2 needs of it is the fragment's own context. */
abstract class HostFragment : Fragment()

/** The task detail screen: kind 1 forwards its detail action, kind 2 logs a completion from it. */
abstract class TaskDetailFragment : HostFragment() {
    abstract fun onDetailAction()
}

/** Checks a text input; an input with no text yet passes (kind 5). */
abstract class TextInputValidator(@JvmField val input: TextInput) {
    class TextInput(@JvmField var text: String?)

    abstract fun validate(text: String): Boolean
}

/** A chosen value of a selection input. */
open class SelectionValue

/** Checks a selection input; an input with nothing selected passes (kind 6). */
abstract class SelectionValidator(@JvmField val input: SelectionInput) {
    class SelectionInput(@JvmField var selection: SelectionValue?)

    abstract fun validate(selection: SelectionValue): Boolean
}

/** Where the evidence of a completed permission request is kept ("requestCompleted", kind 9). */
class RequestStateStore(@JvmField val storage: Storage) {
    class Storage(@JvmField val preferences: SharedPreferences)
}

/** Kind 10's receiver: it shuffles EntryCatalog's entries, keeping the last one last. */
class EntryShuffler

/** The entries kind 10 shuffles; whoever owns the catalog sets them. */
object EntryCatalog {
    lateinit var entries: List<Any?>
}

/** A task tile whose open state the tracker registry follows (kinds 24 and 26). */
abstract class TaskTileHolder(@JvmField val controller: Controller) : BooleanStateHandler {
    @JvmField var host: ViewHolderHost? = null

    abstract class Controller {
        abstract fun current(): Any?
    }
}

/** The list a tile sits in, through whose owner the tile leaves the tracker registry. */
class ViewHolderHost(@JvmField val owner: Owner) {
    class Owner(@JvmField val trackerRegistry: TrackerRegistry)
}

/** A task row refreshed when a touch starts on it (kind 25). */
abstract class TaskRowHolder {
    abstract fun refresh()
}
