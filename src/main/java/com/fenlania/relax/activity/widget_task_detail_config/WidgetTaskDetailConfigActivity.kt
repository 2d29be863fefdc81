/*
 * Lets the user pick a task for one home-screen widget instance and stores that choice in shared
 * preferences, keyed by the widget id. onCreate reads the widget id from the launch intent and
 * restores any stored task into the view model's selectedTaskId. It then opens a bottom sheet
 * dialog for choosing a task. An observer on selectedTaskId recolours the confirm button and shows
 * the matching task title and goal colour. Confirming saves the id, broadcasts an update to
 * WidgetTaskDetail and returns RESULT_OK with the widget id; closing without a selection keeps the
 * RESULT_CANCELED set at startup.
 */
package com.fenlania.relax.activity.widget_task_detail_config

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityWidgetTaskDetailConfigBinding
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.StringUtils
import com.fenlania.relax.utils.UiUtils
import com.fenlania.relax.widgets.task_detail.WidgetTaskDetail
import java.util.UUID
import kotlinx.coroutines.launch

class WidgetTaskDetailConfigActivity : BaseActivity() {
    lateinit var binding: ActivityWidgetTaskDetailConfigBinding
    internal val widgetTaskDetailsConfigViewModel: WidgetTaskDetailsConfigViewModel by viewModels { WidgetTaskDetailsConfigViewModel.factory }
    /**
     * Used as the suffix of the preference key, so each widget instance keeps its own task.
     */
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetTaskDetailConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Default to canceled in case the user leaves without confirming
        setResult(Activity.RESULT_CANCELED)

        initImmersiveMode(binding.root)

        // Retrieve the ID of the widget being configured
        appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish() // Close if the ID is invalid
        }

        // Runs on every selection change, including the value restored from preferences below. The
        // text colour is the only visual cue for a missing selection, because handleConfirm does
        // its own null check.
        widgetTaskDetailsConfigViewModel.selectedTaskId.observe(this) { taskId ->
            binding.confirmButton.setTextColor(
                AttributeUtils.getColorFromAttr(
                    this,
                    if (taskId != null) R.attr.mainTextButtonColorNormal else R.attr.disabledButtonTextColor
                )
            )
            lifecycleScope.launch {
                // Scans every goal's task nodes for the one whose id matches the selection. The
                // labelled return only skips to the next node, and a null goal list leaves the
                // title and bar unchanged.
                widgetTaskDetailsConfigViewModel.getDetailGoals()?.forEach { goal ->
                    goal.detailTaskTreeNodes.forEach detailTaskTreeNodeForeach@{ taskTreeNode ->
                        if (taskTreeNode.task.id != taskId) {
                            return@detailTaskTreeNodeForeach
                        }

                        binding.task.text =
                            StringUtils.getTitleText(resources, taskTreeNode.task.title)
                        binding.bar.visibility = View.VISIBLE;
                        // The cast requires the bar's background to be a GradientDrawable so it
                        // can be tinted with the goal's theme colour.
                        val background = binding.bar.background as GradientDrawable
                        UiUtils.setDrawableColor(background, goal.goal.themeColor)
                    }
                }
            }
        }
        // When a widget is reconfigured, this pre-selects its earlier task; with no stored entry
        // the selection stays null.
        getWidgetTaskId(this, appWidgetId)?.let {
            widgetTaskDetailsConfigViewModel.selectedTaskId.value = it
        }

        binding.checkButton.setOnClickListener {
            handleConfirm()
        }

        binding.confirmButton.setOnClickListener {
            handleConfirm()
        }

        binding.taskSelector.setOnClickListener { showBottomSheetDialog() }
        showBottomSheetDialog()
    }

    private fun handleConfirm() {
        val selectedTaskId = widgetTaskDetailsConfigViewModel.selectedTaskId.value
        if (selectedTaskId != null) {
            // apply() updates the in-memory preferences at once, so a read in this process after
            // the broadcast sees the new id.
            setWidgetTaskId(this, appWidgetId, selectedTaskId)

            // Ask the widget to update
            val intent = Intent(this, WidgetTaskDetail::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
            sendBroadcast(intent)

            // Return the result to the widget host
            val resultValue = Intent().apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            // The widget host keeps the widget only when it gets RESULT_OK together with
            // EXTRA_APPWIDGET_ID.
            setResult(Activity.RESULT_OK, resultValue)
        }
        // Also reached with no selection; the result then stays RESULT_CANCELED.
        finish() // Close the configuration activity
    }

    // Close the activity when it goes to the background
    override fun onPause() {
        super.onPause()
        // Leaving without confirming ends the activity with the cancelled result.
        finish()
    }

    private fun showBottomSheetDialog() {
        val bottomSheetDialog = WidgetTaskDetailConfigBottomSheetDialog()
        bottomSheetDialog.show(
            supportFragmentManager,
            "WidgetTaskDetailConfigBottomSheetDialog"
        )
    }

    companion object {
        /**
         * For widget id 42 this reads key "TASK_ID_42" from the "app_widgets" file and returns
         * null when the key is absent. UUID.fromString throws on a malformed stored string.
         */
        fun getWidgetTaskId(context: Context, widgetId: Int): UUID? {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("app_widgets", Context.MODE_PRIVATE)
            val taskId =
                sharedPreferences.getString("TASK_ID_$widgetId", null)
            return if (taskId != null) UUID.fromString(taskId) else null
        }

        /**
         * Overwrites any earlier task stored for the same widget id.
         */
        private fun setWidgetTaskId(context: Context, widgetId: Int, taskId: UUID) {
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("app_widgets", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString("TASK_ID_$widgetId", taskId.toString())
            editor.apply()
        }
    }
}
