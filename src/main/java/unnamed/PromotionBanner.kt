package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.fenlania.relax.domain.model.ProSubscription

/**
 * The main screen's promotion state, rendered on each change of the current plan (MainViewModel.promotionBannerState):
 * a Pro plan clears the promotions offered to unpaid users, so no promotion price or badge is shown to a Pro user.
 */
class PromotionBanner(private val activity: ComponentActivity) {
    fun render(plan: ProSubscription?) {
        if (plan?.available != true) return
        val viewModel = ViewModelProvider(activity, MainViewModel.Factory(activity.application))[MainViewModel::class.java]
        viewModel.unpaidPromotionEvents.value = null
        viewModel.newYearPromotionEvents.value = null
    }
}
