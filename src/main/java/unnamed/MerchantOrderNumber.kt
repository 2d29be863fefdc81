package unnamed

import java.net.URLDecoder
import org.json.JSONObject

/**
 * The merchant order number (out_trade_no) in the order string the server hands over for the
 * payment SDK: a plain out_trade_no parameter, or the one inside the biz_content JSON. Null when
 * neither holds a non-blank one (PaymentSessionManager then fails the checkout).
 */
fun extractMerchantOrderNumber(orderString: String?): String? {
    orderString ?: return null
    for (pair in orderString.split('&')) {
        val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        val number = when (pair.substringBefore('=')) {
            "out_trade_no" -> value
            "biz_content" -> runCatching { JSONObject(value).optString("out_trade_no") }.getOrNull()
            else -> null
        }
        if (!number.isNullOrBlank()) return number
    }
    return null
}
