/*
 * MainActivity hosts a pager of main pages that is driven by a bottom tab bar, and it routes
 * deep-link intents into those pages. The companion factories pack named extras into an Intent:
 * the page tab, tasks calendar settings, task details, add-quantity, statistics tab and an
 * analytics event. handleIntent reads these extras both at creation, through initBottomNavigation,
 * and from onNewIntent. It writes the values into TasksViewModel and StatisticsViewModel,
 * schedules dialogs or screens, and then clears the extras. onResume moves the calendars to today
 * when the day has changed, unless a deep link just chose a date. It then refreshes the current
 * plan and picks which promotion or yearly-statistics popup to show. onCreate starts
 * MainViewModel's sync work.
 */
package com.fenlania.relax.activity.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.flyco.tablayout.listener.OnTabSelectListener
import com.fenlania.relax.NotificationReceiver
import com.fenlania.relax.PopupUtils
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.activity.create_edit_quantity_log.CreateEditQuantityLogActivity
import com.fenlania.relax.activity.main.statistics.StatisticsViewModel
import com.fenlania.relax.activity.main.tasks.TasksViewModel
import com.fenlania.relax.activity.task_details.TaskDetailsBottomSheetDialog
import com.fenlania.relax.databinding.ActivityMainBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.ProLimitedUtils
import com.kizitonwose.calendar.core.yearMonth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.util.UUID

