/*
 * Shared function reference that takes a previous match and finds the next match of the same
 * pattern in the same input. It returns null when no match remains.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatchNext extends NoReceiverFunctionReference implements Function1 {
    public static final RegexMatchNext INSTANCE = new RegexMatchNext(1, MatchResultHolder.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object invoke(Object obj) {
        final MatchResultHolder p0 = (MatchResultHolder) obj;
        p0.getClass();
        final CharSequence input = p0.input;
        final Matcher matcher = p0.matcher;
        // Step past an empty match so the search advances.
        int step = 0;
        // Example: "a*" on "bab" first matches empty at 0, so the next search starts at 1 and
        // finds "a".
        if (matcher.end() == matcher.start()) {
            step = 1;
        }
        int i = matcher.end() + step;
        // After an empty match at the very end, i is length plus one, which fails this check and
        // yields null.
        if (i <= input.length()) {
            final Pattern pattern = matcher.pattern();
            final Matcher matcher2 = pattern.matcher(input);
            if (matcher2.find(i)) {
                return new MatchResultHolder(matcher2, input);
            }
            return null;
        }
        return null;
    }

    public RegexMatchNext(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
