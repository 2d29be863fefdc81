package unnamed

/**
 * Runs the full session action for [request] with the callbacks of [host].
 */
suspend fun runSessionAction(host: ActionHost, request: SessionActionRequest) {
    val runner = host.runner as ActionRunner
    val enabled = request.settings.enabled
    val target = request.target
    val key = target.entry.key
    val options = target.options
    // Each callback gets its own index (0 to 3), so the full and basic actions never share a
    // callback kind.
    runner.runFull(enabled, key, options, ActionCallback(host, request, 0), ActionCallback(host, request, 1))
}

/**
 * Runs the basic session action for [request] with the callbacks of [host].
 */
suspend fun runBasicSessionAction(host: ActionHost, request: SessionActionRequest) {
    val runner = host.runner as ActionRunner
    val key = request.target.entry.key
    runner.runBasic(key, ActionCallback(host, request, 2), ActionCallback(host, request, 3))
}
