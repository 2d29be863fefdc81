package unnamed

/** A consent mode; Unknown never overrides a known one. */
enum class ModeState { Unknown, Granted, Denied }

/** One consent setting's value; Unknown never overrides a known one. */
enum class SettingValue { Unknown, Granted, Denied }

/** The consent state: the mode, each setting's value, and two flags (null when not set). */
data class ConsentSnapshot(val mode: ModeState, val settings: Map<Any?, SettingValue>, val primaryFlag: Boolean?, val secondaryFlag: Boolean?)
