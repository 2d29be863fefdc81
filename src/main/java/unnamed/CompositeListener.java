/*
 * Builds three keyframe animations from a trim-path spec, adds them to a parent layer and
 * registers itself as a listener on each. Calls to b() on this object are forwarded to every
 * listener added through addListener, in the order they were added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements NamedListUpdater, io {

    public final ArrayList listeners;
    public final boolean enabled;
    public final int index;
    public final z41 first;
    public final z41 second;
    public final z41 third;

    public CompositeListener(LayerBase parent, TrimPathSpec shapePath) {
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        // Flag and kind are copied once from the spec. The created animations are cast to z41, so
        // a spec producing another animation type fails here with ClassCastException.
        this.enabled = shapePath.flag;
        this.index = shapePath.kind;
        KeyframeAnimationBase createAnimation = shapePath.first.createAnimation();
        this.first = (z41) createAnimation;
        KeyframeAnimationBase createAnimation2 = shapePath.second.createAnimation();
        this.second = (z41) createAnimation2;
        KeyframeAnimationBase createAnimation3 = shapePath.third.createAnimation();
        this.third = (z41) createAnimation3;
        parent.addAnimation(createAnimation);
        parent.addAnimation(createAnimation2);
        parent.addAnimation(createAnimation3);
        createAnimation.addListener(this);
        createAnimation2.addListener(this);
        createAnimation3.addListener(this);
    }

    @Override
    public final void b() {
        // The size is read again on each pass, so listeners added during the loop are also called.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((io) this.listeners.get(i)).b();
        }
    }

    public final void addListener(io listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void update(List list, List list2) {
    }
}
