package unnamed

/** Holds the usage level that ResumableUseCase case 6 computes from the new count. */
class LevelHolder(var level: Int = 0)
