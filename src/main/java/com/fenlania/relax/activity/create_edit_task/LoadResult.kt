/*
 * Holds the editable state of a task create or edit screen as LiveData, seeded once from an
 * InitialValue. It derives section visibility, clear-button visibility and header text through
 * MediatorLiveData objects, which recompute whenever any of their sources emits. The date and time
 * sections each store both a single value and a range, and an active tab (0 for single, 1 for
 * range) picks which one counts. collectData reads the current values into a Value, dropping
 * whatever belongs to the inactive tab. clear detaches every mediator from its sources, after
 * which the derived values no longer change.
 */
package com.fenlania.relax.activity.create_edit_task

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenlania.relax.data.TaskLoopInfoData
import com.fenlania.relax.data.db.entity.Goal
import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskLoopInfo
import com.fenlania.relax.data.db.entity.TaskNote
import com.fenlania.relax.data.db.entity.TaskQuantityInfo
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.StringUtils
import com.kizitonwose.calendar.core.yearMonth
import java.time.LocalDate
import java.time.YearMonth
import java.util.UUID

class LoadResult(initialValue: InitialValue) {
    /**
     * Snapshot built by collectData: the start fields carry either the single selection or the
     * range start, while the end fields are non-null only when the range tab is active.
     */
    data class Value(
        val goalId: UUID,
        val title:String?,
        val description: String?,
        val startDateString: LocalDate?,
        val endDateString: LocalDate?,
        val startTimeMinutes:Int?,
        val endTimeMinutes:Int?,
        val syncGoalDate:Boolean,
        val needNotification:Boolean,
        var loopInfoData:TaskLoopInfoData?,
        var quantityInfoData:TaskQuantityInfoData?
    )
    /**
     * Seed for the constructor: a dateRange or timeRange that is present makes its tab start on 1,
     * and flags left null stay null in the LiveData until collectData maps them to false.
     */
    class InitialValue(
        var goal: Goal,
        var task: Task?= null,
        var taskNote: TaskNote?= null,
        var taskQuantityInfo: TaskQuantityInfo?= null,
        var taskLoopInfo: TaskLoopInfo?= null,

        var title: String?= null,
        var description: String?= null,
        var syncGoalDate: Boolean?= null,
        var needNotification: Boolean?= null,

        var singleDate:LocalDate?= null,
        var dateRange: Pair<LocalDate, LocalDate>?= null,
        var singleTime:Int?= null,
        var timeRange: Pair<Int,Int>?= null,

        var loopInfoData:TaskLoopInfoData?=null,
        var quantityInfoData: TaskQuantityInfoData?=null
    )
    /**
     * collectData reads goal.value!!.id, so this must hold a goal whenever collectData is called.
     */
    val goal= MutableLiveData<Goal>(initialValue.goal)
    /**
     * These entity references are plain vals, copied once from the seed and not observable.
     */
    val task: Task? = initialValue.task
    val taskNote: TaskNote? = initialValue.taskNote
    val taskLoopInfo: TaskLoopInfo? = initialValue.taskLoopInfo
    val taskQuantityInfo: TaskQuantityInfo? = initialValue.taskQuantityInfo
    val title = MutableLiveData<String?>(initialValue.title)
    val description = MutableLiveData<String?>(initialValue.description)
    val syncGoalDate = MutableLiveData<Boolean?>(initialValue.syncGoalDate)
    val needNotification = MutableLiveData<Boolean?>(initialValue.needNotification)
    val loopInfoData = MutableLiveData<TaskLoopInfoData?>(initialValue.loopInfoData)

