package unnamed

/**
 * Where a task's bar cell sits in a calendar row: the first, a middle or the last day of a
 * multi-day bar, a single day, the "more" cell, or an empty placeholder slot. The week widget
 * picks its backgrounds by this order.
 */
enum class TaskSpanType {
    START,
    MIDDLE,
    END,
    SINGLE,
    MORE,
    PLACEHOLDER,
}
