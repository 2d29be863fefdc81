/*
 * Lifecycle observer that connects a subscription screen to the checkout coordinator held by its
 * billing provider. While the screen is started, the controller is registered in the coordinator's
 * controller map under a fresh token. The coordinator reselects its controller on every add and
 * remove. Stopping or destroying the screen removes that token. The coordinator's state flow is
 * exposed as LiveData. showPaymentSheet opens the payment bottom sheet with the chosen plan's
 * details unless the purchase-flow helper or the coordinator's idle owner stops it.
 */
package com.fenlania.relax.shared.subscription;

import unnamed.CommonUtils5;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import java.util.List;

import unnamed.RouteActivity;
import unnamed.BillingProvider;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.DispatchFunction;
import unnamed.ExecutorB;
import unnamed.PurchaseFlowUtils;
import unnamed.RelaxUtils;
import androidx.lifecycle.MutableLiveData;
import unnamed.ResultMapper;
import unnamed.SubscriptionCheckoutCoordinator;
import unnamed.SubscriptionPaymentDialog;
import unnamed.SuspendStep;
import unnamed.TaskTimerWidgetHelper;

public final class SubscriptionCheckoutHostController implements DefaultLifecycleObserver {
    public final RouteActivity activity;
    public final ResultMapper callback;
    /**
     * Token for this controller's entry in the coordinator map; null while the screen is not
     * started.
     */
    public TaskTimerWidgetHelper registration;
    public final BillingProvider billingHolder;
    public final MutableLiveData state;
    public final ExecutorB observer;

    public SubscriptionCheckoutHostController(RouteActivity baseLoadingActivity, BillingProvider billingHolder, ResultMapper resultMapper) {
        this.activity = baseLoadingActivity;
        this.billingHolder = billingHolder;
        this.callback = resultMapper;
        this.observer = new ExecutorB(baseLoadingActivity, new DispatchFunction(19, this), 13, false);
        // Exposes the coordinator's checkout state as LiveData for the screen to observe.
        this.state = (MutableLiveData) FlowLiveDataConversions.asLiveData(billingHolder.coordinator.stateFlow);
    }

    /**
     * Unregisters using the token from onStart. Clearing it afterwards makes a repeated call do nothing.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {
        TaskTimerWidgetHelper taskTimerWidgetHelper = this.registration;
        if (taskTimerWidgetHelper != null) {
            SubscriptionCheckoutCoordinator subscriptionCheckoutCoordinator = this.billingHolder.coordinator;
            subscriptionCheckoutCoordinator.getClass();
            subscriptionCheckoutCoordinator.controllers.remove(taskTimerWidgetHelper);
            // Runs after the removal so that the coordinator's selection no longer sees this
            // controller.
            subscriptionCheckoutCoordinator.updateSelectedController();
        }
        this.registration = null;
    }

    /**
     * Each call puts a new token in the coordinator's map. The same token must be kept for removal
     * in onStop or onDestroy.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        SubscriptionCheckoutCoordinator subscriptionCheckoutCoordinator = this.billingHolder.coordinator;
        subscriptionCheckoutCoordinator.getClass();
        TaskTimerWidgetHelper taskTimerWidgetHelper = new TaskTimerWidgetHelper(7);
        subscriptionCheckoutCoordinator.controllers.put(taskTimerWidgetHelper, this);
        subscriptionCheckoutCoordinator.updateSelectedController();
        this.registration = taskTimerWidgetHelper;
        // Each start also launches the SuspendStep body for this controller in the scope obtained
        // from the activity.
        RelaxUtils.startCoroutine(CommonUtils5.getLifecycleScope(this.activity),
                null, null, new SuspendStep(this, null, 19), 3);
    }

    /**
     * Same teardown as onStop, so either callback may come first.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        TaskTimerWidgetHelper taskTimerWidgetHelper = this.registration;
        if (taskTimerWidgetHelper != null) {
            SubscriptionCheckoutCoordinator subscriptionCheckoutCoordinator = this.billingHolder.coordinator;
            subscriptionCheckoutCoordinator.getClass();
            subscriptionCheckoutCoordinator.controllers.remove(taskTimerWidgetHelper);
            subscriptionCheckoutCoordinator.updateSelectedController();
        }
        this.registration = null;
    }

    public final void showPaymentSheet(int planId, String title, float price, String promotionKey) {
        List reviewCards = ProSubscriptionActivity.reviewCards;
        RouteActivity baseLoadingActivity = this.activity;
        // Either condition ends the call without showing anything: launchPurchaseFlow returning
        // true, or the coordinator's owner reporting idle.
        if (PurchaseFlowUtils.launchPurchaseFlow(baseLoadingActivity, "checkout") || this.billingHolder.coordinator.owner.isIdle()) {
            return;
        }
        FragmentManager supportFragmentManager = baseLoadingActivity.getSupportFragmentManager();
        // The display price is the float's string form, so 9.99f becomes "9.99".
        String valueOf = String.valueOf(price);
        SubscriptionPaymentDialog subscriptionPaymentDialog = new SubscriptionPaymentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("planTitle", title);
        bundle.putString("price", valueOf);
        bundle.putInt("planId", planId);
        // The float is widened to double, so 9.99f is stored as 9.989999771118164, unlike the
        // string above.
        bundle.putDouble("planPrice", price);
        // promotionKey may be null; the Bundle stores the null as given.
        bundle.putString("promotionKey", promotionKey);
        subscriptionPaymentDialog.setArguments(bundle);
        // The dialog reads the arguments set above, and the tag names it within the fragment
        // manager.
        subscriptionPaymentDialog.show(supportFragmentManager, "PaymentBottomSheetDialog");
    }
}
