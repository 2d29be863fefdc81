package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * One preferences file: read through prefs, written through edit().
 */
public final class SharedPrefsStore {
    public final SharedPreferences prefs;

    public SharedPrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final PrefsEditor edit() {
        return new PrefsEditor(this.prefs.edit());
    }

    /**
     * The string stored under key, or null.
     */
    public final String getString(String key) {
        return this.prefs.getString(key, null);
    }

    /**
     * The keys the file holds.
     */
    public final Set<String> keys() {
        return this.prefs.getAll().keySet();
    }
}
