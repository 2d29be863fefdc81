package unnamed

import android.content.Context

/** Whether the Pro upgrade sheet for [tag] must not open: the purchase check that runs before it. */
object ConfigContext {
    @JvmStatic
    fun isAlreadyShown(context: Context, tag: String): Boolean = PurchaseFlowUtils.launchPurchaseFlow(context, tag)
}
