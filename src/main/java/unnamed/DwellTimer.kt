package unnamed

/**
 * Tokens for a delayed reveal: each [advance] issues a new token, so a timer armed with an older
 * one no longer matches [pending].
 */
class DwellTimer {
  @JvmField var current: Long = 0L
  @JvmField var pending: Long? = null
  @JvmField var fired: Boolean = false
  @JvmField var ready: Boolean = false

  fun advance() {
    current++
  }

  /** Drops the armed reveal (the goals tab stops or loses its view): no later fire or load runs it. */
  fun release() {
    pending = null
    fired = false
    ready = false
  }
}
