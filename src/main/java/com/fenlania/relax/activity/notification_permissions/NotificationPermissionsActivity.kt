/*
 * Shows whether the app may post notifications and is exempt from battery optimization, and links
 * each row to a screen that changes it, plus an auto-launch guide. onCreate wires the rows,
 * choosing Xiaomi-specific guide screens when RomUtils.isMIUI reports that ROM. onResume re-reads
 * the notification and battery states each time the screen comes back to the front, because the
 * user changes them on other screens. The companion's shouldShow applies the same two checks from
 * any Context, so callers can decide whether to open this screen at all.
 */
package com.fenlania.relax.feature.notification_permissions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager

import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityNotificationPermissionsBinding
import com.fenlania.relax.utils.RomUtils
import unnamed.RouteActivity

class NotificationPermissionsActivity : RouteActivity(true) {

    private lateinit var binding: ActivityNotificationPermissionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root, true)


        binding.backButton.setOnClickListener {
            finish()
        }

        // MIUI gets its own notification guide; every other ROM uses the generic one.
        binding.settingsNotification.setOnClickListener {
            if (RomUtils.isMIUI()) {
                startActivity(Intent(this, SettingsNotificationForXiaomiActivity::class.java))
            } else {
                startActivity(Intent(this, SettingsNotificationActivity::class.java))
            }
        }

        binding.settingsBattery.setOnClickListener {
            // While the app is not exempt, the platform's request action with a package: URI asks
            // the user to exempt this package directly; once it is exempt, the general
            // optimization list opens instead.
            if (!getBatteryOptimized()) {
                val intent = Intent()
                intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
                intent.data = Uri.parse("package:" + packageName)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                val intent = Intent()
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"
                startActivity(intent)
            }
        }

        // Uses the same ROM split as the notification row, choosing between the two auto-launch
        // guides.
        binding.settingsAutoLaunch.setOnClickListener {
            if (RomUtils.isMIUI()) {
                startActivity(Intent(this, SettingsAutoLaunchForXiaomiActivity::class.java))
            } else {
                startActivity(Intent(this, SettingsAutoLaunchActivity::class.java))
            }
        }
    }

    /**
     * Runs after the user returns from any settings or guide screen opened above, so both status
     * rows reflect changes made there.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationEnabled()
        updateBatteryEnabled()
    }

    /**
     * Granted shows the optimized label in the accent color; any other result shows the
     * unoptimized label in grey.
     */
    private fun updateNotificationEnabled() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.settingsNotificationValue.text = getString(R.string.optimized)
            binding.settingsNotificationValue.setTextColor(Color.parseColor("#54CF4E"))
        } else {
            binding.settingsNotificationValue.text = getString(R.string.unoptimized)
            binding.settingsNotificationValue.setTextColor(Color.parseColor("#8c8c8c"))
        }
    }

    private fun updateBatteryEnabled() {
        val isEnabled = getBatteryOptimized()

        if (isEnabled) {
            binding.settingsBatteryValue.text = getString(R.string.optimized)
            binding.settingsBatteryValue.setTextColor(Color.parseColor("#54CF4E"))
        } else {
            binding.settingsBatteryValue.text = getString(R.string.unoptimized)
            binding.settingsBatteryValue.setTextColor(Color.parseColor("#8c8c8c"))
        }
    }

    /** Asks for the notification permission; the status row is refreshed in onResume. */
    fun requestNotificationPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
    }

    fun fragmentHost(): FragmentManager = supportFragmentManager

    /**
     * True only when PowerManager reports this package as exempt from battery optimization; a
     * missing PowerManager counts as not exempt.
     */
    private fun getBatteryOptimized(): Boolean {
        val pm = getSystemService(Context.POWER_SERVICE) as? PowerManager
        return pm?.isIgnoringBatteryOptimizations(packageName) == true
    }

    companion object {
        const val requestCode = 0

        @JvmField
        val stability: Int = 0

        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, NotificationPermissionsActivity::class.java), options)
        }

        /**
         * True when either check fails. For example, notifications granted but no battery
         * exemption gives true, and only granted plus exempt gives false. A null PowerManager also
         * yields true.
         */
        fun shouldShow(context: Context): Boolean {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }

            val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            return pm?.isIgnoringBatteryOptimizations(context.packageName) != true
        }
    }

    /** Opens this screen again on a help topic (ActionDispatcher5 kind 24 launches it). */
    @JvmField
    val helpLauncher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {}
}
