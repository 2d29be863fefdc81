/*
 * Shows a time-limited yearly subscription offer as a full-screen dialog fragment that slides up
 * from the bottom. It fills in prices and a countdown from the promotion held in the activity's
 * MainViewModel, and starts a purchase through BaseActivity.subscribe. open either refreshes the
 * instance already registered under the tag or shows a new one, and load reads the promotion again
 * each time it runs. Every dismissal (close button, back key, expiry, or a plan with available VIP
 * info) passes through onDismiss, which stores a closed flag in the "promotions" preferences and
 * may then open the yearly statistics sheet. onViewCreated must have run before load, because load
 * writes into binding.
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
import com.fenlania.relax.databinding.PromotionNewYear2025DialogContentBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils
import com.fenlania.relax.utils.IntentUtils
import com.fenlania.relax.utils.StringUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToInt

class PromotionNewYear2025Dialog : DialogFragment() {
    /**
     * Scoped to the hosting activity, so the promotion state and current plan read here are the
     * same objects the activity sees.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: PromotionNewYear2025DialogContentBinding
    /**
     * Holds the coroutine that rewrites the countdown text once a second inside the fragment's
     * lifecycleScope.
     */
    private var countdownJob: Job? = null

    companion object {
        /**
         * The tag lookup means at most one shown instance is reused: an existing one reruns load
         * and receives the new flag, and the analytics event is logged only when a new dialog is
         * created.
         */
        fun open(context: Context, fragmentManager: FragmentManager, openStatisticsYearlyDialogAfterClose: Boolean) {
            val fragment = fragmentManager.findFragmentByTag("PromotionNewYear2025Dialog")
            if (fragment is PromotionNewYear2025Dialog) {
                fragment.load()
                fragment.arguments = Bundle().apply {
                    putBoolean("openStatisticsYearlyDialogAfterClose", openStatisticsYearlyDialogAfterClose)
                }
            } else {
                AnalyticsUtils.logEvent(context, "open_newYearDiscount2025_promo_android")
                val dialog = PromotionNewYear2025Dialog()
                dialog.arguments = Bundle().apply {
                    putBoolean("openStatisticsYearlyDialogAfterClose", openStatisticsYearlyDialogAfterClose)
                }
                dialog.show(fragmentManager, "PromotionNewYear2025Dialog")
            }
        }

        fun close(fragmentManager: FragmentManager) {
            val fragment = fragmentManager.findFragmentByTag("PromotionNewYear2025Dialog")
            if (fragment is PromotionNewYear2025Dialog) {
                fragment.dismiss()
            }
        }

        /**
         * Reads false until onDismiss has stored the flag once; nothing in this class clears it
         * again.
         */
        fun getDialogHasClosed(context: Context): Boolean {
            return context.getSharedPreferences("promotions", Context.MODE_PRIVATE)
                .getBoolean("promotionNewYear2025DialogHasClosed", false)
        }

        private fun saveDialogHasClosed(context: Context) {
            context.getSharedPreferences("promotions", Context.MODE_PRIVATE).edit()
                .putBoolean("promotionNewYear2025DialogHasClosed", true).apply()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PromotionNewYear2025DialogContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Relax_PromotionDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root is made one screen tall and shifted one screen height down so it starts
        // off-screen; the show listener in onCreateDialog springs translationY back to 0.
        binding.root.layoutParams.height = resources.displayMetrics.heightPixels
        binding.root.translationY = resources.displayMetrics.heightPixels.toFloat()

        // LinkMovementMethod lets the clickable spans receive taps; without it the linked words
        // would be drawn but would not respond.
        binding.agreementCheckbox.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementCheckbox.text = SpannableStringBuilder().apply {
            val text = getString(R.string.read_and_agree_to_the) +
                    getString(R.string.pro_subscription_agreement) +
                    getString(R.string.separator) +
                    getString(R.string.renewal_agreement)

            append(text)
            // setClickableSpan is given the whole text and the substring to link, so each
            // agreement name inside the sentence opens its own page in a browser.
            StringUtils.setClickableSpan(
                this,
                text,
                getString(R.string.pro_subscription_agreement),
                true,
                AttributeUtils.getColorFromAttr(requireContext(), R.attr.subText2Color)
            ) {
                IntentUtils.openBrowser(
                    requireContext(),
                    "https://www.vendor.example/agreements/terms-of-service.html"
                )
            }

            StringUtils.setClickableSpan(
                this,
                text,
                getString(R.string.renewal_agreement),
                true,
                AttributeUtils.getColorFromAttr(requireContext(), R.attr.subText2Color)
            ) {
                IntentUtils.openBrowser(
                    requireContext(),
                    "https://www.vendor.example/agreements/auto-renew.html"
                )
            }
        }

        // Built the same way as the agreement text, with only the cancellation-instructions part
        // clickable.
        binding.cancelInstructions.movementMethod = LinkMovementMethod.getInstance()
        binding.cancelInstructions.text = SpannableStringBuilder().apply {
            val text =
                getString(R.string.pro_subscription_unsubscribed_desc) + getString(R.string.pro_subscription_view_cancellation_instructions)

            append(text)
            StringUtils.setClickableSpan(
                this,
                text,
                getString(R.string.pro_subscription_view_cancellation_instructions),
                true,
                AttributeUtils.getColorFromAttr(requireContext(), R.attr.subText2Color)
            ) {
                IntentUtils.openBrowser(
                    requireContext(),
                    "https://www.vendor.example/help/cancel-auto-renew.html"
                )
            }
        }

        binding.closeButton.setOnClickListener {
            closeDialog()
        }

        // Outside touches are ignored, so the offer closes only through the paths that call
        // dismiss.
        dialog?.setCanceledOnTouchOutside(false)

        // distinctUntilChanged makes the observer run only when the plan value changes; once the
        // plan reports available VIP info, the offer closes itself.
        mainViewModel.currentPlan.distinctUntilChanged().observe(this) {
            val hasSubscribed = it?.vipInfo?.available == true
            if (hasSubscribed) {
                close(parentFragmentManager)
            }
        }

        load()
    }

    private fun load() {
        // Without a promotion in the view model, the dialog dismisses itself instead of showing
        // empty prices.
        val promotion = mainViewModel.promotionNewUser2025State.value?.promotion ?: run {
            dismiss()
            return
        }
        val cny = promotion.promotionConfig.cny

        binding.regularPrice.text = getString(
            R.string.promotion_new_year_2025_regular_price_x,
            "¥" + String.format("%.2f", cny.regularPriceNumber)
        )
        binding.currentPrice.text = getString(
            R.string.promotion_new_year_2025_current_price_x,
            "¥" + String.format("%.2f", cny.priceNumber)
        )
        // The monthly figure is the yearly price divided by 12, shown with two decimals, so 128.0
        // shows ¥10.67.
        binding.currentPricePerMonth.text = getString(
            R.string.promotion_new_year_2025_current_price_per_month_x,
            "¥" + String.format("%.2f", cny.priceNumber / 12)
        )
        // discountPercentage is the fraction still paid, so 0.6 shows "40%". The result is rounded,
        // so 0.655 shows "35%".
        binding.discountText.text = (100.0 - cny.discountPercentage * 100.0).roundToInt().toString() + "%"

        binding.continueButton.setOnClickListener {
            // When normalSessionOrInvalidate is null, the tap does nothing further.
            if (mainViewModel.normalSessionOrInvalidate == null) {
                return@setOnClickListener
            }
            // If the agreement is unticked, an alert appears first, and its positive button ticks
            // the box and subscribes. Both branches pass the same plan id, name, price and
            // promotion key.
            if (!binding.agreementCheckbox.isChecked) {
                val dialog = ProSubscriptionAgreementAlertDialog(requireContext())
                dialog.setButton(DialogInterface.BUTTON_POSITIVE) { _, _ ->
                    binding.agreementCheckbox.isChecked = true
                    val activity = requireActivity() as BaseActivity
                    activity.subscribe(
                        cny.planId,
                        getString(R.string.yearly_plan),
                        cny.priceNumber.toFloat(),
                        promotion.promotionKey
                    )
                    dialog.dismiss()
                }
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE) { _, _ ->
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                val activity = requireActivity() as BaseActivity
                activity.subscribe(
                    cny.planId,
                    getString(R.string.yearly_plan),
                    cny.priceNumber.toFloat(),
                    promotion.promotionKey
                )
            }
        }

        // Read once per load to choose whether the countdown row is visible: with more than two
        // days (172800 s) left it is hidden.
        val spareSeconds = (promotion.endTimeMillis - System.currentTimeMillis()) / 1000

        binding.countDownContainer.visibility = if (spareSeconds > 2 * 24 * 60 * 60) {
            View.GONE
        } else {
            View.VISIBLE
        }

        countdownJob = lifecycleScope.launch {
            while (isActive) {
                val seconds = (promotion.endTimeMillis - System.currentTimeMillis()) / 1000
                // Once the end time has passed, the dialog dismisses itself and the loop stops.
                if (seconds <= 0) {
                    dismiss()
                    break
                }
                // Days are rounded up, so 90000 s (25 h) gives 2 and shows the days text, and even
                // 86401 s gives 2. At 86400 s or less, days is 1 and the text from
                // getDDHHMMSSCountdownText is shown.
                val days = ceil(seconds.toDouble() / (24 * 60 * 60)).toInt()
                binding.countDown.text = if (days > 1) {
                    getString(
                        R.string.promotion_new_year_2025_just_x_days,
                        getString(R.string.duration_x_days, days)
                    )
                } else {
                    getString(
                        R.string.promotion_new_year_2025_just_x_time,
                        StringUtils.getDDHHMMSSCountdownText(resources, seconds)
                    )
                }
                delay(1000) // 1秒延时
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            // Springs translationY from the off-screen offset set in onViewCreated to 0, with
            // damping 0.8 and stiffness 600; the view is inflated by the time the dialog is shown.
            SpringAnimation(binding.root, SpringAnimation.TRANSLATION_Y, 0f).apply {
                spring.dampingRatio = 0.8f
                spring.stiffness = 600f
                setStartVelocity(0.2f)
            }.start()
        }

        // Back is acted on only at ACTION_UP and returns true there, so closeDialog runs once per
        // press and the dialog's own back handling does not also cancel it.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    closeDialog()
                    return@setOnKeyListener true // 处理事件
                }
            }
            false
        }

        // Fades the window dim from 0 to 0.3 over 200 ms; each frame looks up the fragment's
        // dialog and window again and skips the update while either is null.
        ValueAnimator.ofFloat(0f, 0.3f).apply {
            duration = 200
            addUpdateListener {
                this@PromotionNewYear2025Dialog.dialog?.window?.setDimAmount(it.animatedValue as Float)
            }
        }.start()

        return dialog
    }

    private fun closeDialog() {
        this.dismiss()
    }

    /**
     * Each dismissal records the promotion as closed. If open was called with
     * openStatisticsYearlyDialogAfterClose true, it then hands over to
     * PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary using the same parent fragment
     * manager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        saveDialogHasClosed(requireContext())
        if (arguments?.getBoolean("openStatisticsYearlyDialogAfterClose", false) == true) {
            PopupUtils.openStatisticsYearlyBottomSheetDialogIfNecessary(requireContext(), parentFragmentManager)
        }
    }

}
