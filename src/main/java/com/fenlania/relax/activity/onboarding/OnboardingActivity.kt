/*
 * Shows onboarding as a pager of steps driven by the shared view model. Swiping is disabled, and
 * each emitted UI state moves the pager to its step and recolors the indicator cards. Back leaves
 * the screen on step 1; on any other step it asks the view model for the previous step, which
 * emits a new state that this observer then renders.
 */
package com.fenlania.relax.activity.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.core.view.children
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityOnboardingBinding
import com.fenlania.relax.utils.AnalyticsUtils
import com.fenlania.relax.utils.AttributeUtils

class OnboardingActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, OnboardingActivity::class.java), options)
        }
    }

    private lateinit var binding: ActivityOnboardingBinding

    private val onboardingViewModel: OnboardingViewModel by viewModels {
        OnboardingViewModel.Companion.Factory
    }

    override fun shouldValidateSession(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initImmersiveMode(binding.root)

        binding.viewPager.run {
            adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        }
        // Swipes are off so pages change only through uiState, keeping the pager and the step
        // counter in sync.
        binding.viewPager.isUserInputEnabled = false

        onboardingViewModel.uiState.observe(this) { uiState ->
            val step = uiState.stepProgress
            // stepProgress is 1-based while pager pages are 0-based, so step 3 shows page 2.
            binding.viewPager.setCurrentItem(step - 1, true)
            // Every child of the indicator container must be a CardView, or the cast below throws.
            binding.indicatorContainer.children.forEachIndexed { index, view ->
                val cardView = view as CardView
                // The current step and all earlier ones are blue: at step 2, indexes 0 and 1 are
                // blue and the rest take the theme attribute color.
                val color = if (index < step) {
                    getColor(R.color.blue)
                } else {
                    AttributeUtils.getColorFromAttr(this, R.attr.onboardingIndicatorBackgroundColor)
                }
                cardView.setCardBackgroundColor(color)
            }
        }

        AnalyticsUtils.logEvent(this, "start_onboarding")
    }

    override fun onBackPressed() {
        val uiState = onboardingViewModel.uiState.value
        // A state that has not been emitted yet is null, which does not equal 1, so back then
        // calls gotoPreviousStep instead of closing.
        if (uiState?.stepProgress == 1) {
            super.onBackPressed()
        } else {
            onboardingViewModel.gotoPreviousStep()
        }
    }
}
