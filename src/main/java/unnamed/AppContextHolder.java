/*
 * Holds a context and turns a notification's title and content string resource ids into one
 * NotificationText.
 */
package unnamed;

import android.content.Context;

/** Gives NotificationItemFactory the app's context and its string resources. */
public final class AppContextHolder {
    public final Context context;
    public final int kind;

    public AppContextHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * The title is resolved first, then the content; an id the resources lack makes getString
     * throw Resources.NotFoundException.
     */
    public final NotificationText loadTitleAndContent(int titleRes, int contentRes) {
        return new NotificationText(this.context.getString(titleRes), this.context.getString(contentRes));
    }
}