    /**
     * Starts true only when initial quantity info was supplied.
     */
    val quantityEnabled = MutableLiveData(initialValue.quantityInfoData!=null)
    val quantityInfoData = MutableLiveData<TaskQuantityInfoData?>(initialValue.quantityInfoData)
    /**
     * Shown only when quantity is switched on and info exists; enabled true with null info yields
     * false.
     */
    val quantitySectionVisible = MediatorLiveData<Boolean>().apply{
        fun update(): Boolean {
            val isOn = quantityEnabled.value == true
            val hasInfo = quantityInfoData.value != null
            return isOn && hasInfo
        }
        // A mediator observes its sources only while it has an active observer, so this value
        // stays null until something observes it.
        addSource(quantityEnabled) { value = update() }
        addSource(quantityInfoData) { value = update() }
    }
    /**
     * Tab 1 when a range was seeded, otherwise 0, even if no single date was seeded either.
     */
    val dateSectionActiveTab = MutableLiveData(
        if (initialValue.dateRange != null) 1 else 0
    )
    /**
     * Only the single date sets the starting month; a seeded range alone leaves the current month.
     */
    val calendarCurrentMonth = MutableLiveData(
        initialValue.singleDate?.yearMonth ?: YearMonth.now()
    )
    val singleDate = MutableLiveData(initialValue.singleDate)
    val dateRange = MutableLiveData(initialValue.dateRange)
    /**
     * Starts collapsed, so dateSectionVisible is false until this becomes true.
     */
    val dateSectionExpanded = MutableLiveData(false)
    /**
     * Shows the section only when it is expanded and the active tab has a value; with tab 1 and a
     * null range it stays hidden even if a single date is stored.
     */
    val dateSectionVisible = MediatorLiveData<Boolean>().apply {
        fun update(): Boolean {
            val isExpanded = dateSectionExpanded.value ?: false
            val singleDateExist =
                dateSectionActiveTab.value == 0 &&
                        singleDate.value != null
            val dateRangeExist =
                dateSectionActiveTab.value == 1 &&
                        dateRange.value != null
            return isExpanded && (singleDateExist || dateRangeExist)
        }

        addSource(dateRange) { value = update() }
        addSource(singleDate) { value = update() }
        addSource(dateSectionExpanded) { value = update() }
        addSource(dateSectionActiveTab) { value = update() }
    }
    /**
     * Ignores the active tab, so the clear button shows if either the single date or the range is
     * stored, including one on the hidden tab.
     */
    val dateSectionClearVisible = MediatorLiveData<Boolean>().apply {
        fun update(): Boolean {
            val singleDateExist = singleDate.value != null
            val dateRangeExist = dateRange.value != null
            return singleDateExist || dateRangeExist
        }

        addSource(dateRange) { value = update() }
        addSource(singleDate) { value = update() }
    }

    /**
     * Header text is the formatted single date on tab 0 or "start~end" on tab 1, and null when the
     * active tab has no value or the tab is neither 0 nor 1.
     */
    val dateSectionHeadContent = MediatorLiveData<CharSequence>().apply {
        fun update():CharSequence?{
            return when(dateSectionActiveTab.value){
                0->{
                    if(singleDate.value!=null)
                        DateUtils.formatToYYYYMDD(singleDate.value!!)
                    else null
                }
                1->{
                    if(dateRange.value!=null){
                        val startDateText = DateUtils.formatToYYYYMDD(dateRange.value!!.first)
                        val endDateText = DateUtils.formatToYYYYMDD(dateRange.value!!.second)
                        "$startDateText~$endDateText"
                    }else null
                }
                else->{
                    null
                }
            }
        }
        addSource(dateRange){ value = update() }
        addSource(singleDate){ value = update() }
        addSource(dateSectionActiveTab) { value = update() }
    }

    /**
     * The loop icon appears only on the range tab, with a range set and loop info that
     * TaskLoopInfoData.isValid accepts; a null tab gives false.
     */
    val dataSectionHeadLoopDrawableVisible = MediatorLiveData<Boolean>().apply {
        fun update(): Boolean {
            val activeTab=dateSectionActiveTab.value
            return if(activeTab==null){
                false
            }else{
                activeTab==1 && dateRange.value!=null && TaskLoopInfoData.isValid(loopInfoData.value)
            }

        }

        addSource(dateRange) { value = update() }
        addSource(loopInfoData) { value = update() }
        addSource(dateSectionActiveTab) { value = update() }
    }

    /**
     * Same rule as the date tab, written the other way round: a seeded timeRange selects tab 1.
     */
    val timeSectionActiveTab = MutableLiveData(
        if (initialValue.timeRange == null) 0 else 1
    )
    val singleTime = MutableLiveData(initialValue.singleTime)
    val timeRange = MutableLiveData(initialValue.timeRange)
    val timeSectionExpanded = MutableLiveData(false)
    /**
     * Mirrors dateSectionVisible but reads singleTime and timeRange; the local names still say
     * date.
     */
    val timeSectionVisible = MediatorLiveData<Boolean>().apply {
        fun update(): Boolean {
            val isExpanded = timeSectionExpanded.value ?: false
            val singleDateExist =
                timeSectionActiveTab.value == 0 &&
                        singleTime.value != null
            val dateRangeExist =
                timeSectionActiveTab.value == 1 &&
                        timeRange.value != null
            return isExpanded && (singleDateExist || dateRangeExist)
        }

        addSource(timeRange) { value = update() }
        addSource(singleTime) { value = update() }
        addSource(timeSectionExpanded) { value = update() }
        addSource(timeSectionActiveTab) { value = update() }
    }
    /**
     * Like the date clear button, this ignores the active tab.
     */
    val timeSectionClearVisible = MediatorLiveData<Boolean>().apply {
        fun update(): Boolean {
            val singleExist = singleTime.value != null
            val rangeExist = timeRange.value != null
            return singleExist || rangeExist
        }

        addSource(timeRange) { value = update() }
        addSource(singleTime) { value = update() }
    }

