/*
 * Drives an onboarding questionnaire. Each user action goes through AndroidUtils.reduceState, and
 * applyResult takes the transition: it stores the new flow state, saves or clears a six-string
 * snapshot in storage.handle, and republishes OnboardingState. It also queues the transition's
 * effects and launches any follow-up work. runWork either persists the answers through executor or
 * uploads options through loader, and feeds the outcome back as another action through the same
 * path. At construction the flow is either ended through RestoreRequest or restored from the saved
 * snapshot.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class OnboardingViewModel internal constructor(
	private val loader: ConfigsRepository,
	private val executor: suspend (OnboardingAnswers) -> Boolean,
	private val storage: OnboardingStorage,
	injected: Boolean,
	stateMapper: () -> List<String>,
	private val reducer: () -> String,
) : ViewModel() {
	/**
	 * Starts from the mapped options; a RestoreRequest or RestoreEvent transition may replace it in
	 * init.
	 */
	private var state = OnboardingFlowState.initial(stateMapper())

	private val mutableUiState = MutableLiveData<OnboardingState>()
	@JvmField
	val uiState: LiveData<OnboardingState> = mutableUiState

	@JvmField
	val mutableEvents = MutableLiveData<EffectEnvelope?>()
	@JvmField
	val events: LiveData<EffectEnvelope?> = mutableEvents
	/**
	 * The head of this queue is what events exposes.
	 */
	@JvmField
	val pendingEvents = ArrayDeque<EffectEnvelope>()
	/**
	 * Ids start at 1 and go up by one for each queued effect over the model's lifetime.
	 */
	private var nextEventId = 1L

	init {
		// A model for a user who has already completed onboarding ends the flow at once
		// (RestoreRequest); otherwise saved progress is restored.
		if (injected) {
			applyResult(AndroidUtils.reduceState(state, RestoreRequest.INSTANCE, reducer))
		} else {
			// Restore progress saved by applyResult; a malformed entry is ignored
			val saved = storage.handle.get<ArrayList<String>>("onboarding_state")
			var snapshot: OnboardingRestoreSnapshot? = null
			if (saved != null) {
				snapshot = runCatching {
					// The entry must have exactly six strings with "1" in slot 0, the layout
					// applyResult writes. If valueOf throws for an unknown step name, that is
					// caught the same way and the snapshot is null.
					require(saved.size == 6 && saved[0] == "1")
					OnboardingRestoreSnapshot(
						OnboardingStep.valueOf(saved[1]),
						OnboardingStorage.splitIds(saved[2]),
						OnboardingStorage.splitIds(saved[3]).toSet(),
						OnboardingStorage.splitIds(saved[4]).toSet(),
						OnboardingStorage.splitIds(saved[5]).toSet(),
					)
				}.getOrNull()
			}
			if (snapshot != null) {
				// Only the restored state is kept. The transition's effects and work are dropped,
				// unlike in applyResult.
				state = AndroidUtils.reduceState(state, RestoreEvent(snapshot), reducer).state
			}
			// The UI state is published here because applyResult, which normally publishes, is not
			// called on this path.
			publishUiState()
		}
	}

	fun onContinueClicked() {
		applyAction(BackEvent.INSTANCE)
	}

	fun selectAnswer(id: Int, value: String) {
		// A step id that matches no OnboardingStep is silently ignored.
		val step = OnboardingStep.values().find { it.id == id } ?: return
		applyAction(OptionEvent(value, step))
	}

	fun applyAction(action: TrackingEvent) {
		applyResult(AndroidUtils.reduceState(state, action, reducer))
	}

	fun applyResult(transition: OnboardingTransition) {
		val next = transition.state
		state = next
		if (next.phase == OnboardingPhase.Completed) {
			// Clearing the snapshot on completion keeps a later model from restoring a finished
			// flow.
			storage.handle.remove<ArrayList<String>>("onboarding_state")
		} else {
			// The full source order is saved along with the selections. LinkedHashSet keeps list
			// order and drops duplicate ids. Example: sources [ai, friend] with friend selected
			// save "ai,friend" and "friend".
			val sourceOrder = next.sourceOptions.map { it.optionId }
			val selectedRoles = next.roleOptions.filter { it.selected }.mapTo(LinkedHashSet<String>()) { it.optionId }
			val selectedReasons = next.reasonOptions.filter { it.selected }.mapTo(LinkedHashSet<String>()) { it.optionId }
			val selectedSources = next.sourceOptions.filter { it.selected }.mapTo(LinkedHashSet<String>()) { it.optionId }
			// Format marker, step, source order, then the selected ids of each option list
			storage.handle.set(
				"onboarding_state",
				arrayListOf(
					"1",
					next.step.name,
					sourceOrder.joinToString(","),
					selectedRoles.joinToString(","),
					selectedReasons.joinToString(","),
					selectedSources.joinToString(","),
				),
			)
		}
		publishUiState()
		// The head is published only if the queue was empty before. Example: with an empty queue,
		// two effects get ids 1 and 2 and events shows id 1. With a non-empty queue the current
		// head stays shown.
		val wasEmpty = pendingEvents.isEmpty()
		for (effect in transition.effects) {
			pendingEvents.add(EffectEnvelope(nextEventId++, effect))
		}
		if (wasEmpty) {
			mutableEvents.value = pendingEvents.peekFirst()
		}
		// Work runs in viewModelScope, so clearing the model cancels it.
		transition.work?.let { work -> viewModelScope.launch { runWork(work) } }
	}

	fun publishUiState() {
		val flowState = state
		val next = OnboardingState(
			flowState.step.id,
			buildOptions(flowState.roleOptions, occupationLabels),
			buildOptions(flowState.reasonOptions, goalLabels),
			buildOptions(flowState.sourceOptions, sourceLabels),
			flowState.isContinueEnabled(),
			flowState.phase != OnboardingPhase.Editing,
		)
		mutableUiState.value = next
	}

	private suspend fun runWork(work: OnboardingWork) {
		when (work) {
			is PersistEffect -> {
				// The outcome defaults to Failed, so both a false result and a thrown exception
				// report failure. Cancellation is rethrown, and no completion action is sent.
				var status = PersistenceOutcome.Failed
				try {
					if (executor(work.answers)) {
						status = PersistenceOutcome.Succeeded
					}
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					// the submission stays reported as failed
				}
				// The work's correlationId goes back with the outcome.
				applyAction(PersistenceCompleted(work.correlationId, status))
			}

			is UploadEffect -> {
				val status = try {
					loader.updateOnboardingOptions()
					UploadOutcome.Succeeded
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					UploadOutcome.Failed
				}
				// As with persistence, a cancelled upload sends no completion action.
				applyAction(UploadCompletedEvent(work.correlationId, status))
			}
		}
	}

	companion object {

		val occupationLabels = mapOf(
			"student" to "学生党",
			"worker" to "工作党",
			"freelancer" to "自由职业者",
			"homemaker" to "家庭主理人",
			"other" to "其他",
		)

		val goalLabels = mapOf(
			"study" to "📖 学习备考（考研、考试、考证等）",
			"work" to "💼 工作（项目管理、效率提升、求职/升职准备等）",
			"habit" to "🏃 健康习惯（运动、饮食、作息调整等）",
			"growth" to "🌱 自我成长（阅读、写作、兴趣爱好、技能提升等）",
			"other" to "其他",
		)

		val sourceLabels = mapOf(
			"ai" to "AI 推荐",
			"app_store" to "应用商店",
			"red_book" to "小红书种草",
			"friend" to "朋友推荐",
			"douyin" to "抖音",
			"bilibili" to "bilibili",
			"other" to "其他",
		)

		fun buildOptions(
			options: List<OnboardingOptionState>,
			labels: Map<String, String>,
		): ArrayList<SelectionOption> {
			return options.mapTo(ArrayList(options.size)) { option ->
				SelectionOption(option.optionId, checkNotNull(labels[option.optionId]), option.selected)
			}
		}
	}
}
