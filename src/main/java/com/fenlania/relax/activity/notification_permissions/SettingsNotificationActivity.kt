/*
 * Guides the user to enable notifications for this app, with a button that opens the system
 * notification settings page for this package directly. onCreate inflates the binding, passes its
 * root to the base class's initImmersiveMode and wires the back and settings buttons. It then
 * fills two instruction views with text whose keywords are bold and coloured. The screen is
 * reached through the companion startActivity helper.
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
import com.fenlania.relax.databinding.ActivityNotificationPermissionsSettingsNotificationBinding

class SettingsNotificationActivity: BaseActivity() {
    private lateinit var binding: ActivityNotificationPermissionsSettingsNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPermissionsSettingsNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        // 返回按钮事件处理
        binding.backButton.setOnClickListener {
            finish()
        }

        // 前往设置事件处理
        binding.goToSettingsButton.setOnClickListener {
            val intent = Intent()
            // Unlike the top-level Settings action, this action plus EXTRA_APP_PACKAGE targets the
            // notification page of the package named by packageName, which is this app's own.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

            startActivity(intent)
        }

        // 设置文本内容，关键词使用粗体和颜色
        val notificationPermissionDescription1 = binding.notificationPermissionDescription1

        // Three keywords are each wrapped in a bold span and a nested colour span. Text appended
        // between inSpans blocks, such as the quote marks, gets no span, because each span covers
        // only the range its own block appended.
        notificationPermissionDescription1.text = SpannableStringBuilder().apply {
            append("打开“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("设置-通知")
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
            append("开启“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("允许通知")
                }
            }
            append("”")
        }

        val notificationPermissionDescription2 = binding.notificationPermissionDescription2

        // Same pattern for the second instruction: three highlighted keywords joined by plain
        // punctuation and conjunctions.
        notificationPermissionDescription2.text = SpannableStringBuilder().apply {
            append("开启“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("锁屏通知")
                }
            }
            append("”、“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("横幅通知")
                }
            }
            append("”和“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("允许打扰")
                }
            }
            append("”")
        }
    }

    companion object {
        /**
         * Starts this screen with an explicit intent and no flags, passing options through
         * unchanged; null means the default launch behaviour. Because FLAG_ACTIVITY_NEW_TASK is
         * not set, the context is expected to be an Activity.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(
                Intent(
                    context,
                    SettingsNotificationActivity::class.java,
                ),
                options
            )
        }
    }
}
