/*
 * Shows a guide screen telling the user where in system settings to turn on auto-launch for a
 * named app. onCreate inflates the view binding and hands its root to the base class. It then
 * wires a back button that closes the screen and a button that opens the system Settings app, and
 * builds the highlighted instruction text. Other code opens the screen through the companion
 * startActivity helper.
 */
package com.fenlania.relax.activity.notification_permissions

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityNotificationPermissionsSettingsAutoLaunchForXiaomiBinding

class SettingsAutoLaunchForXiaomiActivity: BaseActivity() {
    /**
     * Assigned in onCreate before any listener is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNotificationPermissionsSettingsAutoLaunchForXiaomiBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPermissionsSettingsAutoLaunchForXiaomiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        // 返回按钮事件处理
        binding.backButton.setOnClickListener {
            finish()
        }

        // 前往设置事件处理
        binding.goToSettingsButton.setOnClickListener {
            val intent = Intent()
            // ACTION_SETTINGS opens the top level of Settings rather than a page for this app, so
            // the user follows the path shown in the text from there.
            intent.action = Settings.ACTION_SETTINGS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
        }

        // 设置文本内容，关键词使用粗体和颜色
        val autoLaunchPermissionDescription1 = binding.autoLaunchPermissionDescription1

        // Each inSpans call records the builder length, runs its block, then spans only what the
        // block appended. Nesting the colour span inside the bold span gives the keyword both
        // styles, while the quote marks around it stay plain.
        autoLaunchPermissionDescription1.text = SpannableStringBuilder().apply {
            append("打开“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("设置-应用和服务-应用启动管理")
                }
            }
            append("”")
            append("，找到“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("目标地图")
                }
            }
            append("”")
            append("并开启")
        }
    }

    companion object {
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(
                Intent(
                    context,
                    SettingsAutoLaunchForXiaomiActivity::class.java,
                ),
                options
            )
        }
    }
}
