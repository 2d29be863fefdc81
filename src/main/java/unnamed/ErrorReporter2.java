/*
 * Static helpers that each throw at once and never return: six raise Kotlin's
 * NoWhenBranchMatchedException with no message, five raise IllegalStateException with the given
 * message, and one raises NoSuchElementException with its message.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Failures the code raises: a when with no matching branch, state errors with their messages, and
 * a missing element.
 */
public final class ErrorReporter2 {

    /**
     * Declared void although it never returns, so a caller still needs its own return or throw
     * after the call to satisfy the compiler.
     */
    public static void throwDefault() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unmatchedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The message is passed to the exception unchanged; all three exception types here are
     * unchecked, so callers need no throws clause.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
