/*
 * Walks the user through a longer, four-step notification setup for this app, with each step in a
 * separate text view whose key terms are bold and coloured. onCreate inflates the binding and
 * hands its root to initImmersiveMode. It makes the back button finish the screen and the settings
 * button open this package's notification settings page, then fills the four descriptions in
 * order. Callers open the screen through the companion startActivity.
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
import com.fenlania.relax.databinding.ActivityNotificationPermissionsSettingsNotificationForXiaomiBinding

class SettingsNotificationForXiaomiActivity: BaseActivity() {
    /**
     * Set once in onCreate; every later reference, including those in the click listeners, runs
     * after that assignment.
     */
    private lateinit var binding: ActivityNotificationPermissionsSettingsNotificationForXiaomiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationPermissionsSettingsNotificationForXiaomiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        // 返回按钮事件处理
        binding.backButton.setOnClickListener {
            finish()
        }

        // 前往设置事件处理
        binding.goToSettingsButton.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // FLAG_ACTIVITY_NEW_TASK lets the settings page start in a task of its own instead of
            // being stacked inside this app's task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

            startActivity(intent)
        }

        // 设置文本内容，关键词使用粗体和颜色
        val notificationPermissionDescription1 = binding.notificationPermissionDescription1

        // Only the quoted keyword sits inside the nested spans, so in the first step the bold blue
        // range is just that term, while the lead-in and the closing sentence stay unstyled.
        notificationPermissionDescription1.text = SpannableStringBuilder().apply {
            append("在“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("通知管理")
                }
            }
            append("”页，确保本页所有开关都开启。")
        }

        val notificationPermissionDescription2 = binding.notificationPermissionDescription2

        // Two highlighted terms here, each inside its own pair of spans, separated by plain quote
        // marks and punctuation.
        notificationPermissionDescription2.text = SpannableStringBuilder().apply {
            append("点击“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("通知过滤规则")
                }
            }
            append("”，选择“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("全部设为重要")
                }
            }
            append("”")
        }

        val notificationPermissionDescription3 = binding.notificationPermissionDescription3

        notificationPermissionDescription3.text = SpannableStringBuilder().apply {
            append("进入“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("通知类别")
                }
            }
            append("”，确保所有开关都开启。")
        }

        val notificationPermissionDescription4 = binding.notificationPermissionDescription4

        // The last step highlights one option name; the text before and after it is appended
        // outside inSpans and keeps the view's default style.
        notificationPermissionDescription4.text = SpannableStringBuilder().apply {
            append("在锁定屏幕上，选择“")
            inSpans(StyleSpan(Typeface.BOLD)) {
                inSpans(
                    ForegroundColorSpan(getColor(R.color.blue))
                ) {
                    append("显示通知及其内容")
                }
            }
            append("”。")
        }
    }

    companion object {
        /**
         * Launches this activity with an explicit intent and the given options bundle, which may
         * be null.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(
                Intent(
                    context,
                    SettingsNotificationForXiaomiActivity::class.java,
                ),
                options
            )
        }
    }
}
