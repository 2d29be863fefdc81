/*
 * Wraps one animation so that the container's view transition for the child ends only after the
 * animation stops producing frames. Each getTransformation call sets pending. run is posted to the
 * container; while frames keep arriving and the animation is unfinished, it clears pending and
 * reposts itself. Once the inner animation has ended, or a posted run sees no frame since the
 * previous one, run calls endViewTransition on the child and sets finished.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedAnimationSet extends AnimationSet implements Runnable {
    public boolean started;
    public boolean finished;
    public boolean pending;
    public final ViewGroup container;
    public final View child;

    public DelayedAnimationSet(Animation animation, ViewGroup viewContainer, View view) {
        super(false);
        // pending starts true, so the first posted run reposts instead of ending the transition
        // before any frame is drawn.
        this.pending = true;
        this.container = viewContainer;
        this.child = view;
        addAnimation(animation);
        this.container.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation t) {
        pending = true;
        if (started) {
            return !finished;
        }
        // When the wrapped animation reports it is over, this frame still returns true and the set
        // passes itself to PreDrawOnceListener. Later frames return true until run sets finished.
        if (!super.getTransformation(j, t)) {
            started = true;
            PreDrawOnceListener.add(container, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long j, Transformation t, float f) {
        pending = true;
        if (started) {
            return !finished;
        }
        if (!super.getTransformation(j, t, f)) {
            started = true;
            PreDrawOnceListener.add(container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (started || !pending) {
            container.endViewTransition(child);
            finished = true;
        } else {
            pending = false;
            container.post(this);
        }
    }
}
