package unnamed

/** Sentinel key sets of SharedPrefsChecker. */
object MigrationKeys {
    /** Passed as the keys to check to mean every stored key; compared by identity. */
    @JvmField
    val ALL: Set<String> = LinkedHashSet()
}
