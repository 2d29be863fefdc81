/*
 * Builds help-center URLs for a page path in English and Chinese, and picks one from the device
 * locale each time it is asked. The companion object holds one shared instance per guide page.
 */
package com.fenlania.relax.consts

import java.util.Locale

class UserGuideLink(val path: String) {
    /**
     * The domain and the query string must stay declared above zh and en, because those use them
     * during construction.
     */
    private val domain: String = "planner-site.example"
    private var params: String = "utm_source=helpcenter&utm_medium=android&utm_campaign=inapp"

    /**
     * Both URLs are built once in the constructor. For the path /intro/, this one puts /zh before
     * the path, while en uses the path directly.
     */
    private val zh: String = "https://$domain/zh$path?$params"
    private val en: String = "https://$domain$path?$params"

    /**
     * The language is read on every call, so a locale change takes effect without rebuilding the
     * instance. Any language code other than "en", such as "fr", returns the Chinese URL.
     */
    fun getCurrentUrl(): String {
        val lang = Locale.getDefault().language
        return if (lang == "en") {
            en
        } else {
            //中文 默认
            zh
        }
    }

    companion object {
        val getToKnowGoalMap :UserGuideLink=UserGuideLink("/intro/")
        val howToFindGoal :UserGuideLink=UserGuideLink("/concepts/how-to-find-goal.html")
        val whyToDoListFails :UserGuideLink=UserGuideLink("/concepts/why-todo-fails.html")
        val misconceptionsOfGoalManagement :UserGuideLink=UserGuideLink("/concepts/misconception-of-goal-management.html")
        val goalManagement6Steps :UserGuideLink=UserGuideLink("/concepts/6steps-to-achieve-goal.html")

        val functionOverview :UserGuideLink=UserGuideLink("/intro/function-overview.html")
        val taskTypesIntroduction :UserGuideLink=UserGuideLink("/tips/3types-of-task.html")
        val customFrequencyTasksIntroduction :UserGuideLink=UserGuideLink("/tips/use-custom-frequency.html")
        val smartUseOfGoalColors :UserGuideLink=UserGuideLink("/tips/use-goal-color.html")
        val shortcutsToCompleteTasks :UserGuideLink=UserGuideLink("/tips/check-task-shortcuts.html")
        val introductionToQuantityTasks :UserGuideLink=UserGuideLink("/tips/use-quantified-tasks.html")
        val introductionToSubTasks :UserGuideLink=UserGuideLink("/tips/3tips-for-subtasks.html")

        //目录
        val contents:UserGuideLink=UserGuideLink("/contents.html")

    }
}
