/*
 * Shows a list of guide topics and opens each topic's web page in whatever app handles the link.
 * The companion startActivity launches the screen. onCreate inflates the layout, fits it edge to
 * edge, hands back-button clicks to a ClickDispatcher and binds each topic row to one
 * UserGuideLink. Every row goes through openWebView, which asks the link for its URL at click
 * time.
 */
package com.fenlania.relax.feature.help_and_guides

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.ClickDispatcher
import com.fenlania.relax.consts.UserGuideLink
import com.fenlania.relax.databinding.ActivityHelpAndGuidesBinding
import unnamed.RouteActivity

class HelpAndGuidesActivity : RouteActivity(true) {
    companion object {
        @JvmField
        val stability: Int = 0

        /**
         * Any options given are forwarded to Context.startActivity, for example for transition
         * animations; null keeps the default launch.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, HelpAndGuidesActivity::class.java), options)
        }
    }

    /**
     * Set in onCreate before any listener can fire; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHelpAndGuidesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpAndGuidesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root, true)

        binding.backButton.setOnClickListener(ClickDispatcher(17, this))

        // Each row maps to exactly one link, so changing a link here changes only that row's
        // destination.
        binding.getToKnowGoalMap.setOnClickListener {
            openWebView(UserGuideLink.getToKnowGoalMap)
        }
        binding.introductionToTheBasicFunctions.setOnClickListener {
            openWebView(UserGuideLink.functionOverview)
        }
        binding.stepsOfGoalManagement.setOnClickListener {
            openWebView(UserGuideLink.goalManagement6Steps)
        }
        binding.howToFindTheGoal.setOnClickListener {
            openWebView(UserGuideLink.howToFindGoal)
        }
        binding.misconceptionsOfGoalManagement.setOnClickListener {
            openWebView(UserGuideLink.misconceptionsOfGoalManagement)
        }
        binding.whyToDoListFails.setOnClickListener {
            openWebView(UserGuideLink.whyToDoListFails)
        }
        binding.manageTaskProgressWithQuantification.setOnClickListener {
            openWebView(UserGuideLink.introductionToQuantityTasks)
        }
        binding.introductionToSubtasks.setOnClickListener {
            openWebView(UserGuideLink.introductionToSubTasks)
        }
        binding.usageOfSingleDayRecurringIntervalTasks.setOnClickListener {
            openWebView(UserGuideLink.taskTypesIntroduction)
        }
        binding.howDoCustomFrequencyTasksWork.setOnClickListener {
            openWebView(UserGuideLink.customFrequencyTasksIntroduction)
        }
        binding.smartUseOfGoalColors.setOnClickListener {
            openWebView(UserGuideLink.smartUseOfGoalColors)
        }
        binding.shortcutsToCompleteTasks.setOnClickListener {
            openWebView(UserGuideLink.shortcutsToCompleteTasks)
        }
        binding.viewFullDocumentation.setOnClickListener {
            openWebView(UserGuideLink.contents)
        }
    }

    private fun openWebView(userGuideLink: UserGuideLink) {
        // The URL is read on each click rather than cached, so getCurrentUrl decides the target
        // every time; Uri.parse does not validate the string.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(userGuideLink.getCurrentUrl()))
        // Asks Android to open the viewing app in a new task rather than in this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
