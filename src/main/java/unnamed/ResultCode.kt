package unnamed

/** How a widget refresh under the widget lock ended; the declaration order is relied on. */
enum class ResultCode {
    Applied,
    Failed,
}
