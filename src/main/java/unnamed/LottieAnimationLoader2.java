/*
 * Callable that returns ff2.e's result for the view's context and resourceId.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieAnimationLoader2 implements Callable {
    public final LottieAnimationView animationView;
    public final int resourceId;

    @Override
    public final Object call() {
        // When the view's m is set, the third argument is ff2.i for the same context and id;
        // otherwise it is null.
        if (this.animationView.m) {
            Context context = this.animationView.getContext();
            return ff2.e(context, this.resourceId, ff2.i(context, this.resourceId));
        }
        return ff2.e(this.animationView.getContext(), this.resourceId, null);
    }

    public LottieAnimationLoader2(LottieAnimationView animationView, int n) {
        this.animationView = animationView;
        this.resourceId = n;
    }
}
