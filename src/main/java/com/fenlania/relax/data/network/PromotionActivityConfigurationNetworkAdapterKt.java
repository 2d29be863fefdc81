/*
 * Turns a promotion activity response into a domain configuration only when every field checks
 * out, and returns null otherwise. The platform must be android and enabled must be exactly TRUE.
 * The activity id must equal the single expected id, and the content URL must parse as an https
 * URI with a non-blank host.
 */
package com.fenlania.relax.data.network;

import unnamed.ObjectEquality;
import kotlin.text.StringsKt;
import com.fenlania.relax.data.network.promotion.PromotionActivityConfigurationResponse;

import java.net.URI;
import java.net.URISyntaxException;

import unnamed.PromotionActivityConfiguration;
import unnamed.WidgetRenderUtils;

public final class PromotionActivityConfigurationNetworkAdapterKt {
    private static final String EXPECTED_PLATFORM = "android";
    private static final String EXPECTED_ACTIVITY_ID = "social-media-posting-activity-02";

    public static final PromotionActivityConfiguration toDomainPromotionActivityOrNull(PromotionActivityConfigurationResponse $this$toDomainPromotionActivityOrNull) {
        String activityId = $this$toDomainPromotionActivityOrNull.getActivityId();
        if (activityId == null || !activityId.equals("social-media-posting-activity-02")) {
            activityId = null;
        }

        String contentUrl = $this$toDomainPromotionActivityOrNull.getContentUrl();
        if (contentUrl == null || toValidHttpsUriOrNull(contentUrl) == null) {
            contentUrl = null;
        }
        // A null enabled flag counts as disabled, because only Boolean.TRUE matches.
        return ObjectEquality.equalsNullSafe($this$toDomainPromotionActivityOrNull.getPlatform(), "android") && ObjectEquality.equalsNullSafe($this$toDomainPromotionActivityOrNull.getEnabled(), Boolean.TRUE) && activityId != null && contentUrl != null ? new PromotionActivityConfiguration(activityId, contentUrl) : null;
    }

    private static final URI toValidHttpsUriOrNull(String $this$toValidHttpsUriOrNull) {
        URI result;
        try {
            URI uri = new URI($this$toValidHttpsUriOrNull);
            if (StringsKt.equals(uri.getScheme(), "https", true)) {
                String host = uri.getHost();
                result = host != null && !StringsKt.isBlank(host) ? uri : null;
            } else {
                result = null;
            }
        } catch (URISyntaxException e) {
            // Unparseable text is handled like a wrong scheme: no URI is returned, so the
            // configuration is dropped.
            result = null;
        }

        return result;
    }
}
