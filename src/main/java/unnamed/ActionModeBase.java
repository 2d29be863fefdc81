/*
 * Declares the abstract contract of an action mode: subclasses supply its menu and inflater, a
 * title and subtitle given as text or as a string resource id, an optional custom view, and the
 * calls that rebuild or end the mode.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Free slot where callers may attach any object; nothing in this class reads or writes it.
     */
    public Object tag;
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleOptional(boolean titleOptional);
}
