package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/*
 * The types that SuspendStep's kinds 8 and 9 name. Nothing builds these kinds; each type holds only
 * what its kind reads.
 */

/** Kind 8: the manager that opens the database connection. */
interface RoomConnectionManager {
    fun connect()
}

/** Kind 9: an editor whose store holds the preferences. */
interface PreferencesEditor {
    val store: PreferencesStore
}

/** Kind 9: the holder of the preferences data store. */
interface PreferencesStore {
    val dataStore: DataStore<Preferences>
}

/**
 * A step run without a scope (TaggedHolder.runForSession runs its `before` step so): no kind reads
 * the scope it is given.
 */
suspend operator fun SuspendStep<*>.invoke(): Any? = invoke(Unit as Any)

/**
 * Kind 28's target (imported in SuspendStep.kt as SessionRepository, file-local): a step that moves
 * a session on. Nothing builds kind 28.
 */
fun interface SessionTransitionStep {
    suspend fun transition()
}
