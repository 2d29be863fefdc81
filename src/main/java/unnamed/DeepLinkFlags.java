/*
 * Holds one boolean feature flag, read from the shared flags config once and defaulting to false.
 */
package unnamed;

public final class DeepLinkFlags {
    public static final FeatureFlag lastDeepLinkReferrerCampaignFlag;

    static {
        lastDeepLinkReferrerCampaignFlag = ServerTokenHolder.flagsConfig.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
    }
}
