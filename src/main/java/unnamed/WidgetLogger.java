package unnamed;

import com.google.gson.Gson;

/**
 * Gson paired with the one class that a widget stores per widget id (its persisted task items).
 */
public final class WidgetLogger {
    public final Gson gson;
    public final Class type;

    public WidgetLogger(Gson gson, Class type) {
        this.gson = gson;
        this.type = type;
    }

    public final String toJson(Object value) {
        return this.gson.toJson(value, this.type);
    }

    /**
     * The value stored under key in store, or null when nothing is stored there.
     */
    public final Object read(SharedPrefsStore store, String key) {
        String json = store.getString(key);
        return json == null ? null : this.gson.fromJson(json, this.type);
    }
}
