/*
 * An abstract activity base that routes app-wide events into each subclass screen. A private view
 * model takes its repositories from the Application object and passes their LiveData through:
 * session validity, sync status, task and goal completion ids, and subscription verification. In
 * onCreate the activity observes each one and responds with a dialog, bottom sheet or toast, then
 * resets the source. A loading dialog is shared through a set of string keys, so overlapping
 * operations keep it visible until the last key is released. subscribe() runs coupon setup, plan
 * creation and an Alipay payment, and the result of the verification that follows returns through
 * the verifySubscriptionStatus observer.
 */
package com.fenlania.relax.activity.base

import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.alipay.sdk.app.PayTask
import com.elvishew.xlog.XLog
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.data.network.GetTokenStatusResponseData
import com.fenlania.relax.model.GoalRepository
import com.fenlania.relax.model.PromotionsRepository
import com.fenlania.relax.model.SessionRepository
import com.fenlania.relax.model.SubscriptionRepository
import com.fenlania.relax.model.SyncRepository
import com.fenlania.relax.model.TaskRepository
import com.fenlania.relax.utils.AliPayUtils
import com.fenlania.relax.utils.CrashlyticsUtils
import com.fenlania.relax.utils.ImmersiveMode
import com.fenlania.relax.utils.NetworkUtils
import com.fenlania.relax.utils.RequestStatus
import com.fenlania.relax.utils.TDAnalyticsUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When orientationLock is true, onCreate forces portrait on phones; tablets and subclasses that
 * pass false keep whatever orientation is otherwise configured.
 */
abstract class BaseActivity(private val orientationLock: Boolean = true) : AppCompatActivity() {
    companion object {
        /**
         * Lives in the companion, so the keys are shared by every BaseActivity instance in the
         * process, not by one screen; a key left by one activity keeps hideLoading in another from
         * cancelling its dialog.
         */
        private val loadingKeys = mutableSetOf<String>()
    }
    /**
     * Null means no loading dialog is showing; the cancel listener set in showLoading sets it back
     * to null.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Mostly delegates to repositories; tokenStatus is the only state this class owns.
     */
    private class CommonViewModel(
        private val sessionRepository: SessionRepository,
        private val syncRepository: SyncRepository,
        private val taskRepository: TaskRepository,
        private val goalRepository: GoalRepository,
        private val subscriptionRepository: SubscriptionRepository,
        private val promotionsRepository: PromotionsRepository
    ) : ViewModel() {
        companion object {
            val factory: ViewModelProvider.Factory = viewModelFactory {
                initializer {
                    // The cast requires the app's own Application class, which holds the
                    // repositories.
                    val application = (this[APPLICATION_KEY] as Application)
                    CommonViewModel(
                        application.sessionRepository,
                        application.syncRepository,
                        application.taskRepository,
                        application.goalRepository,
                        application.subscriptionRepository,
                        application.promotionsRepository
                    )
                }
            }
        }

        val sessionInvalid: LiveData<Boolean> = sessionRepository.sessionInvalid
        /**
         * Null means no token check result is waiting to be handled.
         */
        val tokenStatus = MutableLiveData<GetTokenStatusResponseData>()
        val syncStatus: LiveData<RequestStatus> = syncRepository.syncStatus
        val recentDoneQuantityTaskId: LiveData<UUID?> = taskRepository.recentDoneQuantityTaskId
        val recentLastDayDoneNoneQuantityLoopTaskId: LiveData<UUID?> =
            taskRepository.recentLastDayDoneNoneQuantityLoopTaskId
        val recentAllTasksDoneGoalId: LiveData<UUID?> = goalRepository.recentAllTasksDoneGoalId
        val recentDoneGoalId: LiveData<UUID?> = goalRepository.recentDoneGoalId
        val verifySubscriptionStatus = subscriptionRepository.verifySubscriptionStatus
        fun resetSyncStatus() = syncRepository.resetSyncStatus()
        fun resetRecentDoneQuantityTaskId() = taskRepository.resetRecentDoneQuantityTaskId()
        fun resetRecentLastDayDoneNoneQuantityLoopTaskId() =
            taskRepository.resetRecentLastDayDoneNoneQuantityLoopTaskId()
        fun resetRecentAllTasksDoneGoalId() = goalRepository.resetRecentAllTasksDoneGoalId()
        fun resetRecentDoneGoalId() = goalRepository.resetRecentDoneGoalId()
        /**
         * Runs in viewModelScope, so the result is set on the main thread; on failure the error is
         * logged and tokenStatus stays unchanged, so no dialog appears.
         */
        fun checkTokenStatus() {
            viewModelScope.launch {
                try {
                    tokenStatus.value = sessionRepository.getTokenStatus()
                } catch (e: Exception) {
                    Log.e(TAG, "checkTokenStatus: ", e)
                    CrashlyticsUtils.logException(e)
                }
            }
        }

        fun resetTokenStatus() {
            // The observer skips null, so a value delivered again later (for example to a new
            // observer after recreation) does not reopen the dialog.
            tokenStatus.value = null
        }

        fun resetSessionInvalid() = sessionRepository.resetSessionInvalid()
        fun clearSession() {
            sessionRepository.clearSession()
        }

        /**
         * Fire-and-forget: the outcome is reported only through verifySubscriptionStatus.
         */
        fun verifySubscription(tradeNo: String) {
            viewModelScope.launch {
                subscriptionRepository.verifySubscription(tradeNo)
            }
        }

        /**
         * These suspend functions do not catch errors, so exceptions reach the caller; subscribe()
         * handles them in its catch block.
         */
        suspend fun subscribePlan(planId: Int) = subscriptionRepository.subscribePlan(planId)

        suspend fun pollCurrentPlan() = subscriptionRepository.pollCurrentPlan()

        suspend fun createPromotionCoupon(promotionKey: String) =
            promotionsRepository.createPromotionCoupon(promotionKey)

        suspend fun destroyPromotionCoupon() = promotionsRepository.destroyPromotionCoupon()
    }

