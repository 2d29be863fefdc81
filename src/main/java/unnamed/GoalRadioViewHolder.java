package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * A goal row of the goal picker (MultiTypeAdapter kind 0): a radio button, the goal's title and its
 * colour bar. A tap hands the row's adapter position, read at tap time, to onSelect.
 */
public final class GoalRadioViewHolder extends RecyclerView.ViewHolder {
    public final GoalRadioItemBinding binding;
    public final Function1 onSelect;
    public final Context context;

    public GoalRadioViewHolder(GoalRadioItemBinding binding, Function1 onSelect) {
        super(binding.root);
        this.binding = binding;
        this.onSelect = onSelect;
        this.context = binding.root.getContext();
        binding.root.setOnClickListener(new ClickDispatcher(15, this));
    }
}
