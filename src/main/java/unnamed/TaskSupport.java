/*
 * Stateless static wrappers around java.util and Kotlin list calls; no call depends on another, so
 * they can be used in any order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * List helpers the code calls: fixed lists from arrays or single values, list building, overflow
 * failures of indexed loops, and a view group's children.
 */
public final class TaskSupport {

    /**
     * Arrays.asList gives a fixed-size list backed by the argument array: set works, but add or
     * remove throws. A call with exactly one argument resolves to the single-element overload
     * below, not this one.
     */
    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** The summary card's data for one day (a DayStatistics): that day alone. */
    public static List toSummaryCardData(Object day) {
        return Collections.singletonList(day);
    }

    public static List listOfArgs(Object... elements) {
        return Arrays.asList(elements);
    }

    public static List listOfArray(Object... elements) {
        return Arrays.asList(elements);
    }

    /**
     * A null element gives an empty list, anything else a one-element list; listOfNotNull behaves
     * the same.
     */
    public static List listOfNullable(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    public static List listOfNotNull(Object element) {
        return element == null ? Collections.emptyList() : Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The group's child views, in order. */
    public static ArrayList getChildViews(ViewGroup group) {
        // Reads the children once, from index 0 up to getChildCount, into a new list, so views
        // added or removed later do not show up in it.
        ArrayList children = new ArrayList(group.getChildCount());
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            children.add(child);
        }
        return children;
    }

    public static List newMutableList() {
        return new ArrayList();
    }

    /**
     * Returns the same list object, so it stays exactly as mutable as it was.
     */
    public static List freezeList(List list) {
        return list;
    }

    /**
     * An empty list gives -1.
     */
    public static int lastIndexOf(List list) {
        return list.size() - 1;
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static List build(ListBuilder builder) {
        return builder.build();
    }
}
