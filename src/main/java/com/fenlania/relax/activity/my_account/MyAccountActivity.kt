/*
 * Shows the account screen: a masked phone number and membership status from MyAccountViewModel's
 * LiveData, plus buttons to go back, sign out, delete the account or open subscriptions. onCreate
 * must set the binding before registering observers and listeners, since each of them writes to
 * it. Sign-out goes through a confirmation dialog that calls the view model, then the Application,
 * before closing. render is a second path that writes only the phone text, so whichever of it and
 * the userPhone observer runs last decides what is shown.
 */
package com.fenlania.relax.activity.my_account

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.activity.viewModels

import com.fenlania.relax.Application
import com.fenlania.relax.R
import unnamed.RouteActivity
import unnamed.AppUtils3
import unnamed.AccountState2
import unnamed.SubscriptionStatus
import com.fenlania.relax.component.alert_dialog.AlertDialog
import com.fenlania.relax.databinding.ActivityMyAccountBinding
import unnamed.openLinkByType
import com.fenlania.relax.utils.StringUtils

class MyAccountActivity : RouteActivity(true) {
    private lateinit var binding: ActivityMyAccountBinding
    private val myAccountViewModel: MyAccountViewModel by viewModels { MyAccountViewModel.Factory }

    companion object {
        const val stability = 0

        /**
         * When options is given, it is passed through to startActivity as activity options.
         */
        fun startActivity(context: Context, options: Bundle? = null) {
            context.startActivity(Intent(context, MyAccountActivity::class.java), options)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyEdgeToEdge(binding.root, false)

        // replaceRange swaps the characters at indices 3 to 6 inclusive for four asterisks, so
        // 12345678901 becomes 123****8901. A null phone sets null text.
        myAccountViewModel.userPhone.observe(this) { phone ->
            binding.phoneNumber.text = phone?.replaceRange(3..6, "****")
        }
        myAccountViewModel.currentPlan.observe(this) { data ->
            if (data != null && data.available) {
                binding.proTitle.text = getString(R.string.pro_due_date)
                binding.proDueDate.text = data.duetime
                // LinkMovementMethod is what lets the clickable span inside the description
                // receive taps.
                binding.proDescription.movementMethod = LinkMovementMethod.getInstance()
                binding.proDescription.text = SpannableStringBuilder().apply {
                    // The builder holds the full message before the span call, which gets the same
                    // text and the part to make clickable.
                    val messageText = getString(R.string.account_subscription_subscribed_desc) +
                            getString(R.string.account_subscription_view_cancellation_instructions)
                    append(messageText)
                    StringUtils.setClickableSpanWithDefaultStyle(
                        this,
                        messageText,
                        getString(R.string.account_subscription_view_cancellation_instructions)
                    ) {
                        openLinkByType(
                            this@MyAccountActivity,
                            "https://www.example-vendor.example/help/cancel-auto-renew.html"
                        )
                    }
                }
                binding.proDescription.visibility = View.VISIBLE

            } else {
                binding.proTitle.text = getString(R.string.pro_due_date)
                binding.proDueDate.text = getString(R.string.no_membership)
                binding.proDescription.visibility = View.GONE
            }
        }

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.signOutButton.setOnClickListener {
            AlertDialog(this@MyAccountActivity).also {
                it.setText(
                    getString(R.string.confirm_to_sign_out_title),
                    getString(R.string.confirm_to_sign_out_content)
                )
                // The negative slot holds the confirm action, colored as danger, and the positive
                // slot holds cancel. On confirm, signOut runs before Application.onSignedOut, and
                // only then does the dialog close.
                it.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    getString(R.string.confirm)
                ) { _, _ ->
                    myAccountViewModel.signOut()
                    (application as Application).onSignedOut()
                    it.dismiss()
                }
                it.setButtonColor(DialogInterface.BUTTON_NEGATIVE, getColor(R.color.danger_text_color))
                it.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.cancel)
                ) { _, _ ->
                    it.dismiss()
                }
                it.setButtonColor(DialogInterface.BUTTON_POSITIVE, getColor(R.color.blue))
                it.show()
            }
        }
        binding.deleteAccountButton.setOnClickListener {
            DeleteAccountActivity.startActivity(this)
        }
        binding.proInfoRow.setOnClickListener {
            AppUtils3.openSubscriptionScreen(this, "my_account")
        }
    }

    /**
     * Shows the account state of the program's account screen (MyAccountSubscriptionHandler): the
     * phone number, already masked by ResultUnwrapper.resolveAccountStatus. The plan rows follow
     * currentPlan above; no subscription status other than none is known to render.
     */
    fun render(state: AccountState2, @Suppress("UNUSED_PARAMETER") status: SubscriptionStatus) {
        binding.phoneNumber.text = state.presentation.maskedNumber
    }
}
