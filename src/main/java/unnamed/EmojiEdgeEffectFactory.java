/*
 * Supplies RecyclerView overscroll edge effects tinted with the emoji theming's secondary color.
 */
package unnamed;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiTheming;

public final class EmojiEdgeEffectFactory extends RecyclerView.EdgeEffectFactory
{
    public final EmojiTheming theming;
    
    public EmojiEdgeEffectFactory(final EmojiTheming theming) {
        this.theming = theming;
    }
    
    @Override
    protected final EdgeEffect createEdgeEffect(final RecyclerView recyclerView, final int direction) {
        // Creates a new EdgeEffect on each call from the RecyclerView's context; the direction
        // argument is not consulted.
        final EdgeEffect edgeEffect = new EdgeEffect(recyclerView.getContext());
        edgeEffect.setColor(this.theming.secondaryColor);
        return edgeEffect;
    }
}
