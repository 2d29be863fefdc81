/*
 * Supplies a list of items and creates a widget object for a given Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface WidgetFactory {
    List getItems();

    Object createWidget(Context context);
}
