/*
 * Validates and compiles a list of deep link entries when constructed, throwing
 * IllegalArgumentException-style errors on the first bad pattern, and keeps the compiled
 * registrations plus the set of their lowercase hosts. Each pattern must be unique and must be an
 * absolute HTTPS URL with a host and no user info, port, query or fragment, with placeholders such
 * as {id} only as whole path segments. The path is split into segments, each turned into a
 * LiteralSegment or a ParameterKey, and the URL rebuilt from them is parsed with java.net.URI for
 * the final checks. Registrations follow input order, and hosts keep first-seen order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

public final class DeepLinkPatterns {
    public final ArrayList registrations;
    public final LinkedHashSet hosts;
    /**
     * Matches a whole segment like {taskId}: braces around a letter followed by letters, digits or
     * underscores, with group 1 holding the name.
     */
    public static final kotlin.text.Regex PLACEHOLDER = new kotlin.text.Regex("\\{([A-Za-z][A-Za-z0-9_]*)\\}");

    public DeepLinkPatterns(List patterns) {
        // Counts how often each value produced by MultiHolder(14) over the entries occurs; every
        // value seen more than once is collected, so all duplicates are reported together in one
        // error before any pattern is checked.
        LinkedHashMap patternCounts = AppCommonUtils.countValues(new MultiHolder(14, patterns));
        LinkedHashMap duplicates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) patternCounts.entrySet()) {
            if (((Number) entry.getValue()).intValue() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        Set duplicatePatterns = duplicates.keySet();
        if (!duplicatePatterns.isEmpty()) {
            ErrorThrower.throwArgumentWithValue("Duplicate deep link patterns: ", CollectionsKt.joinToString(duplicatePatterns, ", ", "", "", -1, "...", null));
            throw null;
        }
        ArrayList compiled = new ArrayList<>(CollectionSizes.sizeOrDefault(patterns, 10));
        Iterator iterator = patterns.iterator();
        while (iterator.hasNext()) {
            DeepLinkEntry entry = (DeepLinkEntry) iterator.next();
            String pattern = entry.route.pattern;
            if (StringsKt.isBlank(pattern)) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must not be blank");
                throw null;
            }
            // Checked on the raw text before any splitting, and again later on the parsed URI.
            if (StringsKt.contains(pattern, '?', false) || StringsKt.contains(pattern, '#', false)) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must not contain query or fragment");
                throw null;
            }
            int schemeIndex = kotlin.text.StringsKt.indexOf(pattern, "://", 0, false);
            if (schemeIndex <= 0) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must be an absolute URL");
                throw null;
            }
            int absoluteStart = schemeIndex + 3;
            int pathStart = kotlin.text.StringsKt.indexOf(pattern, '/', absoluteStart, false);
            // With no slash after the scheme separator, everything after it is the authority and
            // the path stays empty.
            int authorityEnd = pathStart >= 0 ? pathStart : pattern.length();
            String authority = pattern.substring(absoluteStart, authorityEnd);
            if (StringsKt.contains(authority, '{', false) || StringsKt.contains(authority, '}', false)) {
                CoroutineErrors.throwIllegalArgument("Placeholders are only allowed in path segments");
                throw null;
            }
            String path = pathStart >= 0 ? pattern.substring(pathStart) : "";
            Set parameterKeys = new LinkedHashSet<>();
            Iterable pathSegments = DecompiledHelpers.parseDeepLinkPath(path);
            ArrayList sanitizedSegments = new ArrayList<>(CollectionSizes.sizeOrDefault(pathSegments, 10));
            int index = 0;
            // index counts segments from 0 and is combined with __route_param_ to form each
            // placeholder's key; the negative check catches the counter overflowing.
            for (Object item : pathSegments) {
                int nextIndex = index + 1;
                if (index < 0) {
                    TaskSupport.throwIndexOverflow();
                    throw null;
                }
                String segment = (String) item;
                Matcher matcher = PLACEHOLDER.toPattern().matcher(segment);
                kotlin.text.MatchResult match = PLACEHOLDER.matchEntire(segment);
                Object parsedSegment;
                if (match != null) {
                    String name = (String) match.getGroupValues().get(1);
                    // Each placeholder name may appear once per pattern; a second {id} fails
                    // because the set add returns false.
                    if (!parameterKeys.add(name)) {
                        CoroutineErrors.throwIllegalArgumentMessage(HashCombiner.concatMessage("Duplicate deep link placeholder: ", name));
                        throw null;
                    }
                    parsedSegment = new ParameterKey(name, StringBuilders.concatIndex(index, "__route_param_"));
                } else {
                    // Braces that don't form a whole valid placeholder, such as item{id} or {1x},
                    // are rejected rather than kept as literal text.
                    if (StringsKt.contains(segment, '{', false) || StringsKt.contains(segment, '}', false)) {
                        CoroutineErrors.throwIllegalArgument("Invalid deep link placeholder segment: ".concat(segment));
                        throw null;
                    }
                    parsedSegment = new LiteralSegment(segment);
                }
                sanitizedSegments.add(parsedSegment);
                index = nextIndex;
            }
            // Rejoins the sanitized segments with slashes and a leading slash, rendering each
            // through MultiCaseFunction2(22).
            String safePath = CollectionsKt.joinToString(sanitizedSegments, "/", "/", "", -1, "...", new MultiCaseFunction2(22));
            // An empty original path yields an empty suffix, so the rebuilt URL is just scheme and
            // authority.
            if (path.length() == 0) {
                safePath = null;
            }
            if (safePath == null) {
                safePath = "";
            }
            // The URI checks below run on this rebuilt URL, not on the raw pattern text.
            String sanitizedUrl = pattern.substring(0, authorityEnd) + safePath;
            Object parsedUri;
            try {
                parsedUri = new URI(sanitizedUrl);
            } catch (Throwable throwable) {
                parsedUri = new kotlin.Result.Failure(throwable);
            }
            // Any parse exception is captured as a Result.Failure and turned into null, so every
            // syntax error surfaces as the single "Invalid deep link pattern" error quoting the
            // original text.
            URI compiledUri = (URI) (parsedUri instanceof kotlin.Result.Failure ? null : parsedUri);
            if (compiledUri == null) {
                CoroutineErrors.throwIllegalArgument("Invalid deep link pattern: ".concat(pattern));
                throw null;
            }
            if (!compiledUri.isAbsolute() || compiledUri.getRawAuthority() == null) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must be absolute");
                throw null;
            }
            if (!ObjectEquality.equalsNullSafe(compiledUri.getScheme(), "https")) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must use HTTPS");
                throw null;
            }
            if (compiledUri.getRawUserInfo() != null) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must not contain user info");
                throw null;
            }
            // URI leaves the host null when the authority can't be read as a server host, for
            // example a name containing an underscore.
            if (compiledUri.getHost() == null) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must contain a valid host");
                throw null;
            }
            // -1 means no port was written, so even an explicit :443 is refused.
            if (compiledUri.getPort() != -1) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must not contain a port");
                throw null;
            }
            if (compiledUri.getRawFragment() != null || compiledUri.getRawQuery() != null) {
                CoroutineErrors.throwIllegalArgument("Deep link pattern must not contain query or fragment");
                throw null;
            }
            String host = compiledUri.getHost();
            if (host == null) {
                CoroutineErrors.throwIllegalArgument("Required value was null.");
                throw null;
            }
            ResultMapper adapter = entry.handler;
            compiled.add(new CompiledRegistration(host, sanitizedSegments, adapter));
        }
        this.registrations = compiled;
        // Lowercasing with Locale.ROOT gives the same result on every device locale, and the set
        // keeps one entry when several patterns share a host.
        LinkedHashSet lowerCaseHosts = new LinkedHashSet<>();
        Iterator registrationIterator = this.registrations.iterator();
        while (registrationIterator.hasNext()) {
            String lowerCaseHost = ((CompiledRegistration) registrationIterator.next()).host.toLowerCase(Locale.ROOT);
            lowerCaseHosts.add(lowerCaseHost);
        }
        this.hosts = lowerCaseHosts;
    }
}
