package unnamed

/** The user's tier a usage level is computed for; its [name] is stored with the count (case 6). */
interface UsageTier {
    val name: String
}
