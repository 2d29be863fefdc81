package unnamed

/** A route state that can run a save: its generation and where its save stands (SavingState4 while saving). */
interface SavingStateHolder : RouteState {
    val generation: Long
    val saveStatus: SaveStatus
}
