/*
 * View holder that finds five child views by id once, at construction. It keeps them in fields
 * along with the callbacks, so binding does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlania.relax.R;

public final class TitledPreviewViewHolder extends BaseViewHolder {

    public final ResultMapper callbacks;

    public final FrameLayout previewContainer;

    public final ImageView preview;

    public final LinearLayout titleRow;

    public final ImageView titleIcon;

    public final TextView title;

    public TitledPreviewViewHolder(View view, PreviewCallbacks callbacks) {
        super(view);
        this.callbacks = callbacks;
        // If an id is missing from the layout the field becomes null. If it belongs to a view of
        // another type, the cast throws ClassCastException here.
        View findViewById = view.findViewById(R.id.previewContainer);
        this.previewContainer = (FrameLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.preview);
        this.preview = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.titleRow);
        this.titleRow = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.titleIcon);
        this.titleIcon = (ImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.title);
        this.title = (TextView) findViewById5;
    }
}
