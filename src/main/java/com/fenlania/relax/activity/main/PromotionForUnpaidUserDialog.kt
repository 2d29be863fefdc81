/*
 * Shows a full-screen promotional offer for users without an active plan, as a DialogFragment that
 * slides up from below the screen while a dim backdrop fades in. The companion's open() either
 * shows a new instance under a fixed tag or reloads the one already shown, and close() dismisses
 * it by that tag. load() reads the current promotion from the activity-scoped MainViewModel, fills
 * in the prices, wires the subscribe button and runs a countdown that dismisses the dialog when
 * the offer ends. Every dismissal records a flag in shared preferences and can chain into a
 * statistics dialog, depending on the arguments passed to open().
 */
package com.fenlania.relax.activity.main

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.fenlania.relax.PopupUtils
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.component.ProSubscriptionAgreementAlertDialog
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.PromotionForUnpaidUserDialogContentBinding
import com.fenlania.relax.model.PromotionConfig
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.IntentUtils
import com.fenlania.relax.utils.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PromotionForUnpaidUserDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, and both load() and the show listener read it, so they rely on the
     * view having been created first.
     */
    internal lateinit var binding: PromotionForUnpaidUserDialogContentBinding
    /**
     * Scoped to the hosting activity, so the promotion state and current plan read here come from
     * the same ViewModel instance the activity uses.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the running countdown so that a repeated load() can cancel it before starting a new
     * one. Because it runs in lifecycleScope, it also stops when the fragment is destroyed.
     */
    private var countdownJob: Job? = null

    companion object {
        fun open(
            context: Context,
            fragmentManager: FragmentManager,
            confirmBeforeClose: Boolean,
            openStatisticsYearlyDialogAfterClose: Boolean
        ) {
            // The fixed tag is the only link between open(), close() and an instance already held
            // by the fragment manager.
            val existing = fragmentManager.findFragmentByTag("PromotionForUnpaidUserDialog")
            val dialog =
                existing
                    .let {
                        if (it is PromotionForUnpaidUserDialog) {
                            // an already shown dialog re-checks the promotion state; load() dismisses it when there is none
                            it.load()
                            return@let it
                        }
                        // The analytics event is logged only when a new instance is created, not
                        // when an existing one is reloaded.
                        AnalyticsUtils.logEvent(
                            context,
                            "open_unpaidUserPromotionForYearPro_promo_android"
                        )
                        PromotionForUnpaidUserDialog()
                    }
            // Arguments are written on both paths, so a reopened dialog takes the latest flags.
            // closeDialog() and onDismiss() read them at the moment they run.
            dialog.arguments =
                Bundle().apply {
                    putBoolean("confirmBeforeClose", confirmBeforeClose)
                    putBoolean(
                        "openStatisticsYearlyDialogAfterClose",
                        openStatisticsYearlyDialogAfterClose
                    )
                }
            // Only a newly created instance is shown here; an existing one has just been refreshed
            // by load().
            if (existing !is PromotionForUnpaidUserDialog) {
                dialog.show(fragmentManager, "PromotionForUnpaidUserDialog")
            }
        }

        /**
         * Does nothing when no fragment carries the tag or when it is of another type.
         */
        fun close(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag("PromotionForUnpaidUserDialog"))
                .let {
                    if (it is PromotionForUnpaidUserDialog) {
                        it.dismiss()
                    }
                }
        }

        /**
         * Returns false until the dialog has been dismissed once. After that it stays true, since
         * nothing here clears the flag.
         */
        fun getDialogHasClosed(context: Context): Boolean =
            context.getSharedPreferences("promotions", Context.MODE_PRIVATE)
                .getBoolean("promotionForUnpaidUserDialogHasClosed", false)

        private fun saveDialogHasClosed(context: Context) {
            context.getSharedPreferences("promotions", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("promotionForUnpaidUserDialogHasClosed", true)
                .apply()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionForUnpaidUserDialogContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the theme is in place before onCreateDialog builds the window.
        setStyle(STYLE_NORMAL, R.style.Theme_Relax_PromotionDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set height to full screen
        binding.root.layoutParams.height = resources.displayMetrics.heightPixels
        // Starting one full screen height below its final place hides the content until the spring
        // in the show listener moves translationY to 0.
        binding.root.translationY = resources.displayMetrics.heightPixels.toFloat()

        // set subscription agreement link
        binding.agreementCheckbox.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementCheckbox.text =
            SpannableStringBuilder().apply {
                // Each link text is passed together with this full string so that StringUtils can
                // place the click span on that part of it.
                val fullString =
                    getString(R.string.read_and_agree_to_the) +
                            getString(R.string.pro_subscription_agreement) +
                            getString(R.string.separator) +
                            getString(R.string.renewal_agreement)
                append(fullString)
                StringUtils.setClickableSpanWithDefaultStyle(
                    this,
                    fullString,
                    getString(R.string.pro_subscription_agreement)
                ) {
                    IntentUtils.openBrowser(
                        requireContext(),
                        "https://www.vendor.example/agreements/terms-of-service.html"
                    )
                }
                StringUtils.setClickableSpanWithDefaultStyle(
                    this,
                    fullString,
                    getString(R.string.renewal_agreement)
                ) {
                    IntentUtils.openBrowser(
                        requireContext(),
                        "https://www.vendor.example/agreements/auto-renew.html"
                    )
                }
            }

        // set cancel instruction link
        binding.cancelInstructions.movementMethod = LinkMovementMethod.getInstance()
        binding.cancelInstructions.text =
            SpannableStringBuilder().apply {
                val fullString =
                    getString(R.string.pro_subscription_unsubscribed_desc) +
                            getString(R.string.pro_subscription_view_cancellation_instructions)
                append(fullString)
                StringUtils.setClickableSpanWithDefaultStyle(
                    this,
                    fullString,
                    getString(R.string.pro_subscription_view_cancellation_instructions)
                ) {
                    IntentUtils.openBrowser(
                        requireContext(),
                        "https://www.vendor.example/help/cancel-auto-renew.html"
                    )
                }
            }

        // set close button click listener
        binding.closeButton.setOnClickListener {
            closeDialog()
        }

        // 不允许点击外部区域关闭弹窗
        dialog?.setCanceledOnTouchOutside(false)

        // 观察到付费状态后自动关闭促销弹窗
        mainViewModel.currentPlan.distinctUntilChanged()
            .observe(this) {
                // A null plan or a null vipInfo counts as unpaid, so only an explicit true closes
                // the offer. distinctUntilChanged keeps equal plan values from re-running this
                // check.
                if (it?.vipInfo?.available == true) {
                    close(parentFragmentManager)
                }
            }

        load()
    }

    private fun load() {
        // Only the current value is read, so a later change in the promotion state does not
        // refresh the view unless open() calls load() again.
        val promotion = mainViewModel.promotionForUnpaidUserState.value?.promotion
        if (promotion == null) {
            dismiss()
            return
        }
        // Assumes promotionConfig holds a PromotionConfig; any other type makes the cast throw.
        val config = promotion.promotionConfig as PromotionConfig
        val cny = config.cny
        // set price
        binding.regularPrice.text =
            "\u00A5${String.format("%.2f", cny.regularPriceNumber)}"
        // Two decimals are always shown. For example, a priceNumber of 68.0 is displayed as the
        // yen sign followed by 68.00.
        binding.discountPrice.text =
            "\u00A5${String.format("%.2f", cny.priceNumber)}"
        binding.thenPriceText.text =
            getString(
                R.string.then_x_per_year,
                "\u00A5${String.format("%.2f", cny.regularPriceNumber)}"
            )
        // discountPercentage is the fraction of the regular price paid, so 0.7 shows "30%";
        // the result is rounded, so 0.755 shows "25%".
        binding.discountBadge.text =
            getString(
                R.string.x_off,
                "${(100.0 - cny.discountPercentage * 100.0).roundToInt()}%"
            )

        // set continue button click listener
        binding.continueButton.setOnClickListener {
            // The purchase goes ahead only when normalSessionOrInvalidate is non-null; otherwise
            // the tap has no effect here.
            mainViewModel.normalSessionOrInvalidate
                ?.let {
                    // If the agreement box is not ticked, the user confirms in a separate dialog.
                    // Its positive button ticks the box and then subscribes with the same
                    // arguments as the direct path below.
                    if (!binding.agreementCheckbox.isChecked) {
                        val confirmDialog = ProSubscriptionAgreementAlertDialog(requireContext())
                        confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE) { _, _ ->
                            // check agreement
                            binding.agreementCheckbox.isChecked = true
                            (requireActivity() as BaseActivity).subscribe(
                                cny.planId,
                                getString(R.string.yearly_plan),
                                cny.priceNumber.toFloat(),
                                promotion.promotionKey
                            )
                            confirmDialog.dismiss()
                        }
                        // Declining closes only the confirmation, which leaves the box unticked
                        // and starts no purchase.
                        confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE) { _, _ ->
                            confirmDialog.dismiss()
                        }
                        confirmDialog.show()
                    } else {
                        (requireActivity() as BaseActivity).subscribe(
                            cny.planId,
                            getString(R.string.yearly_plan),
                            cny.priceNumber.toFloat(),
                            promotion.promotionKey
                        )
                    }
                }
        }

        // start countdown
        countdownJob?.cancel()
        // Whole seconds come from integer division. With 90500 ms left the value is 90, and with
        // less than 1000 ms left it is 0, which dismisses the dialog. Each pass sleeps one second,
        // so the text updates about once per second.
        countdownJob = lifecycleScope.launch {
            while (isActive) {
                val deltaSec = (promotion.endTimeMillis - System.currentTimeMillis()) / 1000
                if (deltaSec <= 0) {
                    dismiss()
                    break
                } else {
                    binding.countDown.text =
                        StringUtils.getDDHHMMSSCountdownText(resources, deltaSec)
                }
                delay(1000L)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // This listener runs after the content view exists, so binding can be animated here even
        // though onCreateDialog itself runs before onCreateView.
        dialog.setOnShowListener { _ ->
            // 向上滑出
            SpringAnimation(binding.root, SpringAnimation.TRANSLATION_Y, 0f)
                .apply {
                    // A damping ratio below 1 lets the panel overshoot slightly before it settles
                    // at 0.
                    spring.dampingRatio = 0.8f
                    spring.stiffness = 600f
                    setStartVelocity(0.2f)
                }
                .start()
        }

        // 返回键点击处理
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only ACTION_UP is handled, and returning true for it sends back presses through
                // closeDialog() instead of the dialog's own cancel. The DOWN event returns false.
                closeDialog()
                return@setOnKeyListener true
            }
            false
        }

        // set dimAmount animation
        ValueAnimator
            .ofFloat(0f, 0.3f)
            .setDuration(200L)
            .apply {
                addUpdateListener {
                    // Reads the fragment's dialog on each frame rather than the local variable.
                    // The safe calls skip any frame where no window is attached.
                    this@PromotionForUnpaidUserDialog.dialog?.window?.setDimAmount(it.animatedValue as Float)
                }
            }.start()

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including the paid-plan observer, countdown expiry and a
        // load() that finds no promotion, not only when the user closes the dialog.
        saveDialogHasClosed(requireContext())
        if (arguments?.getBoolean("openStatisticsYearlyDialogAfterClose") == true) {
            // PopupUtils decides whether the statistics sheet actually appears; this code only
            // hands over the context and the parent fragment manager.
            PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(
                requireContext(),
                parentFragmentManager
            )
        }
    }

    private fun closeDialog() {
        // With this flag set, closing needs confirmation. The negative button closes only the
        // alert and keeps the offer open, while the positive button closes the alert and then the
        // offer.
        if (arguments?.getBoolean("confirmBeforeClose") == true) {
            AlertDialog(requireContext()).apply {
                setText(
                    getString(R.string.promotion_dialog_close_confirm_title),
                    getString(R.string.promotion_dialog_close_confirm_content)
                )
                setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.promotion_dialog_close_confirm_cancel)
                ) { _, _ ->
                    dismiss()
                }
                setButtonColor(DialogInterface.BUTTON_NEGATIVE, resources.getColor(R.color.blue))
                setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.promotion_dialog_close_confirm_confirm)
                ) { _, _ ->
                    dismiss()
                    // Qualified so that the fragment is dismissed, not the alert.
                    this@PromotionForUnpaidUserDialog.dismiss()
                }
                setCancelable(false)
            }.show()
        } else {
            dismiss()
        }
    }
}
