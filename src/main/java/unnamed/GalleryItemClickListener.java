/*
 * Handles a click on a gallery row by passing the row's item to the holder's onAction callback.
 * MultiTypeAdapter sets one listener on the preview area with variant 0 and one on the title row
 * with variant 1.
 */
package unnamed;

import android.view.View;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final int variant;
    public final GalleryItemViewHolder holder;
    public final GalleryItem item;

    public GalleryItemClickListener(GalleryItemViewHolder galleryItemViewHolder, GalleryItem galleryItem, int i) {
        this.variant = i;
        this.holder = galleryItemViewHolder;
        this.item = galleryItem;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so either clickable area reports the same item through
        // the same callback.
        switch (this.variant) {
            case 0:
                this.holder.onAction.invoke(this.item);
                break;
            default:
                this.holder.onAction.invoke(this.item);
                break;
        }
    }
}
