/*
 * Stores and reads one agreed flag in the private "agreement" preferences file; getAgreed returns
 * false until saveAgreed has written a value.
 */
package com.fenlania.relax.utils

import android.content.Context

object AgreementUtils {

    private const val AGREEMENT_PREFS = "agreement"
    private const val AGREEMENT_KEY = "agreed"

    fun getAgreed(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences(AGREEMENT_PREFS, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(AGREEMENT_KEY, false)
    }

    fun saveAgreed(context: Context, agreed: Boolean) {
        val sharedPreferences = context.getSharedPreferences(AGREEMENT_PREFS, Context.MODE_PRIVATE)
        // apply writes to disk in the background, but later reads of the same preferences see the
        // new value at once.
        sharedPreferences.edit().putBoolean(AGREEMENT_KEY, agreed).apply()
    }
}
