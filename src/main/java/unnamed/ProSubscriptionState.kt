package unnamed

import com.fenlania.relax.domain.model.ProSubscription

/** Whether the subscription gives Pro now (the plan is available). */
val ProSubscription.isPro: Boolean
    get() = available
