/*
 * Bundles the views of one list item: a root view group, an optional header and footer, and the
 * list of week holders. Equality and hash cover all four, and the header and footer may be null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ItemContent {
    public final ViewGroup itemView;
    public final View headerView;
    public final View footerView;
    public final ArrayList weekHolders;

    public ItemContent(ViewGroup itemView, View headerView, View footerView, ArrayList weekHolders) {
        this.itemView = itemView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.weekHolders = weekHolders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemContent)) {
            return false;
        }
        ItemContent itemContent = (ItemContent) other;
        // itemView and weekHolders are called directly, so they must be non-null for equals and
        // hashCode to work. A null header or footer compares through ObjectEquality.areEqual.
        return this.itemView.equals(itemContent.itemView) && ObjectEquality.areEqual(this.headerView, itemContent.headerView) && ObjectEquality.areEqual(this.footerView, itemContent.footerView) && this.weekHolders.equals(itemContent.weekHolders);
    }

    @Override
    public final int hashCode() {
        // Combines the root, header, footer and week list in that order with multiplier 31,
        // counting a null header or footer as 0.
        int itemHash = this.itemView.hashCode() * 31;
        View header = this.headerView;
        int headerHash = (itemHash + (header == null ? 0 : header.hashCode())) * 31;
        View footer = this.footerView;
        int footerHash = (headerHash + (footer != null ? footer.hashCode() : 0)) * 31;
        return this.weekHolders.hashCode() + footerHash;
    }

    @Override
    public final String toString() {
        return "ItemContent(itemView=" + this.itemView + ", headerView=" + this.headerView + ", footerView=" + this.footerView + ", weekHolders=" + this.weekHolders + ")";
    }
}
