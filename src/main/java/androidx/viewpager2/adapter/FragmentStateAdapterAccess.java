/*
 * Lets code outside this package set FragmentStateAdapter's grace-period flag and call its
 * package-private gcFragments and placeFragmentInViewHolder; each method forwards one assignment
 * or call to the adapter and keeps no state.
 */
package androidx.viewpager2.adapter;

/**
 * Accessor for FragmentStateAdapter package-private members read by the app's copied code.
 */
public final class FragmentStateAdapterAccess {

    private FragmentStateAdapterAccess() {
    }

    public static void setInGracePeriod(FragmentStateAdapter adapter, boolean inGracePeriod) {
        adapter.mIsInGracePeriod = inGracePeriod;
    }

    public static void gcFragments(FragmentStateAdapter adapter) {
        adapter.gcFragments();
    }

    public static void placeFragmentInViewHolder(FragmentStateAdapter adapter, FragmentViewHolder holder) {
        adapter.placeFragmentInViewHolder(holder);
    }
}
