/*
 * RecyclerView adapter that shows the month days 1 to 31 followed by one placeholder entry, each
 * as a button. Each row is bound from items and highlighted when its item is in selectedItems.
 * Each row also gets a click handler that carries that row's item.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fenlania.relax.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DayPickerAdapter extends RecyclerView.Adapter {
    public final String placeholderText;
    public final DaySelectionListener listener;
    public final ArrayList<Rankable> items;
    /**
     * This set is replaced as a whole rather than changed here, and rows pick up a change only
     * when they are rebound.
     */
    public Set<Rankable> selectedItems;

    public DayPickerAdapter(String placeholderText, DaySelectionListener listener) {
        this.placeholderText = placeholderText;
        this.listener = listener;

        // Days 1..31 followed by the placeholder entry
        IntProgression days = new IntegerRange(1, 31, 1);
        ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(days, 10));
        Iterator iterator = days.iterator();
        while (true) {
            IntIterator dayIterator = (IntIterator) iterator;
            if (!dayIterator.hasNext()) {
                break;
            }
            int day = dayIterator.nextInt();
            list.add(new DayOfMonth(day));
        }
        // plus returns a new list with the placeholder appended, giving 32 items; the ArrayList
        // cast relies on that returned list type.
        this.items = (ArrayList) CollectionsKt.plus(list, PlaceholderItem.INSTANCE);
        this.selectedItems = EmptySet.INSTANCE;
        // Stable ids must be turned on before the adapter is observed, hence the call in the
        // constructor; getItemId supplies each item's rank, so the 32 ranks must all differ.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return ((Rankable) this.items.get(position)).getRank();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shared_component_view_loop_month_day_item, parent, false);
        Button button = (Button) view;
        return new ButtonViewHolder(button);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder buttonHolder = (ButtonViewHolder) holder;
        Rankable item = (Rankable) this.items.get(position);
        String text;
        if (item instanceof DayOfMonth) {
            text = String.valueOf(((DayOfMonth) item).value);
        } else {
            // Items are DayOfMonth values or the placeholder; anything else goes to
            // ErrorThrower.throwDefault and the row is left unbound.
            if (!ObjectEquality.equalsNullSafe(item, PlaceholderItem.INSTANCE)) {
                ErrorThrower.throwDefault();
                return;
            }

            text = this.placeholderText;
        }

        boolean isSelected = this.selectedItems.contains(item);
        ActionRunner onClick = new ActionRunner(this, 20, item);
        Button button = buttonHolder.button;
        button.setText(text);
        button.setOnClickListener(new ClickDispatcher(22, onClick));
        button.setBackground(ProfileUtils.loadDrawable(button.getContext(),
                isSelected ? R.drawable.tag_active_background : R.drawable.tag_inactive_background));
        Context context = button.getContext();
        // The text color comes from a theme attribute resolved with references followed, and
        // value.data is used as the color int.
        int colorAttr = isSelected ? R.attr.tagActiveColor : R.attr.tagInactiveColor;
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(colorAttr, value, true);
        button.setTextColor(value.data);
    }
}
