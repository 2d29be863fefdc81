package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

internal class SessionConfigFetcher(
  backgroundDispatcher: DispatcherContext,
  private val clock: Clock,
  private val configClient: SessionConfigStore
) {
  // Blocks until a config is available and caches it
  fun getConfig(): SessionConfig {
    // The fetch result is stored only if the slot is still empty. The loop ends once this call's
    // compareAndSet succeeds or another caller has stored a value, and an earlier value wins over
    // this one.
    if (cachedConfig.get() == null) {
      val config: SessionConfig? = runBlocking(EmptyContext, ConfigCacheTask(this, null, 1))

      while (!cachedConfig.compareAndSet(null, config) && cachedConfig.get() == null) {
        // spin until we are sure that there is a value inside
      }
    }

    return cachedConfig.get()!!
  }

  /*
   * Returns false while the cooldown of the cached config has not yet passed
   * since its last fetch time, true otherwise.
   */
  fun canFetch(): Boolean {
    val lastFetchTime = getConfig().lastFetchTime
    val cooldown = getConfig().cooldown
    if (lastFetchTime != null && cooldown != null) {
      // Cooldown is compared in timestamp units. With lastFetchTime 100, cooldown 60 and now 130,
      // the gap is 30, which is less than 60, so fetching is refused.
      if (clock.now().timestamp - lastFetchTime < cooldown) {
        return false
      }
    }
    return true
  }

  /*
   * Writes the given config to the store
   */
  suspend fun updateConfigValues(sessionConfig: SessionConfig) {
    try {
      configClient.updateConfig { sessionConfig }
    } catch (io: IOException) {
      Log.w("FirebaseSessions", "Failed to update config values: $io")
    }
  }

  /**
   * This is declared before the init block, so it already exists when the background task launched
   * there runs.
   */
  private val cachedConfig = AtomicReference<SessionConfig?>()

  init {
    // Fills the cache in the background so a later getConfig usually finds a value without
    // blocking.
    ReleaseHelper.createScope(backgroundDispatcher).launch(block = ConfigCacheTask(this, null, 0))
  }
}
