/*
 * Wraps database task records into a tree of nodes and derives scheduling, completion, check-in
 * and quantity progress figures from each node's raw logs. fromDetailTaskList links flat
 * DetailTask items by parentTaskId. Each node then reads its newest non-deleted status, note, loop
 * info and quantity info, and the date-based queries build on those four values. Most derived
 * values are lazy, so each node computes them once on first read and reuses them. Quantity totals
 * of nodes whose quantity info has subtaskAssociated set also fold in their children's values
 * recursively.
 */
package com.fenlania.relax.data.db.relation_entity

import com.fenlania.relax.data.db.entity.Task
import com.fenlania.relax.data.db.entity.TaskLoopInfo
import com.fenlania.relax.data.db.entity.TaskNote
import com.fenlania.relax.data.db.entity.TaskQuantityInfo
import com.fenlania.relax.data.db.entity.TaskStatus
import com.fenlania.relax.data.db.entity.TaskTimeLog
import com.fenlania.relax.data.db.type.TaskLoopFrequencyType
import com.fenlania.relax.data.db.type.TaskLoopType
import com.fenlania.relax.data.db.type.TaskQuantityCompleteStrategy
import com.fenlania.relax.data.db.type.TaskQuantityProgressCalculationType
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.EbbinghausUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import java.util.UUID

/**
 * 对数据库关于详情任务数据的封装，详情任务信息的树形结构。可以通过id取得每个节点
 */
