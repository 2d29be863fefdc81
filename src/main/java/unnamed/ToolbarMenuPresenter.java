/*
 * Lets a toolbar show one menu item's action view in place of its usual children. Expanding moves
 * the item's view in. Each child whose layout gravity is not 2 and that is not toolbar.a moves
 * into toolbar.E. Collapsing removes views i and h and re-adds the children from E. expandedItem
 * records the shown item, and reset and attach collapse it or drop it from the old menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements PurchaseFlowListener {
    /**
     * The item whose action view is shown in the toolbar; null when nothing is expanded.
     */
    public ActionBarOwner expandedItem;
    public ActionMenuPresenter menu;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override // unnamed.PurchaseFlowListener
    public final void applyChange(ActionMenuPresenter actionMenuPresenter, boolean z) {
    }

    /**
     * Collapses the expanded view. It notifies a collapsible view, removes views i and h, and
     * re-adds the children kept in E. It then clears expandedItem and the item's expanded flag,
     * and always returns true.
     */
    @Override // unnamed.PurchaseFlowListener
    public final boolean canHandle(ActionBarOwner actionBarOwner) {
        final Toolbar toolbar = this.toolbar;
        View view = toolbar.i;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionViewWrapper) ((CollapsibleActionView) view)).actionView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.i);
        toolbar.removeView(toolbar.h);
        toolbar.i = null;
        ArrayList arrayList = toolbar.E;
        // Walks E backwards to restore the original order: children A, B, C were stored as [C, B,
        // A], so they are added back as A, B, C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        actionBarOwner.expanded = false;
        actionBarOwner.menuBuilder.setUpdating(false);
        toolbar.t();
        return true;
    }

    /**
     * Expands the item. It makes sure h is a child of the toolbar and moves the item's action view
     * in, marked with gravity 2. It then moves the other children into E and notifies a
     * collapsible view, and always returns true.
     */
    @Override // unnamed.PurchaseFlowListener
    public final boolean isEligible(ActionBarOwner actionBarOwner) {
        final Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.h.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.h);
            }
            toolbar.addView(toolbar.h);
        }
        View actionView = actionBarOwner.getActionView();
        toolbar.i = actionView;
        this.expandedItem = actionBarOwner;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.i);
            }
            // Gravity 2 marks a view that stays during expansion; the loop below keeps only such
            // views and toolbar.a.
            CalendarLayoutParams h = Toolbar.h();
            h.weight = (toolbar.n & 112) | 8388611;
            h.gravity = 2;
            toolbar.i.setLayoutParams(h);
            toolbar.addView(toolbar.i);
        }
        // Iterates from the end, so removeViewAt does not shift the indexes still to be visited;
        // removed views enter E last-to-first.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((CalendarLayoutParams) childAt.getLayoutParams()).gravity != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(childCount);
                toolbar.E.add(childAt);
            }
        }
        toolbar.requestLayout();
        actionBarOwner.expanded = true;
        actionBarOwner.menuBuilder.setUpdating(false);
        View view = toolbar.i;
        if (view instanceof CollapsibleActionView) {
            ((CollapsibleActionViewWrapper) ((CollapsibleActionView) view)).actionView.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override // unnamed.PurchaseFlowListener
    public final void reset() {
        // Collapses the expanded item when the current menu no longer holds it or there is no
        // menu; an item still in the menu is left expanded.
        if (this.expandedItem != null) {
            ActionMenuPresenter actionMenuPresenter = this.menu;
            if (actionMenuPresenter != null) {
                int size = actionMenuPresenter.items.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            canHandle(this.expandedItem);
        }
    }

    @Override // unnamed.PurchaseFlowListener
    public final void attach(Context context, ActionMenuPresenter actionMenuPresenter) {
        ActionBarOwner actionBarOwner;
        // Before a new menu is taken, the expanded item is removed from the old one; the new menu
        // is then what reset searches.
        ActionMenuPresenter actionMenuPresenter2 = this.menu;
        if (actionMenuPresenter2 != null && (actionBarOwner = this.expandedItem) != null) {
            actionMenuPresenter2.removeItem(actionBarOwner);
        }
        this.menu = actionMenuPresenter;
    }

    @Override // unnamed.PurchaseFlowListener
    public final boolean accepts(MenuItemKind menuItemKind) {
        return false;
    }

    @Override // unnamed.PurchaseFlowListener
    public final boolean isReady() {
        return false;
    }
}
