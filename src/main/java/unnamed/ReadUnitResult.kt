package unnamed

/** The result of one read unit, boxed so that a null result stays apart from a timeout's null. */
class ReadUnitResult(val value: Any?)
