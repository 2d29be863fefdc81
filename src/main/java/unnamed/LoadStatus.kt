package unnamed

/** Load state of a screen's snapshot (TaskTreeViewModel.reduce, DelegatingHandler). */
enum class LoadStatus {
    Empty,
    Loading,
    Missing,
    Available,
    Failure
}
