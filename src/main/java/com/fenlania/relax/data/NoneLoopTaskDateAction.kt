/*
 * Passes every date straight to the callback, with no schedule, pause or done check.
 */
package com.fenlania.relax.data

import java.time.LocalDate

class NoneLoopTaskDateAction(
    private val callback: (LocalDate) -> Unit
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        callback(date)
    }
}
