/*
 * A one-shot starter that holds a transition on a scene root until the next pre-draw. On that
 * callback it unregisters itself and records the transition among the root's running transitions.
 * It then pauses the others, captures values and pairs start and end values view by view in the
 * transition's match order. Next it cancels or drops animators in the same window whose views the
 * new transition will animate, then creates and runs the new animators. If the root detaches
 * first, the pending entry is dropped and the transition is ended instead.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * Both fields must be set before this listener is registered, since both callbacks use them
     * without null checks.
     */
    public Transition2 transition;
    public ViewGroup sceneRoot;

    @Override
    public final boolean onPreDraw() {
        Transition2 transition = this.transition;
        ViewGroup sceneRoot = this.sceneRoot;
        // Unregisters first, so the work runs once even if the root draws again.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // A root that is no longer pending, for example after it detached, is skipped and drawing
        // goes on.
        if (!TransitionRegistry.pendingRoots.remove(sceneRoot)) {
            return true;
        }
        lf runningTransitions = TransitionRegistry.runningTransitions();
        ArrayList currentTransitions = (ArrayList) runningTransitions.get(sceneRoot);
        ArrayList arrayList = null;
        if (currentTransitions == null) {
            currentTransitions = new ArrayList();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // The existing list is copied before the new transition is added, so only transitions
            // already running get paused.
            arrayList = new ArrayList(currentTransitions);
        }
        currentTransitions.add(transition);
        transition.addListener(new TransitionEndListener(this, runningTransitions));
        // Values are captured before the older transitions on this root are paused.
        transition.captureValues(sceneRoot, false);
        if (arrayList != null) {
            int count = arrayList.size();
            int index = 0;
            while (index < count) {
                Object item = arrayList.get(index);
                index++;
                ((Transition2) item).pause(sceneRoot);
            }
        }
        transition.startValuesList = new ArrayList();
        transition.endValuesList = new ArrayList();
        TaskSyncCoordinator taskSyncCoordinator = transition.startValues;
        TaskSyncCoordinator taskSyncCoordinator2 = transition.endValues;
        // Matching works on copies of the start and end primary maps, so removing matched views
        // leaves the captured values intact.
        PlaceholderList arrayMap = new lf((lf) taskSyncCoordinator.primary);
        PlaceholderList arrayMap2 = new lf((lf) taskSyncCoordinator2.primary);
        int i = 0;
        while (true) {
            int[] iArr = transition.matchOrder;
            if (i < iArr.length) {
                int i2 = iArr[i];
                // Codes 1 to 4 each pick a matching pass, and any other code in matchOrder is
                // skipped. Passes run in array order, and each sees only views left unmatched by
                // earlier passes. For example, with order {1, 3}, start views A and B, end views A
                // and C, and B and C sharing secondary key 7: pass 1 pairs A with A, and pass 3
                // pairs B with C.
                if (i2 != 1) {
                    if (i2 != 2) {
                        if (i2 != 3) {
                            if (i2 == 4) {
                                // Code 4 pairs views stored under the same long key in the start
                                // and end tertiary maps.
                                LongSparseArrayMap longSparseArrayMap = (LongSparseArrayMap) taskSyncCoordinator.tertiary;
                                LongSparseArrayMap longSparseArrayMap2 = (LongSparseArrayMap) taskSyncCoordinator2.tertiary;
                                int longSize = longSparseArrayMap.size();
                                for (int i3 = 0; i3 < longSize; i3++) {
                                    View view = (View) longSparseArrayMap.valueAt(i3);
                                    if (view != null && transition.isValidTarget(view)) {
                                        View view2 = (View) longSparseArrayMap2.get(longSparseArrayMap.keyAt(i3));
                                        if (view2 != null && transition.isValidTarget(view2)) {
                                            TransitionValues transitionValues = (TransitionValues) arrayMap.get(view);
                                            TransitionValues transitionValues2 = (TransitionValues) arrayMap2.get(view2);
                                            // A pair is kept only if both views still have values
                                            // in the working maps. Both are then removed, so no
                                            // view is matched twice.
                                            if (!(transitionValues == null || transitionValues2 == null)) {
                                                transition.startValuesList.add(transitionValues);
                                                transition.endValuesList.add(transitionValues2);
                                                arrayMap.remove(view);
                                                arrayMap2.remove(view2);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Code 3 does the same with the int keys of the secondary
                            // SparseArrays.
                            SparseArray sparseArray = (SparseArray) taskSyncCoordinator.secondary;
                            SparseArray sparseArray2 = (SparseArray) taskSyncCoordinator2.secondary;
                            int size = sparseArray.size();
                            for (int i4 = 0; i4 < size; i4++) {
                                View view3 = (View) sparseArray.valueAt(i4);
                                if (view3 != null && transition.isValidTarget(view3)) {
                                    View view4 = (View) sparseArray2.get(sparseArray.keyAt(i4));
                                    if (view4 != null && transition.isValidTarget(view4)) {
                                        TransitionValues transitionValues = (TransitionValues) arrayMap.get(view3);
                                        TransitionValues transitionValues2 = (TransitionValues) arrayMap2.get(view4);
                                        if (!(transitionValues == null || transitionValues2 == null)) {
                                            transition.startValuesList.add(transitionValues);
                                            transition.endValuesList.add(transitionValues2);
                                            arrayMap.remove(view3);
                                            arrayMap2.remove(view4);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Code 2 pairs views stored under the same key in the two quaternary maps.
                        PlaceholderList arrayMap3 = (lf) taskSyncCoordinator.quaternary;
                        PlaceholderList arrayMap4 = (lf) taskSyncCoordinator2.quaternary;
                        int size2 = arrayMap3.size;
                        for (int i5 = 0; i5 < size2; i5++) {
                            View view5 = (View) arrayMap3.valueAt(i5);
                            if (view5 != null && transition.isValidTarget(view5)) {
                                View view6 = (View) arrayMap4.get(arrayMap3.keyAt(i5));
                                if (view6 != null && transition.isValidTarget(view6)) {
                                    TransitionValues transitionValues = (TransitionValues) arrayMap.get(view5);
                                    TransitionValues transitionValues2 = (TransitionValues) arrayMap2.get(view6);
                                    if (!(transitionValues == null || transitionValues2 == null)) {
                                        transition.startValuesList.add(transitionValues);
                                        transition.endValuesList.add(transitionValues2);
                                        arrayMap.remove(view5);
                                        arrayMap2.remove(view6);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Code 1 pairs a view with itself when it has values on both sides. Walking
                    // backwards keeps indices valid as removeAt shifts later entries.
                    for (int size3 = arrayMap.size - 1; size3 >= 0; size3--) {
                        View view7 = (View) arrayMap.keyAt(size3);
                        if (view7 != null && transition.isValidTarget(view7)) {
                            // The end entry is removed before its view is checked, so an end value
                            // whose view fails isValidTarget leaves the working map without being
                            // paired.
                            TransitionValues transitionValues = (TransitionValues) arrayMap2.remove(view7);
                            if (transitionValues != null && transition.isValidTarget(transitionValues.b)) {
                                TransitionValues transitionValues4 = (TransitionValues) arrayMap.removeAt(size3);
                                transition.startValuesList.add(transitionValues4);
                                transition.endValuesList.add(transitionValues);
                            }
                        }
                    }
                }
                i++;
            } else {
                // Leftover start values go in with a null end entry, and leftover end values with
                // a null start entry. This keeps the two lists the same length and aligned by
                // index.
                for (int i6 = 0; i6 < arrayMap.size; i6++) {
                    TransitionValues transitionValues = (TransitionValues) arrayMap.valueAt(i6);
                    if (transition.isValidTarget(transitionValues.b)) {
                        transition.startValuesList.add(transitionValues);
                        transition.endValuesList.add(null);
                    }
                }
                for (int i7 = 0; i7 < arrayMap2.size; i7++) {
                    TransitionValues transitionValues = (TransitionValues) arrayMap2.valueAt(i7);
                    if (transition.isValidTarget(transitionValues.b)) {
                        transition.endValuesList.add(transitionValues);
                        transition.startValuesList.add(null);
                    }
                }
                // Scans running animators backwards so entries can be removed during the loop, and
                // considers only those whose window matches the root's.
                PlaceholderList arrayMap5 = Transition2.runningAnimators();
                int size4 = arrayMap5.size;
                lf6 property = ViewProperties.DEFAULT_PROPERTY;
                WindowId windowId = sceneRoot.getWindowId();
                for (int i8 = size4 - 1; i8 >= 0; i8--) {
                    Animator animator = (Animator) arrayMap5.keyAt(i8);
                    if (animator != null) {
                        ViewHolderState viewHolderState = (ViewHolderState) arrayMap5.get(animator);
                        if (viewHolderState != null) {
                            View view8 = viewHolderState.view;
                            if (view8 != null && viewHolderState.dataSource.windowId.equals(windowId)) {
                                TransitionValues transitionValues5 = viewHolderState.actionListener;
                                TransitionValues s = transition.getTransitionValues(view8, true);
                                TransitionValues o = transition.getMatchedTransitionValues(view8, true);
                                // When neither lookup finds values for the view, its entry in the
                                // end primary map is used instead.
                                if (s == null && o == null) {
                                    o = (TransitionValues) ((lf) transition.endValues.primary).get(view8);
                                }
                                // When isTransitionRequired reports true for the held and new
                                // values, an animator not yet started is dropped from the map and
                                // a running or started one is cancelled.
                                if ((s != null || o != null) && viewHolderState.presenter.isTransitionRequired(transitionValues5, o)) {
                                    if (!animator.isRunning() && !animator.isStarted()) {
                                        arrayMap5.remove(animator);
                                    } else {
                                        animator.cancel();
                                    }
                                }
                            }
                        }
                    }
                }
                // Animators are built from the aligned lists and then run; returning true lets the
                // frame draw.
                transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
                transition.runAnimators();
                return true;
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching cancels the pending start: both listeners are removed and the root leaves
        // pendingRoots, so a later pre-draw does nothing.
        View view2 = this.sceneRoot;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        view2.removeOnAttachStateChangeListener(this);
        TransitionRegistry.pendingRoots.remove(view2);
        ArrayList arrayList = (ArrayList) TransitionRegistry.runningTransitions().get(view2);
        // Every transition recorded for the root is paused, and then this one is ended.
        if (arrayList != null && arrayList.size() > 0) {
            int count = arrayList.size();
            int index = 0;
            while (index < count) {
                Object item = arrayList.get(index);
                index++;
                ((Transition2) item).pause(view2);
            }
        }
        this.transition.end(true);
    }
}
