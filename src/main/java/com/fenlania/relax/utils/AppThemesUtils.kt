/*
 * Saves the theme choice in the same "settings" file as the language, under its own key, and maps
 * it to AppCompat's default night mode.
 */
package com.fenlania.relax.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

object AppThemesUtils {

    /**
     * 获取当前主题
     */
    fun getCurrentTheme(context: Context): String {
        val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        return sharedPreferences.getString("app_theme", "system") ?: "system"
    }

    fun saveCurrentTheme(context: Context, theme: String) {
        val sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("app_theme", theme).apply()
    }

    fun applyTheme(context: Context) {
        val currentTheme = getCurrentTheme(context)
        // "light" and "dark" force a mode; "system" or any other string follows the device
        // setting.
        AppCompatDelegate.setDefaultNightMode(when (currentTheme) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })
    }
}
