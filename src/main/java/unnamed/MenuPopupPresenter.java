/*
 * Base class for popup menu presenters. Subclasses supply the anchor, gravity, offsets, icon and
 * title options and the menu, while this class handles item clicks and provides a width
 * measurement helper. A click unwraps the list adapter to reach its MenuListAdapter and hands the
 * chosen MenuItem to that adapter's menu builder. The ActionPresenter hooks for eligibility and
 * attachment are fixed no-ops here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupPresenter implements ActionPresenter, PurchaseFlowListener, AdapterView.OnItemClickListener {
    public Rect mEpicenterBounds;
    /**
     * Measures every item with unspecified width and height and returns the widest, stopping early
     * once an item reaches maxAllowed. With widths 120 and 300 and maxAllowed 250, it returns 250
     * at the second item; an empty adapter returns 0.
     */
    public static int measureMaxItemWidth(ListAdapter adapter, Context context, int maxAllowed) {
        int heightMeasureSpec;
        int maxWidth = 0;
        View itemView = null;
        FrameLayout itemParent = null;
        
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        
        // Views are reused only while consecutive items share a view type
        int prevType = 0;
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            if (type != prevType) {
                itemView = null;
                prevType = type;
            }
            // One parent FrameLayout is created for the first item and reused for every later
            // measurement.
            if (itemParent == null) {
                itemParent = new FrameLayout(context);
            }
            
            itemView = adapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxAllowed) {
                return maxAllowed;
            } else if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        
        return maxWidth;
    }
    
    @Override
    public final boolean isEligible(ActionBarOwner context) {
        return false;
    }
    
    @Override
    public final void attach(Context host, MenuModel owner) {
    }
    
    @Override
    public final boolean canHandle(ActionBarOwner child) {
        return false;
    }
    
    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position,
                            final long id) {
        final Adapter adapter = (ListAdapter) parent.getAdapter();
        
        final MenuListAdapter menuAdapter;
        
        if (adapter instanceof HeaderViewListAdapter) {
            final HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            menuAdapter = (MenuListAdapter) headerAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (MenuListAdapter) adapter;
        }
        
        // The item is read from the outer adapter at the raw position, so header rows count toward
        // the position when a HeaderViewListAdapter wraps the menu adapter.
        final MenuItem item = (MenuItem) adapter.getItem(position);
        // Passes 4 when this presenter is a SubMenuPresenter and 0 otherwise.
        menuAdapter.menuBuilder.performItemAction(item, MenuPopupPresenter.this, (this instanceof SubMenuPresenter) ? 4 : 0);
    }
    public abstract void setAnchorView(View anchor);
    
    public abstract void setForceShowIcon(boolean forceShow);
    
    public abstract void setGravity(int gravity);
    
    public abstract void setHorizontalOffset(int x);
    
    public abstract void setOnDismissListener(final PopupWindow.OnDismissListener listener);
    
    public abstract void setShowTitle(boolean showTitle);
    
    public abstract void setVerticalOffset(int y);
    
    public abstract void setMenu(MenuModel menu);
}
