/*
 * Sorts a URL string into a ContentSource. It gives UrlTypes.EMPTY for blank, schemeless or
 * unusable input, and WebSource for http or https with a named host. It gives ExternalSource for
 * listed app schemes and for intent URLs that pass every check, and OtherSource for everything
 * else. resolve does the sorting and calls isExternalUrl to judge the target an intent URL would
 * open. Schemes are compared in lower case.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.internal.Util;

public abstract class UrlResolver {
    /**
     * Non-web schemes that resolve turns straight into ExternalSource.
     */
    public static final Set<String> appSchemes = ArraysKt.toSet(new String[]{"alipay", "alipays", "mailto", "market", "tel", "weixin", "wechat", "xhsdiscover"});
    /**
     * Schemes that isExternalUrl never treats as external; resolve sends them to OtherSource.
     */
    public static final Set<String> localSchemes = ArraysKt.toSet(new String[]{"about", "blob", "content", "data", "file", "javascript"});

    public static ContentSource resolve(String observedUrl) {
        Object failure;
        // Surrounding whitespace is trimmed, and null is treated as an empty string.
        String obj = observedUrl != null ? StringsKt.trim(observedUrl).toString() : null;
        String scheme = "";
        if (obj == null) {
            obj = "";
        }
        // The scheme is the text before the first ':'. With no colon, or with a colon at the
        // start, it is empty and the result is EMPTY.
        int colonIndex = StringsKt.indexOf(obj, ":", 0, false);
        if (colonIndex != -1) {
            scheme = obj.substring(0, colonIndex);
        }
        ContentSource result = UrlTypes.EMPTY;
        if (obj.length() == 0 || scheme.length() == 0 || scheme.equals(obj)) {
            return result;
        }
        // Locale.ROOT keeps the lower-casing the same whatever the device locale.
        String lowerCase = scheme.toLowerCase(Locale.ROOT);
        if (!lowerCase.equals("http") && !lowerCase.equals("https")) {
            if (!lowerCase.equals("intent")) {
                if (appSchemes.contains(lowerCase)) {
                    return new ExternalSource(obj);
                }
                if (localSchemes.contains(lowerCase)) {
                    return new OtherSource(obj);
                }
                // Any other scheme becomes OtherSource, whether or not it is listed as local.
                return new OtherSource(obj);
            }
            // The fragment of an intent URL holds its ';'-separated extras.
            try {
                // URI.getFragment returns the decoded fragment. A parse failure or a missing
                // fragment leaves list null.
                String fragment = new URI(obj).getFragment();
                failure = fragment != null ? StringsKt.split(fragment, new char[]{';'}, false, 0) : null;
            } catch (Throwable th) {
                failure = new kotlin.Result.Failure(th);
            }
            List list = (List) (failure instanceof kotlin.Result.Failure ? null : failure);
            String targetScheme = null;
            if (list != null) {
                for (Object part : list) {
                    // Only the first part that starts with "scheme=" counts, and its value is
                    // everything after the first '='.
                    if (StringsKt.startsWith((String) part, "scheme=", false)) {
                        targetScheme = (String) part;
                        break;
                    }
                }
                if (targetScheme != null) {
                    int equalsIndex = StringsKt.indexOf((CharSequence) targetScheme, '=', 0, false);
                    if (equalsIndex != -1) {
                        targetScheme = targetScheme.substring(equalsIndex + 1, targetScheme.length());
                    }
                }
            }
            // Explicit components, selectors and actions other than VIEW are not followed.
            boolean hasBlockedPart;
            // Without a parsed fragment the URL is treated as having a blocked part.
            if (list == null) {
                hasBlockedPart = true;
            } else {
                hasBlockedPart = false;
                for (Object part : list) {
                    String next2 = (String) part;
                    if (StringsKt.startsWith(next2, "component=", false) || next2.equals("SEL")
                            || (StringsKt.startsWith(next2, "action=", false) && !next2.equals("action=android.intent.action.VIEW"))) {
                        hasBlockedPart = true;
                        break;
                    }
                }
            }
            String target = null;
            if (targetScheme != null) {
                String substringBefore = StringsKt.substringBefore(obj, '#', obj);
                Pattern compile = Pattern.compile("(?i)^intent:");
                String replacement = targetScheme.concat(":");
                target = compile.matcher(substringBefore).replaceFirst(replacement);
            }
            result = StringsKt.startsWith(obj, "intent://", true)
                    && ObjectEquality.equalsNullSafe(list != null ? (String) CollectionsKt.first(list) : null, "Intent")
                    && ObjectEquality.equalsNullSafe(CollectionsKt.last(list), "end") && !hasBlockedPart
                    && isExternalUrl(target) ? new ExternalSource(obj) : new OtherSource(obj);
        } else {
            try {
                // http and https give WebSource only for a parsable URI whose host is not an IP
                // literal. Otherwise the result stays EMPTY.
                String host = new URI(obj).getHost();
                if (host != null && !Util.canParseAsIpAddress(host)) {
                    result = new WebSource(obj);
                }
            } catch (URISyntaxException unused) {
            }
        }
        return result;
    }

    /**
     * Returns true for a parsable URI whose scheme is present and is not local, intent or
     * android-app. http and https also need a host that is not an IP literal. Null is parsed as an
     * empty string, which has no scheme, so it gives false.
     */
    public static boolean isExternalUrl(String str) {
        try {
            URI uri = new URI(str != null ? str : "");
            String scheme = uri.getScheme();
            String lowerCase;
            if (scheme != null) {
                lowerCase = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowerCase = null;
            }
            if (lowerCase != null && !localSchemes.contains(lowerCase) && !ArraysKt.toSet(new String[]{"intent", "android-app"}).contains(lowerCase)) {
                if (ArraysKt.toSet(new String[]{"http", "https"}).contains(lowerCase)) {
                    String host = uri.getHost();
                    if (host == null) {
                        return false;
                    }
                    if (Util.canParseAsIpAddress(host)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (URISyntaxException unused) {
        }
        return false;
    }
}