data class DetailTaskTree(
	val detailTask: DetailTask,
	val children: List<DetailTaskTree>
) {
	companion object {
		fun fromDetailTaskList(detailTasks: List<DetailTask>): List<DetailTaskTree> = buildList {
			// Only tasks with no parent id become roots; a task whose parent id matches no task in
			// the list is reachable from no root and is left out of the result.
			val rootDetailTasks = detailTasks.filter { it.task.parentTaskId == null }
			rootDetailTasks.forEach { rootDetailTask ->
				add(rootDetailTask.buildTree(detailTasks))
			}
		}
		
		private fun DetailTask.buildTree(detailTasks: List<DetailTask>): DetailTaskTree {
			// Every node rescans the whole input list for its children, so child order follows
			// input order.
			val children = detailTasks.filter { it.task.parentTaskId == this.task.id }
			return DetailTaskTree(
				detailTask = this,
				children = children.map { it.buildTree(detailTasks) }
			)
		}
	}
	
	fun getDescendantNodeById(taskId: UUID): DetailTaskTree? {
		// Depth-first, pre-order search that also matches this node itself; returns the first node
		// found with the id, or null.
		if (detailTask.task.id == taskId) {
			return this
		}
		children.forEach { child ->
			val foundNode = child.getDescendantNodeById(taskId)
			if (foundNode != null) {
				return foundNode
			}
		}
		return null
	}
	
	val allNodes: List<DetailTaskTree> by lazy {
		val nodeList = mutableListOf<DetailTaskTree>()
		// Pre-order: this node first, then each child's whole subtree in child order.
		nodeList.add(this)
		this.children.forEach { child ->
			nodeList.addAll(child.allNodes)
		}
		nodeList
	}
	
	val descendantNodes: List<DetailTaskTree> by lazy {
		mutableListOf<DetailTaskTree>().let {
			// Same walk as allNodes, but without this node itself.
			this.children.forEach { child -> it.addAll(child.allNodes) }
			it
		}
	}
	
	/**
	 * 具备定量任务属性，且子任务关联自身的后代定量任务节点
	 */
	val associatedQuantityDescendantNodes: List<DetailTaskTree> by lazy {
		// Only a quantity task whose quantity info has subtaskAssociated true collects nodes. The
		// result is its direct quantity children followed by what each child collects in turn, so
		// the walk only goes deeper through children that are themselves associated quantity
		// tasks.
		if (isQuantityTask && taskQuantityInfo?.subtaskAssociated == true) {
			val childrenQuantityTasks = children.filter { it.isQuantityTask }
			val descendantQuantityTasks = mutableListOf<DetailTaskTree>().let {
				this.children.forEach { child ->
					it.addAll(
						// choose the non-children quantity tasks
						child.associatedQuantityDescendantNodes
					)
				}
				it
			}
			return@lazy childrenQuantityTasks + descendantQuantityTasks
		} else {
			return@lazy emptyList()
		}
	}
	
	fun getLoggedTimeInSecondsAtDate(localDate: LocalDate): Int {
		// Sums totalSeconds of the time logs whose isAtDate accepts the date; 0 when none match.
		return taskTimeLogs.filter {
			it.isAtDate(localDate)
		}.sumOf {
			it.totalSeconds
		}
	}
	
	fun getLoggedTimeInSecondsInDateRange(dateRange: ClosedRange<LocalDate>): Int {
		// Same sum as above, over logs that isInDateRange accepts.
		return taskTimeLogs.filter {
			it.isInDateRange(dateRange)
		}.sumOf {
			it.totalSeconds
		}
	}
	
	val taskStatus: TaskStatus? by lazy {
		// 返回的Status只有一个
		taskStatusList.maxByOrNull {
			it.lastUpdatedAt ?: it.createdAt
		}?.takeIf {
			it.deleted != true
		}
	}
	
	val taskNote: TaskNote? by lazy {
		// Same newest-then-not-deleted rule as taskStatus.
		taskNoteList.maxByOrNull {
			it.lastUpdatedAt ?: it.createdAt
		}?.takeIf {
			it.deleted != true
		}
	}
	
	val taskLoopInfo: TaskLoopInfo? by lazy {
		// Same newest-then-not-deleted rule as taskStatus.
		taskLoopInfoList.maxByOrNull {
			it.lastUpdatedAt ?: it.createdAt
		}?.takeIf {
			it.deleted != true
		}
	}
	
	val taskQuantityInfo: TaskQuantityInfo? by lazy {
		// Same newest-then-not-deleted rule as taskStatus.
		taskQuantityInfoList.maxByOrNull {
			it.lastUpdatedAt ?: it.createdAt
		}?.takeIf {
			it.deleted != true
		}
	}
	
	val totalLoggedTimeInSeconds: Int by lazy {
		taskTimeLogs.sumOf { it.totalSeconds }
	}
	
	val doneDaysCount: Int by lazy {
		if (isLoopTask) {
			// Keeps one action log per dateString, so several logs on one day count as one day; a
			// null dateString is kept once but never counted below.
			val logsGroupedByDateString = taskActionLogs.distinctBy {
				it.taskActionLog.dateString
			}
			// 完成的天数
			logsGroupedByDateString.count {
				it.taskActionLog.dateString?.let { date -> isLoopTaskDoneAtDate(date) } == true
			}
		} else {
			// A non-loop task counts as one done day once it is done.
			if (isDone) 1 else 0
		}
	}
	
	val isLoopTask: Boolean by lazy {
		// Loop info with loopType None does not make a loop task.
		taskLoopInfo?.takeIf { it.loopType != TaskLoopType.None } != null
	}
	
	val isQuantityTask: Boolean by lazy {
		// Any non-deleted quantity info makes a quantity task, whether or not it also loops.
		taskQuantityInfo != null
	}
	
	val isCustomFrequencyTask: Boolean by lazy {
		taskLoopInfo?.isCustomFrequency ?: false
	}
	
	val hasNoteText: Boolean by lazy {
		// Empty note text counts the same as no note.
		taskNote?.noteText?.takeIf { it.isNotEmpty() } != null
	}
	
	val isDone: Boolean by lazy {
		taskStatus?.isDone ?: false
	}
	
	val isQuit: Boolean by lazy {
		taskStatus?.isQuit ?: false
	}
	
	val isExpired: Boolean by lazy {
		// Expired exactly when getExpiredDays returns a number.
		getExpiredDays() != null
	}
	
	val deadlineDate: LocalDate? by lazy {
		if (isLoopTask) {
			// 归档日期被认定为本质上其截止日期
			val endDate = taskStatus?.doneDate?.let { DateUtils.timestampToLocalDate(it) }
			// A done loop task's deadline is its done date; an unfinished one gets a fixed
			// far-future date.
			if (isDone && endDate != null) endDate else LocalDate.of(2050, 12, 31)
		} else {
			// Non-loop tasks use the end date, then the start date; null when both are missing.
			task.endDateString ?: task.startDateString
		}
	}
	
	// 实际的任务时间范围，已完成的任务以完成日期为结束
	val actualDateRange: Pair<LocalDate, LocalDate?>? by lazy {
		val startDate = task.startDateString
		val endDate = task.endDateString
		// 实际结束日期，可为空
		val actualEndDate = taskStatus?.doneDate?.let { DateUtils.timestampToLocalDate(it) }
		if (isQuit) null else {
			if (isDone) {
				// A done task without a recorded done date has no range; with start or end
				// missing, the done date alone is the range.
				if (actualEndDate != null) {
					// 完成日期早于开始日期时，只保留完成日期
					if (startDate != null && endDate != null) {
						// Otherwise the range runs from the start date to the done date, replacing
						// the planned end.
						if (DateUtils.getDaysCountBetween(startDate, actualEndDate) < 1)  actualEndDate to null
						else startDate to actualEndDate
					} else actualEndDate to null
				} else null
			} else {
				// Unfinished tasks: planned start to end, start with an open end, or null without
				// a start date.
				if (startDate != null && endDate != null) startDate to endDate
				else if (startDate != null) startDate to null
				else null
			}
		}
	}
	
	val currentQuantityValue : Double by lazy {
		// Non-quantity tasks give 0. Without subtaskAssociated only the task's own value counts;
		// with it, own value plus each child's currentQuantityValue, itself recursive and 0 for
		// non-quantity children. Own 5 with children at 3 and 2 gives 10.
		if (!isQuantityTask) 0.0 else {
			taskQuantityInfo?.let {
				if (it.subtaskAssociated != true) {
					return@lazy selfCurrentQuantityValue
				}
				
				val selfCurrentQuantity = selfCurrentQuantityValue
				var childCurrentQuantity = 0.0
				this.children.forEach {
					childCurrentQuantity += it.currentQuantityValue
				}
				selfCurrentQuantity + childCurrentQuantity
			} ?: 0.0
		}
	}
	
	val quantityProgressPercentage : Float by lazy {
		getQuantityProgressPercentageOfValue(currentQuantityValue)
	}
	
	/**
	 * 只包含自身的当前定量值
	 */
	private val selfCurrentQuantityValue: Double by lazy {
		val taskQuantityInfo = taskQuantityInfo
		if (!isQuantityTask || taskQuantityInfo == null) 0.0 else {
			// AddUp adds every logged amount to startValue; Update takes the newest logged value.
			// No date is passed here.
			when (taskQuantityInfo.progressCalculationType) {
				TaskQuantityProgressCalculationType.AddUp ->
					getSelfAddedUpQuantityValueBeforeDate(taskQuantityInfo)
				TaskQuantityProgressCalculationType.Update ->
					getSelfUpdatedQuantityValueBeforeDate(taskQuantityInfo)
			}
		}
	}
	
	
	fun getQuantityEstimatedValueAtDate(date: LocalDate): Double {
		// Linear target for a date between start and end dates.
		val taskQuantityInfo = taskQuantityInfo ?: return 0.0
		if (!isQuantityTask) return 0.0
		
		val startDate = task.startDateString
		val endDate = task.endDateString
		// Without a start date, the target is endValue for every date.
		if (startDate == null) return taskQuantityInfo.endValue
		if (endDate == null) {
			// 没有结束日期时，开始日期起都是目标值
			return if (date >= startDate) taskQuantityInfo.endValue else taskQuantityInfo.startValue
		}
		
		// 通过比例知道进度
		val dayDifferenceFromStartDate = DateUtils.getDaysCountBetween(startDate, date)
		// Dates before the start give startValue; the ratio is capped at 1, so dates past the end
		// give endValue.
		if (dayDifferenceFromStartDate < 0) return taskQuantityInfo.startValue
		val dayDifference = DateUtils.getDaysCountBetween(startDate, endDate)
		// With startValue 0, endValue 100, a count of 5 from start to date and 10 from start to
		// end, ratio is 0.5 and the estimate is 50.
		val ratio = dayDifferenceFromStartDate.toDouble() / dayDifference
		// 计算值
		return (taskQuantityInfo.endValue - taskQuantityInfo.startValue)
			.times(ratio.coerceAtMost(1.0)) + taskQuantityInfo.startValue
	}
	
	// 返回 0 .. 100
	fun getQuantityProgressPercentageOfValue(value: Double): Float {
		val taskQuantityInfo = taskQuantityInfo ?: return 0f
		if (!isQuantityTask) return 0f
		
		val percentage =  when {
			// A rising goal divides the value by endValue: endValue 40 and value 10 give 25. A
			// falling goal measures distance from startValue: start 100, end 60, value 80 give
			// (100 − 80) / 40 = 0.5, so 50. Equal start and end always give 100.
			taskQuantityInfo.startValue < taskQuantityInfo.endValue ->  {
				value.div(taskQuantityInfo.endValue)
			}
			taskQuantityInfo.startValue > taskQuantityInfo.endValue -> {
				(taskQuantityInfo.startValue - value).div(taskQuantityInfo.startValue - taskQuantityInfo.endValue)
			}
			else -> 1.0
		}
		
		return (percentage * 100).coerceIn(0.0, 100.0).toFloat()
	}
	
	/**
	 * 获取循环任务最后一个有安排的日期
	 * @param notBeforeThan 查询的最早日期，为空时从开始日期起
	 * */
	fun getLoopTaskLastScheduledDate(startOfWeek: DayOfWeek, notBeforeThan: LocalDate?): LocalDate? {
		if (!isLoopTask) return null
		val beginScopeDate = task.startDateString
		val endScopeDate = task.endDateString
		if (beginScopeDate == null || endScopeDate == null) return null
		
		// Scans from the later of the start date and notBeforeThan up to the end date, keeping the
		// latest date isLoopTaskScheduledAtDate accepts; null if none is scheduled or a task date
		// is missing.
		val startDateForQuery = if (notBeforeThan != null) {
			beginScopeDate.coerceAtLeast(notBeforeThan)
		} else beginScopeDate
		var lastScheduledDate: LocalDate? = null
		DateUtils.forEachDateBetween(startDateForQuery, endScopeDate, {
			if (isLoopTaskScheduledAtDate(it, startOfWeek)) {
				lastScheduledDate = it
			}
		}, true)
		return lastScheduledDate
	}
	
	/**
	 * 获取任务的完成进度
	 * @return 0 .. 1
	 */
	fun getProgressInGoal(startOfWeek: DayOfWeek): Double {
		return when {
			// Case order matters: a done task is complete whatever its data, and a quantity loop
			// task uses quantity progress rather than done days.
			isDone -> 1.0
			isQuantityTask ->  quantityProgressPercentage / 100.0
			isLoopTask -> {
				// A loop task missing a task date gets Int.MAX_VALUE scheduled days, so its ratio
				// stays near 0.
				val totalScheduledDays = getLoopTaskTotalScheduledDaysCount(startOfWeek)
				if (totalScheduledDays == 0) {
					// With no scheduled days, any done day counts as full progress.
					if (doneDaysCount == 0) 0.0 else 1.0
				} else doneDaysCount.toDouble() / totalScheduledDays
			}
			else -> 0.0
		}.coerceIn(0.0, 1.0)
	}
	
	// 没有开始或结束日期时视为无限
	private fun getLoopTaskTotalScheduledDaysCount(startOfWeek: DayOfWeek): Int {
		val loopInfo = taskLoopInfo
		val startDate = task.startDateString
		val endDate = task.endDateString
		if (!isLoopTask || loopInfo == null) return 0
		// Int.MAX_VALUE when either task date is missing, as the comment above says.
		return if (startDate != null && endDate != null) {
			loopInfo.getScheduledDaysCountBetween(startDate, endDate, startOfWeek)
		} else Int.MAX_VALUE
	}
	
	/**
	 * 获取循环任务的打卡率
	 * 统计开始时间是任务开始时间与统计开始时间中更靠后的时间，
	 * 统计结束时间是任务结束时间、统计结束时间与完成或放弃日期中最早的时间
	 * @return 0 .. 100
	 */
	fun getLoopTaskCheckInRatePercentage(startOfWeek: DayOfWeek, dateRange: Pair<LocalDate?, LocalDate?>? = null): Double {
		val loopInfo = taskLoopInfo ?: return 0.0
		if (!isLoopTask) return 0.0
		
		val beginDate = task.startDateString ?: return 0.0
		val endDate = task.endDateString ?: return 0.0
		// Statistics begin at the later of the task start and the range start, which defaults to
		// the task start.
		val dateRangeBeginDate = dateRange?.first ?: beginDate
		val beginDateForStatistics = beginDate.coerceAtLeast(dateRangeBeginDate)
		val realEndDate = dateRange?.second ?: LocalDate.now()
		// 完成或放弃的日期
		val realEndTime = (taskStatus?.doneDate ?: taskStatus?.quitDate)
			?.let { DateUtils.timestampToLocalDate(it) } ?: endDate
		// Statistics end at the earliest of task end, range end (today by default) and the done or
		// quit date.
		val endDateForStatistics = endDate.coerceAtMost(realEndDate).coerceAtMost(realEndTime)
		
		// For custom frequency this becomes a quota: 10 scheduled days at frequencyTimes 3 need 30
		// check-ins.
		var scheduledDaysCount = loopInfo.getScheduledDaysCountBetween(beginDateForStatistics, endDateForStatistics, startOfWeek)
		// 若为定制循环则转化为总共应打卡的配额
		if (isCustomFrequencyTask) scheduledDaysCount *= loopInfo.frequencyTimes
		var actualCheckInTimes = 0
		if (!isQuantityTask && isCustomFrequencyTask) {
			// 自定义打卡算实际打卡次数
			DateUtils.forEachDateBetween(beginDateForStatistics, endDateForStatistics, { date ->
				val localRealCheckInTimes = getCustomFrequencyTaskCheckInTimesAtDate(date).coerceAtMost(loopInfo.frequencyTimes)
				actualCheckInTimes += localRealCheckInTimes
			})
		} else DateUtils.forEachDateBetween(beginDateForStatistics, endDateForStatistics, { date ->
			if (isLoopTaskDoneAtDate(date)) actualCheckInTimes += 1
		})
		// With a zero quota the rate is 0 or 100; otherwise the ratio is clamped to 1, so 24 of 30
		// gives 80.
		return if (scheduledDaysCount == 0) {
			if (actualCheckInTimes == 0) 0.0 else 100.0
		} else (actualCheckInTimes.div(scheduledDaysCount.toDouble())).coerceIn(0.0, 1.0) * 100
	}
	
	private fun getDoneDaysCountOfCustomFrequencyTaskInCycle(cycle: Pair<LocalDate, LocalDate>, excludingDate: LocalDate?): Int {
		var ret = 0
		// Counts days in the cycle that isCustomFrequencyTaskDoneAtDate accepts, leaving out
		// excludingDate.
		DateUtils.forEachDateBetween(cycle.first, cycle.second, {
			if (it != excludingDate && isCustomFrequencyTaskDoneAtDate(it)) ret += 1
		})
		return ret
	}
	
	/**
	 * 返回当天所在周期内剩余可打卡的天数
	 * */
	fun getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(localDate: LocalDate, startOfWeek: DayOfWeek, exclude: Boolean = false): Int {
		val loopInfo = taskLoopInfo
		if (!isLoopTask || loopInfo == null || !isCustomFrequencyTask) return 0
		
		val cycle = getCustomFrequencyTaskCycleAtDate(localDate, startOfWeek) ?: return 0
		val daysCountBetweenCycle = DateUtils.getDaysCountBetween(cycle.first, cycle.second)
		// The cycle's day count is capped at frequencyDays: a seven-day week cycle with
		// frequencyDays 3 and one done day leaves 2.
		val cycleTotalDays = daysCountBetweenCycle.coerceAtMost(loopInfo.frequencyDays)
		val doneDaysCount = getDoneDaysCountOfCustomFrequencyTaskInCycle(cycle, if (exclude) localDate else null)
		return cycleTotalDays - doneDaysCount
	}
	
	fun getExpiredDays(): Int? {
		// Done or quit tasks never expire; otherwise the end date, then the start date, is
		// compared with today.
		if (isDone || isQuit) return null
		val endDate = task.endDateString ?: task.startDateString
		if (endDate == null) return null
		val realEndTime = LocalDate.now()
		// Only strictly after the date; the result is getDaysCountBetween minus one.
		if (realEndTime > endDate) {
			return DateUtils.getDaysCountBetween(endDate, realEndTime) - 1
		}
		return null
	}
	
	fun getLoopNonQuantityTaskCheckInTimesAtDate(localDate: LocalDate): Int {
		if (!isLoopTask) return 0
		// Custom frequency returns the raw check-in count, not capped at frequencyTimes; other
		// loop tasks return 1 or 0.
		if (isCustomFrequencyTask) return getCustomFrequencyTaskCheckInTimesAtDate(localDate)
		return if (isLoopTaskDoneAtDate(localDate)) 1 else 0
	}
	
	fun getQuantityDailyProgressPercentageAtDate(localDate: LocalDate): Double {
		if (!isQuantityTask || taskQuantityInfo == null) return 0.0
		val quantityValueOfDate = getQuantityValueOfDate(localDate)
		val dailyGoal = getQuantityTaskDailyGoal()
		// The daily goal is 0 for every strategy but AfterReachDailyGoal, so any nonzero change on
		// the day counts as 100.
		if (dailyGoal == 0.0) {
			return if (quantityValueOfDate == 0.0) 0.0 else 100.0
		}
		
		// A change of 5 against a daily goal of 20 gives 25.
		return (quantityValueOfDate / dailyGoal * 100).coerceIn(0.0, 100.0)
	}
	
	fun getQuantityTaskDailyGoal(): Double {
		val taskQuantityInfo = taskQuantityInfo ?: return 0.0
		if (!isQuantityTask) return 0.0
		
		return if (taskQuantityInfo.completeStrategy == TaskQuantityCompleteStrategy.AfterReachDailyGoal) taskQuantityInfo.dailyGoal else 0.0
	}
	
	/**
	 * 任务相关，关联于任务的API
	 */
	val task: Task get() = detailTask.task
	
	/**
	 * These accessors read from detailTask on every call; the lazy values above are built on them.
	 */
	val taskActionLogs: List<TaskActionLogWithQuantityLogs> get() = detailTask.taskActionLogs
	
	val taskTimeLogs: List<TaskTimeLog> get() = detailTask.taskTimeLogs
	
	val taskStatusList: List<TaskStatus> get() = detailTask.taskStatusList
	
	val taskNoteList: List<TaskNote> get() = detailTask.taskNoteList
	
	val taskLoopInfoList: List<TaskLoopInfo> get() = detailTask.taskLoopInfoList
	
	val taskQuantityInfoList: List<TaskQuantityInfo> get() = detailTask.taskQuantityInfoList
	
	fun isLoopTaskSkippedAtDate(localDate: LocalDate): Boolean {
		if (!isLoopTask) return false
		// Skipped when the newest action log for that date has isSkipped set.
		return getLatestTaskActionLog(localDate)?.taskActionLog?.isSkipped == true
	}
	
	// 返回循环任务打卡的最新时间
	fun getLoopTaskLatestActionTimeAtDate(localDate: LocalDate): Date? {
		if (!isLoopTask) return null
		val taskActionLog = getLatestTaskActionLog(localDate)?.taskActionLog
		// Uses that log's newest timestamp.
		return taskActionLog?.let { Date(taskActionLog.lastUpdatedAt ?: taskActionLog.createdAt) }
	}
	
	fun getCustomFrequencyTaskCheckInTimesAtDate(localDate: LocalDate): Int {
		if (!isCustomFrequencyTask) return 0
		// 0 when the date has no action log.
		return getLatestTaskActionLog(localDate)?.taskActionLog?.checkInTimes ?: 0
	}
	
	fun isLoopTaskDoneAtDate(localDate: LocalDate): Boolean {
		if (!isLoopTask) return false
		// Dispatch order: quantity tasks by daily goal first, then custom frequency by check-in
		// count, then the simple done flag of the newest log.
		if (isQuantityTask) return isLoopQuantityTaskDoneAtDate(localDate)
		if (isCustomFrequencyTask) return isCustomFrequencyTaskDoneAtDate(localDate)
		return getLatestTaskActionLog(localDate)?.taskActionLog?.isSimpleDone == true
	}
	
	// 循环任务在当天是否有安排
	private fun isLoopTaskScheduledAtDate(localDate: LocalDate, startOfWeek: DayOfWeek): Boolean {
		if (!isLoopTask) return false
		return if (isCustomFrequencyTask) isCustomFrequencyLoopTaskScheduledAtDate(localDate, startOfWeek)
		else isNonCustomFrequencyLoopTaskScheduledAtDate(localDate)
	}
	
	// 是否有可打卡的配额
	private fun isCustomFrequencyLoopTaskScheduledAtDate(localDate: LocalDate, startOfWeek: DayOfWeek): Boolean {
		// exclude is true, so the date's own check-in is left out of the done count, and a day
		// already done stays scheduled while the cycle has room for it.
		return isLoopTask && isCustomFrequencyTask
				&& getLeftDaysCountOfCustomFrequencyTaskInCycleAtDate(localDate, startOfWeek, true) > 0
	}
	
	private fun isCustomFrequencyTaskDoneAtDate(localDate: LocalDate): Boolean {
		val loopInfo = taskLoopInfo
		if (!isCustomFrequencyTask || loopInfo == null) return false
		// Quantity custom frequency tasks are judged by the daily goal instead of check-ins.
		if (isQuantityTask) return isLoopQuantityTaskDoneAtDate(localDate)
		// With frequencyTimes 2, two check-ins on the day mark it done.
		return getCustomFrequencyTaskCheckInTimesAtDate(localDate) >= loopInfo.frequencyTimes
	}
	
	/**
	 * 非自定义频率的循环任务在当天是否有安排
	 */
	private fun isNonCustomFrequencyLoopTaskScheduledAtDate(localDate: LocalDate): Boolean {
		val loopInfo = taskLoopInfo
		if (!isLoopTask
			|| loopInfo == null
			|| isCustomFrequencyTask) return false
		val startDate = task.startDateString
		val endDate = task.endDateString
		// Dates outside the inclusive start-to-end range, or a missing task date, are never
		// scheduled.
		if (startDate == null || endDate == null || localDate < startDate || localDate > endDate) return false
		return when(loopInfo.loopType) {
			TaskLoopType.None, TaskLoopType.CustomFrequency -> false
			TaskLoopType.Everyday -> true
			TaskLoopType.WorkDays -> DateUtils.isWorkDay(localDate)
			TaskLoopType.Weekends -> DateUtils.isWeekend(localDate)
			TaskLoopType.WeekdayOptions -> loopInfo.isWeekdayOptionsValueIncludeDate(localDate)
			TaskLoopType.MonthDay -> loopInfo.isMonthDayValueIncludeDate(localDate)
			// Scheduled when getDaysCountBetween minus one divides evenly by everyXIntervalInDays;
			// with interval 3, offsets 0, 3 and 6 are scheduled.
			TaskLoopType.EveryX -> (DateUtils.getDaysCountBetween(startDate, localDate) - 1) % loopInfo.everyXIntervalInDays == 0
			// The same offset is passed to EbbinghausUtils.
			TaskLoopType.Ebbinghaus -> EbbinghausUtils.isEbbinghausDay(DateUtils.getDaysCountBetween(startDate, localDate) - 1)
		}
	}
	
	/**
	 * 任务，在localDate的定制周期
	 */
	private fun getCustomFrequencyTaskCycleAtDate(localDate: LocalDate, startOfWeek: DayOfWeek): Pair<LocalDate, LocalDate>? {
		val taskLoopInfo = taskLoopInfo
		if (!isLoopTask || taskLoopInfo == null || !isCustomFrequencyTask) return null
		val startDate = task.startDateString
		val endDate = task.endDateString
		if (startDate == null || endDate == null || localDate < startDate || localDate > endDate) return null
		return when(taskLoopInfo.frequencyTypeID) {
			TaskLoopFrequencyType.None -> null
			// localDate already lies within the task range, so both ends become localDate and the
			// cycle is a single day.
			TaskLoopFrequencyType.Everyday -> startDate.coerceAtLeast(localDate) to endDate.coerceAtMost(localDate)
			// Week and month cycles are the calendar week (begun at startOfWeek) or month around
			// the date, clipped to the task range.
			TaskLoopFrequencyType.EveryWeek -> DateUtils.getStartOfTheWeek(localDate, startOfWeek).coerceAtLeast(startDate) to DateUtils.getEndOfTheWeek(localDate, startOfWeek).coerceAtMost(endDate)
			TaskLoopFrequencyType.EveryMonth -> DateUtils.getStartOfTheMonth(localDate).coerceAtLeast(startDate) to DateUtils.getEndOfTheMonth(localDate).coerceAtMost(endDate)
		}
	}
	
	/**
	 * 只返回自身的
	 */
	private fun getSelfQuantityValueAtDate(localDate: LocalDate): Double {
		val taskQuantityInfo = taskQuantityInfo
		if (!isQuantityTask || taskQuantityInfo == null) return 0.0
		
		// Same switch as selfCurrentQuantityValue, bounded by the date.
		return when(taskQuantityInfo.progressCalculationType) {
			TaskQuantityProgressCalculationType.AddUp ->
				getSelfAddedUpQuantityValueBeforeDate(taskQuantityInfo, localDate)
			TaskQuantityProgressCalculationType.Update ->
				getSelfUpdatedQuantityValueBeforeDate(taskQuantityInfo, localDate)
		}
	}
	
	
	fun getQuantityValueAtDate(localDate: LocalDate): Double {
		val taskQuantityInfo = taskQuantityInfo ?: return 0.0
		if (!isQuantityTask) return 0.0
		// Children are added recursively only when subtaskAssociated is true, as in
		// currentQuantityValue.
		if (taskQuantityInfo.subtaskAssociated != true) return getSelfQuantityValueAtDate(localDate)
		
		val selfQuantityValue = getSelfQuantityValueAtDate(localDate)
		var childrenQuantityValue = 0.0
		this.children.forEach {
			childrenQuantityValue += it.getQuantityValueAtDate(localDate)
		}
		return selfQuantityValue + childrenQuantityValue
	}
	
	fun getQuantityValueOfDate(localDate: LocalDate): Double {
		val afterUpdatedValue = getQuantityValueAtDate(localDate)
		val beforeUpdatedValue = getQuantityValueAtDate(localDate.minusDays(1))
		// The change on that date: 17 at the date and 12 the day before give 5; it can be negative
		// for Update tasks.
		return afterUpdatedValue - beforeUpdatedValue
	}
	
	// 是否当天可跳过
	fun isLoopTaskSkippableAtDate(localDate: LocalDate, startOfWeek: DayOfWeek): Boolean {
		if (!isLoopTask) return false
		// Skippable only while the task is open, the day is neither done nor skipped, and the day
		// is scheduled.
		return !isDone
				&& !isQuit
				&& !isLoopTaskDoneAtDate(localDate)
				&& !isLoopTaskSkippedAtDate(localDate)
				&& isLoopTaskScheduledAtDate(localDate, startOfWeek)
	}
	
	fun isScheduledAtDate(localDate: LocalDate, startOfWeek: DayOfWeek): Boolean {
		return if(isLoopTask) {
			isLoopTaskScheduledAtDate(localDate, startOfWeek)
		} else isNoneLoopTaskScheduledAtDate(localDate)
	}
	
	private fun isNoneLoopTaskScheduledAtDate(localDate: LocalDate): Boolean {
		val beginDate = task.startDateString
		val endDate = task.endDateString
		// Inclusive range with both dates; only the start day with a start date alone; never
		// without a start date.
		return if (beginDate != null && endDate != null) localDate >= beginDate && localDate <= endDate
		else if (beginDate != null) localDate == beginDate else false
	}
	
	/**
	 * 定量循环任务当天是否达到每日目标
	 */
	private fun isLoopQuantityTaskDoneAtDate(localDate: LocalDate): Boolean {
		return isLoopTask && isQuantityTask && taskQuantityInfo != null && getQuantityDailyProgressPercentageAtDate(localDate) >= 100.0
	}
	
	/**
	 * 根据日志获取到最新的[TaskActionLogWithQuantityLogs]
	 */
	private fun getLatestTaskActionLog(localDate: LocalDate? = null, predicate: ((TaskActionLogWithQuantityLogs) -> Boolean)? = null): TaskActionLogWithQuantityLogs? {
		// Sorted ascending by dateString, then by newest timestamp within a date, so the newest
		// log is last.
		val logs = taskActionLogs
			.filter { it.isAtDate(localDate) }
			.sortedWith { o1, o2 ->
				val date1 = o1.taskActionLog.dateString
				val date2 = o2.taskActionLog.dateString
				if (date1 == date2) {
					val lastUpdatedAt1 = o1.taskActionLog.lastUpdatedAt ?: o1.taskActionLog.createdAt
					val lastUpdatedAt2 = o2.taskActionLog.lastUpdatedAt ?: o2.taskActionLog.createdAt
					lastUpdatedAt1.compareTo(lastUpdatedAt2)
				} else {
					date1?.compareTo(date2) ?: 0
				}
			}
		// 按日期和更新时间升序排列，最新的日志在末尾
		return logs.findLast {
			// Without a predicate the last, newest log is returned; with one, the newest log it
			// accepts; null when none.
			predicate?.invoke(it) ?: return@findLast true
		}
	}
	
	/**
	 * 仅返回自身的定量追加的总量, include startValue
	 */
	private fun getSelfAddedUpQuantityValueBeforeDate(taskQuantityInfo: TaskQuantityInfo, localDate: LocalDate? = null): Double {
		// startValue plus every quantity log's loggedValue from action logs isBeforeDate accepts:
		// start 10 with logs of 3 and 4 gives 17.
		return taskQuantityInfo.startValue + taskActionLogs.filter { it.isBeforeDate(localDate) }.sumOf {
			it.taskQuantityLogs.sumOf { it.loggedValue }
		}
	}
	
	/**
	 * 返回自身日志的最后一条记录的值（获取当前值）, 否则返回startValue
	 */
	private fun getSelfUpdatedQuantityValueBeforeDate(taskQuantityInfo: TaskQuantityInfo, localDate: LocalDate? = null): Double {
		// 可以使用最新的ActionLog
		getLatestTaskActionLog(predicate = {
			// 可能当天的任务没有quantityLogs
			it.isBeforeDate(localDate) && it.taskQuantityLogs.isNotEmpty()
		})?.taskQuantityLogs?.maxByOrNull { it.lastUpdatedAt ?: it.createdAt }?.let {
			// The newest quantity log inside the newest action log that has quantity logs supplies
			// the value.
			return it.loggedValue
		}
		// No qualifying log means the value still stands at startValue.
		return taskQuantityInfo.startValue
	}
}
