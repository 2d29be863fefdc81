package unnamed

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The settings launcher's intent: ActionRunner 0 resolved in this context, off the main thread.
 * A null kind gives the app's notification settings, a kind its channel's; null when neither that
 * nor the app details screen resolves.
 */
suspend fun SettingsContext.settingsIntent(kind: RepeatKind? = null): Intent? =
    withContext(Dispatchers.IO) { ActionRunner(kind, 0, this@settingsIntent).invoke() as Intent? }
