/*
 * Gives list rows bottom spacing: each row's adapter position picks an item from the provider's
 * current list, and only a ReminderScheduled item marked as the last node of its tree gets
 * Dimensions.listBottomSpacing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Itemlere bottom space vermemizi sağlar. */
public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    public final GoalDetailsLambda itemsProvider;

    public BottomSpacingDecoration(GoalDetailsLambda goalDetailsLambda) {
        this.itemsProvider = goalDetailsLambda;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        ReminderEvent item;
        outRect.getClass();
        view.getClass();
        state.getClass();
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        if (vh != null) {
            position = vh.getAdapterPosition();
        } else {
            // A view with no holder gets -1, which getOrNull turns into null, so that row gets 0
            // spacing.
            position = -1;
        }
        // The list is fetched again on every call, so offsets follow the provider's latest
        // contents, and a position past the end also yields null and 0 spacing.
        item = (ReminderEvent) CollectionsKt.getOrNull((List) this.itemsProvider.invoke(), position);
        outRect.bottom = item instanceof ReminderScheduled && ((ReminderScheduled) item).metadata.isLastNodeOfTheTree ? Dimensions.listBottomSpacing : 0;
    }
}
