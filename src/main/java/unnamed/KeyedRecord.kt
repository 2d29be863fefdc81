package unnamed

/** A record that TaskTimerWidgetHelper's mapping reads by its key. */
interface KeyedRecord {
    val key: Any?
}
