package unnamed

/** The item a task row is bound to now (ViewModelLazy kind 14); a late callback for another item does nothing. */
class ItemRef {
    @JvmField
    var current: Any? = null
}
