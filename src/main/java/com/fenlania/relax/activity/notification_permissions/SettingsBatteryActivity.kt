/*
 * Shows a switch that mirrors whether this package is exempt from battery optimizations, and sends
 * the user to system settings to change it. onResume reads the real state from PowerManager each
 * time the screen comes back, so the switch follows what the user chose in settings. Around that
 * write, isUpdatingSwitch is set so the listener does not open settings again.
 */
package com.fenlania.relax.activity.notification_permissions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityNotificationPermissionsSettingsBatteryBinding

class SettingsBatteryActivity : BaseActivity() {
    companion object{
        /**
         * Launches the screen from any Context, passing options such as a transition bundle
         * through unchanged.
         */
        fun startActivity(
            context: Context,
            options: Bundle? = null,
        ) {
            context.startActivity(
                Intent(
                    context,
                    SettingsBatteryActivity::class.java
                ),
                options
            )
        }
    }

    private lateinit var binding: ActivityNotificationPermissionsSettingsBatteryBinding

    private var isUpdatingSwitch = false

    /**
     * Suppresses the lint check raised by requesting ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
     * below.
     */
    @SuppressLint("BatteryLife")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPermissionsSettingsBatteryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        // This also runs when updateBatteryEnabled changes isChecked; those calls are skipped.
        binding.switchBattery.setOnCheckedChangeListener { _, isChecked ->
            if (isUpdatingSwitch) return@setOnCheckedChangeListener
            // Turning on asks the system to exempt this package directly. Turning off opens the
            // general battery optimization list, where the user changes it themselves.
            if (isChecked) {
                val intent = Intent().apply {
                    action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    data = Uri.parse("package:$packageName")
                }
                // The switch keeps its new position until onResume reads the real status, so if
                // the user declines, the switch flips back.
                startActivity(intent)
            } else {
                val intent = Intent().apply {
                    action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                }
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateBatteryEnabled()
    }

    private fun updateBatteryEnabled() {
        // If the service is missing, the safe cast gives null, the comparison with true fails, and
        // the switch shows off.
        val powerManager = getSystemService(POWER_SERVICE) as? PowerManager
        val isIgnoreBatteryOptimizationsAllowed =
            powerManager?.isIgnoringBatteryOptimizations(packageName) == true
        isUpdatingSwitch = true
        binding.switchBattery.isChecked = isIgnoreBatteryOptimizationsAllowed
        isUpdatingSwitch = false
    }
}
