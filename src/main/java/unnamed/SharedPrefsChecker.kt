package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.migrations.SharedPreferencesView

class SharedPrefsChecker(
    val context: Context,
    val prefsName: String,
    keysToCheck: Set<String>,
    val predicate: suspend (Any?) -> Boolean,
    val handler: suspend (SharedPreferencesView, Any?) -> Any?
) {
    /**
     * Opened lazily, so a call that the predicate rejects never loads the preferences file.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    // null stands for "every stored key"
    val keys: Set<String>? = if (keysToCheck === MigrationKeys.ALL) null else keysToCheck.toSet()

    suspend fun hasAnyKey(currentData: Any?): Boolean {
        // The predicate decides first whether a check is wanted at all
        if (!predicate(currentData)) {
            return false
        }

        // If no keys specified, check if any keys exist
        if (keys == null) {
            val allKeys = prefs.all
            // Any stored entry counts, whatever its key or value.
            return allKeys.isNotEmpty()
        }

        // If keys specified, check if any key exists
        if (keys.isEmpty()) {
            return false
        }

        // True as soon as one listed key is stored. Values are never read, so a key holding an
        // empty value still counts.
        return keys.any { key -> prefs.contains(key) }
    }
}
