/*
 * RecyclerView view holder built on a ParentHolder's view that keeps that holder and a result
 * mapper.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildStateHandler extends RecyclerView.ViewHolder {
    public final ParentHolder parent;
    public final ResultMapper handler;

    public ChildStateHandler(ParentHolder parentHolder, ResultMapperImpl resultMapper) {
        super(parentHolder.view);
        // Throws NullPointerException for a null mapper before any field is set.
        resultMapper.getClass();
        this.parent = parentHolder;
        this.handler = resultMapper;
    }
}
