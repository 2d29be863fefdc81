/*
 * Transition2 that groups child transitions. Each setter forwards its setting to every child and
 * records it in changeFlags, so addTransition can replay it onto children added later. start runs
 * all children at once when playTogether is true, and otherwise chains them so each starts after
 * the one before it. createAnimators adds the set's own duration to the children it covers, and
 * clone deep-copies the child list.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionSet extends Transition2 {

    /**
     * Children in the order they were added. addTransition sets each child's parent to this set.
     */
    public ArrayList<Transition2> transitions = new ArrayList<>();
    public boolean playTogether;
    /**
     * Set to the number of children each time start runs.
     */
    public int pendingCount;
    /**
     * Bit 1 stands for interpolator, 2 for resume, 4 for path motion and 8 for epicenter callback.
     * Bits are set and never cleared.
     */
    public int changeFlags;
    public boolean ended;

    @Override
    public void setStartDelay(long j) {
        this.startDelay = j;
        // A negative delay is stored on the set but is not forwarded. addTransition applies the
        // same check.
        if (j >= 0) {
            ArrayList<Transition2> arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    Transition2 transition = (Transition2) this.transitions.get(i);
                    transition.setStartDelay(j);
                }
            }
        }
    }

    @Override
    public void setInterpolator(TimeInterpolator timeInterpolator) {
        // The bit is recorded even when the set has no children yet, so later children still get
        // the interpolator.
        this.changeFlags |= 1;
        ArrayList<Transition2> arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Transition2 transition = (Transition2) this.transitions.get(i);
                transition.setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public void setPathMotion(ConfigContext pathMotion) {
        // Applied to the set itself first, then to each child.
        super.setPathMotion(pathMotion);
        this.changeFlags |= 4;
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); ++i) {
                ((Transition2) transitions.get(i)).setPathMotion(pathMotion);
            }
        }
    }

    /**
     * Unlike the setters above, this one calls size without a null check, so transitions must be
     * non-null.
     */
    @Override
    public void setEpicenterCallback(ObjectEquality objectEquality) {
        this.changeFlags |= 8;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).setEpicenterCallback(objectEquality);
        }
    }

    @Override
    public void setDuration(long j) {
        // Stored only on the set and not pushed to the children here. createAnimators applies it
        // instead.
        this.duration = j;
    }

    @Override
    public void captureStartValues(TransitionValues sceneRoot) {
        View view = sceneRoot.view;
        // A child sees the values only if both the set and that child accept the view. Each child
        // that captures is added to the values' transitionTargets.
        if (isValidTarget(view)) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                Transition2 next = (Transition2) it.next();
                if (next.isValidTarget(view)) {
                    next.captureStartValues(sceneRoot);
                    sceneRoot.transitionTargets.add(next);
                }
            }
        }
    }

    @Override
    public void captureEndValues(TransitionValues sceneRoot) {
        View view = sceneRoot.view;
        if (isValidTarget(view)) {
            Iterator it = transitions.iterator();
            while (it.hasNext()) {
                Transition2 next = (Transition2) it.next();
                if (next.isValidTarget(view)) {
                    next.captureEndValues(sceneRoot);
                    sceneRoot.transitionTargets.add(next);
                }
            }
        }
    }

    @Override
    public void pauseTarget(View view) {
        // The set pauses first, then each child.
        super.pauseTarget(view);
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) transitions.get(i)).pauseTarget(view);
        }
    }

    @Override
    public void resume() {
        // Bit 2 makes addTransition also resume any child added later. This override does not call
        // super.
        this.changeFlags |= 2;
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).resume();
        }
    }

    @Override
    public void resumeTarget(View view) {
        super.resumeTarget(view);
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) transitions.get(i)).resumeTarget(view);
        }
    }

    @Override
    public void copyValues(TransitionValues transitionValues) {
        // Every child copies into the same TransitionValues object.
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) transitions.get(i)).copyValues(transitionValues);
        }
    }

    @Override
    public Transition2 clone() {
        TransitionSet clonedTransitionSet = (TransitionSet) super.clone();
        // A new list replaces the one from super.clone, and every child is cloned and re-parented
        // to the clone, so the two sets never share child objects.
        clonedTransitionSet.transitions = new ArrayList<>();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition2 clonedTransition = ((Transition2) this.transitions.get(i)).clone();
            clonedTransitionSet.transitions.add(clonedTransition);
            clonedTransition.parent = clonedTransitionSet;
        }
        return clonedTransitionSet;
    }

    @Override
    public void createAnimators(
            ViewGroup sceneRoot,
            PagerHost startValues,
            PagerHost endValues,
            ArrayList startValuesList,
            ArrayList endValuesList) {
        // The local named startDelay holds the set's duration. When it is positive, it is added to
        // every child if playTogether is true, and only to the first child otherwise. For example,
        // a set duration of 300 turns a child duration of 200 into 500, and a child whose duration
        // is 0 or less into 300.
        long startDelay = this.duration;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition2 transition = (Transition2) this.transitions.get(i);
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long duration = transition.duration;
                if (duration > 0) {
                    transition.setDuration(duration + startDelay);
                } else {
                    transition.setDuration(startDelay);
                }
            }
            transition.createAnimators(
                    sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public void start() {
        // With no children, the set reports start and end at once and runs nothing.
        if (transitions.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }
        // One shared listener, pointing back to this set, goes on every child.
        ChildTransitionListener childListener = new ChildTransitionListener();
        childListener.owner = this;
        Iterator it = transitions.iterator();
        while (it.hasNext()) {
            Transition2 child = (Transition2) it.next();
            child.addListener(childListener);
        }
        pendingCount = transitions.size();
        if (!playTogether) {
            // Chains the children. For example, with A, B and C, A gets a listener that refers to
            // B and B gets one that refers to C. Only A is started here.
            for (int i = 1; i < transitions.size(); ++i) {
                Transition2 previousChild = (Transition2) transitions.get(i - 1);
                Transition2 nextChild = (Transition2) transitions.get(i);
                previousChild.addListener(new ChildTransitionListener(1, nextChild));

            }
            Transition2 firstChild = (Transition2)transitions.get(0);
            if (firstChild != null) {
                firstChild.start();
            }
        } else {
            Iterator it2 = transitions.iterator();
            while (it2.hasNext()) {
                Transition2 next = (Transition2) it2.next();
                next.start();
            }
        }
    }

    /**
     * Replays every recorded setting onto the new child, so the order of setting calls and
     * addTransition calls does not matter. Bit 8 makes the child receive
     * setEpicenterCallback(null).
     */
    public void addTransition(Transition2 transition) {
        transitions.add(transition);
        transition.parent = this;
        long j = this.startDelay;
        if (j >= 0) {
            transition.setStartDelay(j);
        }
        if ((changeFlags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((changeFlags & 2) != 0) {
            transition.resume();
        }
        if ((changeFlags & 4) != 0) {
            transition.setPathMotion(pathMotion);
        }
        if ((changeFlags & 8) != 0) {
            transition.setEpicenterCallback(null);
        }
    }

    @Override
    public String toStringIndented(String prefix) {
        // Each child goes on its own line with the prefix extended by two spaces, so nested sets
        // indent one more step per level.
        String str = super.toStringIndented(prefix);
        for (int i = 0; i < transitions.size(); ++i) {
            str = new StringBuilder(str)
                    .append("\n")
                    .append(((Transition2) transitions.get(i)).toStringIndented(prefix.concat("  ")))
                    .toString();
        }
        return str;
    }

}
