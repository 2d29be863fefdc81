package unnamed;

import android.content.Context;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the rows of the today and to-do task list widgets (TaskListRemoteViewsFactory);
 * ItemSourceRegistry is the one the services hand in.
 */
public interface WidgetRowFactory {
    RemoteViews createRowView(Context context, WidgetTaskRow item, int position, int count);

    RemoteViews createPlaceholderView(Context context);

    /** A fresh ArrayList holding the rows in order. */
    static ArrayList copyToArrayList(List rows) {
        return new ArrayList(rows);
    }
}
