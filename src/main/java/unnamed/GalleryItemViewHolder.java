package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;

import kotlin.jvm.functions.Function1;

/**
 * One widget of the widget gallery (the feature_widget_gallery_item layout); onAction gets the
 * item when its preview or title row is tapped.
 */
public final class GalleryItemViewHolder extends RecyclerView.ViewHolder {
    public final Function1 onAction;
    public final ImageView preview;
    public final View previewContainer;
    public final TextView title;
    public final ImageView titleIcon;
    public final View titleRow;

    public GalleryItemViewHolder(View view, Function1 onAction) {
        super(view);
        this.onAction = onAction;
        this.preview = (ImageView) view.findViewById(R.id.preview);
        this.previewContainer = view.findViewById(R.id.previewContainer);
        this.title = (TextView) view.findViewById(R.id.title);
        this.titleIcon = (ImageView) view.findViewById(R.id.titleIcon);
        this.titleRow = view.findViewById(R.id.titleRow);
    }
}
