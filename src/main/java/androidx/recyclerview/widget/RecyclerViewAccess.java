package androidx.recyclerview.widget;

import android.view.View;

/**
 * Accessor for RecyclerView package-private members read by the app's copied code.
 */
public final class RecyclerViewAccess {

    private RecyclerViewAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }
}
