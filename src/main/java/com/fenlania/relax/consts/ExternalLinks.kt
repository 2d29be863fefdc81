/*
 * Holds fixed web page addresses as compile-time constants, which Kotlin inlines at each place
 * they are used.
 */
package com.fenlania.relax.consts

object ExternalLinks {
    const val privacy: String = "https://www.planner-site.example/privacy/"

    const val termsOfUse: String = "https://www.planner-site.example/agreements/terms-of-service.html"

    const val autoRenew: String = "https://www.planner-site.example/agreements/auto-renew.html"

    const val cancelAutoRenew: String = "https://www.planner-site.example/help/cancel-auto-renew.html"

}