class MainActivity : BaseActivity() {
    companion object {
        /**
         * MainActivity -> TasksFragment -> selectToDateMode, selectToDate(date)
         */
        fun getIntentToTasksWeekCalendar(
            context: Context,
            date: LocalDate,
            logEventName: String? = null,
            logEventParams: Map<String, String>? = null,
        ): Intent {
            // Tab 1 is the pager position handleIntent selects for the tasks page. The date
            // travels as its ISO string from LocalDate.toString, and handleIntent reads it back
            // with LocalDate.parse, so the two must stay in the same format.
            return Intent(context, MainActivity::class.java).apply {
                // Transmit the "tab" extra,
                val tab = 1
                putExtra("tab", tab)

                // Transmit the "tasksFragmentExtras" extra,
                val mode = "week"
                val tasksFragmentExtras = Bundle().apply {
                    putString("mode", mode)
                    putString("date", date.toString())
                }
                putExtra("tasksFragmentExtras", tasksFragmentExtras)

                // Transmit the "logEvent" extra,
                val logEvent = Bundle().apply {
                    // The name may be null, and handleIntent logs nothing without a name. The
                    // params bundle is still always added, even though it is unused in that case.
                    putString("name", logEventName)
                    // A null or empty map yields an empty params Bundle rather than no bundle.
                    val params = Bundle().also { params ->
                        logEventParams?.forEach {
                            params.putString(it.key, it.value)
                        }
                    }
                    putBundle("params", params)
                }
                putExtra("logEvent", logEvent)
            }
        }

        /**
         * MainActivity -> TasksFragment -> openTaskDetails(taskId)
         */
        fun getIntentToTasksWeekCalendarThenOpenTaskDetails(
            context: Context,
            date: LocalDate,
            taskId: UUID,
        ): Intent {
            // This builds the same tab and week-mode extras as getIntentToTasksWeekCalendar, and
            // adds taskDetailsExtras. handleIntent opens the details dialog for this task and date
            // after a short delay.
            return Intent(context, MainActivity::class.java).apply {
                // Transmit the "tab" extra,
                val tab = 1
                putExtra("tab", tab)

                // Transmit the "tasksFragmentExtras" extra,
                val mode = "week"
                val tasksFragmentExtras = Bundle().apply {
                    putString("mode", mode)
                    putString("date", date.toString())
                }
                putExtra("tasksFragmentExtras", tasksFragmentExtras)

                // Transmit the "taskDetailsExtras" extra
                val taskDetailsExtras = Bundle().apply {
                    // handleIntent reads taskId with !! and UUID.fromString, and date with
                    // LocalDate.parse, so both keys must be present and well formed.
                    putString("taskId", taskId.toString())
                    putString("date", date.toString())
                }
                putExtra("taskDetailsExtras", taskDetailsExtras)
            }
        }

        /**
         * MainActivity -> TasksFragment -> addQuantity(taskId)
         */
        fun getIntentToTasksWeekCalendarThenAddQuantity(
            context: Context,
            date: LocalDate,
            taskId: UUID,
        ): Intent {
            // addQuantityExtras makes handleIntent run the pro-limit check for this task and, if
            // it passes, start the create-quantity-log screen for the date.
            return Intent(context, MainActivity::class.java).apply {
                // Transmit the "tab" extra,
                val tab = 1
                putExtra("tab", tab)

                // Transmit the "tasksFragmentExtras" extra,
                val mode = "week"
                val tasksFragmentExtras = Bundle().apply {
                    putString("mode", mode)
                    putString("date", date.toString())
                }
                putExtra("tasksFragmentExtras", tasksFragmentExtras)

                // Transmit the "addQuantityExtras" extra
                val addQuantityExtras = Bundle().apply {
                    putString("date", date.toString())
                    putString("taskId", taskId.toString())
                }
                putExtra("addQuantityExtras", addQuantityExtras)
            }
        }

        /**
         * MainActivity -> TasksFragment -> selectToMonthMode, selectToDate(date)
         */
        fun getIntentToTasksMonthCalendar(
            context: Context,
            date: LocalDate,
        ): Intent {
            // handleIntent treats any mode other than "week" as month mode and keeps only the
            // date's year-month, so the day part is dropped.
            return Intent(context, MainActivity::class.java).apply {
                // Transmit the "tab" extra,
                val tab = 1
                putExtra("tab", tab)

                // Transmit the "tasksFragmentExtras" extra,
                val mode = "month"
                val tasksFragmentExtras = Bundle().apply {
                    putString("mode", mode)
                    putString("date", date.toString())
                }
                putExtra("tasksFragmentExtras", tasksFragmentExtras)
            }
        }

        /**
         * MainActivity -> StatisticsFragment -> daily tab
         */
        fun getIntentToStatisticsDaily(
            context: Context,
            logEventName: String? = null,
            logEventParams: Map<String, String>? = null,
        ): Intent {
            // Page 2 is the statistics page. The inner "tab" value goes unchanged to
            // StatisticsViewModel.setActiveTab.
            return Intent(context, MainActivity::class.java).apply {
                // Transmit the "tab" extra,
                val mainActivityTab = 2
                putExtra("tab", mainActivityTab)

                // Transmit the "statisticsFragmentExtras" extra,
                val statisticsExtras = Bundle().apply {
                    val statisticsFragmentTab = 0
                    putInt("tab", statisticsFragmentTab)
                }
                putExtra("statisticsFragmentExtras", statisticsExtras)

                // Transmit the "logEvent" extra,
                val logEvent = Bundle().apply {
                    putString("name", logEventName)
                    val params = Bundle().also { params ->
                        logEventParams?.forEach {
                            params.putString(it.key, it.value)
                        }
                    }
                    putBundle("params", params)
                }
                putExtra("logEvent", logEvent)
            }
        }

        /**
         * MainActivity -> StatisticsFragment -> yearly tab
         */
        fun getIntentToStatisticsYearly(context: Context): Intent {
            return Intent(context, MainActivity::class.java).apply {
                // Transmit the "tab" extra,
                val mainActivityTab = 2
                putExtra("tab", mainActivityTab)

                // Transmit the "statisticsFragmentExtras" extra,
                val statisticsExtras = Bundle().apply {
                    // The inner tab is 3 here, against 0 in getIntentToStatisticsDaily;
                    // handleIntent forwards the number without mapping it.
                    val statisticsFragmentTab = 3
                    putInt("tab", statisticsFragmentTab)
                }
                putExtra("statisticsFragmentExtras", statisticsExtras)
            }
        }

        fun startActivity(
            context: Context,
            options: Bundle? = null,
        ) {
            // With no extras, handleIntent falls back to tab 0 and changes no view model.
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent, options)
        }
    }

    private lateinit var binding: ActivityMainBinding
    val mainViewModel: MainViewModel by viewModels { MainViewModel.factory }
    private val tasksViewModel: TasksViewModel by viewModels { TasksViewModel.factory }
    private val statisticsViewModel: StatisticsViewModel by viewModels { StatisticsViewModel.factory }
    override val pollCurrentPlanWhenResume = true

    /**
     * This starts true, so the first onResume after creation records today without touching the
     * calendars. handleIntent sets it true again after a tasks deep link, so the date that link
     * chose survives the resume that follows.
     */
    private var skipNextDateSyncOnResume = true
    /**
     * This holds the last day onResume synced with. A change from this value is what moves the
     * calendars to today.
     */
    private var prevDate: LocalDate? = null

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initImmersiveMode(binding.root, false)

        // The fade applies when this activity's window exits for another activity: it waits 100
        // ms, then fades over 200 ms.
        window.exitTransition = Fade().apply {
            startDelay = 100
            duration = 200
        }
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Swiping is off, so pages change only through switchFragment, which is called from the
        // tab listener and handleIntent.
        binding.viewPager.isUserInputEnabled = false
        // This also handles the launch intent as its last step. That must come after the tab data
        // is set, because handleIntent calls setCurrentTab.
        initBottomNavigation()
        // These sync calls run on every onCreate, including recreation, against the same
        // activity-scoped MainViewModel.
        mainViewModel.startDebouncedSyncWhenChanged()
        mainViewModel.startSyncPeriodically()
        mainViewModel.startSyncWeekStartFromRemotePeriodically()
        mainViewModel.syncFirstVersionToRemote()
        mainViewModel.syncCurrentVersionToRemote()

        // The channels are created on each creation. Notification channels exist only from API 26,
        // which matches the RequiresApi on this method.
        NotificationReceiver.createAllNotificationChannels(this)

        // distinctUntilChanged makes this react only when the plan value changes. A null plan or
        // null vipInfo counts as not available. When the plan is available, the promotion states
        // that onResume sets for non-pro users are cleared.
        mainViewModel.currentPlan.distinctUntilChanged().observe(this) {
            val available = it?.vipInfo?.available == true
            if (available) {
                /*
                For pro users, get rid of other two popup dialog,
                exactly PromotionForUnpaidUserDialog and PromotionNewYear2025Dialog
                 */
                mainViewModel.promotionForUnpaidUserState.value = null
                mainViewModel.promotionNewUser2025State.value = null
            }
        }
    }

    /**
     * This builds one tab entry per title. Titles, active icons and inactive icons are read as
     * parallel arrays by the same index.
     */
    private fun initBottomNavigation() {
        val stringArray = resources.getStringArray(R.array.titles)
        val activeTypedArray = resources.obtainTypedArray(R.array.active_icons)
        val inactiveTypedArray = resources.obtainTypedArray(R.array.inactive_icons)

        val tabEntitySet = stringArray.mapIndexed { index, title ->
            val activeIcon = activeTypedArray.getResourceId(index, 0)
            val inactiveIcon = inactiveTypedArray.getResourceId(index, 0)
            NavigationItem(title, activeIcon, inactiveIcon)
        }
        // The mapped List is copied into an ArrayList before it is passed to setTabData.
        val tabEntityList = ArrayList(tabEntitySet)

        // The TypedArrays are recycled only after every id has been read. Reading from them after
        // recycle would throw.
        activeTypedArray.recycle()
        inactiveTypedArray.recycle()
        binding.bottomNavigation.setTabData(tabEntityList)
        binding.bottomNavigation.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchFragment(position)
            }

            // Reselecting a tab moves the pager to the same position again, without animation.
            override fun onTabReselect(position: Int) {
                switchFragment(position)
            }
        })
        // Handling the intent here runs after setTabData, so setCurrentTab has tabs to select.
        handleIntent(intent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to a running instance goes through the same handler as the launch
        // intent.
        intent?.let {
            handleIntent(it)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onResume() {
        super.onResume()
        // A skipped resume records today as prevDate, so a later resume on the same day keeps
        // the selected date.
        if (skipNextDateSyncOnResume) {
            skipNextDateSyncOnResume = false
            prevDate = LocalDate.now()
        } else {
            // For example, if prevDate is yesterday, both calendars move to today and prevDate
            // becomes today. A later resume on the same day then leaves them unchanged.
            val today = LocalDate.now()
            if (prevDate != today) {
                tasksViewModel.weekCalendarSelectedDate.value = today
                tasksViewModel.monthCalendarSelectedMonth.value = today.yearMonth
                prevDate = today
            }
        }
        // launchWhenResumed suspends the block while the activity is below RESUMED. The plan
        // refresh finishes before getIsPro decides which popup path runs.
        lifecycleScope.launchWhenResumed {
            mainViewModel.refreshCurrentPlan()
            if (mainViewModel.getIsPro()) {
                /*
                For pro users, get rid of other two popup dialog,
                exactly PromotionForUnpaidUserDialog and PromotionNewYear2025Dialog
                 */
                PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(
                    this@MainActivity,
                    supportFragmentManager,
                )
            } else {
                // Passing true bypasses the once-a-day gate, so every resume of a non-pro user
                // sends the request.
                kickOutOtherDevicesIfNeeded(true)
                val ongoingPromotion = mainViewModel.getOngoingPromotion()
                if (ongoingPromotion != null) {
                    // For each known promotion key, its dialog opens until the dialog has been
                    // closed once; after that, the yearly statistics popup is tried instead. Any
                    // other key, or no promotion at all, goes straight to the yearly popup.
                    when (ongoingPromotion.promotionKey) {
                        "unpaidUserPromotionForYearPro" -> {
                            if (!PromotionForUnpaidUserDialog.getDialogHasClosed(this@MainActivity)) {
                                PromotionForUnpaidUserDialog.open(
                                    this@MainActivity,
                                    supportFragmentManager,
                                    true,
                                    true,
                                )
                            } else {
                                PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(
                                    this@MainActivity,
                                    supportFragmentManager,
                                )
                            }
                            // The promotion state is stored whether or not the dialog opened. The
                            // currentPlan observer in onCreate clears it again once the plan is
                            // available.
                            mainViewModel.promotionForUnpaidUserState.value =
                                PromotionForUnpaidUserState(ongoingPromotion)
                        }

                        "newYearDiscount2025" -> {
                            if (!PromotionNewYear2025Dialog.getDialogHasClosed(this@MainActivity)) {
                                PromotionNewYear2025Dialog.open(
                                    this@MainActivity, supportFragmentManager, true
                                )
                            } else {
                                PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(
                                    this@MainActivity,
                                    supportFragmentManager,
                                )
                            }
                            mainViewModel.promotionNewUser2025State.value =
                                PromotionNewUser2025State(ongoingPromotion)
                        }

                        else -> {
                            PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(
                                this@MainActivity,
                                supportFragmentManager,
                            )
                        }
                    }
                } else {
                    PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(
                        this@MainActivity,
                        supportFragmentManager,
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun handleIntent(intent: Intent) {
        // "tab" extra
        val tabIndex = intent.getIntExtra("tab", 0)
        // A missing "tab" extra gives 0. The tab indicator and the pager are both moved here.
        binding.bottomNavigation.setCurrentTab(tabIndex)
        switchFragment(tabIndex)

        // "logEvent" extra
        val logEvent = intent.getBundleExtra("logEvent")
        logEvent?.let {
            // Only a named event is logged. Each params key is read as a String, and a missing or
            // non-String value becomes an empty string through orEmpty.
            it.getString("name")?.let { name ->
                val params = it.getBundle("params")?.let { bundle ->
                    bundle.keySet()?.associateWith { key -> bundle.getString(key).orEmpty() }
                }
                AnalyticsUtils.logEvent(this, name, params)
            }
        }

        // "tasksFragmentExtras" extra
        val tasksFragmentExtras = intent.getBundleExtra("tasksFragmentExtras")
        tasksFragmentExtras?.let { it ->
            val mode = it.getString("mode")
            // LocalDate.parse throws on a malformed date string.
            val date = it.getString("date")?.let { LocalDate.parse(it) }
            // If either mode or date is missing, the tasks extras are ignored and
            // skipNextDateSyncOnResume stays unchanged.
            if (mode != null && date != null) {
                when (mode) {
                    "week" -> {
                        tasksViewModel.weekCalendarSelectedDate.value = date
                        tasksViewModel.calendarMode.value = TasksViewModel.CalendarMode.WEEK
                    }

                    else -> {
                        tasksViewModel.monthCalendarSelectedMonth.value = date.yearMonth
                        tasksViewModel.calendarMode.value = TasksViewModel.CalendarMode.MONTH
                    }
                }
                // Setting this stops the next onResume from replacing the deep-link date with
                // today.
                skipNextDateSyncOnResume = true
            }

        }

        // "taskDetailsExtras" extra
        intent.getBundleExtra("taskDetailsExtras")?.let { extras ->
            lifecycleScope.launch {
                // After 200 ms the dialog opens only if the activity is at least RESUMED.
                // Otherwise it is dropped and not retried.
                delay(200)
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Both the date and taskId keys are required here: parse and !! throw when
                    // either is absent.
                    val date = LocalDate.parse(extras.getString("date"))
                    val taskId = extras.getString("taskId")!!.let { UUID.fromString(it) }
                    TaskDetailsBottomSheetDialog.open(
                        supportFragmentManager,
                        taskId,
                        date,
                        true,
                    )
                }
            }
        }

        // "addQuantityExtras" extra
        intent.getBundleExtra("addQuantityExtras")?.let { extras ->
            lifecycleScope.launch {
                // Wait briefly before opening, then only proceed if still resumed
                delay(200)
                // taskId is parsed before the lifecycle check, so a missing key throws even when
                // nothing would be opened.
                val taskId = extras.getString("taskId")!!.let { UUID.fromString(it) }
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The check receives the pro flag and this task's current quantity-log count.
                    // The create screen starts only when it returns true.
                    val result = ProLimitedUtils.checkTaskQuantityLogCountAndShowDialogIfNecessary(
                        this@MainActivity,
                        supportFragmentManager,
                        mainViewModel.getIsPro(),
                        mainViewModel.getTaskQuantityLogCount(taskId),
                    )
                    if (result) {
                        val date = LocalDate.parse(extras.getString("date"))
                        CreateEditQuantityLogActivity.startActivityToCreate(
                            this@MainActivity,
                            taskId,
                            date,
                        )
                    }
                }
            }
        }

        // "statisticsFragmentExtras" extra
        intent.getBundleExtra("statisticsFragmentExtras")?.let {
            // A missing inner "tab" reads as 0.
            val activeTab = it.getInt("tab")
            statisticsViewModel.setActiveTab(activeTab)
        }

        // The two coroutines above captured their extras Bundles before this call, so clearing the
        // intent's extras does not affect them.
        intent.replaceExtras(null as Bundle?)  // Clear the consumed extras so they are not handled again
    }

    private fun switchFragment(position: Int) {
        // Passing false switches pages instantly, without smooth scrolling.
        binding.viewPager.setCurrentItem(position, false)
    }

    /**
     * This gates the request to once per day using a private preferences file. Without
     * forceRequest, it runs only when no date is stored or the stored date is before today: a
     * stored yesterday runs, a stored today is skipped.
     */
    private fun kickOutOtherDevicesIfNeeded(forceRequest: Boolean = false) {
        val shared = getSharedPreferences("lastKickOutOtherDevicesDate", MODE_PRIVATE)
        val getLastKickOutOtherDevicesDate = {
            shared.getString("lastKickOutOtherDevicesDate", null)
                ?.let { LocalDate.parse(it) }
        }
        val lastDate = getLastKickOutOtherDevicesDate()
        if (forceRequest || lastDate == null || lastDate.isBefore(LocalDate.now())) {
            lifecycleScope.launch {
                try {
                    mainViewModel.kickOutOtherDevicesIfNeeded()
                    // Today's date is saved only after the call returns normally. A thrown error
                    // is logged instead, so the stored date stays old and the next check runs the
                    // request again.
                    shared.edit()
                        .putString("lastKickOutOtherDevicesDate", LocalDate.now().toString())
                        .apply()
                } catch (e: Throwable) {
                    CrashlyticsUtils.logException(e)
                }
            }
        }
    }
}
