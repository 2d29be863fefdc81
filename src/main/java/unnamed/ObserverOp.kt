package unnamed

/** What a table's trigger sync does for it (MultiCaseSuspendLambda case 14). */
enum class ObserverOp {
    NO_OP,
    ADD,
    REMOVE,
}
