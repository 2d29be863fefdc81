package unnamed

/** Makes a goal's next preference from the stored one (or null) and the goal (body 15). */
fun interface GoalPreferenceTransform {
    fun invoke(current: GoalPreference?, goal: Any?): GoalPreference?
}
