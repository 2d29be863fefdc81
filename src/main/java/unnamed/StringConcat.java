package unnamed;

/**
 * String building for range messages: concat("fromIndex: ", 5, 3, " > toIndex: ") gives
 * "fromIndex: 5 > toIndex: 3".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
