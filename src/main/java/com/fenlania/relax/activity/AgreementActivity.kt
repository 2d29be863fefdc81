package com.fenlania.relax.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import com.fenlania.relax.Application
import com.fenlania.relax.R
import com.fenlania.relax.activity.base.BaseActivity
import com.fenlania.relax.databinding.ActivityAgreementBinding
import com.fenlania.relax.utils.AgreementUtils
import com.fenlania.relax.utils.IntentUtils
import com.fenlania.relax.utils.StringUtils.setClickableSpanWithDefaultStyle

class AgreementActivity : BaseActivity() {
  private lateinit var binding: ActivityAgreementBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAgreementBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initImmersiveMode(binding.root)
    // The same quoted strings go into the formatted text and serve as span targets, so both must
    // stay identical.
    val termsOfService = getString(R.string.quote, getString(R.string.terms_of_service))
    val privacyPolicy = getString(R.string.quote, getString(R.string.privacy_policy))
    binding.content1.apply {
      // Without LinkMovementMethod the clickable spans never receive taps.
      movementMethod = LinkMovementMethod.getInstance()
      text = SpannableStringBuilder().apply {
        val content1 = getString(R.string.agreement_activity_content_1, termsOfService, privacyPolicy)
        append(content1)
        setClickableSpanWithDefaultStyle(content1, termsOfService) {
          IntentUtils.openBrowser(this@AgreementActivity, "https://www.app-site.example/agreements/terms-of-service.html")
        }
        setClickableSpanWithDefaultStyle(content1, privacyPolicy) {
          IntentUtils.openBrowser(this@AgreementActivity, "https://www.app-site.example/privacy/")
        }
      }
    }
    // Each TextView needs its own builder and spans, so the links are set up again for the second
    // text.
    binding.content2.apply {
      movementMethod = LinkMovementMethod.getInstance()
      text = SpannableStringBuilder().apply {
        val content2 = getString(R.string.agreement_activity_content_2, termsOfService, privacyPolicy)
        append(content2)
        setClickableSpanWithDefaultStyle(content2, termsOfService) {
          IntentUtils.openBrowser(this@AgreementActivity, "https://www.app-site.example/agreements/terms-of-service.html")
        }
        setClickableSpanWithDefaultStyle(content2, privacyPolicy) {
          IntentUtils.openBrowser(this@AgreementActivity, "https://www.app-site.example/privacy/")
        }
      }
    }
    binding.agreeButton.setOnClickListener {
      // Agreement is saved before components are enabled and onboarding starts. This screen is not
      // finished here.
      AgreementUtils.saveAgreed(this, true)
      (application as Application).enableAppComponents()
      (application as Application).startOnboardingActivity()
    }
    binding.disagreeButton.setOnClickListener {
      // Declining saves nothing and enables no components.
      finish()
    }
  }

  /**
   * Agreement comes before onboarding, so no session has to exist yet.
   */
  override fun shouldValidateSession(): Boolean = false

  companion object {
    /**
     * Options are passed straight through, and null is allowed.
     */
    fun startActivity(context: Context, options: Bundle? = null) {
      context.startActivity(Intent(context, AgreementActivity::class.java), options)
    }
  }
}
