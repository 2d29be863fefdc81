/*
 * Shows the pro subscription screen, where a user sees plan prices and their subscription state
 * and can start buying a plan. onCreate subscribes to the LiveData of ProSubscriptionViewModel:
 * the request status drives a loading indicator or an exit on failure, planByType fills in the
 * prices, selectedPlanId highlights one plan card, and currentPlan switches between the subscribed
 * and unsubscribed layouts. Plan card taps write a plan id back into selectedPlanId. The subscribe
 * button checks the session and the agreement checkbox, then calls subscribe(), which turns the
 * selected id into a plan name and price. The screen's state lives in the view model's LiveData,
 * and the views are only updated through these observers.
 */
package com.fenlania.relax.activity.pro_subscription

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.elvishew.xlog.XLog
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.activity.sign_in.SignInActivity
import com.fenlania.relax.component.ProSubscriptionAgreementAlertDialog
import com.fenlania.relax.databinding.ActivityProSubscriptionBinding
import com.fenlania.relax.utils.DateUtils
import com.fenlania.relax.utils.IntentUtils
import com.fenlania.relax.utils.NetworkUtils
import com.fenlania.relax.utils.RequestStatus
import com.fenlania.relax.utils.StringUtils
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProSubscriptionActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent for this screen, so callers don't need the class reference.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, ProSubscriptionActivity::class.java)
        }

        /**
         * options is passed to Context.startActivity unchanged, for example to carry activity
         * transition options.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(getIntent(context), options)
        }
    }

    /**
     * Overrides the base activity's flag with true; the work this flag switches on is defined in
     * BaseActivity.
     */
    override val pollCurrentPlanWhenResume = true

    private lateinit var binding: ActivityProSubscriptionBinding

    /**
     * The viewModels delegate ties the view model to this activity, so it survives configuration
     * changes; the factory supplies its dependencies.
     */
    private val proSubscriptionViewModel: ProSubscriptionViewModel by viewModels { ProSubscriptionViewModel.factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        // Runs on every onCreate, including after a configuration change, so the plans are
        // requested again each time the activity is created.
        proSubscriptionViewModel.initSubscriptionPlans()

        // Handle plansRequestStatus
        proSubscriptionViewModel.plansRequestStatus.observe(this) {
             when (it) {
                 is RequestStatus.Loading -> {
                     // The same "plansRequest" key is passed to hideLoading on success, which
                     // pairs the two calls for this request.
                     showLoading("plansRequest")
                 }
                 is RequestStatus.Success -> {
                     hideLoading("plansRequest")
                 }
                 is RequestStatus.Failed -> {
                     // The toast text depends on connectivity at the moment of failure, so users
                     // offline see a network message instead of a generic request error.
                     if (!NetworkUtils.isNetworkAvailable(this)) {
                         XLog.e("ProSubscription - plansRequest failed, network unavailable", it.message)

                         Toast.makeText(this,
                             getString(R.string.error_network_unavailable), Toast.LENGTH_SHORT).show()
                     } else {
                         XLog.e("ProSubscription - plansRequest failed", it.message)

                         Toast.makeText(this,
                             getString(R.string.error_request_error), Toast.LENGTH_SHORT).show()
                     }

                     // Waits one second before closing so the toast is shown while the screen is
                     // still up; lifecycleScope cancels this if the activity is destroyed first.
                     lifecycleScope.launch {
                         delay(1000)

                         finish()
                     }
                 }
                 else -> {}
             }
        }

        // Update plan prices in the UI when planByType changes
        proSubscriptionViewModel.planByType.observe(this@ProSubscriptionActivity) {
            binding.monthlyPlanPrice.text = getString(R.string.x_yuan, it.monthly.amount.toString() )

            binding.halfYearlyPlanPrice.text = getString(R.string.x_yuan, it.halfYearly.amount.toString() )

            binding.yearlyPlanPrice.text = getString(R.string.x_yuan, it.yearly.amount.toString() )

            // Derives a monthly figure from the yearly price, e.g. a yearly amount of 240 gives
            // "20.00".
            binding.yearlyPlanPricePerMonth.text = getString(R.string.x_per_month, String.format("%.2f", (it.yearly.amount / 12)))

            // The first argument is the saving per month and the second is the saving per year
            // against twelve monthly payments; with monthly 30 and yearly 240 they are "10" (30 −
            // 20) and "120" (360 − 240), with %.0f rounding to a whole number.
            binding.yearlyPlanDesc.text = getString(R.string.yearly_plan_discount_desc,
                String.format("%.0f", it.monthly.amount - (it.yearly.amount / 12)),
                String.format("%.0f", (it.monthly.amount * 12) - it.yearly.amount))
        }

        // Runs only when selectedPlanId changes and reads planByType as it is at that moment, so
        // if the plans load later the highlight is not recomputed here.
        proSubscriptionViewModel.selectedPlanId.observe(this) {
            val plans = proSubscriptionViewModel.planByType.value

            // Each card is selected only if its plan id equals the chosen id, which leaves at most
            // one card highlighted when the three ids differ.
            binding.monthlyPlanCard.isSelected = it == plans?.monthly?.planId
            binding.yearlyPlanCard.isSelected = it == plans?.yearly?.planId
            binding.halfYearlyPlanCard.isSelected = it == plans?.halfYearly?.planId
        }

        // Update subscription status in the UI when currentPlan changes
        proSubscriptionViewModel.currentPlan.observe(this) {
            val vipInfo = it?.vipInfo
            // The comparison with true treats a null plan, null vipInfo or null flag as
            // unsubscribed.
            if (vipInfo?.available == true) {
                // Subscribed
                binding.unsubscribedSubscriptionInfo.visibility = View.GONE
                binding.subscribedSubscriptionInfo.visibility = View.VISIBLE

                binding.proTitle.text = getString(R.string.pro_subscription_subscribed_title)

                // Parses the due time, moves it to the start of that day and formats it as a date
                // for the "valid until" label.
                val dueDate = DateUtils.formatToYYYYMMDD( DateUtils.startOfTheDay(DateUtils.parseSubscriptionDueDate(vipInfo.duetime)) )
                binding.proDueDate.text = getString(R.string.valid_until_x, dueDate)

                binding.subscribedAgreement.visibility = View.VISIBLE
                binding.subscribedCancelInstructions.visibility = View.VISIBLE
                // Subscribed users get no plan cards or subscribe card, so the purchase flow
                // cannot be reached from this layout.
                binding.subscribeCard.visibility = View.GONE
                binding.planCards.visibility = View.GONE

            } else {
                // Unsubscribed
                binding.unsubscribedSubscriptionInfo.visibility = View.VISIBLE
                binding.subscribedSubscriptionInfo.visibility = View.GONE

                binding.subscribedAgreement.visibility = View.GONE
                binding.subscribedCancelInstructions.visibility = View.GONE
                binding.subscribeCard.visibility = View.VISIBLE
                binding.planCards.visibility = View.VISIBLE

            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Banner
        val reviewBanner = binding.reviewBanner as BannerViewPager<ReviewBannerData>
        reviewBanner.setAdapter(ReviewBannerAdapter())
        // Registers the banner as an observer of the activity lifecycle, so it can follow the
        // activity's own lifecycle.
        reviewBanner.registerLifecycleObserver(lifecycle)

        // Supplies six fixed review items after the adapter and lifecycle are set; each item takes
        // a title and description from string resources and a fixed display name.
        reviewBanner.create(listOf(
            ReviewBannerData(getString(R.string.app_review_0_title), getString(R.string.app_review_0_desc),
                "晨跑的橘猫🐱"),
            ReviewBannerData(getString(R.string.app_review_1_title), getString(R.string.app_review_1_desc),
                "山间小路"),
            ReviewBannerData(getString(R.string.app_review_2_title), getString(R.string.app_review_2_desc),
                "今天也要早睡"),
            ReviewBannerData(getString(R.string.app_review_3_title), getString(R.string.app_review_3_desc),
                "咖啡不加糖"),
            ReviewBannerData(getString(R.string.app_review_4_title), getString(R.string.app_review_4_desc),
                "周末去看海"),
            ReviewBannerData(getString(R.string.app_review_5_title), getString(R.string.app_review_5_desc),
                "雨后的晴天"),
            ))

        // Subscribed info
        binding.subscribedAgreement.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod was set on the line above because a ClickableSpan in a TextView
        // receives taps only with this movement method.
        binding.subscribedAgreement.text = SpannableStringBuilder().apply {
            // create embedded clickable span
            val texts = getString(R.string.pro_subscription_agreement) + "｜" + getString(R.string.renewal_agreement)
            append(texts)

            val termsOfService = getString(R.string.pro_subscription_agreement)
            // The helper gets the full text and the substring to make clickable; this one opens
            // the terms page in a browser.
            StringUtils.setClickableSpanWithDefaultStyle(this, texts, termsOfService) {
                IntentUtils.openBrowser(this@ProSubscriptionActivity, "https://www.subscriptions.example/agreements/terms-of-service.html")
            }

            val autoRenewalAgreement = getString(R.string.renewal_agreement)
            // A second span on the same text opens the auto-renewal agreement, so the two links
            // sit side by side in one TextView.
            StringUtils.setClickableSpanWithDefaultStyle(this, texts, autoRenewalAgreement) {
                IntentUtils.openBrowser(this@ProSubscriptionActivity, "https://www.subscriptions.example/agreements/auto-renew.html")
            }
        }

        binding.subscribedCancelInstructions.movementMethod = LinkMovementMethod.getInstance()
        // The cancellation link is appended after the description, so only the trailing
        // instructions text becomes tappable.
        binding.subscribedCancelInstructions.text = SpannableStringBuilder().apply {
            // create embedded clickable span
            val texts = getString(R.string.pro_subscription_subscribed_desc) + getString(R.string.pro_subscription_view_cancellation_instructions)
            append(texts)

            val autoRenewalCancellationInstructions = getString(R.string.pro_subscription_view_cancellation_instructions)
            StringUtils.setClickableSpanWithDefaultStyle(this, texts, autoRenewalCancellationInstructions) {
                IntentUtils.openBrowser(this@ProSubscriptionActivity, "https://www.subscriptions.example/help/cancel-auto-renew.html")
            }
        }

        // Unsubscribed info
        binding.unsubscribedAgreementCheckbox.movementMethod = LinkMovementMethod.getInstance()
        // Same two agreement links as the subscribed layout, but preceded by the "read and agree"
        // prefix and joined with a separator resource.
        binding.unsubscribedAgreementCheckbox.text = SpannableStringBuilder().apply {
            // create embedded clickable span
            val texts = getString(R.string.read_and_agree_to_the) + getString(R.string.pro_subscription_agreement) + getString(R.string.separator) + getString(R.string.renewal_agreement)
            append(texts)

            val termsOfService = getString(R.string.pro_subscription_agreement)
            StringUtils.setClickableSpanWithDefaultStyle(this, texts, termsOfService) {
                IntentUtils.openBrowser(this@ProSubscriptionActivity, "https://www.subscriptions.example/agreements/terms-of-service.html")
            }

            val autoRenewalAgreement = getString(R.string.renewal_agreement)
            StringUtils.setClickableSpanWithDefaultStyle(this, texts, autoRenewalAgreement) {
                IntentUtils.openBrowser(this@ProSubscriptionActivity, "https://www.subscriptions.example/agreements/auto-renew.html")
            }
        }

        binding.unsubscribedCancelInstructions.movementMethod = LinkMovementMethod.getInstance()
        // Mirrors the subscribed cancellation text, but starts with the unsubscribed description.
        binding.unsubscribedCancelInstructions.text = SpannableStringBuilder().apply {
            // create embedded clickable span
            val texts = getString(R.string.pro_subscription_unsubscribed_desc) + getString(R.string.pro_subscription_view_cancellation_instructions)
            append(texts)

            val autoRenewalCancellationInstructions = getString(R.string.pro_subscription_view_cancellation_instructions)
            StringUtils.setClickableSpanWithDefaultStyle(this, texts, autoRenewalCancellationInstructions) {
                IntentUtils.openBrowser(this@ProSubscriptionActivity, "https://www.subscriptions.example/help/cancel-auto-renew.html")
            }
        }

        binding.monthlyPlanCard.setOnClickListener {
            // Writes back into the view model, which triggers the selectedPlanId observer that
            // updates the card highlights; if the plans are not loaded yet, this writes null.
            proSubscriptionViewModel.selectedPlanId.value = proSubscriptionViewModel.planByType.value?.monthly?.planId
        }

        binding.halfYearlyPlanCard.setOnClickListener {
            proSubscriptionViewModel.selectedPlanId.value = proSubscriptionViewModel.planByType.value?.halfYearly?.planId
        }

        binding.yearlyPlanCard.setOnClickListener {
            proSubscriptionViewModel.selectedPlanId.value = proSubscriptionViewModel.planByType.value?.yearly?.planId
        }

        binding.subscribeButton.setOnClickListener {
            // Subscribing needs a normal session; otherwise the session is invalidated and nothing else happens.
            proSubscriptionViewModel.getNormalSessionOrInvalidate(SignInActivity.createSessionInvalidParams(ProSubscriptionActivity::class.qualifiedName!!)) ?: return@setOnClickListener

            // An unchecked agreement opens a confirm dialog instead of subscribing.
            if (!binding.unsubscribedAgreementCheckbox.isChecked) {
                val dialog = ProSubscriptionAgreementAlertDialog(this@ProSubscriptionActivity)
                // Accepting in the dialog ticks the checkbox first, so a later tap skips the
                // dialog, then subscribes and dismisses.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE) { _, _->
                    binding.unsubscribedAgreementCheckbox.isChecked = true

                    subscribe()

                    dialog.dismiss()
                }
                // Declining only closes the dialog; the checkbox stays unticked and nothing is
                // bought.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE) { _, _->
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                subscribe()
            }
        }
    }

    /**
     * Resolves the selected plan into a display name and a price, then hands them with the id to
     * the three-argument subscribe overload.
     */
    fun subscribe() {
        // Returns without doing anything when no plan is selected or the plans are not loaded yet.
        val selectedPlanId = proSubscriptionViewModel.selectedPlanId.value ?: return
        val planType = proSubscriptionViewModel.planByType.value ?: return

        // when picks the first branch whose plan id matches, so the monthly branch wins if ids are
        // shared; an id that matches none of them falls back to the monthly name.
        val name = when (selectedPlanId) {
            planType.monthly.planId -> getString( R.string.monthly_plan)
            planType.halfYearly.planId -> getString( R.string.half_yearly_plan)
            planType.yearly.planId -> getString( R.string.yearly_plan)
            else -> getString( R.string.monthly_plan)
        }
        // Uses the same matching order as the name, so the name and price always come from the
        // same plan; an unmatched id also falls back to the monthly amount.
        val price = when (selectedPlanId) {
            planType.monthly.planId -> {
                planType.monthly.amount
            }
            planType.halfYearly.planId -> {
                planType.halfYearly.amount
            }
            planType.yearly.planId -> {
                planType.yearly.amount
            }
            else -> {
                planType.monthly.amount
            }
        }
        // The price is converted to Float for the overload.
        subscribe(selectedPlanId, name, price.toFloat())
    }
}
