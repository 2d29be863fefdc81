package unnamed

/** The timer view model's current user for the engine's ownership checks (kind 2). */
class ViewModelHook(val kind: Int, private val viewModel: TimerViewModel) : UserIdSource {
    override suspend fun currentUserId(): String? = viewModel.identitySource.currentIdentity()?.userId
}
