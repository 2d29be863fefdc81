/*
 * Shows a guide, in Chinese, for letting the app launch automatically. Three text views get step
 * instructions whose settings labels are drawn bold and in the blue color resource, and a button
 * opens the system Settings app so the user can follow them. Each highlighted label is built the
 * same way: record the builder's length, append the label, then attach a color span and a bold
 * span over exactly that range. The screen keeps no state beyond its view binding, and the
 * companion helper launches it from any Context.
 */
package com.fenlania.relax.activity.notification_permissions

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityNotificationPermissionsSettingsAutoLaunchBinding

class SettingsAutoLaunchActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationPermissionsSettingsAutoLaunchBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationPermissionsSettingsAutoLaunchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root)


        binding.backButton.setOnClickListener {
            finish()
        }

        // Opens the top-level system Settings screen, and the steps below tell the user where to
        // go from there; FLAG_ACTIVITY_NEW_TASK starts it in a separate task.
        binding.goToSettingsButton.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_SETTINGS
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        // Highlighted parts are shown in bold blue
        binding.autoLaunchPermissionDescription1.text =
            SpannableStringBuilder()
                .append("打开“")
                .apply {
                    // start is taken before the append, so the spans cover exactly the label: here
                    // the prefix is 3 characters and the label 15, giving the range 3 to 18.
                    val start = length
                    append("设置-应用和服务-应用启动管理")
                    // INCLUSIVE_EXCLUSIVE keeps text appended right after the label, such as the
                    // closing quote, outside the span.
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // A second span over the same range adds bold, because color and weight need
                    // separate span objects.
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”")

        binding.autoLaunchPermissionDescription2.text =
            SpannableStringBuilder()
                .append("找到“")
                .apply {
                    // Offsets are relative to the whole builder, so each label's start includes
                    // all earlier text: this label covers 3 to 7, and after the 5-character
                    // separator the next one covers 12 to 16.
                    val start = length
                    append("目标地图")
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”，关闭“")
                .apply {
                    val start = length
                    append("自动管理")
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”")

        binding.autoLaunchPermissionDescription3.text =
            SpannableStringBuilder()
                .append("在“")
                .apply {
                    // Four labels follow the same pattern here, starting with 2 to 6. A span
                    // instance can cover only one range at a time, so each label gets fresh color
                    // and bold objects.
                    val start = length
                    append("手动管理")
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”弹窗中开启“")
                .apply {
                    val start = length
                    append("允许自启动")
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”、“")
                .apply {
                    val start = length
                    append("允许关联启动")
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”和“")
                .apply {
                    val start = length
                    append("允许后台活动")
                    setSpan(
                        ForegroundColorSpan(getColor(R.color.blue)),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                .append("”")

    }

    companion object {
        /**
         * Launches this guide from any Context; options is passed through unchanged to
         * startActivity, for example to carry transition animations.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, SettingsAutoLaunchActivity::class.java), options)
        }
    }
}