    private val commonViewModel by viewModels<CommonViewModel> { CommonViewModel.factory }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked; the event is always passed to super, so the touched view
        // still gets the touch.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view?.windowToken)
                view?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when an EditText has focus and the touch falls outside its bounds in
     * window coordinates. The comparisons are strict, so the edge counts as outside: with left=100
     * and width=200, right=300, and a touch at x=300 hides the keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        // A null token, which happens when nothing has focus, makes this do nothing.
        token?.let {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * @param key 多个异步请求/耗时操作共用同一个 loadingDialog 时识别不同的操作
     */
    protected fun showLoading(key: String) {
        // The key is added before the early return, so each caller must release its own key. After
        // showLoading("a") and showLoading("b"), hideLoading("a") leaves the dialog up and
        // hideLoading("b") cancels it. Adding a key twice stores it once, so one hide releases it.
        loadingKeys.add(key)

        if (loadingDialog != null) return

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_base_loading_dialog_content)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.3f)
        // Back-press cannot cancel the dialog, so only hideLoading clears it and loadingDialog
        // does not get out of step with the key set.
        dialog.setCancelable(false)
        dialog.show()
        // cancel() in hideLoading triggers this listener, which clears the reference so the next
        // showLoading builds a new dialog.
        dialog.setOnCancelListener { loadingDialog = null }
        loadingDialog = dialog
    }

    protected fun hideLoading(key: String) {
        loadingKeys.remove(key)

        // An unknown or already-removed key still cancels the dialog if the set is empty.
        if (loadingKeys.isNotEmpty()) return

        loadingDialog?.cancel()
    }

    protected fun initImmersiveMode(root: View, ignoreBottomPadding: Boolean = true) {
        // The callback receives the system bar heights and replaces the root's top padding with
        // the status bar height. The bottom padding keeps its value or becomes the navigation bar
        // height. Each call adds another lifecycle observer.
        lifecycle.addObserver(ImmersiveMode(window) { statusBarHeight, navigationBarHeight ->
            if (ignoreBottomPadding) {
                root.setPadding(
                    root.paddingLeft,
                    statusBarHeight,
                    root.paddingRight,
                    root.paddingBottom
                )
            } else {
                root.setPadding(
                    root.paddingLeft,
                    statusBarHeight,
                    root.paddingRight,
                    navigationBarHeight
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (orientationLock && !isTablet()) {
            // 设置为竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Window features must be requested before content is added, so subclasses have to call
        // setContentView after super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        commonViewModel.sessionInvalid.observe(this) {
            // The flag is reset before the token check, so one invalid signal causes one check.
            // Activities whose shouldValidateSession returns false leave the flag set.
            if (it && shouldValidateSession()) {
                commonViewModel.resetSessionInvalid()
                commonViewModel.checkTokenStatus()
            }
        }
        commonViewModel.tokenStatus.observe(this) {
            if (it != null) {
                // Only "notExisted" and "kicked" show a dialog. Any other status is ignored, but
                // every non-null result is still reset afterwards.
                when (it.tokenStatus) {
                    "notExisted" -> {
                        AlertDialog(this).apply {
                            setText(getString(R.string.session_invalid_message), null)
                            setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
                            setButton(
                                DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)
                            ) { _, _ ->
                                commonViewModel.clearSession()
                                dismiss()
                            }
                            setButtonColor(
                                DialogInterface.BUTTON_POSITIVE,
                                context.getColor(R.color.blue)
                            )
                        }.show()
                    }

                    "kicked" -> {
                        val alertDialog = AlertDialog(this).apply {
                            setText(
                                getString(
                                    if (it.vipInfo?.available == true)
                                        R.string.pro_max_devices_reached_message
                                    else
                                        R.string.non_pro_max_devices_reached_message
                                ),
                                null
                            )
                            setButton(DialogInterface.BUTTON_NEGATIVE, null, null)
                            setButton(
                                DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)
                            ) { _, _ ->
                                commonViewModel.clearSession()
                                dismiss()
                            }
                            setButtonColor(
                                DialogInterface.BUTTON_POSITIVE,
                                context.getColor(R.color.blue)
                            )
                        }
                        alertDialog.show()
                    }
                }
                commonViewModel.resetTokenStatus()
            }
        }

        commonViewModel.syncStatus.observe(this) {
            // Failed and Success are only reset here, with no UI; Loading and other states are
            // left as they are.
            when (it) {
                is RequestStatus.Failed -> {
                    commonViewModel.resetSyncStatus()
                }

                RequestStatus.Success -> {
                    commonViewModel.resetSyncStatus()
                }

                else -> {}
            }
        }

        commonViewModel.recentDoneQuantityTaskId.observe(this) {
            if (it != null) {
                // The reset comes after the delay. If lifecycleScope is cancelled within those 500
                // ms, for example because the activity is destroyed, the id stays set and an
                // observer in another screen can still show the sheet.
                lifecycleScope.launch {
                    delay(500)
                    QuantityTaskDoneBottomSheetDialog.open(supportFragmentManager, it)
                    commonViewModel.resetRecentDoneQuantityTaskId()
                }
            }
        }

        commonViewModel.recentDoneGoalId.observe(this) {
            if (it != null) {
                lifecycleScope.launch {
                    delay(500)
                    GoalDoneBottomSheetDialog.open(supportFragmentManager, it)
                    commonViewModel.resetRecentDoneGoalId()
                }
            }
        }

        commonViewModel.recentAllTasksDoneGoalId.observe(this) {
            if (it != null) {
                // launchWhenResumed holds the block while the activity is not resumed, so the 800
                // ms delay and the sheet wait until the screen is in front.
                lifecycleScope.launchWhenResumed {
                    delay(800)
                    GoalAllTasksDoneBottomSheetDialog.open(supportFragmentManager, it)
                    commonViewModel.resetRecentAllTasksDoneGoalId()
                }
            }
        }

        commonViewModel.recentLastDayDoneNoneQuantityLoopTaskId.observe(this) {
            if (it != null) {
                lifecycleScope.launch {
                    delay(500)
                    NoneQuantityLoopTaskLastDayDoneBottomSheetDialog.open(supportFragmentManager, it)
                    commonViewModel.resetRecentLastDayDoneNoneQuantityLoopTaskId()
                }
            }
        }

        // distinctUntilChanged keeps an equal repeated status from reacting twice. Failed and
        // Success are turned back into NotStarted, which goes through the NotStarted branch and
        // hides the loading again.
        commonViewModel.verifySubscriptionStatus.distinctUntilChanged().observe(this) {
            when (it) {
                is RequestStatus.Failed -> {
                    hideLoading("verifySubscription")
                    // This exact message string selects the subscription-failed toast. Any other
                    // failure is logged and reported as a network or request error, depending on
                    // current connectivity.
                    when (it.message) {
                        "ERROR_MESSAGE_VERIFY_SUBSCRIPTION_FAILED" -> {
                            Toast.makeText(
                                this@BaseActivity,
                                getString(R.string.pro_subscription_failed),
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        else -> {
                            if (!NetworkUtils.isNetworkAvailable(this@BaseActivity)) {
                                XLog.e(
                                    "ProSubscription - verifySubscription failed, network unavailable",
                                    it.message
                                )
                                Toast.makeText(
                                    this@BaseActivity,
                                    getString(R.string.error_network_unavailable),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                XLog.e(
                                    "ProSubscription - verifySubscription failed",
                                    it.message
                                )
                                Toast.makeText(
                                    this@BaseActivity,
                                    getString(R.string.error_request_error),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    commonViewModel.verifySubscriptionStatus.value = RequestStatus.NotStarted
                }

                is RequestStatus.Loading -> {
                    // Uses its own key, so this dialog can overlap with the "subscribe" loading
                    // without either hiding the other.
                    showLoading("verifySubscription")
                }

                is RequestStatus.Success -> {
                    hideLoading("verifySubscription")
                    Toast.makeText(
                        this,
                        getString(R.string.pro_subscription_success),
                        Toast.LENGTH_LONG
                    ).show()
                    commonViewModel.verifySubscriptionStatus.value = RequestStatus.NotStarted
                }

                is RequestStatus.NotStarted -> {
                    hideLoading("verifySubscription")
                }
            }
        }
    }

    /**
     * Subclasses override this with true to refresh the current plan each time they resume.
     */
    protected open val pollCurrentPlanWhenResume = false

    override fun onResume() {
        super.onResume()
        if (pollCurrentPlanWhenResume) {
            // A new poll starts on every resume; failures are only logged and are not shown to the
            // user.
            lifecycleScope.launch {
                try {
                    commonViewModel.pollCurrentPlan()
                } catch (e: Exception) {
                    CrashlyticsUtils.logException(e)
                }
            }
        }
    }

    /**
     * The payment sheet shows the title and price, and the lambda runs when the sheet calls it
     * back. A null promotionKey removes any existing coupon, and a non-null one creates a coupon
     * before the plan is requested.
     */
    fun subscribe(planId: Int, planTitle: String, planPrice: Float, promotionKey: String? = null) {
        PaymentBottomSheetDialog.open(
            supportFragmentManager,
            planTitle,
            planPrice.toString()
        ) {
            lifecycleScope.launch {
                try {
                    showLoading("subscribe")
                    if (promotionKey == null) {
                        commonViewModel.destroyPromotionCoupon()
                    } else {
                        commonViewModel.createPromotionCoupon(promotionKey)
                    }
                    val subscribePlanResponseData = commonViewModel.subscribePlan(planId).d
                    // payV2 runs on Dispatchers.IO so the blocking payment call does not run on
                    // the main thread.
                    val paymentResult = withContext(Dispatchers.IO) {
                        PayTask(this@BaseActivity)
                            .payV2(subscribePlanResponseData.body, true)
                    }
                    val resultStatus = paymentResult["resultStatus"]
                    // A missing "result" entry, or one that parseTradeNo cannot read, leaves
                    // tradeNo null, and the payment then counts as failed.
                    val tradeNo = paymentResult["result"]?.let {
                        AliPayUtils.parseTradeNo(it)
                    }
                    // The "subscribe" key is released before verification starts. The dialog may
                    // close briefly and reopen when verification reports Loading under its own
                    // key.
                    hideLoading("subscribe")
                    // Only resultStatus "9000" with a parsed trade number leads to the analytics
                    // event and to verification; anything else shows the failure toast.
                    if (resultStatus == "9000" && tradeNo != null) {
                        TDAnalyticsUtils.logEvent(
                            this@BaseActivity, "subscribe", mapOf(
                                "planId" to planId,
                                "planPrice" to planPrice
                            )
                        )
                        commonViewModel.verifySubscription(tradeNo)
                    } else {
                        Toast.makeText(
                            this@BaseActivity,
                            getString(R.string.pro_subscription_failed),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    CrashlyticsUtils.logException(e)
                    if (!NetworkUtils.isNetworkAvailable(this@BaseActivity)) {
                        Toast.makeText(
                            this@BaseActivity,
                            getString(R.string.error_network_unavailable),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            this@BaseActivity,
                            getString(R.string.error_request_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    XLog.e(
                        "ProSubscription - subscribePlan failed",
                        e
                    )
                    hideLoading("subscribe")
                }
            }
        }
    }

    protected fun isTablet(): Boolean {
        val screenLayout: Int = resources.configuration.screenLayout
        // Masks the size bits out of screenLayout, so LARGE and XLARGE screens count as tablets
        // and SMALL and NORMAL do not.
        return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Subclasses return false to skip the token check when the session becomes invalid.
     */
    open fun shouldValidateSession(): Boolean {
        return true
    }
}
