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

  /** A new token starts unfired and not ready: both marks belong to the token they were set for. */
  fun advance() {
    current++
    fired = false
    ready = false
  }

  /** Drops the armed reveal (the goals tab stops or loses its view): no later fire or load runs it. */
  fun release() {
    pending = null
    fired = false
    ready = false
  }
}
