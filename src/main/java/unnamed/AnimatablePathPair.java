/*
 * Pairs two AnimatablePath values and builds one SplitDimensionKeyframeAnimation from the f()
 * result of each. i() is true only when both halves return true, and the pair has no keyframe list
 * of its own.
 */
package unnamed;

import java.util.List;

public final class AnimatablePathPair implements r9 {
    public final AnimatablePath first;
    public final AnimatablePath second;

    public AnimatablePathPair(AnimatablePath first, AnimatablePath second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public mo f() {
        return new SplitDimensionKeyframeAnimation((z41) this.first.f(), (z41) this.second.f());
    }

    @Override
    public List h() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean i() {
        return this.first.i() && this.second.i();
    }
}
