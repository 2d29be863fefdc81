package unnamed;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import com.vanniktech.emoji.EmojiTheming;

public final class EmojiEdgeEffectFactory extends RecyclerEdgeEffectFactory
{
    public final EmojiTheming theming;
    
    public EmojiEdgeEffectFactory(final EmojiTheming theming) {
        this.theming = theming;
    }
    
    @Override
    public final EdgeEffect create(final RecyclerView recyclerView) {
        final EdgeEffect edgeEffect = new EdgeEffect(recyclerView.getContext());
        edgeEffect.setColor(this.theming.secondaryColor);
        return edgeEffect;
    }
}
