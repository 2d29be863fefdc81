/*
 * Stores onboarding completion and answers in the private onboarding preferences file, and tracks
 * whether those answers still need uploading. Saving answers resets the uploaded flag, so
 * getOnboardingOptionsToUpload returns them until saveOnboardingOptionsUploaded marks them sent.
 */
package com.fenlania.relax.activity.onboarding

import android.content.Context
import androidx.core.content.edit

object OnboardingUtils {
    fun getOnboardingCompleted(context: Context): Boolean {
        return context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
            .getBoolean("onboarding_completed", false)
    }

    fun saveOnboardingCompleted(
        context: Context,
        role: String,
        reasons: String,
        source: String,
    ) {
        context
            .getSharedPreferences("onboarding", Context.MODE_PRIVATE)
            .edit {
                putBoolean("onboarding_completed", true)
                putString("onboarding_role", role)
                putString("onboarding_reasons", reasons)
                putString("onboarding_source", source)
                // Each completion resets the flag, so answers saved again are offered for upload
                // even if earlier ones were already sent.
                putBoolean("onboarding_options_uploaded", false)
            }
    }

    fun getOnboardingOptionsToUpload(context: Context): Triple<String, String, String>? {
        val prefs = context.getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        // Null tells callers that nothing is pending upload.
        if (prefs.getBoolean("onboarding_options_uploaded", false)) return null

        // Missing values read as none, so the returned triple never holds null.
        val role = prefs.getString("onboarding_role", "none") ?: "none"
        val reasons = prefs.getString("onboarding_reasons", "none") ?: "none"
        val source = prefs.getString("onboarding_source", "none") ?: "none"
        return Triple(role, reasons, source)
    }

    fun saveOnboardingOptionsUploaded(context: Context) {
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit {
            putBoolean("onboarding_options_uploaded", true)
        }
    }
}
