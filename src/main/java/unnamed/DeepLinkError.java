package unnamed;

/**
 * Why TaskAppUtils.parseDeepLink refused a link.
 */
public enum DeepLinkError {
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
