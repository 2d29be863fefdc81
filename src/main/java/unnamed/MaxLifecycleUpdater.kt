/*
 * Serves one of two roles, chosen by constructor. With a SubscriptionRepository it tracks
 * cancellable requests: beginRequest creates one and marks it in progress, and cancelSuspend
 * removes it and calls cancelSubscription2. It then settles to CancelledState or UnknownState, or
 * reports the current state through staleResult if the request is no longer current. With the
 * holder it sets the item at the ViewPager2's current position to w82.RESUMED and the other items
 * it visits to w82.STARTED. In request mode target and currentStatus are shared under lock.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenlania.relax.domain.port.session.SessionIdentity
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class MaxLifecycleUpdater {
	// Pending requests, or the adapter whose fragments are managed
	val target: Any
	/**
	 * In request mode this is the last issued request id; in adapter mode it is the item id last
	 * made current.
	 */
	var lastPosition: Long = 0
	var storeFlow: Any? = null
	var successMessage: Any? = null
	lateinit var lock: Any
	// Current request state, or the ViewPager2 in adapter mode
	var currentStatus: Any? = null

	constructor(service: SubscriptionRepository, onError: ActionDispatcher5) {
		storeFlow = service
		successMessage = onError
		lock = Any()
		// Starting idle means the cast in beginRequest succeeds and the first request is not
		// rejected as in progress.
		currentStatus = IdleState
		target = LinkedHashSet<LifecycleRequest>()
	}

	constructor(holder: a) {
		target = holder
		// -1 matches no item position, so the first update proceeds even without force.
		lastPosition = -1
	}

	fun updateLifecycleStates(force: Boolean) {
		var adapter = target as a
		var fragments = adapter.f
		var fragmentManager = adapter.e
		// Scroll state 0 is ViewPager2's idle state, so nothing changes mid-swipe.
		if (!fragmentManager.N() && (currentStatus as ViewPager2).scrollState == 0) {
			if (fragments.g() == 0) {
				return
			}
			if (adapter.a() != 0) {
				var currentItem = (currentStatus as ViewPager2).getCurrentItem()
				if (currentItem < adapter.a()) {
					var itemId = currentItem.toLong()
					// Work is skipped when the position has not changed, unless forced. Example:
					// lastPosition 2, current item 2, force false does nothing; force true
					// re-applies the states.
					if (itemId != lastPosition || force) {
						var fragment = fragments.b(itemId) as b91?
						if (fragment != null && fragment.s()) {
							lastPosition = itemId
							var transaction = jm(fragmentManager)
							var toResume: b91? = null
							// Each visited item other than the current id is queued as STARTED.
							// The current one is held back and queued as RESUMED after the loop,
							// so it is the last entry added.
							for (i in 0..<fragments.g()) {
								var id = fragments.d(i)
								var candidate = fragments.h(i) as b91
								if (candidate.s()) {
									if (id != lastPosition) {
										transaction.i(candidate, w82.STARTED)
									} else {
										toResume = candidate
									}
									// The B flag is true only on the current item, and it is
									// written only when it differs.
									var visible = id == lastPosition
									if (candidate.B != visible) {
										candidate.B = visible
									}
								}
							}
							if (toResume != null) {
								transaction.i(toResume, w82.RESUMED)
							}
							if (!transaction.a.isEmpty()) {
								transaction.e()
							}
						}
					}
				}
			}
		}
	}

	suspend fun cancelSuspend(request: LifecycleRequest): RequestResult {
		// Removing and checking happen under one lock. If two calls cancel the same request, only
		// one can remove it; the other gets a stale result.
		var accepted = synchronized(lock) {
			if ((target as LinkedHashSet<LifecycleRequest>).remove(request)) { isCurrentRequest(request, currentStatus as RequestState?) } else { false }
		}
		if (!accepted) {
			return staleResult()
		}
		try {
			(storeFlow as SubscriptionRepository).cancelSubscription2(request.identity)
			return synchronized(lock) {
				// The state is checked again after the suspension. A newer request may have
				// replaced currentStatus, and then this outcome is reported as stale.
				if (!isCurrentRequest(request, currentStatus as RequestState?)) {
					staleResult()
				} else {
					var result = RequestResult(CancelledState, effects = listOf(SuccessEvent))
					currentStatus = CancelledState
					result.request?.let { (target as LinkedHashSet<LifecycleRequest>).add(it) }
					result
				}
			}
		} catch (e: CancellationException) {
			// On cancellation the request goes back into the pending set if it is still current,
			// so a later cancel can retry. The exception is rethrown so cancellation propagates.
			synchronized(lock) {
				if (isCurrentRequest(request, currentStatus as RequestState?)) {
					(target as LinkedHashSet<LifecycleRequest>).add(request)
				}
			}
			throw e
		} catch (e: Exception) {
			(successMessage as ActionDispatcher5).invoke(e)
			return synchronized(lock) {
				if (!isCurrentRequest(request, currentStatus as RequestState?)) {
					staleResult()
				} else {
					var result = RequestResult(UnknownState, effects = listOf(ErrorState.Missing))
					currentStatus = UnknownState
					result.request?.let { (target as LinkedHashSet<LifecycleRequest>).add(it) }
					result
				}
			}
		}
	}

	fun staleResult(): RequestResult {
		// JVM monitors are reentrant, so this also works when called inside the synchronized
		// blocks of cancelSuspend.
		return synchronized(lock) { RequestResult(currentStatus as RequestState, staleReason = StatusReason.StaleCorrelation) }
	}

	fun beginRequest(identity: SessionIdentity?): RequestResult {
		var status = currentStatus as RequestState
		if (status is RequestInProgressState) {
			return RequestResult(status, staleReason = StatusReason.RequestInProgress)
		}
		// A null identity produces UnknownState with MissingOwner but leaves the id counter and
		// currentStatus untouched.
		if (identity == null) {
			return RequestResult(UnknownState, effects = listOf(ErrorState.Missing), staleReason = StatusReason.MissingOwner)
		}
		// Ids go up by one from 0; the new request is stored and becomes the current status.
		var nextId = lastPosition + 1
		lastPosition = nextId
		var lifecycleRequest = LifecycleRequest(nextId, identity)
		var inProgress = RequestInProgressState(lifecycleRequest.id)
		synchronized(lock) {
			currentStatus = inProgress
			(target as LinkedHashSet<LifecycleRequest>).add(lifecycleRequest)
		}
		return RequestResult(inProgress, lifecycleRequest)
	}

	companion object {
		/**
		 * True only for an in-progress state with the same id. Example: request id 3 against
		 * RequestInProgressState(4) is false, and null or any other state is false.
		 */
		fun isCurrentRequest(request: LifecycleRequest, state: RequestState?): Boolean {
			var inProgress = state as? RequestInProgressState
			return inProgress != null && inProgress.correlationId == request.id
		}

		/**
		 * The RecyclerView's direct parent must be the ViewPager2; any other parent throws
		 * IllegalStateException naming it.
		 */
		fun getViewPager(recyclerView: RecyclerView): ViewPager2 {
			var parent = recyclerView.getParent()
			if (parent is ViewPager2) {
				return parent
			}
			throw IllegalStateException("Expected ViewPager2 instance. Got: " + parent)
		}
	}
}
