package androidx.appcompat.widget;

import java.lang.reflect.Field;

/**
 * Accessor for the SearchView.SearchAutoComplete member (private, no public route) read by the
 * app's copied code: whether a soft-input show is still pending.
 */
public final class SearchAutoCompleteAccess {

    private SearchAutoCompleteAccess() {
    }

    public static boolean hasPendingShowSoftInputRequest(SearchView.SearchAutoComplete view) {
        try {
            return pendingField().getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setHasPendingShowSoftInputRequest(SearchView.SearchAutoComplete view, boolean value) {
        try {
            pendingField().setBoolean(view, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field pendingField() throws NoSuchFieldException {
        Field field = SearchView.SearchAutoComplete.class.getDeclaredField("mHasPendingShowSoftInputRequest");
        field.setAccessible(true);
        return field;
    }
}
