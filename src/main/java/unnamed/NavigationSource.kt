package unnamed

/** Where MainActivity's navigation intent came from. */
enum class NavigationSource {
    ON_CREATE,
    ON_NEW_INTENT,
}
