/*
 * Contract for a popup list: callers check isShowing and the selected position, dismiss it, and
 * set its adapter, prompt text, background, offsets and size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {

    boolean isShowing();

    public int getSelectedItemPosition();

    void dismiss();

    Drawable getBackground();

    void setPromptText(CharSequence hint);

    void setBackgroundDrawable(Drawable bg);

    void setVerticalOffset(int off);

    void setHorizontalOffset(int off);

    void setWidth(int width);

    void setSize(int width, int height);

    int getHeight();

    CharSequence getPromptText();

    void setAdapter(ListAdapter adapter);
}
