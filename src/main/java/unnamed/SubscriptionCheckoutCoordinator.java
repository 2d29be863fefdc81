/*
 * Tracks checkout host controllers registered in insertion order and keeps the last one selected.
 * The constructor stores the payment session manager and its status flow, then launches three
 * ConnectionLifecycleContinuation coroutines, kinds 0, 1 and 2, in the lifecycle scope on the main
 * immediate dispatcher. updateSelectedController compares the last registered controller with the
 * selected one and, on a change, tells the old controller through its callback that it is inactive
 * and tells the new one whether the manager is idle.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;
import com.fenlania.relax.shared.subscription.SubscriptionCheckoutHostController;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubscriptionCheckoutCoordinator {
    public final PaymentSessionManager owner;

    public final UiActionFunction scope;

    /**
     * Insertion-ordered, so the last value belongs to the newest key; putting an existing key
     * again keeps its old position.
     */
    public final LinkedHashMap controllers;

    public final MutableStateFlow selected;

    public final StateFlow stateFlow;

    public SubscriptionCheckoutCoordinator(PaymentSessionManager subscriptionManager, CoroutineScope lifecycleOwner, UiActionFunction lifecycleScope) {
        subscriptionManager.getClass();
        lifecycleOwner.getClass();
        this.owner = subscriptionManager;
        this.scope = lifecycleScope;
        this.controllers = new LinkedHashMap();
        this.selected = MiscUtils.wrapNullable(null);
        this.stateFlow = subscriptionManager.getStatus();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        BuildersKt.launch(lifecycleOwner, mainDispatcher.getImmediate(), CoroutineStart.DEFAULT, new ConnectionLifecycleContinuation(this, null, 0));
        BuildersKt.launch(lifecycleOwner, mainDispatcher.getImmediate(), CoroutineStart.DEFAULT, new ConnectionLifecycleContinuation(this, null, 1));
        BuildersKt.launch(lifecycleOwner, mainDispatcher.getImmediate(), CoroutineStart.DEFAULT, new ConnectionLifecycleContinuation(this, null, 2));
    }

    // Activates the most recently registered controller and deactivates the previous one.
    public final void updateSelectedController() {
        // values() of a LinkedHashMap is not a List, so the iterator branch runs and walks to the
        // final element; an empty map leaves last as null.
        Iterable iterable = this.controllers.values();
        iterable.getClass();
        Object last = null;
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                last = list.get(list.size() - 1);
            }
        } else {
            Iterator it = iterable.iterator();
            if (it.hasNext()) {
                last = it.next();
                while (it.hasNext()) {
                    last = it.next();
                }
            }
        }
        SubscriptionCheckoutHostController subscriptionCheckoutHostController = (SubscriptionCheckoutHostController) last;
        MutableStateFlow selectedHolder = this.selected;
        // Nothing happens when the selection is unchanged, so repeated calls do not re-invoke
        // callbacks; when the map is empty, the old controller gets false and the selection
        // becomes null.
        if (!ObjectEquality.equalsNullSafe(subscriptionCheckoutHostController, selectedHolder.getValue())) {
            SubscriptionCheckoutHostController subscriptionCheckoutHostController2 = (SubscriptionCheckoutHostController) selectedHolder.getValue();
            if (subscriptionCheckoutHostController2 != null) {
                subscriptionCheckoutHostController2.callback.invoke(Boolean.FALSE);
            }
            selectedHolder.setValue(subscriptionCheckoutHostController);
            if (subscriptionCheckoutHostController != null) {
                subscriptionCheckoutHostController.callback.invoke(Boolean.valueOf(this.owner.isIdle()));
            }
        }
    }
}
