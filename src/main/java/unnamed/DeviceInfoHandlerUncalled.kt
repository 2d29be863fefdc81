// Kept out of the build (excluded-sources.txt): a member of DeviceInfoHandler.kt, an R8-merged class, that nothing in the
// project calls: the Crashlytics settings-version dispatch, whose version-3 transform no class holds. Moved here unchanged
// so that DeviceInfoHandler.kt compiles without it (README names this file).
package unnamed

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

object DeviceInfoHandlerUncalled {
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): UserSettings {
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 gets SettingsTransform2. Any other version logs and falls back to
        // defaults. A missing settings_version throws JSONException.
        val k: SettingsParser = if (settingsVersion != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                null
            )
            SettingsTransform(24)
        } else {
            SettingsTransform2(6)
        }
        return k.parse(o as AppUtils3, json)
    }
}
