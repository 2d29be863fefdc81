package unnamed

import android.content.Context

/**
 * The user's consent to the terms and privacy policy, kept in the "agreement" preferences under
 * "agreed", where Application, GeneralUtils and NavigationRouter read it.
 */
class AgreementRepository(private val context: Context) {
    private val prefs get() = context.getSharedPreferences("agreement", Context.MODE_PRIVATE)

    fun isAccepted(): Boolean = prefs.getBoolean("agreed", false)

    fun accept() {
        prefs.edit().putBoolean("agreed", true).commit()
    }
}
