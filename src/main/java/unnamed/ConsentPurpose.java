package unnamed;

/**
 * The measurement SDK's consent purposes (library internals, as ConsentType groups them); the
 * consent settings string writes one status code per purpose in this order.
 */
public enum ConsentPurpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
