/*
 * Decides whether to show the yearly statistics sheet, keeping its inputs in the "popups"
 * preferences file. These are how many times the app came to the foreground, the first launch
 * date, and one flag per popup that has been shown. markAppEnterForeground and markAppLaunch must
 * be called for the check in openStatisticsYearlyBottomSheetDialogIfNecessary to see anything but
 * defaults.
 */
package com.fenlania.relax

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.activity.main.StatisticsYearlyBottomSheetDialog
import com.fenlania.relax.utils.DateUtils
import java.time.LocalDate

object PopupUtils {
    fun markAppEnterForeground(context: Context) {
        // Reads the count and then writes it back plus one, starting from 0 when nothing is
        // stored.
        val times = getAppEnterForegroundTimes(context)
        val sharedPreferences = context.getSharedPreferences("popups", Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt("appEnterForegroundTimes", times + 1).apply()
    }

    private fun getAppEnterForegroundTimes(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences("popups", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("appEnterForegroundTimes", 0)
    }

    fun markAppLaunch(context: Context) {
        val launchDate = getFirstLaunchDate(context)
        // A stored date later than today is replaced too, so a device clock set back does not
        // leave a first launch date in the future.
        if (launchDate == null || launchDate.isAfter(LocalDate.now())) {
            val sharedPreferences = context.getSharedPreferences("popups", Context.MODE_PRIVATE)
            sharedPreferences.edit().putString("firstLaunchDate", LocalDate.now().toString()).apply()
        }
    }

    private fun getFirstLaunchDate(context: Context): LocalDate? {
        val sharedPreferences = context.getSharedPreferences("popups", Context.MODE_PRIVATE)
        val date = sharedPreferences.getString("firstLaunchDate", null)
        return if (date != null) {
            // The value was written by LocalDate.toString in ISO form, and a malformed value makes
            // parse throw.
            LocalDate.parse(date)
        } else null
    }


    /**
     * Shows the sheet at most once, only until a fixed cutoff day. It needs either two or more
     * days since the first launch, or two or more foreground entries. For example, a first launch
     * three days ago shows it even on the first foreground entry.
     */
    fun openStatisticsYearlyBottomSheetDialogIfNecessary(context: Context, fragmentManager: FragmentManager) {
        // 2025.2.1 之前有效
        if (LocalDate.now() > LocalDate.of(2025, 2, 1)) return
        // 弹窗仅会展示一次
        if (getHasPopup(context, "StatisticsYearlyBottomSheetDialog")) return
        // 第一次打开距离当前至少 2 天，才会弹窗
        val firstDate = getFirstLaunchDate(context)
        // With no first launch date recorded, this falls through to the foreground count check.
        if (firstDate != null && DateUtils.getDaysCountBetween(firstDate, LocalDate.now()) >= 2) {
            StatisticsYearlyBottomSheetDialog.open(fragmentManager)
            saveHasPopup(context, "StatisticsYearlyBottomSheetDialog")
            return
        }
        // App 进入前台的次数大于 1，才会弹窗
        val appEnterForegroundTimes = getAppEnterForegroundTimes(context)
        // The count includes the current entry when markAppEnterForeground has already run.
        if (appEnterForegroundTimes < 2) return
        StatisticsYearlyBottomSheetDialog.open(fragmentManager)
        saveHasPopup(context, "StatisticsYearlyBottomSheetDialog")
    }

    fun getHasPopup(context: Context, key: String): Boolean {
        val sharedPreferences = context.getSharedPreferences("popups", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)
    }

    fun saveHasPopup(context: Context, key: String) {
        val sharedPreferences = context.getSharedPreferences("popups", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean(key, true).apply()
    }
}
