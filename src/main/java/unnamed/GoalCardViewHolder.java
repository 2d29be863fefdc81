package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

/**
 * One completed goal's card (MultiTypeAdapter, TimedSlot rows). The content slides over its action
 * area (SwipeActionCallback2 mode 0); the activity's TrackerRegistry keeps the one open card.
 * handler is the activity's DelegatingHandler; callbacks reaches the activity through it.
 */
public final class GoalCardViewHolder extends RecyclerView.ViewHolder implements BooleanStateHandler {
    public final FragmentActivity activity;
    public final Context context;
    public final GoalCardBinding binding;
    public final DelegatingHandler handler;
    public final GoalCardCallbacks callbacks;
    /** Draws the content's swipe; the card opens as far as its action area is wide (ActionDispatcher 17). */
    public final SwipeRenderer renderer;
    /** The running slide of the content, dropped when the card is rebound to another goal. */
    public final OffsetAnimator cancelable;
    public UUID boundGoalId;
    public TimedSlot boundItem;
    public AnchoredPopup popup;

    public GoalCardViewHolder(FragmentActivity activity, GoalCardBinding binding, DelegatingHandler handler) {
        super(binding.root);
        this.activity = activity;
        this.context = binding.root.getContext();
        this.binding = binding;
        this.handler = handler;
        this.callbacks = new GoalCardCallbacks(handler.stubBinding);
        this.renderer = new SwipeRenderer(binding.mainContainer, new ActionDispatcher(17, this));
        this.cancelable = this.renderer.offsetAnimator;
        // A tap on a slid card closes it; otherwise it opens the goal's details.
        binding.mainContainer.setOnClickListener(v -> {
            if (binding.mainContainer.getTranslationX() != 0.0f) {
                closeSwipe(true);
            } else if (this.boundItem != null) {
                new ActionRunner(this, 10, this.boundItem).invoke();
            }
        });
        binding.mainContainer.setOnLongClickListener(new PopupMenuLongClickListener(this, 0));
        binding.editButton.setOnClickListener(v -> {
            if (this.boundGoalId != null) {
                ((StateViewModel) callbacks.viewModel()).dispatch(new GoalPrimaryActionClicked(this.boundGoalId));
            }
            closeSwipe(true);
        });
        binding.reviewButton.setOnClickListener(v -> {
            if (this.boundGoalId != null) {
                ((StateViewModel) callbacks.viewModel()).dispatch(new AddReviewClicked(this.boundGoalId));
            }
        });
    }

    /** The key the open-card slot knows this card by: its goal. */
    public final Object getStateKey() {
        return this.boundGoalId;
    }

    @Override
    public final Object getCurrentValue() {
        return getStateKey();
    }

    /** Slides the card back (TrackerRegistry closes the other open card; a recycled card closes at once). */
    @Override
    public final void setActive(boolean animate) {
        closeSwipe(animate);
    }

    /** Slides the card content back to rest and drops any open menu. */
    public final void closeSwipe(boolean animate) {
        if (this.popup != null) {
            this.popup.dismiss();
            this.popup = null;
        }
        if (animate) {
            this.renderer.settle(0.0f, ScrollSource.Programmatic, null);
        } else {
            this.renderer.offsetAnimator.cancel();
            if (this.renderer.spring != null) {
                this.renderer.spring.cancel();
            }
            this.renderer.renderOffset(0.0f);
        }
    }
}
