/*
 * Shows a bottom sheet with a plan's title, its price and a checkout button. open() puts the title
 * and price into the fragment arguments and stores the checkout callback on the instance.
 * onViewCreated then reads the arguments into the views. Checkout runs the callback and then
 * dismisses the sheet, while close only dismisses it.
 */
package com.fenlania.relax.activity.pro_subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.fenlania.relax.R
import com.fenlania.relax.component.bottom_sheet_dialog.BaseBottomSheetDialog
import com.fenlania.relax.databinding.ProSubscriptionPaymentDialogContentBinding

class PaymentBottomSheetDialog : BaseBottomSheetDialog() {

    companion object {
        fun open(
            fragmentManager: FragmentManager,
            planTitle: String,
            price: String,
            onCheckout: () -> Unit,
        ) {
            PaymentBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString("planTitle", planTitle)
                    putString("price", price)
                }
                // The callback is a plain field, not an argument. If the system recreates the
                // sheet, onCheckout is null and checkout only dismisses.
                this.onCheckout = onCheckout
            }.show(fragmentManager, "PaymentBottomSheetDialog")
        }
    }

    private var onCheckout: (() -> Unit)? = null
    private lateinit var binding: ProSubscriptionPaymentDialogContentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProSubscriptionPaymentDialogContentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.skuTitle.text =
            getString(R.string.payment_sku_title, arguments?.getString("planTitle"))
        binding.price.text = arguments?.getString("price")

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.checkOutButton.setOnClickListener {
            // The callback runs before dismiss(), so it is called while the sheet is still
            // showing.
            onCheckout?.invoke()
            dismiss()
        }
    }
}
