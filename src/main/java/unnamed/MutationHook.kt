package unnamed

/**
 * The hook WidgetActionHandler.runMutation hands MutationRunner.run, as the decompiled lambda's
 * (arity, receiver, kind). No line shows what it runs, so the runner holds it and calls nothing.
 */
class MutationHook(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)
