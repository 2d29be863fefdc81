package com.fenlania.relax.activity.free_pro

import android.content.Intent
import com.fenlania.relax.data.network.CMDResponse
import com.fenlania.relax.data.network.SubmitUrlActivityResponseData
import unnamed.FreeProRoute
import unnamed.ParseSuccess
import unnamed.PromotionCouponService
import unnamed.PromotionRejected2
import unnamed.RouteParser
import unnamed.SubmitSuccess
import unnamed.SuccessEnvelope

/**
 * The screen's argument by its extra's name ("activityName" or "activityDetailUrl"): the plain extra
 * that startActivity puts, else the FreePro route's args from the route envelope with which
 * NavigationRouter opens the screen.
 */
internal fun Intent.freeProArg(name: String): String? {
    getStringExtra(name)?.let { return it }
    val envelope = (RouteParser.parse(getStringExtra("com.fenlania.relax.navigation.ROUTE_ENVELOPE")) as? SuccessEnvelope)?.envelope ?: return null
    val route = (FreeProRoute.route.decodeEnvelope(envelope) as? ParseSuccess)?.payload as? FreeProRoute ?: return null
    return if (name == "activityName") route.activityName else route.activityDetailUrl
}

/**
 * The program's url-activity submission (PromotionCouponService over the app's promotion adapter) in
 * the response form the screen reads: code "0" with the added Pro days, or the server's rejection
 * code. A failed request throws, as the service does.
 */
internal suspend fun PromotionCouponService.submitUrlActivity(activityName: String, url: String): CMDResponse<SubmitUrlActivityResponseData?> =
    when (val result = submitUrl(activityName, url)) {
        is SubmitSuccess -> CMDResponse("0", SubmitUrlActivityResponseData(result.value), null)
        is PromotionRejected2 -> CMDResponse(result.code, null, result.message)
        else -> throw IllegalStateException(result.toString())
    }
