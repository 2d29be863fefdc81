package unnamed

/** Why TaskAppUtils.parseDeepLink rejected a link, in the order its checks run. */
enum class DeepLinkError {
    InvalidUrl,
    InvalidScheme,
    UserInfoNotAllowed,
    InvalidHost,
    PortNotAllowed,
    FragmentNotAllowed,
    QueryNotAllowed,
    InvalidPathParameter,
    UnknownPath
}
