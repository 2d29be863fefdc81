/*
 * Saves the chosen app language in the "settings" preferences and applies it app-wide through
 * AppCompatDelegate. Stored values other than "English" or "Chinese" mean follow the system.
 */
package com.fenlania.relax.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object AppLanguageUtils {

    fun getCurrentLanguage(context: Context): String {
        val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        return sharedPreferences.getString("app_language", "system") ?: "system"
    }

    fun saveCurrentLanguage(context: Context, language: String) {
        val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("app_language", language).apply()
    }

    fun applyLanguage(context: Context) {
        val currentLanguage = getCurrentLanguage(context)
        val localeList = when (currentLanguage) {
            "English" -> LocaleListCompat.forLanguageTags("en")
            "Chinese" -> LocaleListCompat.forLanguageTags("zh")
            else -> LocaleListCompat.getEmptyLocaleList()
        }
        AppCompatDelegate.setApplicationLocales(localeList)
    }
}
