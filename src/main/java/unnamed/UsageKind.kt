package unnamed

/** What a usage count counts; its [name] keys the stored count row (ResumableUseCase case 6). */
interface UsageKind {
    val name: String
}
