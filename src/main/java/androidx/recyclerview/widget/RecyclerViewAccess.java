/*
 * Lets code outside the recyclerview package reach RecyclerView's package-private members. Each
 * static method is a one-line pass-through that reads or writes a field, or calls a method, on the
 * view, its child helper, its recycler, its state, a layout params or a view holder. Being
 * declared in this package is what lets these calls compile. The class keeps no state, and the
 * lists it returns are the live fields, so changes made through them change the view's own
 * bookkeeping.
 */
package androidx.recyclerview.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessor for RecyclerView package-private members read by the app's copied code.
 */
public final class RecyclerViewAccess {

    /**
     * Never instantiated; every member is static.
     */
    private RecyclerViewAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager layoutManager) {
        return layoutManager.checkForGaps();
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View child) {
        recyclerView.dispatchChildDetached(child);
    }

    /**
     * Counts through mChildHelper rather than the view's own child count; indexes given to
     * unfilteredChildAt are taken against this same helper.
     */
    public static int unfilteredChildCount(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.getUnfilteredChildCount();
    }

    public static View unfilteredChildAt(RecyclerView recyclerView, int index) {
        return recyclerView.mChildHelper.getUnfilteredChildAt(index);
    }

    /**
     * Hands back the helper's list object itself, not a copy, so adding or removing here edits the
     * helper's hidden-view list directly.
     */
    public static List<View> hiddenViews(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.mHiddenViews;
    }

    public static RecyclerView.ViewHolder childViewHolderInt(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    public static RecyclerView.Recycler recycler(RecyclerView recyclerView) {
        return recyclerView.mRecycler;
    }

    /**
     * The recycler's own cache list, not a copy; recycleCachedViewAt takes an index into this same
     * list.
     */
    public static ArrayList<RecyclerView.ViewHolder> cachedViews(RecyclerView.Recycler recycler) {
        return recycler.mCachedViews;
    }

    public static void recycleCachedViewAt(RecyclerView.Recycler recycler, int index) {
        recycler.recycleCachedViewAt(index);
    }

    public static void setItemsChanged(RecyclerView recyclerView, boolean value) {
        recyclerView.mItemsChanged = value;
    }

    public static void setItemsAddedOrRemoved(RecyclerView recyclerView, boolean value) {
        recyclerView.mItemsAddedOrRemoved = value;
    }

    /**
     * Writes through mState, the view's State object, rather than a field on the view itself.
     */
    public static void setStructureChanged(RecyclerView recyclerView, boolean value) {
        recyclerView.mState.mStructureChanged = value;
    }

    public static void setInsetsDirty(RecyclerView.LayoutParams params, boolean value) {
        params.mInsetsDirty = value;
    }

    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    public static int flags(RecyclerView.ViewHolder holder) {
        return holder.mFlags;
    }

    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    public static List<Object> payloads(RecyclerView.ViewHolder holder) {
        return holder.mPayloads;
    }

    /**
     * Stores the given list reference as is; mUnmodifiedPayloads is a separate field, set on its
     * own by setUnmodifiedPayloads.
     */
    public static void setPayloads(RecyclerView.ViewHolder holder, List<Object> payloads) {
        holder.mPayloads = payloads;
    }

    public static void setUnmodifiedPayloads(RecyclerView.ViewHolder holder, List<Object> payloads) {
        holder.mUnmodifiedPayloads = payloads;
    }
}
