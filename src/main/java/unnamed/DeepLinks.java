package unnamed;

import java.util.Locale;
import java.util.UUID;

public abstract class DeepLinks {
    /**
     * Three URL patterns: the app root, a goal by goalId, and a task timer by taskId. Each is
     * paired with its own handler variant.
     * The root and the goal also stand on the host that the routes give them (NavRoutes' main and
     * goal-details deep links, and the manifest).
     */
    public static final DeepLinkPatterns ROUTER = new DeepLinkPatterns(TaskSupport.listOfArgs(new DeepLinkEntry[]{new DeepLinkEntry(new UrlPattern("https://www.deeplinks.example/app"), new MultiCaseFunction2(4)), new DeepLinkEntry(new UrlPattern("https://www.deeplinks.example/app/goals/{goalId}"), new MultiCaseFunction2(5)), new DeepLinkEntry(new UrlPattern("https://www.deeplinks.example/app/tasks/{taskId}/timer"), new MultiCaseFunction2(6)),
            new DeepLinkEntry(new UrlPattern("https://www.routes.example/app"), new MultiCaseFunction2(4)), new DeepLinkEntry(new UrlPattern("https://www.routes.example/app/goals/{goalId}"), new MultiCaseFunction2(5))}));

    // Returns the UUID in canonical lower-case form, or null if the input is not exactly that form.
    public static String parseUuid(String str) {
        Object obj;
        Object invoke;
        try {
            obj = UUID.fromString(str).toString();
        } catch (Throwable th) {
            // Any Throwable from parsing, including a null input, leads to a null return.
            obj = new kotlin.Result.Failure(th);
        }
        if (!(obj instanceof kotlin.Result.Failure)) {
            invoke = obj;
        } else {
            invoke = null;
        }
        String str3 = (String) invoke;
        if (str3 == null) {
            return null;
        }
        // Upper-case input is accepted because it is lower-cased before comparing. Forms such as
        // "1-2-3-4-5" parse but print zero-padded, so they fail here.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (str3.equals(lowerCase)) {
            return str3;
        }
        return null;
    }
}
