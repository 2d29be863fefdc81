package unnamed

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/** Opens the annual Pro promotion for users without a subscription (PromotionDialog). */
object UnpaidAnnualProDialogs {
    const val TAG = "PromotionForUnpaidUserDialog"

    /**
     * A dialog already under the tag renders its prices again instead of a second one being shown,
     * and the open event is logged only for a new one. The arguments are replaced on both paths, so
     * the latest confirmBeforeClose decides what closing does.
     */
    @JvmStatic
    fun show(context: Context, fragmentManager: FragmentManager, confirmBeforeClose: Boolean) {
        val existing = fragmentManager.findFragmentByTag(TAG)
        val dialog = if (existing is PromotionDialog) {
            existing.updatePrices()
            existing
        } else {
            AnalyticsUtils.logEvent(context, "open_unpaidUserPromotionForYearPro_promo_android", null)
            PromotionDialog()
        }
        dialog.arguments = bundleOf("confirmBeforeClose" to confirmBeforeClose)
        if (existing !is PromotionDialog) {
            dialog.show(fragmentManager, TAG)
        }
    }
}
