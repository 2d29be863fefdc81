package unnamed

/** A snapshot of config values; AppUtils3.apply reads out its values. */
class RemoteConfigSnapshot2(@JvmField val values: Any?)
