/*
 * Lets the user mail either feedback or a suggestion to one of two fixed addresses, with a body
 * prefilled with the device model, OS release and app version. Each button opens a dialog asking
 * whether to attach logs. That dialog's listener either mails at once or calls submitFeedback,
 * which uses the exporting flag and the two disabled buttons to block overlapping exports before
 * it launches the export task in lifecycleScope. Mail always goes out through a chooser. When
 * starting it fails, the address is copied to the clipboard and shown in a dialog.
 */
package com.fenlania.relax.feature.feedback_and_suggestions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.elvishew.xlog.LogUtils
import com.fenlania.relax.R
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.utils.CrashlyticsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.FeedbackAndSuggestionsBinding
import unnamed.FeedbackDialogClickListener
import unnamed.ResumableTask
import unnamed.RouteActivity
import unnamed.SharedAlertDialog

import java.io.File

/**
 * 反馈与建议
 */
class FeedbackAndSuggestionsActivity: RouteActivity(true) {
    /**
     * Assigned in onCreate, so submitFeedback, which toggles its buttons, must not run before
     * onCreate.
     */
    lateinit var binding: FeedbackAndSuggestionsBinding

    /**
     * True while the log export of submitFeedback runs (ResumableTask 8 clears it and enables both
     * buttons again when the export ends).
     */
    var exporting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackAndSuggestionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root, true)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.sendFeedbackButton.setOnClickListener {
            sendFeedbackEmail("help@support.example")
        }

        binding.sendSuggestionButton.setOnClickListener {
            sendFeedbackEmail("feedback@support.example")
        }
    }

    /**
     * The address passes through unchanged to both dialog listeners, so the chosen button decides
     * the recipient whatever the user answers about logs.
     */
    private fun sendFeedbackEmail(email: String)
    {
        //获取版本号
        val versionName =
            packageManager.getPackageInfo(packageName, 0).versionName
        //拼接机型和系统版本
        val deviceInfo = Build.MODEL + " " + Build.VERSION.RELEASE

        // With MODEL "Pixel 7", RELEASE "14" and versionName "2.1.0" this gives "设备型号: Pixel 7
        // 14\nApp版本: 2.1.0\n\n". The two trailing newlines leave an empty line for the user's own
        // text. A null versionName would print as "null" in the template.
        val emailBody = "设备型号: $deviceInfo\nApp版本: $versionName\n\n"

        // Mode 0 mails without logs, mode 1 dismisses and calls submitFeedback.
        val dialog = SharedAlertDialog(this)
        dialog.setTitleAndMessage("是否附加日志文件以帮助我们更好地解决您的问题？", null)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "不附加日志", FeedbackDialogClickListener(dialog, this, email, emailBody, 0))
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "附加日志", FeedbackDialogClickListener(dialog, this, email, emailBody, 1))
        // Only the positive button is tinted blue; the negative one keeps the dialog's default
        // colour.
        dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, dialog.context.getColor(R.color.blue))
        dialog.show()
    }

    /**
     * Mails with the exported logs attached (ResumableTask 8). One export at a time: both buttons
     * stay disabled until it ends.
     */
    fun submitFeedback(email: String, body: String) {
        // A second request during an export is dropped here as well as by the disabled buttons, so
        // a click queued before the buttons were disabled still cannot start a second export.
        if (exporting) {
            return
        }
        exporting = true
        binding.sendFeedbackButton.isEnabled = false
        binding.sendSuggestionButton.isEnabled = false
        // The task is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = ResumableTask(this, email, body, null, 8) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * A mailto URI with ACTION_SENDTO limits the chooser to apps that handle mail addresses, and
     * the recipient travels in the URI rather than in EXTRA_EMAIL.
     */
    private fun sendEmailWithoutLogs(email: String, title: String, body: String) {
        val intent = Intent()
        intent.data = Uri.parse("mailto:$email")
        intent.action = Intent.ACTION_SENDTO
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        try {
            //弹出选择框
            startActivity(Intent.createChooser(intent, "选择邮件应用"))
        } catch (e: Exception) {
            // Any exception from starting the chooser is logged, and the user then gets the
            // address on the clipboard plus a dialog showing it.
            CrashlyticsUtils.logException(e)
            //将邮箱地址复制到剪贴板
            copyToClipboard(email)

            val dialog = AlertDialog(this)
            dialog.setText("已复制邮箱地址", email)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                dialog.dismiss()
            }
            dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, dialog.context.getColor(R.color.blue))
            dialog.show()
        }
    }

    /**
     * ACTION_SEND with type message/rfc822 and the recipient in an EXTRA_EMAIL array. This lets
     * the message carry an attachment stream, which the mailto form above cannot.
     */
    private fun sendEmailWithLogs(email: String, title: String, body: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.type = "message/rfc822"

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            //压缩日志文件
            LogUtils.compress(
                filesDir.path + "/logs",
                filesDir.path + "/compressed_logs/logs.zip"
            )
            //将日志文件附加
            val file = File(
                filesDir.path + "/compressed_logs/logs.zip")
            // The authority must match a FileProvider declared in the manifest, or getUriForFile
            // throws and the catch below drops the attachment.
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    this,
                    packageName + ".fileprovider",
                    file
                )
            )
            //给文件访问权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
            // If compressing the logs or building the URI fails, the error is only logged, and the
            // mail still opens without an attachment.
            CrashlyticsUtils.logException(e)
        }
        try {
            //弹出选择框
            startActivity(Intent.createChooser(intent, "选择邮件应用"))
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            //将邮箱地址复制到剪贴板
            copyToClipboard(email)

            val dialog = AlertDialog(this)
            dialog.setText("未安装邮件应用，已复制邮箱地址", email)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                dialog.dismiss()
            }
            dialog.setButtonColor(DialogInterface.BUTTON_POSITIVE, dialog.context.getColor(R.color.blue))
            dialog.show()
        }
    }

    /**
     * getSystemService may return null here; in that case the safe call skips copying without any
     * error.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("email", text)
        clipboard?.setPrimaryClip(clip)
    }

    companion object {
        @JvmField
        val stability: Int = 0

        /**
         * No mail app took the message, or the log export failed: the address is on the clipboard
         * and shown for writing by hand.
         */
        @JvmStatic
        fun showManualEmailFallback(activity: FeedbackAndSuggestionsActivity, email: String, body: String) {
            // Same clipboard-and-dialog fallback as the private senders, but reachable from
            // outside the activity through the passed instance.
            activity.copyToClipboard(email)
            val dialog = SharedAlertDialog(activity)
            dialog.setTitleAndMessage("未安装邮件应用，已复制邮箱地址", email)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok)) { _, _ ->
                dialog.dismiss()
            }
            dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, dialog.context.getColor(R.color.blue))
            dialog.show()
        }

        /**
         * Launcher helper; options is passed straight to Context.startActivity, for example an
         * ActivityOptions bundle, and defaults to null.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            val intent = Intent(context, FeedbackAndSuggestionsActivity::class.java)
            context.startActivity(intent, options)
        }
    }
}
