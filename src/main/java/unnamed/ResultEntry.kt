package unnamed

/** One entry of a repository result: the value that TaggedHandler kind 13 reads out of it. */
class ResultEntry(@JvmField val value: Any?)