    /**
     * Emits the time text paired with the current needNotification value, so toggling notification
     * alone also refreshes the header.
     */
    val timeSectionHeadContent = MediatorLiveData<Pair<String,Boolean?>?>().apply {
        fun update():Pair<String,Boolean?>?{
            return when(timeSectionActiveTab.value){
                0->{
                    if(singleTime.value!=null)
                        Pair(StringUtils.getTimeMinutesRangeText(singleTime.value!!),
                            needNotification.value)
                    else null
                }
                1->{
                    if(timeRange.value!=null){
                        val timeText = StringUtils.getTimeMinutesRangeText(timeRange.value!!.first,timeRange.value!!.second)
                        Pair(timeText,needNotification.value)
                    }else null
                }
                else->{
                    null
                }
            }
        }
        addSource(timeRange){ value = update() }
        addSource(singleTime){ value = update() }
        addSource(needNotification) { value = update() }
        addSource(timeSectionActiveTab) { value = update() }
    }

    // Only the selection of the active tab counts; a range supplies both start and end.
    fun collectData(title:String,description:String):Value{
        // A value stored under the inactive tab is discarded here, even though it stays in its
        // LiveData.
        val dateSectionSingleDate = if(dateSectionActiveTab.value==0){
            singleDate.value
        }else{
            null
        }
        val dateSectionDateRange = if(dateSectionActiveTab.value==1){
            dateRange.value
        }else{
            null
        }

        // The time tab follows the same rule, so only the active tab's selection reaches the
        // snapshot.
        val timeSectionSingleDate = if(timeSectionActiveTab.value==0){
            singleTime.value
        }else{
            null
        }
        val timeSectionTimeRange = if(timeSectionActiveTab.value==1){
            timeRange.value
        }else{
            null
        }

        // Example: date tab 1 with a range from the first to the fifth, and time tab 0 with 540
        // minutes, gives start and end dates from the range, startTimeMinutes 540 and
        // endTimeMinutes null. Loop info is kept only when a range was taken, quantity info only
        // when quantityEnabled is true, and title and description come from the arguments, not
        // from the LiveData fields.
        return Value(
            goalId =  goal.value!!.id,
            title =  title,
            description =  description,
            startDateString = dateSectionSingleDate ?: dateSectionDateRange?.first,
            endDateString =  dateSectionDateRange?.second,
            startTimeMinutes = timeSectionSingleDate ?: timeSectionTimeRange?.first,
            endTimeMinutes = timeSectionTimeRange?.second,
            syncGoalDate =  syncGoalDate.value ?: false,
            needNotification =  needNotification.value?:false,
            loopInfoData = if(dateSectionDateRange!=null) loopInfoData.value else null,
            quantityInfoData = if(quantityEnabled.value==true) quantityInfoData.value else null
        )
    }

    /**
     * Removes all 24 source links added above; the mediators keep their last computed values, and
     * the source LiveData are left as they are.
     */
    fun clear() {
        quantitySectionVisible.removeSource(quantityEnabled)
        quantitySectionVisible.removeSource(quantityInfoData)
        dateSectionVisible.removeSource(dateRange)
        dateSectionVisible.removeSource(singleDate)
        dateSectionVisible.removeSource(dateSectionExpanded)
        dateSectionVisible.removeSource(dateSectionActiveTab)
        dateSectionClearVisible.removeSource(dateRange)
        dateSectionClearVisible.removeSource(singleDate)
        dateSectionHeadContent.removeSource(dateRange)
        dateSectionHeadContent.removeSource(singleDate)
        dateSectionHeadContent.removeSource(dateSectionActiveTab)
        dataSectionHeadLoopDrawableVisible.removeSource(dateRange)
        dataSectionHeadLoopDrawableVisible.removeSource(loopInfoData)
        dataSectionHeadLoopDrawableVisible.removeSource(dateSectionActiveTab)
        timeSectionVisible.removeSource(timeRange)
        timeSectionVisible.removeSource(singleTime)
        timeSectionVisible.removeSource(timeSectionExpanded)
        timeSectionVisible.removeSource(timeSectionActiveTab)
        timeSectionClearVisible.removeSource(timeRange)
        timeSectionClearVisible.removeSource(singleTime)
        timeSectionHeadContent.removeSource(timeRange)
        timeSectionHeadContent.removeSource(singleTime)
        timeSectionHeadContent.removeSource(needNotification)
        timeSectionHeadContent.removeSource(timeSectionActiveTab)
    }
}
