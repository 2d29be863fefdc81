package unnamed

import android.content.SharedPreferences

/** Preferences opened on first need; checkReady opens them, preferences() hands them out. */
class PreferenceBackedStore(private val open: () -> SharedPreferences) {
    private var opened: SharedPreferences? = null

    fun checkReady() {
        if (opened == null) {
            opened = open()
        }
    }

    fun preferences(): SharedPreferences = checkNotNull(opened) { "checkReady was not called" }
}
