package unnamed

/**
 * Whether a render reason redraws a widget even when its state equals the state last drawn: a
 * provider update, changed provider options (size) or a changed widget config do.
 */
object RefreshReasons {
    @JvmStatic
    fun forcesRender(reason: RenderReason?): Boolean =
        reason is ProviderUpdate || reason is ProviderOptionsChanged || reason is DetailConfigChanged
}
