/*
 * Shows a bottom sheet with a plan title and price taken from fragment arguments, and runs a
 * caller's callback on checkout. Callers use open, which fills the arguments bundle and sets the
 * callback before showing; onViewCreated reads the bundle back into the views.
 */
package com.fenlania.relax.activity.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.R
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ProSubscriptionPaymentDialogContentBinding

class PaymentBottomSheetDialog : BaseBottomSheetDialog() {

    private lateinit var binding: ProSubscriptionPaymentDialogContentBinding
    /**
     * Set only by open; when null, the checkout button just dismisses the sheet.
     */
    private var onCheckout: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProSubscriptionPaymentDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The plan title is formatted into the payment_sku_title resource; without arguments, null
        // is passed as the format argument.
        binding.skuTitle.text = getString(
            R.string.payment_sku_title,
            arguments?.getString(ARGUMENT_PLAN_TITLE)
        )
        binding.price.text = arguments?.getString(ARGUMENT_PRICE)
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.checkOutButton.setOnClickListener {
            // The callback runs before the sheet is dismissed.
            onCheckout?.invoke()
            dismiss()
        }
    }

    companion object {
        private const val ARGUMENT_PLAN_TITLE = "planTitle"
        private const val ARGUMENT_PRICE = "price"

        fun open(
            fragmentManager: FragmentManager,
            planTitle: String,
            price: String,
            onCheckout: () -> Unit
        ) {
            PaymentBottomSheetDialog().apply {
                this.arguments = Bundle().apply {
                    putString(ARGUMENT_PLAN_TITLE, planTitle)
                    putString(ARGUMENT_PRICE, price)
                }
                this.onCheckout = onCheckout
                // Each call creates and shows a new instance under this tag.
                show(fragmentManager, "PaymentBottomSheetDialog")
            }
        }
    }
}
