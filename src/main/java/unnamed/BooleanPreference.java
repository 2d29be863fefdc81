/*
 * Caches one boolean stored under a key in the SharedPreferences obtained from a SessionState2.
 * The first getValue reads it, falling back to defaultValue, and later reads return the cached
 * field; setValue writes through with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final String key;
    public final SessionState2 preferences;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;

    public BooleanPreference(SessionState2 sessionState2, String str, boolean z) {
        WidgetRefresher.checkNotEmpty(str);
        this.preferences = sessionState2;
        this.key = str;
        this.defaultValue = z;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPrefs().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void setValue(boolean z) {
        SharedPreferences.Editor edit = this.preferences.getPrefs().edit();
        edit.putBoolean(this.key, z);
        edit.apply();
        this.value = z;
    }
}
