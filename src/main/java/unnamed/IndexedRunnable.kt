package unnamed

/** The file watch's close action (ResumableTask): it disposes the registration it was given. */
class IndexedRunnable(
    private val index: Int,
    private val registration: WatchRegistration,
) : () -> Unit {
    override fun invoke() {
        registration.dispose()
    }
}
