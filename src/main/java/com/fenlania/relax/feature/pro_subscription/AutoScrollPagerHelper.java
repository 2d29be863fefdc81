/*
 * Starts a page-turning coroutine on the given scope when the observed lifecycle starts, and
 * cancels it when the lifecycle stops. The loop is handed this helper, so it can reach viewPager,
 * pageCount and intervalMillis.
 */
package com.fenlania.relax.feature.pro_subscription;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.CoroutineTaskLambda;

/**
 * Turns a carousel pager one page every interval while its lifecycle is started (the onboarding
 * banner, the Pro screen's reviews); CoroutineTaskLambda kind 3 is the loop.
 */
public final class AutoScrollPagerHelper implements DefaultLifecycleObserver {
    public final ViewPager2 viewPager;
    public final CoroutineScope scope;
    public final Function0 pageCount;
    public final long intervalMillis;
    /**
     * Set only from onStart to onStop; because onStop checks for null, a stop with no earlier
     * start does nothing.
     */
    private Job job;

    public AutoScrollPagerHelper(ViewPager2 viewPager, CoroutineScope scope, Function0 pageCount, long intervalMillis) {
        this.viewPager = viewPager;
        this.scope = scope;
        this.pageCount = pageCount;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The returned job is kept so that onStop cancels exactly this run, and not any other work
        // on the shared scope.
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new CoroutineTaskLambda(this, 3));
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (this.job != null) {
            // Clearing the handle after cancelling means a repeated onStop does not cancel the
            // same job again.
            this.job.cancel(null);
            this.job = null;
        }
    }
}
