package unnamed

object Checks {
    /** For a branch that the states checked before it leave no way to reach. */
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}
