/*
 * Shows the terms of service and privacy policy agreement, with tappable links inside two text
 * blocks and agree and disagree buttons, and it reports that it needs no auth. On create it first
 * reads an optional pending route owner from the intent and registers it with the application's
 * event handler, then builds the linked texts. When the view model reports acceptance, the SDKs
 * start and the screen hands off to onboarding, either through the held route's token or directly,
 * and then finishes.
 */
package com.fenlania.relax.feature.agreement

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.databinding.ActivityAgreementBinding
import unnamed.AgreementActivityTask
import unnamed.AgreementClickListener
import unnamed.AgreementEffect
import unnamed.ForegroundEntryPoint
import unnamed.AgreementViewModel
import com.fenlania.relax.utils.StringUtils
import unnamed.RouteActivity
import unnamed.CloseEvent
import unnamed.EventHandler
import unnamed.InvalidPendingRoute
import unnamed.NoPendingRoute
import unnamed.PendingRouteOwner
import unnamed.StartDestination
import unnamed.UiEvent

class AgreementActivity : RouteActivity(true) {
  private lateinit var binding: ActivityAgreementBinding

  /**
   * Created on first use through a factory given the application's agreement repository, and
   * ViewModelProvider keeps the same instance across configuration changes.
   */
  @JvmField
  val viewModelDelegate: Lazy<AgreementViewModel> = lazy {
    ViewModelProvider(this, AgreementViewModel.factory((application as ForegroundEntryPoint).agreementRepository()))[AgreementViewModel::class.java]
  }

  @JvmField
  val eventHandlerDelegate: Lazy<EventHandler> = lazy { (application as Application).eventHandler }

  /**
   * The route that a gate held back while this screen is shown, read from the intent as
   * OnboardingActivity reads it.
   */
  @JvmField
  var pendingEvent: UiEvent = NoPendingRoute.INSTANCE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // There are three cases: no extra gives NoPendingRoute, an extra that is null or blank gives
    // InvalidPendingRoute, and any other text becomes a CloseEvent whose token is that owner
    // string.
    pendingEvent = if (!intent.hasExtra(PENDING_ROUTE_OWNER)) {
      NoPendingRoute.INSTANCE
    } else {
      val owner = intent.getStringExtra(PENDING_ROUTE_OWNER)
      if (owner.isNullOrBlank()) InvalidPendingRoute.INSTANCE else CloseEvent(owner)
    }
    (pendingEvent as? CloseEvent)?.let { eventHandlerDelegate.value.registerOwner.invoke(PendingRouteOwner(it.token)) }
    binding = ActivityAgreementBinding.inflate(layoutInflater)
    setContentView(binding.root)
    applyEdgeToEdge(binding.root, false)
    // Each link label is the quote-wrapped title, used both as a format argument and as the text
    // handed to the span helper, so the formatted strings must contain it unchanged.
    val termsOfService = getString(R.string.quote, getString(R.string.terms_of_service))
    val privacyPolicy = getString(R.string.quote, getString(R.string.privacy_policy))
    binding.content1.apply {
      // LinkMovementMethod lets taps reach the clickable spans; without it the links would show
      // but not react.
      movementMethod = LinkMovementMethod.getInstance()
      text = SpannableStringBuilder().apply {
        val content1 = getString(R.string.agreement_activity_content_1, termsOfService, privacyPolicy)
        append(content1)
        // Each link runs an AgreementActivityTask bound to this activity, and the two text blocks
        // pass different numbers for the same two documents.
        StringUtils.setClickableSpanWithDefaultStyle(this, content1, termsOfService) { AgreementActivityTask(this@AgreementActivity, 3).invoke() }
        StringUtils.setClickableSpanWithDefaultStyle(this, content1, privacyPolicy) { AgreementActivityTask(this@AgreementActivity, 2).invoke() }
      }
    }
    binding.content2.apply {
      movementMethod = LinkMovementMethod.getInstance()
      text = SpannableStringBuilder().apply {
        val content2 = getString(R.string.agreement_activity_content_2, termsOfService, privacyPolicy)
        append(content2)
        StringUtils.setClickableSpanWithDefaultStyle(this, content2, termsOfService) { AgreementActivityTask(this@AgreementActivity, 5).invoke() }
        StringUtils.setClickableSpanWithDefaultStyle(this, content2, privacyPolicy) { AgreementActivityTask(this@AgreementActivity, 4).invoke() }
      }
    }
    // Agreeing goes through the view model, which stores agreement/agreed; declining closes the
    // held route and leaves.
    binding.agreeButton.setOnClickListener(AgreementClickListener(this, 0))
    binding.disagreeButton.setOnClickListener(AgreementClickListener(this, 1))
    // Effects other than Accepted are ignored, and the observer follows this activity's lifecycle.
    viewModelDelegate.value.effects.observe(this) { event ->
      if (event.effect == AgreementEffect.Accepted) {
        // The SDKs start only once the user has agreed, then the held route (or onboarding)
        // opens.
        (application as Application).initSdks()
        // The value comes from pendingEvent, set earlier in onCreate: a CloseEvent navigates on
        // its token, while NoPendingRoute and InvalidPendingRoute both start onboarding directly.
        val closeEvent = pendingEvent as? CloseEvent
        if (closeEvent != null) {
          eventHandlerDelegate.value.navigate(closeEvent.token, StartDestination.Onboarding)
        } else {
          Application.startScreen(this, StartDestination.Onboarding)
        }
        // finish() removes this screen from the back stack, so going back does not return to the
        // agreement.
        finish()
      }
    }
  }

  override fun requiresAuth(): Boolean = false

  companion object {
    @JvmField
    val DEFAULT_STATE = 0

    private const val PENDING_ROUTE_OWNER = "com.fenlania.relax.navigation.PENDING_ROUTE_OWNER"
  }
}
